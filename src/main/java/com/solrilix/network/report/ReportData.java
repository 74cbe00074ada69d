package com.solrilix.network.report;

/**
 * One report of the client: what happened (type), to which id, with a free text.
 */
public class ReportData {
    public int type;
    public int id;
    public String text;

    public ReportData(int type, int id, String text) {
        this.type = type;
        this.id = id;
        this.text = text;
    }
}
