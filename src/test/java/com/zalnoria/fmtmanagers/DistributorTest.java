package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.AboutDistributorFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.ChecklistFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.InventoryFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.NewGeneralInfoDistributorFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.fragmentgeneralinfo.CustomerEquipFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentmain.DistributorFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.DistributorReportsFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.PenetrationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.SalesTrendFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServers;

/** Distributor jobs, from the home tile or the drawer into DistributorFragment's tabs. */
public class DistributorTest extends AppTestBase {

    // ---- 1. About: details, switch, call, mail, navigate

    @Test
    public void aboutShowsTheDistributorAndSwitchesCallsMailsAndNavigates() {
        MainMenuActivity home = signInToHome(SD_USER);
        openFromTile(home);
        assertEquals("SD: no evaluation tab", List.of("About distributor", "General info", "Inventory", "Reports", "Checklist"), tabTitles(home));
        AboutDistributorFragment about = tab(home, R.string.AboutDistributor, AboutDistributorFragment.class);
        ListView rows = about.requireView().findViewById(R.id.listViewAboutDistributor);
        assertTrue(rowTexts(rows).toString(), rowTexts(rows).containsAll(List.of("Distributor One Trading Ltd", "IST-01", "2015-04-01", "+90 532 000 0001")));

        drainStarted();
        rows.performItemClick(rows.getAdapter().getView(8, null, rows), 8, 8);
        assertEquals("tel:+90 532 000 0001", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
        rows.performItemClick(rows.getAdapter().getView(9, null, rows), 9, 9);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:dist1@example.com", String.valueOf(mail.getData()));
        about.requireView().findViewById(R.id.containerNavigateView).performClick();
        Intent maps = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(maps.getData()), String.valueOf(maps.getData()).contains("destination=41.0,28.9"));

        // switching: the legal name finds the second distributor, which has no mobile
        AutoCompleteTextView field = about.requireView().findViewById(R.id.cciAutoCompleteAboutDistributor);
        ((android.widget.Filterable) field.getAdapter()).getFilter().filter("second");
        waitUntil("the suggestion", () -> field.getAdapter().getCount() == 1);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0011000000DIS002", GlobalValues.distributorId);
        assertEquals("Distributor 2", field.getText().toString());
        assertTrue(rowTexts(rows).toString(), rowTexts(rows).containsAll(List.of("Second Distribution Inc", "-")));
    }

    // ---- 2. Customers and equipment (+ channel headers and the total row)

