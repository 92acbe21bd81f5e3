/*
 * Mutable description of one main-menu button: its drawable resource, label, badge count, and two
 * boxed flags for a jobs count and a dist button. The single constructor sets every field, and
 * each field has its own setter.
 */
package com.zalnoria.fmtmanagers.android.model;

public class PojoMainMenu {

    private int buttonResource;
    private String buttonName;
    private int badgeCount;
    /**
     * The false initialiser is replaced by the constructor argument, so this flag can still end up
     * null.
     */
    private Boolean jobsCountEnabled = false;
    private Boolean isDistButton;


    public PojoMainMenu(int buttonResource, String buttonName, Boolean jobsCountEnabled, Boolean isDistButton, int badgeCount) {
        this.buttonResource = buttonResource;
        this.buttonName = buttonName;
        this.jobsCountEnabled = jobsCountEnabled;
        this.isDistButton = isDistButton;
        this.badgeCount = badgeCount;
    }

    public int getButtonResource() {
        return buttonResource;
    }

    public void setButtonResource(int buttonResource) {
        this.buttonResource = buttonResource;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * Returns the boxed value unchanged, so a null passed in reaches callers, and unboxing it in a
     * condition throws.
     */
    public Boolean isJobsCountEnabled() {
        return jobsCountEnabled;
    }

    /**
     * Despite its name, this setter writes the jobsCountEnabled flag, not badgeCount.
     */
    public void setJobsCount(Boolean jobsCountEnabled) {
        this.jobsCountEnabled = jobsCountEnabled;
    }

    public Boolean getDistButton() {
        return isDistButton;
    }

    public void setDistButton(Boolean distButton) {
        isDistButton = distButton;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
