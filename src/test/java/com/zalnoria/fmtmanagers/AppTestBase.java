package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServers;

/**
 * Runs the app as a user does: the launcher of the manifest, the Salesforce sign-in screen, then each
 * screen the app starts, against the server stand-ins (started afresh for each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String SD_USER = "sd.user@example.com";
    protected static final String ASM_USER = "asm.user@example.com";

    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        StubServers.stop();
        StubServers.start(0);
        app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("logcat")) ShadowLog.stream = System.out;
        // granted as the user would when first asked
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServers() {
        // the screens of this test end, so nothing of theirs (lifecycle collectors) acts in the next test
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        StubServers.stop();
    }

    /** Idles the main looper until the condition holds; background threads (HTTP, AsyncTask) run meanwhile. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity as the system would for the intent, and brings it to resumed. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Waits for the next activity the app starts, checks its class and launches it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil("an activity to be started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(String.valueOf(started[0]), started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return launch(expected, started[0]);
    }

    /** The launcher of the manifest, then sign-in as the given user: returns the first screen after sign-in. */
    protected Activity signIn(String user) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        launchByName(launcher);
        com.salesforce.androidsdk.ui.LoginActivity login = next(com.salesforce.androidsdk.ui.LoginActivity.class);
        ((EditText) login.findViewById(android.R.id.edit)).setText(user);
        ((Button) login.findViewById(android.R.id.button1)).performClick();
        return login;
    }

    /** Signs in and goes on until the home screen shows; an ASM picks the first SD on the selection screen. */
    protected com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity signInToHome(String user) {
        signIn(user);
        next(com.zalnoria.fmtmanagers.ui.activity.LoginActivity.class);
        if (!SD_USER.equals(user)) {
            com.zalnoria.fmtmanagers.ui.activity.SelectionActivity selection = next(com.zalnoria.fmtmanagers.ui.activity.SelectionActivity.class);
            android.widget.Spinner sds = selection.findViewById(com.pelmenix.zoom.android.mobile.R.id.spn_sd);
            waitUntil("the SD list", () -> sds.getAdapter() != null && sds.getAdapter().getCount() > 0);
            selection.findViewById(com.pelmenix.zoom.android.mobile.R.id.btn_go).performClick();
        }
        com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity home = next(com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity.class);
        waitUntil("the home tiles", () -> home.findViewById(com.pelmenix.zoom.android.mobile.R.id.tv_welcome_title) != null);
        return home;
    }

    /** Clicks the view and lets the app handle what follows (events, requests) until the condition holds. */
    protected void click(Activity activity, int viewId, String what, BooleanSupplier done) {
        View v = activity.findViewById(viewId);
        assertNotNull("view " + activity.getResources().getResourceEntryName(viewId), v);
        v.performClick();
        waitUntil(what, done);
    }

    /** Home "Jobs" tile, then the menu row with the given text; waits for the screen it opens. */
    protected <F extends androidx.fragment.app.Fragment> F openJob(com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity home, int textRes, Class<F> screen) {
        click(home, com.pelmenix.zoom.android.mobile.R.id.btn_jobs, "the jobs menu", () -> shown(home, com.pelmenix.jobs.JobsMenuFragment.class) != null);
        androidx.recyclerview.widget.RecyclerView menu = shown(home, com.pelmenix.jobs.JobsMenuFragment.class).requireView().findViewById(com.pelmenix.jobs.R.id.rv_menu);
        String text = home.getString(textRes);
        View[] row = new View[1];
        waitUntil("the menu row " + text, () -> (row[0] = rowWithText(menu, text)) != null);
        row[0].performClick();
        return waitFor(home, screen);
    }

    protected <F extends androidx.fragment.app.Fragment> F waitFor(com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity home, Class<F> screen) {
        return waitFor(home.getSupportFragmentManager(), screen);
    }

    protected <F extends androidx.fragment.app.Fragment> F waitFor(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        waitUntil(type.getSimpleName(), () -> shownAny(fm, type) != null);
        return shownAny(fm, type);
    }

    protected static <F extends androidx.fragment.app.Fragment> F shownAny(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            F inner = f.isAdded() ? shownAny(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    protected static View rowWithText(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** No loading progress is up: a screen keeps it until all its requests are answered. */
    protected static boolean noProgress() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d instanceof com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog);
    }

    /** The fragment shown in the main menu's content area, if it is of the given type. */
    protected static <F extends androidx.fragment.app.Fragment> F shown(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    protected Activity launchByName(Intent intent) {
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** All texts shown under the view, in layout order (for printing and for assertions). */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
