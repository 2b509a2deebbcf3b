/*
 * Serializable value object for one MY_STOCK_DBINFO row, holding a row id, a stock id string and a
 * stock type, any of which may be null.
 */
package formax.dao;

import java.io.Serializable;

public class MyStockDBInfo implements Serializable {

	public static final long serialVersionUID = 10003L;
	
	/**
	 * Stays null for a new object until MyStockDBInfoDao writes the SQLite row id back after an
	 * insert.
	 */
	private Long id;
    private String stockId;
    private Integer stockType;

    public MyStockDBInfo() {
    }

    public MyStockDBInfo(Long id) {
        this.id = id;
    }

    public MyStockDBInfo(Long id, String stockId, Integer stockType) {
        this.id = id;
        this.stockId = stockId;
        this.stockType = stockType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public Integer getStockType() {
        return stockType;
    }

    public void setStockType(Integer stockType) {
        this.stockType = stockType;
    }

}
