/*
 * Holder whose nested type carries one order's id, total price, discount price, coupon id and
 * contact fields, all as strings.
 */
package com.soldelia.ycc.bean;

public class OrderOneBean {

    public static class OrderinfoBean {
        private String id;
        private String total_price;
        private String discount_price;
        private String coupon_id;
        private String linktel;
        private String linkman;

        public String getId() {
            return id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        /**
         * The discount price and coupon id are the only fields with setters, so they are the only
         * fields callers can change after the object is filled.
         */
        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getLinktel() {
            return linktel;
        }

        public String getLinkman() {
            return linkman;
        }
    }
}
