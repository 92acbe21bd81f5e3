package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletChecklistFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.FinancialFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.financial.agingdetail.AgingDetailFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.ActionListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.GeneralInfoOutletFragment;

import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.PicosFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.PicosNestedFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.OutletReportsFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.ProfitStoryDetailActivity;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.ProfitStoryFragment;
import com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments.SalesTrendFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import com.zalnoria.fmtmanagers.ui.dialog.DialogAssignTask;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.NewCustomerFragment;

import java.util.ArrayList;
import java.util.List;

/** Outlets — list, detail and its tabs. */
public class OutletTest extends AppTestBase {

    /** The device stands at the given place: location permission, and a GPS fix on every location manager the app reads. */
    private void placeDevice(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager current = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        LocationManager tracker = (LocationManager) GPSTrackerService.getInstance(app).getSystemService(Context.LOCATION_SERVICE);
        shadowOf(current).simulateLocation(fix);
        if (tracker != current) shadowOf(tracker).simulateLocation(fix);
    }

    /** Opens the outlet list from the home tile and searches the area around the device. */
    private ListView searchThisArea(MainMenuActivity home) {
        click(home, R.id.btn_menu_outlet, "the outlet list", () -> shown(home, OutletListFragment.class) != null);
        View screen = shown(home, OutletListFragment.class).requireView();
        ListView list = screen.findViewById(R.id.listview_outlet);
        for (int i = 0; i < 5; i++) waitUntil("the map", () -> true);
        screen.findViewById(R.id.search_area_button).performClick();
        // the list already holds the login's outlets: wait for the area's answers (174 and 69), which close the progress
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("the area search runs", progress != null && progress.isShowing());
        waitUntil("outlets of the area", () -> !progress.isShowing() && list.getAdapter().getCount() > 0);
        return list;
    }

    private MarketVisitCustomerFragment openOutlet(MainMenuActivity home, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        waitUntil("the outlet detail", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        return shown(home, MarketVisitCustomerFragment.class);
    }

    private static List<String> tabs(MarketVisitCustomerFragment detail) {
        TabLayout tl = detail.requireView().findViewById(R.id.tabLayout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tl.getTabCount(); i++) out.add(String.valueOf(tl.getTabAt(i).getText()));
        return out;
    }

    private static GoogleMap mapOf(OutletListFragment list) {
        GoogleMap[] map = new GoogleMap[1];
        for (androidx.fragment.app.Fragment f : list.getChildFragmentManager().getFragments()) {
            if (f instanceof SupportMapFragment) ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(texts(list.getAdapter().getView(i, null, list)).get(0));
        return out;
    }

    @Test
    public void searchThisAreaListsAndMapsTheSdsOutletsAndOpensOne() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        // only the SD's own outlets (Cafe 3 belongs to another SD)
        assertEquals(List.of("MARKET 1", "MARKET 2"), rows(list));
        GoogleMap map = mapOf(shown(home, OutletListFragment.class));
        waitUntil("the markers", () -> map.getMarkers().size() == 2);
        // the area search also brought the outlets' details (SOQL 69), which the detail screen reads
        MarketVisitCustomerFragment detail = openOutlet(home, list, 0);
        assertEquals("0011000000OUT001", com.zalnoria.fmtmanagers.android.GlobalValues.outletId);
        AboutOutletFragment about = openTab(detail, "About outlet", AboutOutletFragment.class);
        assertTrue(texts(about.requireView()).contains("100001 - Market 1"));
    }

    @Test
    public void searchTextAndFilterDialogNarrowTheOutlets() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        OutletListFragment fragment = shown(home, OutletListFragment.class);
        View screen = fragment.requireView();
        EditText search = screen.findViewById(R.id.edt_search_outlet);
        search.setText("market 2");
        waitUntil("one row", () -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("MARKET 2"), rows(list));
        // the account number matches too; no match keeps the rows and shows "not found"
        search.setText("100001");
        waitUntil("account number match", () -> rows(list).equals(List.of("MARKET 1")));
        search.setText("nowhere");
        waitUntil("not found", () -> screen.findViewById(R.id.tvNotFound).getVisibility() == View.VISIBLE);
        assertEquals(List.of("MARKET 1"), rows(list));
        search.setText("");
        waitUntil("all rows back", () -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.tvNotFound).getVisibility());

