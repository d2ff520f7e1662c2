/*
 * DBFlow model for address rows in AppDatabase. Each row has an auto-increment id, a title and
 * description, lat and lon as text, a contact name and phone, adNO, an int type, a city, a message
 * and a long addTime. MapSearchMainFragment reads every row of this table to build its history
 * list, and AdressModel_Table names the title and description columns for queries. type, city and
 * addTime have setters but no getters here.
 */
package com.soldelia.ycc.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class AdressModel extends BaseModel {
    /**
     * The database assigns id on insert, and unsaved instances keep 0.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    @Column
    String adTitle;
    @Column
    String adDesc;
    @Column
    String lat;
    @Column
    String lon;
    @Column
    String linkName;
    @Column
    String linkPhone;
    @Column
    String adNO;
    @Column
    int type;
    @Column
    String city;
    @Column
    String message;
    /**
     * addTime stores whatever long the caller passes. No unit is fixed in this class.
     */
    @Column
    long addTime;

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getAdNO() {
        return adNO;
    }

    public void setAdNO(String adNO) {
        this.adNO = adNO;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
