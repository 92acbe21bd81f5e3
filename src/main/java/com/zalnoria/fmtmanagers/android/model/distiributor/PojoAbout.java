/*
 * Mutable holder for a label string, an information string and three independent boolean flags,
 * with no logic beyond its accessors and nothing tying the flags to each other or to the text.
 */
package com.zalnoria.fmtmanagers.android.model.distiributor;

/**
 * <p>Pojo About model</p>
 **/


public class PojoAbout {

    private String infoType;
    private String information;
    private boolean isRating;
    private boolean isBoldInformation;
    private boolean isBlueInformation;

    /**
     * Sets all five values at once in field order; there is no no-argument constructor, so each
     * flag is chosen explicitly when an instance is built.
     */
    public PojoAbout(String infoType, String information, boolean isRating, boolean isBoldInformation, boolean isBlueInformation) {
        this.infoType = infoType;
        this.information = information;
        this.isRating = isRating;
        this.isBoldInformation = isBoldInformation;
        this.isBlueInformation = isBlueInformation;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public boolean isRating() {
        return isRating;
    }

    /**
     * The flag setters drop the is prefix of the field name, while the getters keep it.
     */
    public void setRating(boolean rating) {
        isRating = rating;
    }

    public boolean isBoldInformation() {
        return isBoldInformation;
    }

    public void setBoldInformation(boolean boldInformation) {
        isBoldInformation = boldInformation;
    }

    public boolean isBlueInformation() {
        return isBlueInformation;
    }

    public void setBlueInformation(boolean blueInformation) {
        isBlueInformation = blueInformation;
    }
}
