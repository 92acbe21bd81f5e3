package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalnoria.fmtmanagers.ui.activity.LoginActivity;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;

import org.junit.Test;

/** Issue 4: the start flow from the launcher to the home screen. */
public class StartTest extends AppTestBase {

    @Test
    public void sdUserReachesTheHomeScreen() {
        signIn(SD_USER);
        next(LoginActivity.class);
        MainMenuActivity home = next(MainMenuActivity.class);
        waitUntil("the home tiles", () -> home.findViewById(com.pelmenix.zoom.android.mobile.R.id.tv_welcome_title) != null);
        View root = home.getWindow().getDecorView();
        System.out.println("HOME: " + texts(root));
        assertTrue(texts(root).toString(), texts(root).stream().anyMatch(t -> t.contains("Welcome, SD")));
        assertEquals(View.VISIBLE, home.findViewById(com.pelmenix.zoom.android.mobile.R.id.container_secondary).getVisibility());
    }
}
