/*
 * Captures an id, a GPS time string and a location's latitude and longitude at construction; no
 * accessors are declared.
 */
package com.zalnoria.fmtmanagers.android.model;

import android.location.Location;

public class UpdateLocationItem {

    private String Id;
    private String GPSTime__c;
    private double GPS__Latitude__s;
    private double GPS__Longitude__s;


    public UpdateLocationItem(String id, String GPSTime__c, Location location) {
        this.Id=id;
        this.GPSTime__c=GPSTime__c;
        // A null location throws here.
        this.GPS__Latitude__s=location.getLatitude();
        this.GPS__Longitude__s=location.getLongitude();
    }


}
