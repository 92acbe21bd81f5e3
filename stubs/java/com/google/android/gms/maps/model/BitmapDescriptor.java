// Stand-in for Google Maps (the renderer needs the Play services app): a marker icon, kept as the drawable resource it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable the icon was made from (not in the real API; for tests). */
    public int getResourceId() {
        return resourceId;
    }
}
