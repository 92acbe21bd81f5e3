// Stand-in for Google Maps (the renderer needs the Play services app): callback that receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
