/*
 * Read-only holder of six string fields (appid, partnerid, prepayid, noncestr, timestamp, sign)
 * and one int field, balce. It has no setters, so each field stays null or 0 until something
 * outside fills it.
 */
package com.soldelia.ycc.bean;

public class OrderBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private int balce;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public int getBalce() {
        return balce;
    }
}
