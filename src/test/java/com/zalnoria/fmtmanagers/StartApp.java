package com.zalnoria.fmtmanagers;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;

import org.junit.Test;

/**
 * The README's start command (not part of the test suite): starts both server stand-ins, launches the
 * launcher activity, signs in as -Duser (default the SD user of the data file), reaches the home screen
 * and prints what it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        String user = System.getProperty("user", SD_USER);
        MainMenuActivity home = signInToHome(user);
        System.out.println("== Home screen of " + user + " ==");
        System.out.println("toolbar: " + texts(home.findViewById(R.id.custom_toolbar)));
        System.out.println("shows: " + texts(home.findViewById(R.id.activity_main_area)));
        ExpandableListAdapter drawer = ((ExpandableListView) home.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < drawer.getGroupCount(); i++) entries.append(i == 0 ? "" : ", ").append(drawer.getGroup(i));
        System.out.println("drawer: " + entries);
    }
}
