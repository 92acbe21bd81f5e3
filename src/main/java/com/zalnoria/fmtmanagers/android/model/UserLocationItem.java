/*
 * Represents a user location record with two parallel sets of fields: lowercase ones written
 * through setters, and underscore-suffixed ones that are mostly only read. Getters replace null
 * text with an empty string and a null coordinate with 0.0, and two helpers join a name and a code
 * with " - ".
 */
package com.zalnoria.fmtmanagers.android.model;

import android.text.TextUtils;

import com.zalnoria.fmtmanagers.android.model.commonmodels.Attributes;

public class UserLocationItem{

	private String code;
	private String user;
	private String gpsTime;
	private String userId;

	/**
	 * Boxed so an unset coordinate stays null; getLatitude and getLongitude map that case to 0.0.
	 */
	private Double latitude;

	private Double longitude;

	private Attributes attributes;
	/**
	 * Name, GPSTime__c and Code__c have getters but no setters, while the two GPS text coordinates
	 * below have setters but no getters.
	 */
	private String Name;
	private String GPSTime__c;
	private String Code__c;
	private String GPS__Longitude__s;
	private String GPS__Latitude__s;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getGpsTime() {
		return gpsTime;
	}

	public void setGpsTime(String gpsTime) {
		this.gpsTime = gpsTime;
	}

	public void setLatitude(Double latitude){
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude){
		this.longitude = longitude;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return Name == null ? "" : Name;
	}

	public String getGPSTime__c() {
		return GPSTime__c == null ? "" : GPSTime__c;
	}

	public String getCode__c() {
		return Code__c == null ? "" : Code__c;
	}

	/**
	 * Adds " - " only when Name is non-empty: "Ann" with code "A1" gives "Ann - A1", an empty Name
	 * gives "A1", and an empty code still gives "Ann - ".
	 */
	public String getNameAndCode(){
		String data = getName();
		if(!TextUtils.isEmpty(data)){
			data = data + " - ";
		}
		data = data + getCode__c();
		return data;
	}

	public void setGPS__Latitude__s(String GPS__Latitude__s) {
		this.GPS__Latitude__s = GPS__Latitude__s;
	}

	public void setGPS__Longitude__s(String GPS__Longitude__s) {
		this.GPS__Longitude__s = GPS__Longitude__s;
	}

	public double getLatitude(){
		// A null latitude gives 0.0; otherwise the value is turned into text and parsed back, so
		// 12.5 returns 12.5.
		if(latitude == null || TextUtils.isEmpty(String.valueOf(latitude))) return 0.0;
		return Double.parseDouble(String.valueOf(latitude));
	}
	public double getLongitude(){
		// Follows the same rule as getLatitude: a null longitude gives 0.0.
		if(longitude == null || TextUtils.isEmpty(String.valueOf(longitude))) return 0.0;
		return Double.parseDouble(String.valueOf(longitude));
	}
	public String getUserName(){
		return user == null ? "" : user;
	}

	public String getUserCode(){
		return code == null ? "" : code;
	}

	/**
	 * Same joining rule as getNameAndCode but over user and code, so user "Ann" with no code gives
	 * "Ann - ".
	 */
	public String getUserNameAndCode(){
		String data = getUserName();
		if(!TextUtils.isEmpty(data)){
			data = data + " - ";
		}
		data = data + getUserCode();
		return data;
	}
}
