package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.team.TeamMenuFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.TeamLiveViewFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.TeamLiveViewNestedFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection.TeamLiveCountrySelectionFragment;

import org.junit.Test;

import java.util.List;

/** Team jobs (live view, field tracking, coaching, sales dashboard). */
public class TeamTest extends AppTestBase {
    private static final String SCM_USER = "scm.user@example.com";

    @Test
    public void asmDrillsDownTheLiveViewFromHisSdsToAPresellersVisits() {
        MainMenuActivity home = signInToHome(ASM_USER);
        pickMenu(openTeamMenu(home), "live view");
        TeamLiveViewFragment live = waitShown(home, TeamLiveViewFragment.class, null);
        ListView sds = rows(live, 2);
        List<String> shown = texts(live.getView());
        shown.addAll(rowTexts(sds));
        System.out.println("LIVE ASM: " + shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("SD User", "SD Two", "SDs", "NR: 123.457", "4.000 Uc")));

        clickRow(sds, 0);
        TeamLiveViewNestedFragment presellers = waitShown(home, TeamLiveViewNestedFragment.class, null);
        ListView ps = rows(presellers, 2);
        System.out.println("LIVE SD: " + texts(presellers.getView()) + rowTexts(ps));
        assertTrue(rowTexts(ps).containsAll(List.of("Preseller One", "Preseller Two")));

