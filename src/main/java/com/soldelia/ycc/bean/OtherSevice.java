/*
 * Read-only holder of three string fields, remark, car_following and push_driver, each null until
 * filled from outside.
 */
package com.soldelia.ycc.bean;

public class OtherSevice {
    private String remark;
    private String car_following;
    private String push_driver;

    public String getRemark() {
        return remark;
    }

    public String getCar_following() {
        return car_following;
    }

    public String getPush_driver() {
        return push_driver;
    }
}
