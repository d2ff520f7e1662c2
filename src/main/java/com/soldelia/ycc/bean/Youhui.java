/*
 * Holds one string field, discount_price, readable through a getter only.
 */
package com.soldelia.ycc.bean;

public class Youhui {
    private String discount_price;

    public String getDiscount_price() {
        return discount_price;
    }
}
