/*
 * Data holder whose nested item type carries a coupon's id, name, start time and end time as
 * strings, readable only through getters.
 */
package com.soldelia.ycc.bean;

public class CouponListBean {

    public static class CouponItemBean {
        private String id;
        private String name;
        private String start_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
