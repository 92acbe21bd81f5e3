/*
 * Plain data holder, not a Realm object, for one customer entry: ids, name, code, day and week
 * numbers, GPS status, channel name and a visited flag.
 */
package com.zalnoria.fmtmanagers.offline.model;

public class ChiefRoot {

    /**
     * Typed as Number, so any numeric type the caller has can be stored unchanged; the same holds
     * for custID.
     */
    private Number distID;

    public Number getDistID() {
        return distID;
    }

    public void setDistID(Number distID) {
        this.distID = distID;
    }

    /**
     * Starts false until setVisited is called.
     */
    private boolean isVisited = false;

    public Number getCustID() {
        return custID;
    }

    public void setCustID(Number custID) {
        this.custID = custID;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName1) {
        this.custName = custName1;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(int weekStart) {
        this.weekStart = weekStart;
    }

    public int getWeekPeriod() {
        return weekPeriod;
    }

    public void setWeekPeriod(int weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    private Number custID;
    private String custName;
    private int day;
    private int weekStart;
    private int weekPeriod;
    private String custCode;
    /**
     * Boxed Integer, so it stays null when no status is set.
     */
    private Integer gpsStatus;
    private String channelName;


    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        // Strips every space, so "AB 12 3" is stored as "AB123"; a null argument throws
        // NullPointerException.
        this.custCode = custCode.replace(" ", "");
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        this.isVisited = visited;
    }

    public Integer getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(Integer gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isTraditional() {
        // True only for the exact string "1"; null, "01" or " 1" all give false.
        return channelName != null && channelName.equals("1");
    }


}
