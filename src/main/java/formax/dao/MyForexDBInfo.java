/*
 * Holds one forex quote row: a trade name, a symbol, a display name and an int category. Spread,
 * sale and buy are each stored both as doubles and as ready-made strings. The single constructor
 * sets all ten fields, and the plain getters and setters read and replace them with no checks, so
 * null strings and any double are accepted.
 */
package formax.dao;

import java.io.Serializable;

/**
 * This is a row of MY_FOREX_DBINFO, keyed by its trade name. Category and the three prices are
 * primitives, matching their NOT NULL columns.
 */
public class MyForexDBInfo implements Serializable {

    /**
     * Changing this value makes objects serialized before the change fail to deserialize with an
     * InvalidClassException.
     */
    public static final long serialVersionUID = 10002L;

    private String trade_name;
    private String symbol;
    private String name;
    private int category;
    private double spread;
    private double sale;
    private double buy;
    /**
     * Kept separately from the double spread, and setSpread does not update it, so the two can
     * disagree.
     */
    private String spreadString;
    private String saleString;
    private String buyString;

    /**
     * Arguments are positional and several share a type, so swapping sale and buy, or two of the
     * strings, still compiles and stores the values in the wrong fields.
     */
    public MyForexDBInfo(String trade_name, String symbol, String name, int category, double spread, double sale, double buy, String spreadString, String saleString, String buyString) {
        this.trade_name = trade_name;
        this.symbol = symbol;
        this.name = name;
        this.category = category;
        this.spread = spread;
        this.sale = sale;
        this.buy = buy;
        this.spreadString = spreadString;
        this.saleString = saleString;
        this.buyString = buyString;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public double getSpread() {
        return spread;
    }

    public void setSpread(double spread) {
        this.spread = spread;
    }

    public double getSale() {
        return sale;
    }

    public void setSale(double sale) {
        this.sale = sale;
    }

    public double getBuy() {
        return buy;
    }

    public void setBuy(double buy) {
        this.buy = buy;
    }

    public String getSpreadString() {
        return spreadString;
    }

    public void setSpreadString(String spreadString) {
        this.spreadString = spreadString;
    }

    public String getSaleString() {
        return saleString;
    }

    public void setSaleString(String saleString) {
        this.saleString = saleString;
    }

    public String getBuyString() {
        return buyString;
    }

    public void setBuyString(String buyString) {
        this.buyString = buyString;
    }

}
