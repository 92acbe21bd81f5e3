// Stand-in for Google Maps (the renderer needs the Play services app): a camera move: a new target, and a new zoom when one is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return CameraPosition.fromLatLngZoom(target, zoom == null ? from.zoom : zoom);
    }
}
