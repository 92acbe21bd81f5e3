/*
 * Map marker item for the Maps clustering library. It holds a position, a title and a snippet,
 * exposes them through the ClusterItem getters, and lets callers replace each one later. The
 * constructor wraps raw latitude and longitude in a LatLng.
 */
package com.zalnoria.fmtmanagers.android.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MarkerModel implements ClusterItem {
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    public MarkerModel(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Override
    public Float getZIndex() {
        // Every item reports the same z-index of zero, so this value never lifts one marker above
        // another.
        return 0F;
    }
}
