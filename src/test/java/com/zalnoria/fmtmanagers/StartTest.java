package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;

import org.junit.Test;

/** Issue 4: the start flow from the launcher to the home screen. */
public class StartTest extends AppTestBase {

    @Test
    public void sdUserReachesTheHomeScreen() {
        MainMenuActivity home = signInToHome(SD_USER);
        View root = home.getWindow().getDecorView();
        System.out.println("HOME: " + texts(root));
        assertTrue(texts(root).toString(), texts(root).contains("Welcome, SD"));
        // SD users get the coaching tile; the distributor tile needs the screen auth and a distributor
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_secondary).getVisibility());
        assertTrue(home.findViewById(R.id.btn_menu_outlet).hasOnClickListeners());
    }

    @Test
    public void asmUserChoosesAnSdThenReachesTheHomeScreen() {
        MainMenuActivity home = signInToHome(ASM_USER);
        assertEquals(View.GONE, home.findViewById(R.id.container_secondary).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_secondary_single).getVisibility());
        // the ASM's screen auth has no distributor area
        assertFalse(home.findViewById(R.id.btn_distributor).hasOnClickListeners());
    }
}
