package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmenix.common.callcenter.dialog.CCIDialog;
import com.pelmenix.common.callcenter.dialog.CCIRichDialog;
import com.pelmenix.common.utils.ForbiddenWordManager;
import com.pelmenix.taskandcases.adapter.TaskAndCaseAdapter;
import com.pelmenix.taskandcases.cases.CaseFragment;
import com.pelmenix.taskandcases.cases.detail.CaseDetailDialogFragment;
import com.pelmenix.taskandcases.cases.filter.CaseFilterDialogFragment;
import com.pelmenix.taskandcases.domain.model.common.AssignmentType;
import com.pelmenix.taskandcases.domain.model.common.ReadState;
import com.pelmenix.taskandcases.domain.model.common.Status;
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem;
import com.pelmenix.taskandcases.tasks.TasksFragment;
import com.pelmenix.taskandcases.tasks.assigned.AssignedToMeTasksFragment;
import com.pelmenix.taskandcases.tasks.created.CreatedByMeTasksFragment;
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogFragment;
import com.pelmenix.taskandcases.tasks.detail.commenthistory.TaskCommentHistoryFragment;
import com.pelmenix.taskandcases.tasks.filter.TaskFilterDialogFragment;
import com.salesforce.androidsdk.config.SessionConfigManager;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServers;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;
import com.zalnoria.fmtmanagers.offline.model.ChiefRoot;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.DrawerMenuFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.PlannedVisitsFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.VisitHistoryFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.ActionListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** My Job (visit plan, visit history, tasks, cases) from the home screen, and the middleware client. */
public class MyJobTest extends AppTestBase {


