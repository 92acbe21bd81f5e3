// Stand-in for Google Maps (the renderer needs the Play services app): nothing needs loading, so initialisation always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0, the Play services code for success. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
