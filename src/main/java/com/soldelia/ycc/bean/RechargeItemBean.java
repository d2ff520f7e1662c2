/*
 * Read-only id and amount pair for one entry of the list that RechargeActivity loads and shows.
 */
package com.soldelia.ycc.bean;

public class RechargeItemBean {
    private String id;
    private String amount;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