    @Test
    public void visitPlanShowsTodaysPlanMarksVisitedOutletsAndOpensOne() {
        MainMenuActivity home = signInToHome(SD_USER);
        PlannedVisitsFragment plan = openJob(home, R.string.jobs_menu_visit_plan, PlannedVisitsFragment.class);
        GridView grid = plan.requireView().findViewById(R.id.planned_visit_list_fragment);
        waitUntil("today's planned visits", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // the grid is drawn before the visit history (14) arrives and is not redrawn then: tap today's tab again
        int[] days = {R.id.layout_pts, R.id.layout_sali, R.id.layout_carsamba, R.id.layout_persembe, R.id.layout_cuma, R.id.layout_cts, R.id.layout_pazar};
        View today = plan.requireView().findViewById(days[LocalDate.now().getDayOfWeek().getValue() - 1]);
        waitUntil("Market 1 marked visited (14)", () -> today.performClick() && MyJobTest.<ChiefRoot>items(grid.getAdapter()).get(0).isVisited());
        List<ChiefRoot> rows = items(grid.getAdapter());
        // the visit history (14) has an ended visit to Market 1 this week, none to Market 2
        assertEquals("Market 1", rows.get(0).getCustName());
        assertTrue(rows.get(0).isVisited());
        assertEquals("Market 2", rows.get(1).getCustName());
        assertFalse(rows.get(1).isVisited());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitUntil("the outlet's market visit screen", () -> shown(home, MarketVisitCustomerFragment.class) != null);
    }

    @Test
    public void aCaseClosedMeanwhileIsRefusedOnTheOutletActionList() {
        MainMenuActivity home = signInToHome(SD_USER);
        PlannedVisitsFragment plan = openJob(home, R.string.jobs_menu_visit_plan, PlannedVisitsFragment.class);
        GridView grid = plan.requireView().findViewById(R.id.planned_visit_list_fragment);
        waitUntil("today's planned visits", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.performItemClick(grid.getChildAt(0), 0, 0); // Market 1
        waitUntil("the outlet's market visit screen", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        ActionListFragment actions = openTab(shown(home, MarketVisitCustomerFragment.class), "Action list", ActionListFragment.class);
        ListView rows = actions.requireView().findViewById(R.id.list_view_action_list);
        waitUntil("the outlet's cases (116)", () -> rowOf(rows, "Customer reports issue 1") >= 0);

        // someone closes CASE01 on the server; solving it here gets the stand-in's generic error (400, code 9876)
        serverRecord("cases", "5001000000CASE01").addProperty("Status", "Closed");
        int row = rowOf(rows, "Customer reports issue 1");
        rows.performItemClick(null, row, row);
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.edt_dialog_case)).setText("Cooler fixed");
        notes.findViewById(R.id.btnPositive).performClick(); // Solved
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the already-closed toast (onFailureWithGenericError)", () -> home.getString(R.string.alreadyClosedMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rowOf(rows, "Customer reports issue 1") >= 0);
        assertEquals("Closed", serverRecord("cases", "5001000000CASE01").get("Status").getAsString());
    }

    @Test
    public void visitHistoryListsLoadedVisitsSortsAndFiltersByDate() {
        MainMenuActivity home = signInToHome(SD_USER);
        // the history is what the visit plan loaded (14); the drawer opens it
        openJob(home, R.string.jobs_menu_visit_plan, PlannedVisitsFragment.class);
        waitUntil("the visit history to load", () -> com.zalnoria.fmtmanagers.android.GlobalValues.sfUserData.getVisitHistory().size() == 3);
        drawerMyJob(home, R.string.VisitHistory);
        VisitHistoryFragment history = waitFor(home, VisitHistoryFragment.class);
        ListView list = history.requireView().findViewById(R.id.listview_visit_history);
        assertEquals(3, list.getAdapter().getCount());

        history.requireView().findViewById(R.id.layout_sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sortByName).performClick();
        assertEquals(List.of("Cafe 3", "Market 1", "Market 2"), outletNames(list));
        history.requireView().findViewById(R.id.layout_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sortByName).performClick();
        assertEquals(List.of("Market 2", "Market 1", "Cafe 3"), outletNames(list));

        // the date picker opens on today: OK keeps today's visits only
        history.requireView().findViewById(R.id.layout_select_date).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the date filter", () -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("Market 1"), outletNames(list));
        assertEquals(LocalDate.now().toString(), ((VisitHistory) list.getAdapter().getItem(0)).getDate());
    }

    @Test
    public void tasksListAssignedAndTeamTasksThenFilterSortAndCreatedByMe() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_tasks, TasksFragment.class);
        RecyclerView assigned = waitFor(home, AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvAssignedToMeTasks);
        waitUntil("the assigned and team tasks", () -> ids(assigned).size() == 3);
        // 192 (mine) and 194 (my team's) merged; open ones by date, newest first, then the closed one;
        // "In Progress" is no task status the app knows, so TASK02 is left out
        assertEquals(List.of("00T1000000TASK01", "00T1000000TASK05", "00T1000000TASK04"), ids(assigned));
        assertEquals(AssignmentType.TEAM_TASK, items(assigned).get(1).getType());

        shownAny(home.getSupportFragmentManager(), AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.llOutletName).performClick();
        waitUntil("the outlet sort", () -> ids(assigned).get(0).equals("00T1000000TASK05"));
        assertEquals(List.of("00T1000000TASK05", "00T1000000TASK01", "00T1000000TASK04"), ids(assigned));

