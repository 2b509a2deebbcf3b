/*
 * Serializable holder for one NEWS_REPORT_INFO row: an optional row id and one text value stored
 * as EXTRA_DATA.
 */
package formax.dao;

import java.io.Serializable;

public class NewsReportInfo implements Serializable {

	public static final long serialVersionUID = 10004L;
	
	/**
	 * Stays null until NewsReportInfoDao writes back the row id after an insert.
	 */
	private Long id;
    private String extraData;

    public NewsReportInfo() {
    }

    public NewsReportInfo(Long id) {
        this.id = id;
    }

    public NewsReportInfo(Long id, String extraData) {
        this.id = id;
        this.extraData = extraData;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

}
