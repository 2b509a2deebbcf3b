// Stand-in for the sign-in report of the BaiRong-style anti-fraud SDK (com.fennono.mobile.bean),
// which no registry serves: the values FraudReporter sets.
package com.fennono.mobile.bean;

public class LoginInfo extends FraudInfo {

    private String cid;
    private String user_id;
    private String user_name;
    private String user_nickname;

    public void setCid(String cid) {
        this.cid = cid;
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
}
