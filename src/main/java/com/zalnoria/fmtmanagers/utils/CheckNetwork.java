package com.zalnoria.fmtmanagers.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Connectivity check through ConnectivityManager, plus a helper for coordinates received from the
 * field-tracking services.
 */
public class CheckNetwork {

    private static CheckNetwork instance;
    private final Context context;

    private CheckNetwork(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CheckNetwork getInstance(Context context) {
        if (instance == null) {
            instance = new CheckNetwork(context);
        }
        return instance;
    }

    /**
     * True when the active network has internet capability.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        Network network = manager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * A coordinate in degrees. Values beyond +-180 were sent in millionths of a degree, without
     * their decimal point (e.g. 41012345 for 41.012345, 9012345 for 9.012345).
     */
    public static double getLocation(double coordinate) {
        return Math.abs(coordinate) > 180 ? coordinate / 1_000_000 : coordinate;
    }
}
