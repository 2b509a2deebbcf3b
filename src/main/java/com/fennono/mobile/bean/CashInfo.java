/*
 * Holds one user's identity, contact and bank-card details as ten String properties on top of
 * FraudInfo. An instance is built either empty, with every property null to be filled through the
 * setters, or in one step through the ten-argument constructor; toString then dumps the ten
 * values.
 */
package com.fennono.mobile.bean;

public class CashInfo extends FraudInfo {

    /**
     * CID 格式：string
     */
    private String cid;

    /**
     * 用户 id 格式：string
     */
    private String user_id;

    /**
     * 用户名 格式：string
     */
    private String user_name;
    /**
     * 用户昵称 格式：string
     */
    private String user_nickname;
    /**
     * 用户身份证号 格式：string
     */
    private String id;
    /**
     * 用户手机号 格式：string
     */
    private String cell;
    /**
     * 公司电话 格式：string
     */
    private String biz_phone;
    /**
     * 邮箱 格式：string
     */
    private String mail;

    /**
     * 姓名 格式：string
     */
    private String name;

    /*
        银行卡ID
     */
    private String bankcard_id;


    /**
     * Leaves every property null; callers that use it must set each needed value afterwards.
     */
    public CashInfo(){}

    /**
     * All ten parameters are Strings and are assigned by position, so swapping two arguments, such
     * as cell and biz_phone, compiles and silently stores each in the other's field; the order is
     * cid, user_id, user_name, user_nickname, id, cell, biz_phone, mail, name, bankcard_id.
     */
    public CashInfo(String cid, String user_id, String user_name, String user_nickname, String id, String cell, String biz_phone, String mail, String name, String bankcard_id) {
        this.cid = cid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_nickname = user_nickname;
        this.id = id;
        this.cell = cell;
        this.biz_phone = biz_phone;
        this.mail = mail;
        this.name = name;
        this.bankcard_id = bankcard_id;
    }

    public String getBankcard_id() {
        return bankcard_id;
    }

    public String getBiz_phone() {
        return biz_phone;
    }

    public String getCell() {
        return cell;
    }

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Like every setter here it accepts any string, including null, without checking format.
     */
    public void setBankcard_id(String bankcard_id) {
        this.bankcard_id = bankcard_id;
    }

    public void setBiz_phone(String biz_phone) {
        this.biz_phone = biz_phone;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }


    /**
     * Prints only the ten fields declared in this class, in declaration order, and does not call
     * super.toString(); a null value appears as 'null' inside the quotes, so new
     * CashInfo().toString() starts CashInfo{cid='null', user_id='null'.
     */
    @Override
    public String toString() {
        return "CashInfo{" +
                "cid='" + cid + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", id='" + id + '\'' +
                ", cell='" + cell + '\'' +
                ", biz_phone='" + biz_phone + '\'' +
                ", mail='" + mail + '\'' +
                ", name='" + name + '\'' +
                ", bankcard_id='" + bankcard_id + '\'' +
                '}';
    }
}
