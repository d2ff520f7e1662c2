/*
 * DBFlow model for rows of a table in AppDatabase. Each row has an auto-increment id, an int
 * position, lat and lon stored as text, several address text fields, a city and two contact
 * fields. Extending BaseModel gives each instance its own save, update and delete calls, and
 * Serializable lets a whole item travel as an Intent extra. OrderItem_Table exposes the position
 * column for typed queries.
 */
package com.soldelia.ycc.bean;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.soldelia.ycc.db.AppDatabase;

import java.io.Serializable;

@Table(database = AppDatabase.class)
public class OrderItem extends BaseModel implements Serializable {
    /**
     * The database assigns id on insert. It stays 0 on an unsaved item and has no accessor in this
     * class.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    @Column
    int position;
    @Column
    String lat;
    /**
     * lat and lon are text columns, so callers must parse them before using them as numbers.
     */
    @Column
    String lon;
    @Column
    String adTitle;
    @Column
    String adDesc;
    @Column
    String adFloor;
    @Column
    String adInfo;
    @Column
    String city;
    @Column
    String adPersion;
    @Column
    String adPhone;

    /**
     * position is the column that OrderItem_Table exposes, so queries can filter or sort on it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getAdFloor() {
        return adFloor;
    }

    public void setAdFloor(String adFloor) {
        this.adFloor = adFloor;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdPersion() {
        return adPersion;
    }

    public void setAdPersion(String adPersion) {
        this.adPersion = adPersion;
    }

    public String getAdPhone() {
        return adPhone;
    }

    public void setAdPhone(String adPhone) {
        this.adPhone = adPhone;
    }
}
