package com.solrilix.struct;

/**
 * A place picked in the city picker: province and city.
 */
public class ChoiceInfo {
    public String province;
    public String city;
}
