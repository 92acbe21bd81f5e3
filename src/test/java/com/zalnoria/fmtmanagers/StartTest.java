package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.AgreementActivity;
import com.zalnoria.fmtmanagers.ui.activity.LoginActivity;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.activity.SelectionActivity;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/** The start flow from the launcher to the home screen; sign-in refused, forced update, logout, change SD. */
public class StartTest extends AppTestBase {

    @Test
    public void sdUserReachesTheHomeScreen() {
        MainMenuActivity home = signInToHome(SD_USER);
        View root = home.getWindow().getDecorView();
        assertTrue(texts(root).toString(), texts(root).contains("Welcome, SD"));
        // SD users get the coaching tile; the login loaded the SD's distributors (tile enabled) and outlets
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_secondary).getVisibility());
        assertTrue(home.findViewById(R.id.btn_distributor).hasOnClickListeners());
        click(home, R.id.btn_menu_outlet, "the outlet list", () -> shown(home, OutletListFragment.class) != null);
        ListView list = shown(home, OutletListFragment.class).requireView().findViewById(R.id.listview_outlet);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(texts(list.getAdapter().getView(i, null, list)).get(0));
        assertEquals(List.of("MARKET 1", "MARKET 2"), rows);
    }

    /** Job: a user who has not signed the agreement reads it and signs it (158, 159), then goes on to the home screen. */
    @Test
    public void anUnsignedAgreementIsReadAndSignedBeforeTheHomeScreen() {
        com.google.gson.JsonObject agreement = StubServers.middleware().data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("agreement");
        agreement.addProperty("isApproved", false);
        agreement.addProperty("status", "seen");
        signIn(SD_USER);
        LoginActivity login = next(LoginActivity.class);
        android.content.Intent[] asked = new android.content.Intent[1];
        waitUntil("the agreement screen", () -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null);
        AgreementActivity screen = launch(AgreementActivity.class, asked[0]);
        waitUntil("its text", () -> "User agreement".equals(((TextView) screen.findViewById(R.id.title_agreement)).getText().toString()));
        screen.findViewById(R.id.approve_agreement).performClick();   // not checked: nothing is sent
        assertFalse(screen.isFinishing());
        ((android.widget.CheckBox) screen.findViewById(R.id.checkbox_agreement)).setChecked(true);
        screen.findViewById(R.id.approve_agreement).performClick();
        waitUntil("the agreement signed", screen::isFinishing);
        assertEquals("signed", agreement.get("status").getAsString());
        assertTrue(agreement.get("isApproved").getAsBoolean());
        shadowOf(login).receiveResult(asked[0], shadowOf(screen).getResultCode(), null);
        next(MainMenuActivity.class);
    }

    @Test
    public void asmUserChoosesAnSdThenReachesTheHomeScreen() {
        MainMenuActivity home = signInToHome(ASM_USER);
        assertEquals(View.GONE, home.findViewById(R.id.container_secondary).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_secondary_single).getVisibility());
        // the ASM's screen auth has no distributor area
        assertFalse(home.findViewById(R.id.btn_distributor).hasOnClickListeners());
    }

    @Test
    public void anUnknownUserIsRefused() {
        Activity login = signIn("nobody@example.com");
        TextView error = login.findViewById(android.R.id.message);
        waitUntil("the sign-in error", () -> error.getText().length() > 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRequiredNewerVersionBlocksTheStart() {
        StubServers.middleware().data().getAsJsonObject("routes").getAsJsonObject("GET /asapro/android_version.json")
                .getAsJsonObject("response").addProperty("versionCode", 99);
        signIn(SD_USER);
        next(LoginActivity.class);
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.NewVersion), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("no screen after the update dialog", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutFromTheDrawerReturnsToSignIn() {
        MainMenuActivity home = signInToHome(SD_USER);
        drawerGroup(home, R.string.logout);
        String question = app.getString(R.string.AreYouSureForExit);
        AlertDialog confirm = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && question.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) confirm = (AlertDialog) d;
        }
        assertTrue("the logout question", confirm != null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(com.salesforce.androidsdk.ui.LoginActivity.class);
        assertNull(com.salesforce.androidsdk.app.SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser());
    }

    @Test
    public void changeSdFromTheDrawerReturnsToTheSelection() {
        MainMenuActivity home = signInToHome(ASM_USER);
        drawerGroup(home, R.string.ChangeASM);
        SelectionActivity selection = next(SelectionActivity.class);
        assertTrue(selection.getIntent().getBooleanExtra("isClickedChangeSelectedSd", false));
        assertTrue(home.isFinishing());
    }
}
