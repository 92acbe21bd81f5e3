/*
 * Keeps a full list of user locations next to a second list that holds the current search result.
 * The search result starts as a copy of the full list, so the two can then change independently.
 */
package com.zalnoria.fmtmanagers.android.model.team;

import com.zalnoria.fmtmanagers.android.model.UserLocationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a location list, its search results and the current search key.
 */
public class SDLocationSearchItem {
    public List<UserLocationItem> LocationList;
    public List<UserLocationItem> SearchResultLocationList;
    public String searchKey;

    /**
     * Starts both lists empty and the key blank, so readers never see a null list.
     */
    public SDLocationSearchItem() {
        searchKey = "";
        LocationList = new ArrayList<>();
        SearchResultLocationList = new ArrayList<>();
    }

    public void setSDLocationList(List<UserLocationItem> userLocationItemList) {
        // Each list gets its own ArrayList copy. Filtering the result list therefore leaves the
        // full list untouched. A null argument throws a NullPointerException, and searchKey is not
        // reset here.
        LocationList = new ArrayList<>(userLocationItemList);
        SearchResultLocationList = new ArrayList<>(userLocationItemList);
    }

}
