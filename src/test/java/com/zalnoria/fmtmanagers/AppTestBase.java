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

    /** Lets the clock run a frame so that layouts (list children) are done. */
    protected static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /** WorkManager is not started by androidx.startup under Robolectric: the test helper starts it, running work at once. */
    protected void startWorkManager() {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new androidx.work.Configuration.Builder().setExecutor(new androidx.work.testing.SynchronousExecutor()).build());
    }

    /** Clicks the drawer's group with the given title. */
    protected void drawerGroup(com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity home, int title) {
        android.widget.ExpandableListView list = home.findViewById(com.pelmenix.zoom.android.mobile.R.id.expandableListView);
        String wanted = app.getString(title);
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            if (wanted.equals(list.getExpandableListAdapter().getGroup(i))) {
                int flat = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForGroup(i));
                list.performItemClick(list.getExpandableListAdapter().getGroupView(i, false, null, list), flat, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + wanted);
    }

    /** Selects the outlet screen's tab with the given title and waits for its page. */
    protected <F extends androidx.fragment.app.Fragment> F openTab(com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment detail, String title, Class<F> type) {
        com.google.android.material.tabs.TabLayout tabs = detail.requireView().findViewById(com.pelmenix.zoom.android.mobile.R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        return openTab(detail.getChildFragmentManager(), type);
    }

    /** The page of a pager, once resumed. */
    @SuppressWarnings("unchecked")
    protected <F extends androidx.fragment.app.Fragment> F openTab(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        F[] page = (F[]) new androidx.fragment.app.Fragment[1];
        waitUntil("the " + type.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) page[0] = type.cast(f);
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The position of the list row showing the text, or -1. */
    protected static int rowOf(android.widget.ListView list, String text) {
        if (list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (texts(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        return -1;
    }

    /** The texts of all rows of a list (as its adapter draws them, whether on screen or not). */
    protected static List<String> rowTexts(android.widget.ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    /** The first view of the type under the root (the root included). */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Home "Coaching" tile: the coachee screen once its steps and coachees are loaded and its progress is gone. */
    protected com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew openCoaching(com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity home) {
        click(home, com.pelmenix.zoom.android.mobile.R.id.btn_coaching, "the coaching screen", () -> true);
        com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew main = next(com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew.class);
        android.widget.ListView steps = main.findViewById(com.pelmenix.zoom.android.mobile.R.id.listView_coaching_steps);
        android.widget.Spinner coachee = main.findViewById(com.pelmenix.zoom.android.mobile.R.id.spn_select_preseller_mainsteps);
        // the screen's progress stays up until its four requests (steps, sub-steps, coachees, record id) are answered
        waitUntil("steps and coachees", () -> frame() && steps.getAdapter() != null && steps.getAdapter().getCount() == 2
                && coachee.getAdapter() != null && coachee.getAdapter().getCount() == 3 && noProgress());
        return main;
    }

    /** Picks the first coachee and the main steps at the given rows, starts: the sub-steps screen once its list is set. */
    protected com.zalnoria.fmtmanagers.ui.activity.CoachingSubStepsActivityNew startCoaching(com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew main, int... stepRows) {
        android.widget.ListView steps = main.findViewById(com.pelmenix.zoom.android.mobile.R.id.listView_coaching_steps);
        ((android.widget.Spinner) main.findViewById(com.pelmenix.zoom.android.mobile.R.id.spn_select_preseller_mainsteps)).setSelection(1);
        frame();
        for (int row : stepRows) steps.getAdapter().getView(row, null, steps).findViewById(com.pelmenix.zoom.android.mobile.R.id.checkbox_steps).performClick();
        main.findViewById(com.pelmenix.zoom.android.mobile.R.id.start_coaching_text).performClick();
        com.zalnoria.fmtmanagers.ui.activity.CoachingSubStepsActivityNew sub = next(com.zalnoria.fmtmanagers.ui.activity.CoachingSubStepsActivityNew.class);
        android.widget.ExpandableListView subSteps = sub.findViewById(com.pelmenix.zoom.android.mobile.R.id.coaching_steps_expandable_listView);
        waitUntil("the sub-steps", () -> frame() && subSteps.getExpandableListAdapter() != null);
        return sub;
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
