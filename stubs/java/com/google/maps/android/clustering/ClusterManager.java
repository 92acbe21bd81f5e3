// Stand-in for android-maps-utils clustering (needs the Play services map): keeps the items and, when the camera stops, has the renderer put one marker per item on the map.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.render(new ArrayList<>());
        this.renderer = renderer;
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    /** Items are drawn when the camera becomes idle, as with the real manager set as the map's idle listener. */
    @Override
    public void onCameraIdle() {
        renderer.render(new ArrayList<>(items));
    }
}
