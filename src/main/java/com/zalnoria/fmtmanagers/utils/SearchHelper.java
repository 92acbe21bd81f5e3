package com.zalnoria.fmtmanagers.utils;

import com.zalnoria.fmtmanagers.android.model.UserLocationItem;
import com.zalnoria.fmtmanagers.android.model.team.SDLocationSearchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text search over the sales developer locations list.
 */
public class SearchHelper {

    private static SearchHelper instance;

    private SearchHelper() {
    }

    public static synchronized SearchHelper getInstance() {
        if (instance == null) {
            instance = new SearchHelper();
        }
        return instance;
    }

    /**
     * Sales developers of item's full list whose name or code contains key, ignoring case; an
     * empty key gives the full list. The key is stored as the item's search key.
     */
    public List<UserLocationItem> searchSD(String key, SDLocationSearchItem item) {
        String searchKey = key == null ? "" : key.trim().toLowerCase(Locale.ENGLISH);
        item.searchKey = searchKey;
        List<UserLocationItem> result = new ArrayList<>();
        for (UserLocationItem location : item.LocationList) {
            if (location.getUserName().toLowerCase(Locale.ENGLISH).contains(searchKey)
                    || location.getUserCode().toLowerCase(Locale.ENGLISH).contains(searchKey)) {
                result.add(location);
            }
        }
        return result;
    }
}
