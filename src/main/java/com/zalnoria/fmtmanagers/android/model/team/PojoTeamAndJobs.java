package com.zalnoria.fmtmanagers.android.model.team;

/**
 * A row of the team and info lists: an icon resource and its text, with an optional badge count.
 */
public class PojoTeamAndJobs {

    private final int iconTeamList;
    private final String teamInformation;
    private Integer badgeCount;

    public PojoTeamAndJobs(int iconTeamList, String teamInformation) {
        this.iconTeamList = iconTeamList;
        this.teamInformation = teamInformation;
    }

    public int getIconTeamList() {
        return iconTeamList;
    }

    public String getTeamInformation() {
        return teamInformation;
    }

    public Integer getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
    }

    public boolean hasBadgeCount() {
        return badgeCount != null && badgeCount > 0;
    }
}
