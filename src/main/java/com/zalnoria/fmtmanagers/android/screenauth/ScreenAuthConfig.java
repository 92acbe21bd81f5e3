/*
 * Keeps one shared instance that holds the list of screen components the user is allowed to see.
 * Code loads that list with setScreenAuthModelList, then asks getAuthValue whether a component
 * name is in it. Until a list is set, isLoaded returns false and every lookup answers false.
 */
package com.zalnoria.fmtmanagers.android.screenauth;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ScreenAuthConfig {
    private static ScreenAuthConfig instance;

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static ScreenAuthConfig getInstance() {
        if (instance == null) {
            synchronized (ScreenAuthConfig.class) {
                instance = new ScreenAuthConfig();
            }
        }
        return instance;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    private List<ScreenAuthModel> screenAuthModelList;

    /**
     * Returns true as soon as an entry's component name matches key, ignoring case. A null element
     * or null component name raises a NullPointerException, which is logged and turned into false.
     */
    public boolean getAuthValue(String key) {
        try {
            for (ScreenAuthModel screenAuthModel :
                    getScreenAuthModelList()) {
                if (screenAuthModel.getComponentName().equalsIgnoreCase(key)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            Timber.d(e);
            return false;
        }
        return false;
    }

    private List<ScreenAuthModel> getScreenAuthModelList() {
        // Gives back an empty list when nothing is loaded, so the loop in getAuthValue runs zero
        // times.
        return screenAuthModelList == null ? new ArrayList<>() : screenAuthModelList;
    }

    public void setScreenAuthModelList(List<ScreenAuthModel> list) {
        // Stores the caller's list reference. Passing null returns the config to its not-loaded
        // state.
        this.screenAuthModelList = list;
    }

    public boolean isLoaded() {
        return screenAuthModelList != null;
    }
}