    @Test
    public void generalInfoListsEquipmentByChannelWithATotalOverAllRows() {
        MainMenuActivity home = signInToHome(SD_USER);
        openFromTile(home);
        tab(home, R.string.GeneralInfo, NewGeneralInfoDistributorFragment.class);
        waitUntil("the customer and equipment page", () -> shownAny(home.getSupportFragmentManager(), CustomerEquipFragment.class) != null);
        ListView list = shownAny(home.getSupportFragmentManager(), CustomerEquipFragment.class).requireView().findViewById(R.id.list_view_equipment);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(texts(list.getAdapter().getView(i, null, list)).toString());
        // TR: management channels TD, OP, MD each under one header; "OT" is left out of the rows but not of the total,
        // whose verification is the mean over all five rows
        assertEquals(List.of("[TD]", "[Grocery, 4, 10, % 80, 100]", "[Kiosk, 2, 5, % 100, 40]", "[OP]", "[Restaurant, 1, 3, % 60, 30]",
                "[MD]", "[Market, 1, 2, % 40, 20]", "[Total, 8, 21, % 60, 200]"), rows);

        // the toggle on the first header switches every row to UC and highlights UC, not PHC
        View header = list.getAdapter().getView(0, null, list);
        header.findViewById(R.id.layout_phc_uc_selection).performClick();
        assertEquals("UC label", Color.BLACK, ((TextView) header.findViewById(R.id.equipUC)).getCurrentTextColor());
        assertEquals("PHC label", -8224126, ((TextView) header.findViewById(R.id.equipPHC)).getCurrentTextColor());
        assertEquals("50", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.equipVolume)).getText().toString());
    }

    // ---- 3. Inventory (+ grouping by brand, ordered by total stock)

    @Test
    public void inventoryGroupsStockByBrandHighestTotalFirst() {
        MainMenuActivity home = signInToHome(SD_USER);
        openFromTile(home);
        InventoryFragment inventory = tab(home, R.string.Inventory, InventoryFragment.class);
        ExpandableListView list = inventory.requireView().findViewById(R.id.expandableListViewInventory);
        waitUntil("the stock", () -> list.getExpandableListAdapter() != null && list.getVisibility() == View.VISIBLE);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int g = 0; g < a.getGroupCount(); g++) groups.add(String.join(" ", texts(a.getGroupView(g, false, null, list))));
        assertEquals(List.of("1.200 Sprite", "12 Fanta", "10 Cola"), groups);
        List<String> cola = new ArrayList<>();
        for (int c = 0; c < a.getChildrenCount(2); c++) cola.add(String.join(" ", texts(a.getChildView(2, c, false, null, list))));
        assertEquals(List.of("330 ml can 5", "1 L PET 3", "2.5 L PET 2"), cola);
    }

    // ---- 4. Reports (+ sums: rows of a month add up, each customer-sales row is rounded before the totals)

    @Test
    public void reportsShowTheSalesTrendTotalsAndPenetration() {
        MainMenuActivity home = signInToHome(SD_USER);
        openFromTile(home);
        DistributorReportsFragment reports = tab(home, R.string.Reports, DistributorReportsFragment.class);
        waitUntil("the report data", () -> reports.isReportsDataRefreshed && child(reports, SalesTrendFragment.class) != null);
        // the pages show the held data once the user has refreshed the distributor's reports
        reports.requireView().findViewById(R.id.image_refresh_report).performClick();
        LineChart chart = child(reports, SalesTrendFragment.class).requireView().findViewById(R.id.line_chart_main);
        waitUntil("the sales trend", () -> chart.getData() != null);
        View trend = child(reports, SalesTrendFragment.class).requireView();
        List<? extends Entry> points = chart.getData().getDataSetByIndex(0).getYVals();
        assertEquals(13, points.size());
        assertEquals("this month's two rows summed (UC)", 200f, points.get(12).getVal(), 0.001f);
        assertEquals("a row outside the last two years is left out", 0f, points.get(0).getVal(), 0.001f);
        assertEquals(List.of("152", "170", "20"), totals(trend));
        trend.findViewById(R.id.mtd_ytd_title_layout).performClick();
        assertEquals(List.of("1500", "1351", "-149"), totals(trend));

        ((Spinner) reports.requireView().findViewById(R.id.spinner_reports)).setSelection(2);
        waitUntil("the penetration list", () -> child(reports, PenetrationFragment.class) != null);
        ListView articles = child(reports, PenetrationFragment.class).requireView().findViewById(R.id.listview_penetration);
        waitUntil("the articles", () -> articles.getAdapter() != null && articles.getAdapter().getCount() == 2);
        assertTrue(texts(articles.getAdapter().getView(0, null, articles)).contains("Cola 330 ml can"));
    }

    // ---- 5. Checklist (from the drawer) and evaluation (a non-SD user); which tabs show

    @Test
    public void theChecklistIsSavedPerDistributorForTheDay() throws Exception {
        MainMenuActivity home = signInToHome(SD_USER);
        loadDistributors(home);
        drawerGroup(home, R.string.MyDistributor);
        waitUntil("the distributor screen", () -> shown(home, DistributorFragment.class) != null);
        ChecklistFragment checklist = tab(home, R.string.Checklist, ChecklistFragment.class);
        ListView items = checklist.requireView().findViewById(R.id.checklist_listview);
        items.getAdapter().getView(1, null, items).findViewById(R.id.layout_checklist).performClick();
        checklist.requireView().findViewById(R.id.save_checklist).performClick();
        JSONObject saved = new JSONObject(SessionConfigManager.getInstance(app).getPrefChecklistArray()).getJSONObject("0011000000DIS001");
        assertEquals("[false,true,false,false,false]", saved.getJSONArray("Array").toString());
    }

    @Test
    public void aNonSdUserGetsTheEvaluationTabAndOnlyFlaggedTabsShow() {
        JsonObject asm = StubServers.middleware().data().getAsJsonArray("users").get(1).getAsJsonObject();
        asm.getAsJsonArray("screenAuthList").add(JsonParserHolder.auth("frm_distributor"));
        asm.getAsJsonArray("screenAuthList").asList().removeIf(e -> e.getAsJsonObject().get("componentName").getAsString().equals("tab_distributor_checklist"));
        MainMenuActivity home = signInToHome(ASM_USER);
        openFromTile(home);
        assertEquals(List.of("About distributor", "General info", "Inventory", "Evaluation", "Reports"), tabTitles(home));
        EvaluationFragment evaluation = tab(home, R.string.Evaluation, EvaluationFragment.class);
        assertEquals(app.getString(R.string.RateTheDistributorVisitExperience),
                ((TextView) evaluation.requireView().findViewById(R.id.title_evaluation)).getText().toString());
    }

    // ---- helpers

    private static final class JsonParserHolder {
        static JsonObject auth(String key) {
            JsonObject o = new JsonObject();
            o.addProperty("componentName", key);
            return o;
        }
    }

    /** Drawer "main menu": the new home refreshes its caches (distributors by the SD's code). */
    private void loadDistributors(MainMenuActivity home) {
        settle();
        click(home, R.id.container_main_menu, "the distributors", () -> !GlobalValues.sfUserData.getDistDetails().isEmpty());
        settle();
        click(home, R.id.container_main_menu, "the distributor tile", () -> home.findViewById(R.id.btn_distributor).hasOnClickListeners());
    }

    /** Lets the home's own requests (announcements, badges) answer before it is replaced. */
    private void settle() {
        long until = System.currentTimeMillis() + 1000;
        waitUntil("the home to settle", () -> System.currentTimeMillis() > until);
    }

    private void openFromTile(MainMenuActivity home) {
        loadDistributors(home);
        click(home, R.id.btn_distributor, "the distributor screen", () -> shown(home, DistributorFragment.class) != null);
    }

    private List<String> tabTitles(MainMenuActivity home) {
        TabLayout tabs = shown(home, DistributorFragment.class).requireView().findViewById(R.id.tabLayout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** Selects the tab with the given title and returns its page once resumed. */
    private <F extends Fragment> F tab(MainMenuActivity home, int title, Class<F> page) {
        TabLayout tabs = shown(home, DistributorFragment.class).requireView().findViewById(R.id.tabLayout);
        tabs.getTabAt(tabTitles(home).indexOf(app.getString(title))).select();
        waitUntil("the tab page " + page.getSimpleName(), () -> shownAny(home.getSupportFragmentManager(), page) != null && shownAny(home.getSupportFragmentManager(), page).isResumed());
        return shownAny(home.getSupportFragmentManager(), page);
    }

    /** The report page shown inside the reports screen. */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    private static List<String> totals(View trend) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.total_py, R.id.total_act, R.id.total_dif}) out.add(((TextView) trend.findViewById(id)).getText().toString());
        return out;
    }

    private void drainStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }
}
