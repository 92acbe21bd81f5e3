// Stand-in for Google-Directions-Android (not served): base of the routing task.
package com.directions.route;

import android.os.AsyncTask;

import java.util.ArrayList;

public abstract class AbstractRouting extends AsyncTask<Void, Void, ArrayList<Route>> {
    public enum TravelMode { BIKING, DRIVING, WALKING, TRANSIT }
}
