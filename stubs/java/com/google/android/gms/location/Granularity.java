// Stand-in for fused location (needs the Play services app): location granularity values.
package com.google.android.gms.location;

public final class Granularity {
    public static final int GRANULARITY_PERMISSION_LEVEL = 0;

    private Granularity() {
    }
}