        // filter dialog: trade groups come from picklist 130; key account "Independent" keeps Market 2 on the map
        screen.findViewById(R.id.filterByTrade).performClick();
        AlertDialog dialog = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) dialog = (AlertDialog) d;
        AlertDialog filter = dialog;
        Spinner trade = filter.findViewById(R.id.spn_filter_trade);
        waitUntil("the trade groups", () -> trade.getAdapter() != null && trade.getAdapter().getCount() == 2);
        assertEquals("Grocery", trade.getAdapter().getItem(1));
        ((EditText) filter.findViewById(R.id.edt_key_account)).setText("Independent");
        filter.findViewById(R.id.txt_filter).performClick();
        GoogleMap map = mapOf(fragment);
        waitUntil("one marker", () -> map.getMarkers().size() == 1);
        assertEquals(41.02, map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void detailTabsFollowTheOutletTypeAndTheRole() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        // Market 1 is a plain customer: no return products, no financial tab; SDs get the checklist
        List<String> market1 = tabs(openOutlet(home, list, 0));
        assertEquals(List.of("About outlet", "General info", "Evaluation", "Reports", "Action list", "PICOS", "Navigation", "Checklist"), market1);
        home.onBackPressed();
        waitUntil("the list again", () -> shown(home, OutletListFragment.class) != null);
        ListView again = shown(home, OutletListFragment.class).requireView().findViewById(R.id.listview_outlet);
        waitUntil("rows", () -> again.getAdapter().getCount() > 0);
        // Market 2 is a direct retailer (not STD): return products and financial tabs at their places
        List<String> market2 = tabs(openOutlet(home, again, 1));
        assertEquals(List.of("About outlet", "General info", "Return product list", "Evaluation", "Reports", "Financial", "Action list", "PICOS", "Navigation", "Checklist"), market2);
    }

    @Test
    public void aboutTabChecksWhetherTheDeviceIsAtTheOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        AboutOutletFragment about = openTab(openOutlet(home, list, 0), "About outlet", AboutOutletFragment.class);
        SessionConfigManager prefs = SessionConfigManager.getInstance(app);
        // country distance (190) is 500 m; the device is some 14 m from Market 1: inside
        waitUntil("GPS inside", () -> "1".equals(prefs.getPrefVisitGpsStatus()));
        assertTrue(Double.parseDouble(prefs.getPrefVisitGpsDistance()) < 500);
        // the device moves 1.1 km away: outside
        placeDevice(41.0200, 28.9700);
        waitUntil("GPS outside", () -> "2".equals(prefs.getPrefVisitGpsStatus()));
        assertTrue(Double.parseDouble(prefs.getPrefVisitGpsDistance()) > 500);
        assertTrue(about.requireView().findViewById(com.pelmenix.outlet.R.id.btn_start_visit).isShown());
    }

    /** Texts of every row of the first list under the view, each row bound as the list binds it on screen. */
    private static List<String> rowTexts(View root) {
        androidx.recyclerview.widget.RecyclerView rv = find(root, androidx.recyclerview.widget.RecyclerView.class);
        List<String> out = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView.Adapter a = rv.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.addAll(texts(h.itemView));
        }
        return out;
    }

    @Test
    public void financialTabShowsTheCreditLimitsOfADirectRetailer() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        FinancialFragment financial = openTab(openOutlet(home, list, 1), "Financial", FinancialFragment.class);
        // its pages live in its own child fragment manager
        AgingDetailFragment aging = openTab(financial.getChildFragmentManager(), AgingDetailFragment.class);
        List<String> rows = rowTexts(aging.requireView());
        assertTrue(rows.toString(), rows.contains("50000") && rows.contains("12000"));
    }

    @Test
    public void checklistIsStoredPerOutletForTheDay() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        OutletChecklistFragment checklist = openTab(openOutlet(home, list, 0), "Checklist", OutletChecklistFragment.class);
        ListView items = checklist.requireView().findViewById(R.id.checklist_listview);
        items.getAdapter().getView(1, null, items).findViewById(R.id.layout_checklist).performClick();
        checklist.requireView().findViewById(R.id.save_checklist).performClick();
        String stored = SessionConfigManager.getInstance(app).getPrefOutletChecklistArray();
        assertTrue(stored, stored.contains("\"0011000000OUT001\":{\"Array\":[false,true,false,false,false]"));
    }

    /** Texts of every group and child of the expandable list, each bound as on screen (groups expanded). */
    private static List<String> groupTexts(android.widget.ExpandableListView list) {
        List<String> out = new ArrayList<>();
        android.widget.ExpandableListAdapter a = list.getExpandableListAdapter();
        if (a == null) return out;
        for (int g = 0; g < a.getGroupCount(); g++) {
            out.addAll(texts(a.getGroupView(g, true, null, list)));
            for (int c = 0; c < a.getChildrenCount(g); c++) out.addAll(texts(a.getChildView(g, c, c == a.getChildrenCount(g) - 1, null, list)));
        }
        return out;
    }

    @Test
    public void generalInfoTabShowsEquipmentCciNextRedBoxAndRedKpi() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        GeneralInfoOutletFragment info = openTab(openOutlet(home, list, 0), "General info", GeneralInfoOutletFragment.class);
        android.widget.ExpandableListView sections = info.requireView().findViewById(R.id.general_info_listview);
        // each answer (189, 198, 199, 227) redraws the list with what has come so far
        waitUntil("the four sections", () -> groupTexts(sections).containsAll(List.of("1 Units of inefficient equipment", "RED KPI total", "01.03.2025", "1,200")));
        List<String> shown = groupTexts(sections);
        // equipment summary of Market 1 (one inefficient cooler)
        assertTrue(shown.toString(), shown.contains("1 Units of inefficient equipment"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Number of verified equipment") && t.endsWith("1")));
        // RED KPI rows, their total and the last visit date
        assertTrue(shown.toString(), shown.containsAll(List.of("Cooler purity", "8", "80%", "Availability", "RED KPI total", "13", "Last visit date: 2025-03-01")));
        // CCI Next: the registration date; RedBox: spendable points from the transactions (the outlet is RedBox eligible)
        android.widget.ExpandableListAdapter a = sections.getExpandableListAdapter();
        View cciNext = a.getGroupView(2, true, null, sections), redBox = a.getGroupView(3, true, null, sections);
        assertEquals(View.VISIBLE, cciNext.findViewById(R.id.layout_cci_next).getVisibility());
        assertEquals("01.03.2025", ((android.widget.TextView) cciNext.findViewById(R.id.register_date_text)).getText().toString());
        assertEquals("1,200", ((android.widget.TextView) redBox.findViewById(R.id.spendable_points_amount)).getText().toString());
        // the visits of Market 1 (109), none of another outlet
        waitUntil("the visit rows", () -> sections.getExpandableListAdapter().getChildrenCount(1) == 2);
        List<String> visits = groupTexts(sections);
        assertTrue(visits.toString(), visits.containsAll(List.of("Preseller One", "INV-1001", "450", "No order", "Off route")));
        assertTrue(visits.toString(), !visits.contains("INV-1002") && !visits.contains("Preseller Two"));
        // a visit row with an invoice opens the invoice's lines (111)
        sections.performItemClick(null, sections.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        waitUntil("the invoice dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listView_invoice) != null);
        android.app.Dialog invoice = ShadowDialog.getLatestDialog();
        assertEquals("01.03.2025", ((android.widget.TextView) invoice.findViewById(R.id.text_name)).getText().toString());
        assertEquals(List.of("Cola 330 ml can", "Water 500 ml"), rows(invoice.findViewById(R.id.listView_invoice)));
    }

    /** Rule: another outlet picked in the General info search shows its own sections; Market 2 has no equipment and no RED KPI, so Market 1's go. */
    @Test
    public void generalInfoFollowsTheOutletPickedInItsSearchField() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        GeneralInfoOutletFragment info = openTab(openOutlet(home, list, 0), "General info", GeneralInfoOutletFragment.class);
        android.widget.ExpandableListView sections = info.requireView().findViewById(R.id.general_info_listview);
        waitUntil("Market 1's sections", () -> groupTexts(sections).containsAll(List.of("1 Units of inefficient equipment", "Cooler purity")));
        android.widget.AutoCompleteTextView outlet = info.requireView().findViewById(R.id.actv_outlet);
        outlet.setText("market 2");
        waitUntil("the suggestion", () -> outlet.getAdapter().getCount() == 1);
        outlet.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitUntil("Market 2's sections", () -> "100002".equals(com.zalnoria.fmtmanagers.android.GlobalValues.accountNumber)
                && !groupTexts(sections).contains("1 Units of inefficient equipment") && !groupTexts(sections).contains("Cooler purity"));
    }

    @Test
    public void aboutOutletFieldShowsItsSuggestionsWhenTheKeyboardOpensAfterGeneralInfoWasShown() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        MarketVisitCustomerFragment detail = openOutlet(home, list, 0);
        openTab(detail, "About outlet", AboutOutletFragment.class);
        openTab(detail, "General info", GeneralInfoOutletFragment.class);
        // the General info field leaving the screen keeps the About field's keyboard listener
        AboutOutletFragment about = openTab(detail, "About outlet", AboutOutletFragment.class);
        android.widget.AutoCompleteTextView outlet = about.requireView().findViewById(com.pelmenix.outlet.R.id.actv_outlet_selection);
        waitUntil("the outlets to pick", () -> outlet.getAdapter() != null && outlet.getAdapter().getCount() == 2);
        outlet.requestFocus();
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(home.getWindow().getDecorView(), new androidx.core.view.WindowInsetsCompat.Builder()
                .setInsets(androidx.core.view.WindowInsetsCompat.Type.ime(), androidx.core.graphics.Insets.of(0, 0, 0, 600)).build());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the suggestions show once the keyboard is up", outlet.isPopupShowing());
    }

    @Test
    public void actionListTabMergesTasksNotesRatingsPhotosAndCasesOfTheOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        MarketVisitCustomerFragment detail = openOutlet(home, list, 0);
        ActionListFragment actions = openTab(detail, "Action list", ActionListFragment.class);
        ListView rows = actions.requireView().findViewById(R.id.list_view_action_list);
        waitUntil("the action list (tasks 181, then photos 17 and cases 116)", () -> rows.getAdapter() != null && allTexts(rows).contains("Customer reports issue 1"));
        // notes (177) and ratings (179) stored after the tasks answer show when the tab is shown again
        openTab(detail, "Navigation", androidx.fragment.app.Fragment.class);
        ActionListFragment again = openTab(detail, "Action list", ActionListFragment.class);
        ListView rows2 = again.requireView().findViewById(R.id.list_view_action_list);
        android.widget.ListAdapter before = rows2.getAdapter();   // the list is rebuilt (17, then 116): wait for the new one
        waitUntil("the merged list", () -> rows2.getAdapter() != before && allTexts(rows2).contains("Shelf is well stocked") && allTexts(rows2).contains("Rating"));
        List<String> shown = allTexts(rows2);
        // Market 1's task, note, photo and its two open cases plus the closed one; nothing of Market 2
        assertTrue(shown.toString(), shown.containsAll(List.of("Check shelf 1", "Shelf is well stocked", "Image1700000000000.png", "Customer reports issue 1", "Online order missing (customer call)", "Customer reports issue 3")));
        assertTrue(shown.toString(), !shown.contains("Check shelf 2") && !shown.contains("Customer reports issue 2"));
        // solving a case (115) on a list that also holds the note and the rating (rows without an id) removes its row
        int row = rowOf(rows2, "Customer reports issue 1");
        rows2.performItemClick(null, row, row);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick(); // Solved
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the success toast", () -> home.getString(R.string.Success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(allTexts(rows2).contains("Shelf is well stocked") && !allTexts(rows2).contains("Customer reports issue 1"));
    }

    private static List<String> allTexts(ListView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    /** The report page shown inside the reports tab. */
    private static <F extends androidx.fragment.app.Fragment> F child(androidx.fragment.app.Fragment parent, Class<F> type) {
        for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    @Test
    public void reportsTabDrawsTheSalesTrendAndOpensAProfitStory() {
        // the refresh tap fetches the outlet's reports (101, gzip) and fills the chart
        OutletReportsFragment reports = refreshReports(0);
        com.github.mikephil.charting.charts.LineChart chart = child(reports, SalesTrendFragment.class).requireView().findViewById(R.id.line_chart_main);
        waitUntil("the sales trend", () -> reports.isReportsDataRefreshed && chart.getData() != null);
        List<? extends com.github.mikephil.charting.data.Entry> points = chart.getData().getDataSetByIndex(0).getYVals();
        assertEquals("this month's two rows of Market 1 summed (UC)", 42f, points.get(points.size() - 1).getVal(), 0.001f);

        // profit story (208, gzip): the 3-month summary first, then the invoice; a row opens its detail
        Spinner kind = reports.requireView().findViewById(R.id.spinner_reports);
        kind.setSelection(2);
        waitUntil("the profit story page", () -> child(reports, ProfitStoryFragment.class) != null);
        ListView stories = child(reports, ProfitStoryFragment.class).requireView().findViewById(R.id.listview_profit_story);
        waitUntil("the profit stories", () -> stories.getAdapter() != null && stories.getAdapter().getCount() == 2);
        stories.performItemClick(stories.getAdapter().getView(1, null, stories), 1, 1);
        ProfitStoryDetailActivity detail = next(ProfitStoryDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), texts(detail.getWindow().getDecorView()).contains("INV-1"));
    }

    /** Rule: an outlet the report server has no rows for (an empty list) gets empty reports, not an error that signs the user out. */
    @Test
    public void reportsOfAnOutletWithoutDataAreEmpty() {
        OutletReportsFragment reports = refreshReports(1);
        waitUntil("the reports fetched", () -> reports.isReportsDataRefreshed);
        assertTrue(com.zalnoria.fmtmanagers.ui.fragment.reports.FetchReports.getInstance().getSalesTrends().isEmpty());
    }

    /** The Reports tab of the given row of the outlets around the SD, on its sales trend page, with refresh tapped. */
    private OutletReportsFragment refreshReports(int row) {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        OutletReportsFragment reports = openTab(openOutlet(home, list, row), "Reports", OutletReportsFragment.class);
        waitUntil("the sales trend page", () -> child(reports, SalesTrendFragment.class) != null);
        reports.requireView().findViewById(R.id.image_refresh_report).performClick();
        return reports;
    }

    @Test
    public void presellerRowDialsThePresellerOfTheOpenOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        // Market 2's preseller (not the first outlet's)
        AboutOutletFragment about = openTab(openOutlet(home, list, 1), "About outlet", AboutOutletFragment.class);
        androidx.recyclerview.widget.RecyclerView rows = about.requireView().findViewById(com.pelmenix.outlet.R.id.rv_about_outlet);
        waitUntil("the outlet rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // each row bound as the list binds it on screen; the preseller row is tapped
        View row = null;
        androidx.recyclerview.widget.RecyclerView.Adapter a = rows.getAdapter();
        for (int i = 0; i < a.getItemCount() && row == null; i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder(rows, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (texts(h.itemView).contains("Outlet preseller")) row = h.itemView;
        }
        assertTrue("the preseller row", row != null);
        row.performClick();
        // the call sheet (a bottom sheet laid over the screen) once SOQL 38 has answered
        View decor = home.getWindow().getDecorView();
        waitUntil("the call sheet", () -> decor.findViewById(R.id.field_tracking_call) != null);
        assertEquals(app.getString(R.string.callWihtPhone) + " (+905550000102)", ((android.widget.TextView) decor.findViewById(R.id.field_tracking_call)).getText().toString());
        decor.findViewById(R.id.field_tracking_call).performClick();
        android.content.Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+905550000102", dial.getData().toString());
    }

    @Test
    public void picosTabShowsTheRecordPagesSignedInWithTheSalesforceSession() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        PicosFragment picos = openTab(openOutlet(home, list, 0), "PICOS", PicosFragment.class);
        // the last record's category (Shelf) gives the shelf / display / cooler tabs; its pages live in its own child manager
        TabLayout tabs = picos.requireView().findViewById(R.id.picos_tabLayout);
        waitUntil("the PICOS tabs (201)", () -> tabs.getTabCount() == 3);
        PicosNestedFragment shelf = openTab(picos.getChildFragmentManager(), PicosNestedFragment.class);
        ListView pages = shelf.requireView().findViewById(R.id.listview_picos);
        waitUntil("the shelf page", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        View page = pages.getAdapter().getView(0, null, pages);
        android.webkit.WebView web = page.findViewById(R.id.picos_image);
        // the image address is taken out of the record's HTML, and the WebView carries the session as the sid cookie
        assertEquals("https://zoom.file.force.com/servlet/rtaImage?eid=a0P1000000PIC01&feoid=00N1000000RTA01&refid=0EM1000000IMG01", shadowOf(web).getLastLoadedUrl());
        String server = com.salesforce.androidsdk.app.SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser().getInstanceServer();
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(server), android.webkit.CookieManager.getInstance().getCookie(server).contains("sid=sf-access-sd"));
    }

    /** Rule: each group that has records gets its tab, whatever the last record's category (Market 2: a shelf record, then a general one). */
    @Test
    public void picosTabsShowEveryGroupThatHasRecords() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        PicosFragment picos = openTab(openOutlet(home, list, 1), "PICOS", PicosFragment.class);
        TabLayout tabs = picos.requireView().findViewById(R.id.picos_tabLayout);
        waitUntil("the PICOS tabs (201)", () -> tabs.getTabCount() == 4);
        assertEquals(home.getString(R.string.picos_tab_general), tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void navigationTabDrawsTheRouteAndOffersTheMapApps() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        ListView list = searchThisArea(home);
        com.zalnoria.fmtmanagers.ui.fragment.NavigationFragment nav = openTab(openOutlet(home, list, 0), "Navigation", com.zalnoria.fmtmanagers.ui.fragment.NavigationFragment.class);
        com.google.android.gms.maps.MapView mapView = nav.requireView().findViewById(R.id.mapView);
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        // the next fix starts the route from the device to Market 1
        placeDevice(41.0101, 28.9701);
        waitUntil("the route", () -> map[0] != null && !map[0].getPolylines().isEmpty());
        List<com.google.android.gms.maps.model.LatLng> route = map[0].getPolylines().get(0).getPoints();
        assertEquals(41.0101, route.get(0).latitude, 1e-9);
        assertEquals(41.01, route.get(route.size() - 1).latitude, 1e-9);
        assertTrue(map[0].getMarkers().stream().anyMatch(m -> "Market 1\n100001".equals(m.getTitle())));
        // "3D navigation": a chooser of the map apps, Google Maps first, Yandex Navi and Waze as extras
        nav.requireView().findViewById(R.id.text3dNavigation).performClick();
        android.content.Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent google = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=41.01,28.97", google.getDataString());
        assertEquals(2, chooser.getParcelableArrayExtra(android.content.Intent.EXTRA_INITIAL_INTENTS).length);
    }

    @Test
    public void tappingAMarkersInfoWindowOpensItsOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        searchThisArea(home);
        GoogleMap map = mapOf(shown(home, OutletListFragment.class));
        waitUntil("the markers", () -> map.getMarkers().size() == 2);
        com.google.android.gms.maps.model.Marker market2 = map.getMarkers().stream().filter(m -> m.getPosition().latitude == 41.02).findFirst().get();
        // the marker is titled "account number - name", which the info window tap looks up
        assertEquals("100002 - Market 2", market2.getTitle());
        map.clickMarker(market2);
        map.clickInfoWindow(market2);
        waitUntil("the outlet detail", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        assertEquals("0011000000OUT002", com.zalnoria.fmtmanagers.android.GlobalValues.outletId);
    }

    /** Job: the new-customer screen, reached by the app's ADD_NEW_CUSTOMER event (the list's button for it is hidden): channels (130), the nearest outlet (SOQL 4), a task for it naming the new customer. */
    @Test
    public void theNewCustomerScreenFindsTheNearestOutletAndAssignsItATask() {
        MainMenuActivity home = signInToHome(SD_USER);
        placeDevice(41.0101, 28.9701);
        home.sendEvent("ADD_NEW_CUSTOMER");
        waitUntil("the new customer screen", () -> shown(home, NewCustomerFragment.class) != null);
        View screen = shown(home, NewCustomerFragment.class).requireView();
        Spinner channels = screen.findViewById(R.id.spn_main_channel);
        waitUntil("the channels (130)", () -> channels.getAdapter().getCount() > 0);
        ((EditText) screen.findViewById(R.id.new_customer_name)).setText("Corner Shop");
        waitUntil("the task dialog for the nearest outlet (SOQL 4)", () -> {
            screen.findViewById(R.id.assign_task).performClick();
            return ShadowDialog.getLatestDialog() instanceof DialogAssignTask;
        });
        EditText comment = ShadowDialog.getLatestDialog().findViewById(R.id.edt_comments);
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("Corner Shop"));
        // the nearest outlet's pin stands at its position (41.01, 28.97)
        GoogleMap[] map = new GoogleMap[1];
        ((com.google.android.gms.maps.SupportMapFragment) shown(home, NewCustomerFragment.class).getChildFragmentManager().findFragmentById(R.id.new_customer_map)).getMapAsync(m -> map[0] = m);
        waitUntil("the map", () -> map[0] != null);
        assertTrue(map[0].getMarkers().stream().anyMatch(m -> "Market 1".equals(m.getTitle()) && m.getPosition().latitude == 41.01));
    }
}
