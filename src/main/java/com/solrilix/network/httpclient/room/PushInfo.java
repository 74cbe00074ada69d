package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts of a pay prompt, in the order hint, text, yes label, no label.
 */
public class PushInfo {
    public List<String> texts = new ArrayList<String>();
}
