package com.soldelia.ycc.bean;

/**
 * The order price after a coupon is chosen or cleared.
 */
public class Youhui {
    private String discount_price;

    public String getDiscount_price() {
        return discount_price;
    }
}