        clickRow(ps, 0);
        TeamLiveViewNestedFragment visits = waitShown(home, TeamLiveViewNestedFragment.class, presellers);
        ListView outlets = rows(visits, 2);
        System.out.println("LIVE PS: " + texts(visits.getView()) + rowTexts(outlets));
        assertTrue(rowTexts(outlets).toString(), rowTexts(outlets).containsAll(List.of("Corner Market", "Order", "In route", "Station Kiosk", "Out of route")));
    }


    @Test
    public void scmPicksACountryAndDrillsDownFromSalesCentresToSds() {
        MainMenuActivity home = signInToHome(SCM_USER);
        pickMenu(openTeamMenu(home), "live view");
        TeamLiveCountrySelectionFragment countries = waitShown(home, TeamLiveCountrySelectionFragment.class, null);
        RecyclerView rv = countries.getView().findViewById(R.id.rv_countries);
        waitUntil("the 12 countries", () -> frame() && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12);
        ((android.widget.EditText) countries.getView().findViewById(R.id.et_country_selection)).setText("türk");
        waitUntil("the search", () -> frame() && rv.getAdapter().getItemCount() == 1);
        clickItem(rv, "Türkiye");

        TeamLiveViewFragment live = waitShown(home, TeamLiveViewFragment.class, null);
        ListView centres = rows(live, 1);
        // 53: the country's targets (1200 + 800 + 25000) - UC 4000 over the month's working days (138), rounded up
        waitUntil("the country target", () -> frame() && texts(live.getView()).contains(daily(23000)));
        List<String> shown = texts(live.getView());
        shown.addAll(rowTexts(centres));
        System.out.println("LIVE SCM: " + shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("Sales Centers", "Istanbul Sales Center", "NR: 123.457", "4.000 Uc")));

        clickRow(centres, 0);
        TeamLiveViewNestedFragment asms = waitShown(home, TeamLiveViewNestedFragment.class, null);
        ListView as = rows(asms, 1);
        assertEquals(List.of("ASM User"), names(as));
        clickRow(as, 0);
        TeamLiveViewNestedFragment sds = waitShown(home, TeamLiveViewNestedFragment.class, asms);
        assertEquals(List.of("SD User", "SD Two"), names(rows(sds, 2)));
    }


    @Test
    public void sdTracksHisPresellersInTheFieldAndCallsOne() {
        MainMenuActivity home = signInToHome(SD_USER);
        // Preseller Two's longitude comes without its decimal point, in millionths of a degree
        stubserver.StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("presellerTeam").get(1).getAsJsonObject()
                .getAsJsonArray("Gps").get(0).getAsJsonObject().addProperty("GPSX", 9012345);
        pickMenu(openTeamMenu(home), "preseller field tracking");
        com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.STVisitMapFragment map = waitShown(home, com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.STVisitMapFragment.class, null);
        ListView onMap = map.getView().findViewById(R.id.listview_st_field_tracking);
        waitUntil("the presellers' positions", () -> frame() && onMap.getAdapter() != null && onMap.getAdapter().getCount() == 2);
        assertEquals(List.of("PRESELLER ONE - TR-PS-001", "PRESELLER TWO - TR-PS-002"), rowTexts(onMap));
        com.google.android.gms.maps.GoogleMap[] stMap = new com.google.android.gms.maps.GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.stVisitMap)).getMapAsync(m -> stMap[0] = m);
        clickRow(onMap, 1);
        waitUntil("Preseller Two's marker", () -> frame() && stMap[0] != null && stMap[0].getMarkers().stream().anyMatch(m -> "Preseller Two".equals(m.getTitle())));
        com.google.android.gms.maps.model.LatLng at = stMap[0].getMarkers().stream().filter(m -> "Preseller Two".equals(m.getTitle())).findFirst().get().getPosition();
        assertEquals(41.05, at.latitude, 1e-9);
        assertEquals(9.012345, at.longitude, 1e-9);

        com.google.android.material.tabs.TabLayout tabs = shown(home, com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.TeamFragment.class).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.TeamFieldTrackingFragment team = waitShown(home, com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.TeamFieldTrackingFragment.class, null);
        ListView list = team.getView().findViewById(R.id.listview_field_tracking);
        waitUntil("the team list", () -> frame() && list.getAdapter() != null && list.getAdapter().getCount() == 2);
        clickRow(list, 0);
        waitUntil("the preseller's sheet", () -> frame() && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.field_tracking_call) != null);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.field_tracking_call).performClick();
        android.content.Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+905550000101", dial.getData().toString());
        // a refresh (107) draws the markers in place of the old ones
        com.google.android.gms.maps.GoogleMap[] map2 = new com.google.android.gms.maps.GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) team.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map2[0] = m);
        waitUntil("the markers", () -> frame() && map2[0] != null && map2[0].getMarkers().size() == 2);
        android.widget.ListAdapter before = list.getAdapter();
        team.getView().findViewById(R.id.textViewRefresh).performClick();
        waitUntil("the refreshed list", () -> frame() && list.getAdapter() != before);
        assertEquals(2, map2[0].getMarkers().size());
    }

    @Test
    public void asmSeesTheLocationsOfHisSdsAndSearchesThem() {
        MainMenuActivity home = signInToHome(ASM_USER);
        pickMenu(openTeamMenu(home), "sd field tracking");
        com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.SDFieldTrackingFragment sds = waitShown(home, com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.SDFieldTrackingFragment.class, null);
        ListView list = sds.getView().findViewById(R.id.listview_field_tracking);
        waitUntil("the SD locations", () -> frame() && list.getAdapter() != null && list.getAdapter().getCount() > 0);
        System.out.println("SD LOCATIONS: " + rowTexts(list));
        assertTrue(rowTexts(list).toString(), rowTexts(list).toString().contains("SD User"));
        ((android.widget.EditText) sds.getView().findViewById(R.id.edt_search_tracking)).setText("nobody");
        waitUntil("the search", () -> frame() && list.getAdapter().getCount() == 0);
    }

    @Test
    public void sdSeesHisCoachingAnalytics() {
        MainMenuActivity home = signInToHome(SD_USER);
        pickMenu(openTeamMenu(home), "coaching analytics");
        com.zalnoria.fmtmanagers.ui.activity.CoachingAnalyticsActivityNew analytics = next(com.zalnoria.fmtmanagers.ui.activity.CoachingAnalyticsActivityNew.class);
        com.github.mikephil.charting.charts.PieChart sessions = analytics.findViewById(R.id.pieChartAnalytics);
        waitUntil("the sessions chart", () -> frame() && sessions.getData() != null);
        assertEquals(List.of("Preseller One", "Preseller Two"), sessions.getData().getXVals());
        com.github.mikephil.charting.charts.LineChart results = analytics.findViewById(R.id.lineChartAnalytics);
        waitUntil("the results chart", () -> frame() && results.getData() != null);
        System.out.println("RESULTS: " + results.getData().getDataSetCount() + " " + results.getData().getXVals());
    }

    @Test
    public void theSalesDashboardOpensThePowerBiReport() {
        MainMenuActivity home = signInToHome(SD_USER);
        pickMenu(openTeamMenu(home), "sales dashboard");
        com.zalnoria.fmtmanagers.ui.activity.PerformanceDashboard2Activity dashboard = next(com.zalnoria.fmtmanagers.ui.activity.PerformanceDashboard2Activity.class);
        android.widget.FrameLayout box = dashboard.findViewById(R.id.webview_performance_dashboard);
        android.webkit.WebView web = (android.webkit.WebView) box.getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://powerbi.example/report/sales"));
    }


    // --- rules the team jobs rest on -------------------------------------------------------------

    @Test
    public void anSdsLiveViewDrillsFromHisPresellersStraightToTheirVisits() {
        MainMenuActivity home = signInToHome(SD_USER);
        pickMenu(openTeamMenu(home), "live view");
        TeamLiveViewFragment live = waitShown(home, TeamLiveViewFragment.class, null);
        ListView ps = rows(live, 2);
        assertEquals("Presellers", ((android.widget.TextView) live.getView().findViewById(R.id.text_selected_role_name)).getText().toString());
        assertEquals(List.of("Preseller One", "Preseller Two"), names(ps));
        assertEquals("an SD sees no SD call completion", View.GONE, live.getView().findViewById(R.id.layout_ccr_sd).getVisibility());

        clickRow(ps, 0);
        TeamLiveViewNestedFragment visits = waitShown(home, TeamLiveViewNestedFragment.class, null);
        ListView outlets = rows(visits, 2);
        assertEquals("Outlets", ((android.widget.TextView) visits.getView().findViewById(R.id.text_selected_role_name)).getText().toString());
        assertTrue(rowTexts(outlets).toString(), rowTexts(outlets).containsAll(List.of("Corner Market", "Station Kiosk")));
        clickRow(outlets, 0);
        frame();
        assertTrue("a visit is the last level", shown(home, TeamLiveViewNestedFragment.class) == visits);
    }

    /** Monday to Friday days of this month. */
    private static int workingDays() {
        java.time.YearMonth month = java.time.YearMonth.now();
        return (int) java.util.stream.IntStream.rangeClosed(1, month.lengthOfMonth()).filter(d -> month.atDay(d).getDayOfWeek().getValue() <= 5).count();
    }

    /** What is left of the target a working day, rounded up, with a dot between thousands (as the live view shows it). */
    private static String daily(double left) {
        return String.format(java.util.Locale.US, "%,d", (long) Math.ceil(left / workingDays())).replace(",", ".");
    }

    @Test
    public void theAsmsDailyTargetIsWhatIsLeftOverTheWorkingDaysAndRatesComeFromTheSfeScores() {
        MainMenuActivity home = signInToHome(ASM_USER);
        pickMenu(openTeamMenu(home), "live view");
        TeamLiveViewFragment live = waitShown(home, TeamLiveViewFragment.class, null);
        ListView sds = rows(live, 2);
        android.widget.TextView daily = live.getView().findViewById(R.id.live_daily_target);
        waitUntil("the daily target and the scores", () -> frame() && daily.getText().toString().equals(daily(21000))
                && rowTexts(sds).contains("90%\nCCR SD"));
        // target 25000 - UC 4000 over the month's working days; the bar is UC / daily bar units long
        assertEquals((int) (4000 / (21000.0 / workingDays()) * app.getResources().getDimensionPixelSize(R.dimen.target_bar_size)),
                live.getView().findViewById(R.id.progress_settings).getLayoutParams().width);
        // 209: the first score is the ASM's own (85.5), the others go to the rows whose code they contain
        assertTrue(texts(live.getView()).toString(), ((android.widget.TextView) live.getView().findViewById(R.id.live_view_ccr_sd_avg)).getText().toString().endsWith("86%"));
        List<String> rates = rowTexts(sds);
        assertEquals(rates.toString(), List.of("90%\nCCR SD", "81%\nCCR SD"), rates.stream().filter(t -> t.endsWith("CCR SD")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void theMtdDialogSumsTheMonthsSalesByCategory() {
        MainMenuActivity home = signInToHome(SCM_USER);
        pickMenu(openTeamMenu(home), "live view");
        TeamLiveCountrySelectionFragment countries = waitShown(home, TeamLiveCountrySelectionFragment.class, null);
        RecyclerView rv = countries.getView().findViewById(R.id.rv_countries);
        waitUntil("the countries", () -> frame() && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12);
        clickItem(rv, "Türkiye");
        TeamLiveViewFragment live = waitShown(home, TeamLiveViewFragment.class, null);
        ListView centres = rows(live, 1);
        // 58: the whole country's sales history this month, by category, largest first
        assertEquals(List.of("5,650.00", "CSD", "2,300.00", "Water", "150.00", "Juice"), mtd(live));

        clickRow(centres, 0);
        TeamLiveViewNestedFragment asms = waitShown(home, TeamLiveViewNestedFragment.class, null);
        rows(asms, 1);
        // 57: the sales of the ASMs under the sales centre
        assertEquals(List.of("5,000.00", "CSD", "2,000.00", "Water"), mtd(asms));
    }

    @Test
    public void coachingGoesOnWithOneRatedAndNotedSubStepAndSendsOnlyThoseScores() {
        startWorkManager();
        MainMenuActivity home = signInToHome(SD_USER);
        com.zalnoria.fmtmanagers.ui.activity.CoachingSubStepsActivityNew sub = startCoaching(openCoaching(home), 0, 1);
        android.widget.ExpandableListView subSteps = sub.findViewById(R.id.coaching_steps_expandable_listView);
        assertEquals(2, subSteps.getExpandableListAdapter().getGroupCount());
        View next = sub.findViewById(R.id.coaching_next_step);
        next.performClick();
        assertEquals(app.getString(R.string.enterLeastOneNote), errorText());

        subSteps.performItemClick(null, 1, 0); // the first main step's first sub-step
        android.app.Dialog score = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.RadioButton seldom = score.findViewById(R.id.radio_button_seldom);
        seldom.performClick();
        seldom.setChecked(true);
        score.findViewById(R.id.txt_save_coaching_substep).performClick();
        assertEquals("no note, no save", app.getString(R.string.lutfen_gerekli_alanlari_doldurun), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        next.performClick();
        assertEquals(app.getString(R.string.activeEmptyNoteWarning), errorText());

        ((android.widget.EditText) score.findViewById(R.id.edt_comments_coaching)).setText("Route not checked");
        score.findViewById(R.id.txt_save_coaching_substep).performClick();
        next.performClick(); // the second main step has no rated sub-step: one rated sub-step in all is enough
        com.zalnoria.fmtmanagers.ui.activity.CoachingDevelopmentPlanActivityNew plan = next(com.zalnoria.fmtmanagers.ui.activity.CoachingDevelopmentPlanActivityNew.class);
        android.widget.Spinner plans = plan.findViewById(R.id.spn_select_development_plan);
        waitUntil("the development plans", () -> frame() && plans.getAdapter() != null && plans.getAdapter().getCount() == 3);
        plans.setSelection(2);
        frame();
        ((android.widget.EditText) plan.findViewById(R.id.editText_note)).setText("Check the route daily");
        plan.findViewById(R.id.coaching_finish).performClick();
        waitUntil("the coaching screens to close", () -> frame() && plan.isFinishing());

        String scores = null;
        for (com.zalnoria.fmtmanagers.offline.PendingRequestModel m : io.realm.Realm.getDefaultInstance().where(com.zalnoria.fmtmanagers.offline.PendingRequestModel.class).findAll()) {
            if ("Coaching Sub Step".equals(m.getParams3())) scores = m.getJsonBody();
        }
        org.json.JSONArray records;
        try {
            records = new org.json.JSONObject(scores).getJSONArray("records");
            assertEquals(scores, 1, records.length());
            org.json.JSONObject r = records.getJSONObject(0);
            assertEquals(1, r.getInt("Score__c")); // seldom
            assertEquals("a0C1000000STP01", r.getString("Step__c"));
            assertEquals("a0D1000000SUB01", r.getString("SubStep__c"));
            assertEquals("Route not checked", r.getString("Comment__c"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(scores, e);
        }
    }


    // ---------------------------------------------------------------------------------------------

    private TeamMenuFragment openTeamMenu(MainMenuActivity home) {
        click(home, R.id.btn_team, "the team menu", () -> shown(home, TeamMenuFragment.class) != null);
        return shown(home, TeamMenuFragment.class);
    }

    private void pickMenu(TeamMenuFragment menu, String text) {
        RecyclerView rv = menu.getView().findViewById(com.pelmenix.team.R.id.rv_menu_team);
        waitUntil("team menu items", () -> frame() && rv.getChildCount() > 0);
        clickItem(rv, text);
    }

    /** Scrolls the list item by item and clicks the first item showing the text (ignoring case). */
    private static void clickItem(RecyclerView rv, String text) {
        text = text.toLowerCase();
        List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            frame();
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            seen.addAll(texts(item));
            if (texts(item).toString().toLowerCase().contains(text)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + seen);
    }

    /** Taps the MTD link once the target has come and returns the texts of the dialog's rows. */
    private List<String> mtd(Fragment f) {
        View link = f.getView().findViewById(R.id.txt_mtd_live_view);
        waitUntil("the MTD link", () -> frame() && link.getVisibility() == View.VISIBLE);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        link.performClick();
        waitUntil("the MTD dialog", () -> frame() && org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView lv = dialog.findViewById(R.id.listview_mtd_category);
        System.out.println("MTD: " + texts(dialog.getWindow().getDecorView()) + rowTexts(lv));
        List<String> out = rowTexts(lv);
        dialog.dismiss();
        return out;
    }

    /** The message of the latest error dialog. */
    private static String errorText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) d.findViewById(R.id.text_error_content)).getText().toString();
    }

    /** The list of a live view screen once it holds n rows and the progress is gone. */
    private ListView rows(Fragment f, int n) {
        ListView lv = f.getView().findViewById(R.id.team_live_view_listView);
        waitUntil(n + " live view rows", () -> frame() && lv.getAdapter() != null && lv.getAdapter().getCount() == n);
        return lv;
    }

    /** The names in the rows of a live view list (the adapter's items). */
    private static List<String> names(ListView lv) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(((com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData) lv.getAdapter().getItem(i)).getName());
        return out;
    }

    private static void clickRow(ListView lv, int i) {
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, lv.getAdapter().getItemId(i));
    }

    private <F extends Fragment> F waitShown(MainMenuActivity home, Class<F> type, F notThis) {
        waitUntil(type.getSimpleName(), () -> frame() && shownAny(home.getSupportFragmentManager(), type) != null && shownAny(home.getSupportFragmentManager(), type) != notThis);
        return shownAny(home.getSupportFragmentManager(), type);
    }
}
