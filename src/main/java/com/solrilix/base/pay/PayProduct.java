package com.solrilix.base.pay;

/**
 * One product of a pay channel's list, as handed to Nm.pd.
 */
public class PayProduct {
    public String name;
    public String id;
    public String iconUrl;
}
