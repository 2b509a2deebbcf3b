/*
 * Holds one user's identity, contact and address details as eleven String properties on top of
 * FraudInfo; it mirrors CashInfo's fields but has home_addr and biz_addr where CashInfo has
 * bankcard_id. Instances are built empty and filled through setters, or all at once through the
 * eleven-argument constructor, and toString dumps the eleven values.
 */
package com.fennono.mobile.bean;

public class LendInfo extends FraudInfo {

    /*
        CID
        格式：string
     */
    private String cid;

    /*
        用户 id
        格式：string
     */
    private String user_id;

    /*
        用户名
        格式：string
     */
    private String user_name;

    /*
        用户昵称
        格式：string
     */
    private String user_nickname;

    /*
        用户身份证号
        格式：string
     */
    private String id;

    /*
        用户手机号
        格式：string
     */
    private String cell;

    /*
        公司电话
        格式：string
     */
    private String biz_phone;

    /*
        邮箱
        格式：string
     */
    private String mail;

    /*
        姓名
        格式：string
     */
    private String name;

    /*
        家庭住址
        格式：string
     */
    private String home_addr;

    /*
        公司地址
        格式：string
     */
    private String biz_addr;


    /**
     * Leaves all eleven properties null until their setters are called.
     */
    public LendInfo(){

    }

    /**
     * Arguments are taken by position and all are Strings, so a swap such as home_addr with
     * biz_addr compiles unnoticed; the order runs cid, user_id, user_name, user_nickname, id,
     * cell, biz_phone, mail, name, home_addr, biz_addr, and the nine shared with CashInfo appear
     * in the same order there.
     */
    public LendInfo(String cid, String user_id, String user_name, String user_nickname, String id, String cell, String biz_phone, String mail, String name, String home_addr, String biz_addr) {
        this.cid = cid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_nickname = user_nickname;
        this.id = id;
        this.cell = cell;
        this.biz_phone = biz_phone;
        this.mail = mail;
        this.name = name;
        this.home_addr = home_addr;
        this.biz_addr = biz_addr;
    }

    public String getBiz_addr() {
        return biz_addr;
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

    public String getHome_addr() {
        return home_addr;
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
     * Setters store the given string as is, with no validation, so passing null resets a property
     * to its starting value.
     */
    public void setBiz_addr(String biz_addr) {
        this.biz_addr = biz_addr;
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

    public void setHome_addr(String home_addr) {
        this.home_addr = home_addr;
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
     * Prints only this class's eleven fields in declaration order without super.toString(); for
     * example, with only name set to A, the output contains name='A' while every other value shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "LendInfo{" +
                "cid='" + cid + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", id='" + id + '\'' +
                ", cell='" + cell + '\'' +
                ", biz_phone='" + biz_phone + '\'' +
                ", mail='" + mail + '\'' +
                ", name='" + name + '\'' +
                ", home_addr='" + home_addr + '\'' +
                ", biz_addr='" + biz_addr + '\'' +
                '}';
    }
}