        // filter: my tasks only (team tasks unticked)
        shownAny(home.getSupportFragmentManager(), AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.fabFilter).performClick();
        TaskFilterDialogFragment filter = waitFor(home, TaskFilterDialogFragment.class);
        filter.requireView().findViewById(com.pelmenix.tasksandcases.R.id.cb_task).performClick();
        filter.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_apply).performClick();
        waitUntil("the filter", () -> ids(assigned).size() == 2);
        assertFalse(ids(assigned).contains("00T1000000TASK05"));

        TabLayout tabs = shown(home, TasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecyclerView created = waitFor(home, CreatedByMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvCreatedByMeTasks);
        waitUntil("the tasks I created (193)", () -> ids(created).equals(List.of("00T1000000TASK03")));
    }

    @Test
    public void openingATaskMarksItReadAndUpdatingItChecksForbiddenWords() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_tasks, TasksFragment.class);
        RecyclerView list = waitFor(home, AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvAssignedToMeTasks);
        waitUntil("the tasks", () -> ids(list).size() == 3);
        assertFalse(items(list).get(0).getReadState() == ReadState.NOT_VISIBLE);
        clickRow(list, 0);
        TaskDetailDialogFragment detail = waitFor(home, TaskDetailDialogFragment.class);
        waitUntil("the task marked read (214)", () -> items(list).get(0).getReadState() == ReadState.NOT_VISIBLE);
        assertEquals(true, serverRecord("tasks", "00T1000000TASK01").get("IsRead__c").getAsBoolean());

        ((EditText) detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.et_comment)).setText("Put Pepsi on the shelf");
        detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_save).performClick();
        waitUntil("the forbidden-word dialog", () -> shownAny(detail.getChildFragmentManager(), CCIRichDialog.class) != null);
        assertEquals("Open", serverRecord("tasks", "00T1000000TASK01").get("Status").getAsString());

        ((EditText) detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.et_comment)).setText("Shelf fixed");
        ((Spinner) detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.spn_status)).setSelection(1); // Completed
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_save).performClick();
        waitUntil("the update (215)", () -> "Completed".equals(serverRecord("tasks", "00T1000000TASK01").get("Status").getAsString()));
        assertEquals("Shelf fixed", serverRecord("tasks", "00T1000000TASK01").get("Description").getAsString());
        // now in the closed group, the newer of the two closed tasks
        waitUntil("the task to move to the closed group", () -> item(list, "00T1000000TASK01").getStatus() == Status.Completed.INSTANCE);
        assertEquals(List.of("00T1000000TASK05", "00T1000000TASK01", "00T1000000TASK04"), ids(list));
    }

    @Test
    public void aClosedTaskShowsItsCommentHistoryAndPhoto() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_tasks, TasksFragment.class);
        RecyclerView list = waitFor(home, AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvAssignedToMeTasks);
        waitUntil("the tasks", () -> ids(list).size() == 3);
        clickRow(list, 2); // TASK04, completed
        TaskDetailDialogFragment detail = waitFor(home, TaskDetailDialogFragment.class);
        View photo = detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_photo);
        waitUntil("the task image (220)", photo::isEnabled);
        View history = detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.tv_comment_history);
        waitUntil("the comment history (219)", history::hasOnClickListeners);
        history.performClick();
        TaskCommentHistoryFragment comments = waitFor(detail.getChildFragmentManager(), TaskCommentHistoryFragment.class);
        RecyclerView rows = comments.requireView().findViewById(com.pelmenix.tasksandcases.R.id.rv_comment_history);
        waitUntil("the comment rows", () -> rows.getChildCount() == 1);
        assertTrue(texts(rows).toString(), texts(rows).contains("Cooler replaced"));
    }

    @Test
    public void casesListMyTeamAndClosedCasesAndFilterByType() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_cases, CaseFragment.class);
        RecyclerView list = shown(home, CaseFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvCases);
        // 114 (mine, open), 119 (my team's), 118 (closed in the last 90 days); open first by date, then closed/escalated
        waitUntil("the cases", () -> ids(list).size() == 6);
        assertEquals(List.of("5001000000CASE01", "5001000000CASE04", "5001000000CASE05", "5001000000CASE06", "5001000000CASE02", "5001000000CASE03"), ids(list));
        assertEquals(AssignmentType.TEAM_CASE, items(list).get(3).getType());
        assertEquals(TaskAndCaseAdapterItem.DataSource.CLOSED_CASES, items(list).get(5).getDataSource());

        shown(home, CaseFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.fabFilter).performClick();
        CaseFilterDialogFragment filter = waitFor(home, CaseFilterDialogFragment.class);
        // the filter's date range starts as today only: widen it to the last week
        filter.requireView().findViewById(com.pelmenix.tasksandcases.R.id.cl_start_date_picker).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate from = LocalDate.now().minusDays(7);
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.requireView().findViewById(com.pelmenix.tasksandcases.R.id.cb_team_case).performClick();
        filter.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_apply).performClick();
        waitUntil("team cases only", () -> ids(list).equals(List.of("5001000000CASE06")));

        // unticking the team box again leaves both boxes unticked, as at the start: no type is left out
        shown(home, CaseFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.fabFilter).performClick();
        CaseFilterDialogFragment again = waitFor(home, CaseFilterDialogFragment.class);
        again.requireView().findViewById(com.pelmenix.tasksandcases.R.id.cb_team_case).performClick();
        again.requireView().findViewById(com.pelmenix.tasksandcases.R.id.btn_apply).performClick();
        waitUntil("my and team cases", () -> ids(list).contains("5001000000CASE06") && ids(list).size() > 1);
    }

    @Test
    public void updatingCasesSolvesClosesSendsBackAndSendsToNextLevel() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_cases, CaseFragment.class);
        RecyclerView list = shown(home, CaseFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvCases);
        waitUntil("the cases", () -> ids(list).size() == 6);

        // a product complaint: opening it marks it read (207), "send to next level" removes it from my list
        caseAction(home, list, "5001000000CASE04", "Please check the batch", com.pelmenix.tasksandcases.R.string.tasks_and_cases_send_to_next_level);
        waitUntil("the case to leave the list", () -> !ids(list).contains("5001000000CASE04"));
        assertEquals("In Process", serverRecord("cases", "5001000000CASE04").get("Status").getAsString());
        assertEquals("sendnext", serverRecord("cases", "5001000000CASE04").get("LastAction").getAsString());
        assertTrue(serverRecord("cases", "5001000000CASE04").get("IsRead").getAsBoolean());

        // field execution: close keeps it in the list, now closed
        caseAction(home, list, "5001000000CASE01", "Done on site", com.pelmenix.tasksandcases.R.string.tasks_and_cases_close_case);
        waitUntil("the closed case", () -> item(list, "5001000000CASE01").getStatus() == Status.Closed.INSTANCE);
        assertEquals("Closed", serverRecord("cases", "5001000000CASE01").get("Status").getAsString());

        // a CCI Next case leaves the list whatever the action (solve)
        caseAction(home, list, "5001000000CASE05", "Order placed again", com.pelmenix.tasksandcases.R.string.tasks_and_cases_solve);
        waitUntil("the solved case to leave the list", () -> !ids(list).contains("5001000000CASE05"));
        assertEquals("Solved", serverRecord("cases", "5001000000CASE05").get("Status").getAsString());
    }

    @Test
    public void aCaseClosedMeanwhileIsRefusedAndStaysAsItWas() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, R.string.jobs_menu_cases, CaseFragment.class);
        RecyclerView list = shown(home, CaseFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvCases);
        waitUntil("the cases", () -> ids(list).size() == 6);
        // someone closes CASE01 on the server; our update gets the stand-in's generic error (400, code 9876)
        serverRecord("cases", "5001000000CASE01").addProperty("Status", "Closed");
        caseAction(home, list, "5001000000CASE01", "Not mine", com.pelmenix.tasksandcases.R.string.tasks_and_cases_not_belong_to_me);
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ids(list).contains("5001000000CASE01"));
        assertEquals("Closed", serverRecord("cases", "5001000000CASE01").get("Status").getAsString());
    }

    @Test
    public void anExpiredMiddlewareTokenIsRefreshedOnceAndTheCallRetried() {
        MainMenuActivity home = signInToHome(SD_USER);
        SessionConfigManager config = SessionConfigManager.getInstance(app);
        config.setPrefFmtLoginAccessToken("mw-expired-sd");
        openJob(home, R.string.jobs_menu_tasks, TasksFragment.class);
        RecyclerView list = waitFor(home, AssignedToMeTasksFragment.class).requireView().findViewById(com.pelmenix.tasksandcases.R.id.rvAssignedToMeTasks);
        waitUntil("the tasks after the refresh", () -> ids(list).size() == 3);
        assertTrue(config.getPrefFmtLoginAccessToken(), config.getPrefFmtLoginAccessToken().startsWith("mw-"));
        assertFalse(config.getPrefFmtLoginAccessToken().equals("mw-expired-sd"));
    }

    @Test
    public void withoutNetworkTheVisitPlanReportsTheConnectionError() throws Exception {
        MainMenuActivity home = signInToHome(SD_USER);
        StubServers.stop();
        openJob(home, R.string.jobs_menu_visit_plan, PlannedVisitsFragment.class);
        waitUntil("the network error toast", () -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // the failed requests start the rest of the chain; the progress goes once all five have failed
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && noProgress());
    }

    @Test
    public void forbiddenWordsAreFoundOnlyForTurkeyWhateverTheCaseAndSpacing() {
        ForbiddenWordManager words = ForbiddenWordManager.INSTANCE;
        assertTrue(words.hasForbiddenWord("Bu noktada PEPSI var", "TR"));
        assertTrue(words.hasForbiddenWord("pazar   payı kazan", "TR"));
        assertTrue(words.hasForbiddenWord("KIPKIRMIZI raf", "TR"));
        assertFalse(words.hasForbiddenWord("Bu noktada PEPSI var", "KZ"));
        assertFalse(words.hasForbiddenWord("Raf düzenlendi", "TR"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Drawer "My Job" group, then the child with the given text. */
    private void drawerMyJob(MainMenuActivity home, int childRes) {
        DrawerMenuFragment drawer = shownAny(home, DrawerMenuFragment.class);
        ExpandableListView list = drawer.requireView().findViewById(R.id.expandableListView);
        String group = home.getString(R.string.MyJob), child = home.getString(childRes);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (!group.equals(String.valueOf(list.getExpandableListAdapter().getGroup(g)))) continue;
            list.expandGroup(g);
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                if (child.equals(String.valueOf(list.getExpandableListAdapter().getChild(g, c)))) {
                    list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
                    return;
                }
            }
        }
        throw new AssertionError("no drawer item " + group + " / " + child);
    }

    private static <F extends Fragment> F shownAny(MainMenuActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<TaskAndCaseAdapterItem> items(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((TaskAndCaseAdapter) list.getAdapter()).getCurrentList();
    }

    private static List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (TaskAndCaseAdapterItem i : items(list)) out.add(i.getId());
        return out;
    }

    private static TaskAndCaseAdapterItem item(RecyclerView list, String id) {
        for (TaskAndCaseAdapterItem i : items(list)) if (id.equals(i.getId())) return i;
        throw new AssertionError("no row " + id);
    }

    /** Scrolls the row into view (as a user would) and taps it. */
    private void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position + " laid out", () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens the case, writes the comment, taps the action button and confirms. */
    private void caseAction(MainMenuActivity home, RecyclerView list, String caseId, String comment, int buttonText) {
        clickRow(list, ids(list).indexOf(caseId));
        CaseDetailDialogFragment detail = waitFor(home.getSupportFragmentManager(), CaseDetailDialogFragment.class);
        ((EditText) detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.et_comment)).setText(comment);
        RecyclerView buttons = detail.requireView().findViewById(com.pelmenix.tasksandcases.R.id.rv_detail_buttons);
        String label = home.getString(buttonText);
        View[] button = new View[1];
        waitUntil("the button " + label, () -> (button[0] = rowWithText(buttons, label)) != null);
        clickable(button[0]).performClick();
        CCIDialog confirm = waitFor(detail.getChildFragmentManager(), CCIDialog.class);
        confirm.requireView().findViewById(com.pelmenix.common.R.id.btn_positive).performClick();
        waitUntil("the case dialog to close", () -> !detail.isAdded());
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** The stand-in's record in a middleware collection (the server's view after the app's writes). */
    private static JsonObject serverRecord(String collection, String id) {
        for (JsonElement e : StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray(collection)) {
            if (id.equals(e.getAsJsonObject().get("Id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + collection + " record " + id);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Adapter adapter) {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) out.add((T) adapter.getItem(i));
        return out;
    }

    private static List<String> outletNames(ListView list) {
        List<String> out = new ArrayList<>();
        for (VisitHistory v : MyJobTest.<VisitHistory>items(list.getAdapter())) out.add(v.getOutlet__r().getName());
        return out;
    }
}
