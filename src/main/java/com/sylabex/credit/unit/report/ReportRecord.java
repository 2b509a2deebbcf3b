package com.sylabex.credit.unit.report;

/**
 * One business report item: its type code and the text that goes with it.
 */
public class ReportRecord {

    private int type;
    private String info;

    public ReportRecord(int type, String info) {
        this.type = type;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
