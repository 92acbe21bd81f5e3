package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import android.widget.ListView;
import android.widget.GridView;
import com.zalnoria.fmtmanagers.offline.model.PlannedVisitModel;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs.PlannedVisitsFragment;

import androidx.fragment.app.Fragment;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.OutletListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;

import com.google.gson.JsonObject;
import stubserver.StubServers;
import android.widget.EditText;
import com.pelmenix.feature.core.ui.outletvisitdialog.OutletVisitDialogFragment;
import com.zalnoria.fmtmanagers.ui.fragment.MainMenuContentFragment;
import org.junit.Test;

import java.util.List;

import io.realm.Realm;

/** Market visit, evaluation, return products, new customer, and the offline queue. */
public class MarketVisitTest extends OutletVisitTestBase {

    private static <F extends Fragment> F tab(MarketVisitCustomerFragment detail, Class<F> type) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static List<PendingRequestModel> queued() {
        return Realm.getDefaultInstance().where(PendingRequestModel.class).findAll();
    }

    private View aboutTab(MainMenuActivity home) {
        return aboutTab(openOutlet(home, 0));
    }

    private View aboutTab(MarketVisitCustomerFragment detail) {
        Class<com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment> about = com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment.class;
        waitUntil("the about tab", () -> tab(detail, about) != null);
        View view = tab(detail, about).requireView();
        waitUntil("the start button", () -> view.findViewById(R.id.btn_start_visit).hasOnClickListeners());
        return view;
    }

    private static JsonObject visit(String id) {
        return StubServers.salesforce().byId(id);
    }

    private static PendingRequestModel row(int taskId) {
        return queued().stream().filter(m -> m.getTaskId() == taskId).findFirst().orElse(null);
    }

    /** Job: market visit start then end, through the offline queue (42/1025, 41/1024) to the Salesforce stand-in. */
    @Test
    public void startAndEndAVisit() {
        MainMenuActivity home = signInToHome(SD_USER);
        View about = aboutTab(home);
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the end button", () -> about.findViewById(R.id.btn_end_visit).isShown());
        assertFalse(about.findViewById(R.id.btn_start_visit).isShown());
        PendingRequestModel start = row(42);
        assertEquals(1025, (int) start.getRequestType());
        assertEquals("a started visit stays queued until it ends", 0, (int) start.getState());
        String tempId = start.getParams2();

        about.findViewById(R.id.btn_end_visit).performClick();
        waitUntil("the visit sent", () -> queued().stream().allMatch(m -> m.getState() == 1));
        String visitId = row(42).getParams1();
        assertNotEquals(tempId, visitId);
        JsonObject sent = visit(visitId);
        assertEquals("0011000000OUT001", sent.get("Outlet__c").getAsString());
        assertEquals(sent.get("StartDate__c").getAsString().length(), sent.get("EndDate__c").getAsString().length());
        assertEquals(1024, (int) row(41).getRequestType());
        assertTrue(about.findViewById(R.id.btn_start_visit).isShown());
    }

    /** Job: cancel a started visit with a note. */
    @Test
    public void cancelAVisitWithANote() {
        MainMenuActivity home = signInToHome(SD_USER);
        View about = aboutTab(home);
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the cancel button", () -> about.findViewById(R.id.btn_cancel_visit).isShown());
        about.findViewById(R.id.btn_cancel_visit).performClick();
        MarketVisitCustomerFragment detail = shown(home, MarketVisitCustomerFragment.class);
        Fragment aboutFragment = tab(detail, com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment.class);
        waitUntil("the cancel dialog", () -> aboutFragment.getChildFragmentManager().findFragmentByTag("AboutOutletCancelDialog") != null);
        View dialog = aboutFragment.getChildFragmentManager().findFragmentByTag("AboutOutletCancelDialog").requireView();
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("a cancel needs a note", null, row(41));
        ((EditText) dialog.findViewById(R.id.et_note)).setText("Shop closed");
        dialog.findViewById(R.id.btn_save).performClick();
        waitUntil("the cancel sent", () -> row(41) != null && row(41).getState() == 1);
        JsonObject sent = visit(row(42).getParams1());
        assertTrue(sent.get("IsCancelled__c").getAsBoolean());
        assertEquals("Shop closed", sent.get("CancelNote__c").getAsString());
        assertFalse(sent.has("EndDate__c"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7000));   // past the idle timeout
        assertEquals("the cancelled visit is not ended by the timeout", 1, queued().stream().filter(m -> m.getTaskId() == 41).count());
    }

    /** Job: a visit started at an outlet of this week's plan marks the planned visit visited; a cancel gives the earlier mark back. */
    @Test
    public void aVisitToAPlannedOutletMarksThePlannedVisitAndACancelGivesTheMarkBack() {
        MainMenuActivity home = signInToHome(SD_USER);
        PlannedVisitsFragment plan = openJob(home, R.string.jobs_menu_visit_plan, PlannedVisitsFragment.class);
        GridView grid = plan.requireView().findViewById(R.id.planned_visit_list_fragment);
        waitUntil("today's planned visits", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        PlannedVisitModel market2 = com.zalnoria.fmtmanagers.android.GlobalValues.sfUserData.getPlannedVisits().stream()
                .filter(v -> "0011000000OUT002".equals(v.getAccount().getId())).findFirst().orElseThrow();
        assertFalse(market2.isVisited());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        waitUntil("the outlet's market visit screen", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        View about = aboutTab(shown(home, MarketVisitCustomerFragment.class));
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the cancel button", () -> about.findViewById(R.id.btn_cancel_visit).isShown());
        assertTrue(market2.isVisited());
        about.findViewById(R.id.btn_cancel_visit).performClick();
        Fragment aboutFragment = tab(shown(home, MarketVisitCustomerFragment.class), com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment.class);
        waitUntil("the cancel dialog", () -> aboutFragment.getChildFragmentManager().findFragmentByTag("AboutOutletCancelDialog") != null);
        View dialog = aboutFragment.getChildFragmentManager().findFragmentByTag("AboutOutletCancelDialog").requireView();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("Shop closed");
        dialog.findViewById(R.id.btn_save).performClick();
        waitUntil("the cancel sent", () -> row(41) != null && row(41).getState() == 1);
        assertFalse(market2.isVisited());
    }

    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** A visit started and ended offline waits in the queue; when the network returns it is sent, the end under the server's id. */
    @Test
    public void aVisitQueuedOfflineIsSentWhenTheNetworkReturns() {
        MainMenuActivity home = signInToHome(SD_USER);
        View about = aboutTab(home);
        network(false);
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the end button", () -> about.findViewById(R.id.btn_end_visit).isShown());
        about.findViewById(R.id.btn_end_visit).performClick();
        waitUntil("the end queued", () -> row(41) != null);
        String tempId = row(42).getParams2();
        assertTrue(row(41).getJsonBody().contains(tempId));
        int before = StubServers.salesforce().records("Visit__c").size();
        for (int i = 0; i < 20; i++) waitUntil("idle", () -> true);
        assertEquals("nothing is sent offline", 0, (int) row(42).getState());
        assertEquals(before, StubServers.salesforce().records("Visit__c").size());

        network(true);
        waitUntil("the queue sent", () -> queued().stream().allMatch(m -> m.getState() == 1));
        String visitId = row(42).getParams1();
        assertNotEquals(tempId, visitId);
        assertFalse(row(41).getJsonBody().contains(tempId));
        assertTrue(visit(visitId).has("EndDate__c"));
        assertEquals(before + 1, StubServers.salesforce().records("Visit__c").size());
    }

    /** Rule: an idle visit is closed by the timer, and its end is capped at two hours after its start (and at the end of its day). */
    @Test
    public void anIdleVisitIsClosedByTheTimeoutCappedAtTwoHours() throws Exception {
        MainMenuActivity home = signInToHome(SD_USER);
        View about = aboutTab(home);
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the end button", () -> about.findViewById(R.id.btn_end_visit).isShown());
        // the visit began three hours ago (the timer only measures idle time; the clock here does not move)
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        long start = (System.currentTimeMillis() - Duration.ofHours(3).toMillis()) / 1000 * 1000;
        com.salesforce.androidsdk.config.SessionConfigManager.getInstance(app).setPrefStartVisitDate(f.format(start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6000));
        home.onUserInteraction();   // a touch restarts the countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6000));
        assertEquals("not yet timed out", null, row(41));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(900));
        waitUntil("the timeout end sent", () -> row(41) != null && row(41).getState() == 1);
        JsonObject sent = visit(row(42).getParams1());
        java.util.Calendar endOfDay = java.util.Calendar.getInstance(Locale.US);
        endOfDay.setTimeInMillis(start);
        endOfDay.set(java.util.Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(java.util.Calendar.MINUTE, 59);
        endOfDay.set(java.util.Calendar.SECOND, 59);
        endOfDay.set(java.util.Calendar.MILLISECOND, 0);
        long expected = Math.min(start + Duration.ofHours(2).toMillis(), endOfDay.getTimeInMillis());
        assertEquals(f.format(expected), sent.get("EndDate__c").getAsString());
        assertFalse(com.zalnoria.fmtmanagers.android.GlobalValues.isVisitActive);
    }

    /** Job: rate the outlet on the Evaluation tab; the rating is written to Salesforce at once (21). */
    @Test
    public void rateAnOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 0);
        View evaluation = openTab(detail, "Evaluation", com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment.class).requireView();
        int before = StubServers.salesforce().records("Task").size();
        android.widget.RatingBar rating = evaluation.findViewById(R.id.rating_bar_evaluation);
        rating.setRating(4);
        waitUntil("the rating saved", () -> StubServers.salesforce().records("Task").size() == before + 1);
        JsonObject task = StubServers.salesforce().records("Task").get(before);
        assertEquals("4", task.get("Rating__c").getAsString());
        assertEquals("0011000000OUT001", task.get("WhatId").getAsString());
        assertEquals("Evaluation", task.get("Subject").getAsString());
    }

    /** Job: a note on the Evaluation tab goes through the offline queue (22/1010) to Salesforce. */
    @Test
    public void addANoteToAnOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 0);
        View evaluation = openTab(detail, "Evaluation", com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment.class).requireView();
        evaluation.findViewById(R.id.fab_add_note).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the note dialog", dialog);
        ((EditText) dialog.findViewById(R.id.edt_add_note)).setText("Cooler is empty");
        dialog.findViewById(R.id.post_outlet_note).performClick();
        waitUntil("the note sent", () -> row(22) != null && row(22).getState() == 1);
        assertEquals(1010, (int) row(22).getRequestType());
        assertTrue(StubServers.salesforce().records("Note").stream().anyMatch(n -> n.toString().contains("Cooler is empty")
                && n.toString().contains("0011000000OUT001")));
    }

    /** Back pops the content only when its fade-out ends; Robolectric draws no frames, so the animation is run here by hand. */
    private static void finishTheFadeOut(MainMenuActivity home) {
        android.view.animation.Animation fade = home.findViewById(R.id.activity_main_area).getAnimation();
        assertNotNull("back fades the content out", fade);
        android.view.animation.Transformation t = new android.view.animation.Transformation();
        long now = android.os.SystemClock.uptimeMillis();
        fade.getTransformation(now, t);
        fade.getTransformation(now + fade.getDuration() + 1, t);
    }

    /** Job: with a visit started, back to the home screen; the walking man opens the caution dialog, "return to visit" the outlet. */
    @Test
    public void returnToTheStartedVisitFromTheHomeScreen() {
        MainMenuActivity home = signInToHome(SD_USER);
        View about = aboutTab(home);
        about.findViewById(R.id.btn_start_visit).performClick();
        waitUntil("the end button", () -> about.findViewById(R.id.btn_end_visit).isShown());
        home.onBackPressed();
        finishTheFadeOut(home);
        waitUntil("the outlet list", () -> shown(home, OutletListFragment.class) != null);
        // the drawer's "main menu" entry
        home.findViewById(R.id.container_main_menu).performClick();
        waitUntil("the home screen", () -> shown(home, MainMenuContentFragment.class) != null);
        MainMenuContentFragment menu = shown(home, MainMenuContentFragment.class);
        View walkingMan = menu.requireView().findViewById(R.id.btn_walking_man);
        assertTrue(walkingMan.isShown());
        walkingMan.performClick();
        waitUntil("the caution dialog", () -> menu.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OutletVisitDialogFragment && f.getView() != null));
        View dialog = menu.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OutletVisitDialogFragment).findFirst().get().requireView();
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Market 1"));
        dialog.findViewById(com.pelmenix.feature.core.R.id.btn_return_to_visit).performClick();
        waitUntil("the outlet detail", () -> shown(home, MarketVisitCustomerFragment.class) != null);
        assertEquals("0011000000OUT001", com.zalnoria.fmtmanagers.android.GlobalValues.outletId);
        MarketVisitCustomerFragment detail = shown(home, MarketVisitCustomerFragment.class);
        Class<com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment> type = com.pelmenix.outlet.outletdetail.aboutoutlet.AboutOutletFragment.class;
        waitUntil("the visit still running", () -> tab(detail, type) != null && tab(detail, type).requireView().findViewById(R.id.btn_end_visit).isShown());
    }

    /** A note written offline shows in the outlet's Action list before it is sent (OfflineDataRetriever). */
    @Test
    public void aNoteQueuedOfflineShowsInTheActionList() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 0);
        network(false);
        View evaluation = openTab(detail, "Evaluation", com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment.class).requireView();
        evaluation.findViewById(R.id.fab_add_note).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_add_note)).setText("Cooler is empty");
        dialog.findViewById(R.id.post_outlet_note).performClick();
        waitUntil("the note queued", () -> row(22) != null);
        ListView list = openTab(detail, "Action list", com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.ActionListFragment.class)
                .requireView().findViewById(R.id.list_view_action_list);
        waitUntil("the offline note listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(rowOf(list, "Cooler is empty") >= 0);
        assertEquals("not yet sent", 0, (int) row(22).getState());
        network(true);
        waitUntil("the note sent", () -> row(22).getState() == 1);
    }

    /** The SD coaches a preseller from the home Coaching tile; the session is sent whole, start (79), scores and plan (80), end note (81), all under the start's server id. */
    @Test
    public void sdCoachesAPresellerAndTheSessionIsSentWholeUnderTheStartsServerId() {
        MainMenuActivity home = signInToHome(SD_USER);
        com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew main = openCoaching(home);
        android.widget.Spinner coachee = main.findViewById(R.id.spn_select_preseller_mainsteps);
        assertEquals("001 - Preseller One", coachee.getAdapter().getItem(1));
        com.zalnoria.fmtmanagers.ui.activity.CoachingSubStepsActivityNew sub = startCoaching(main, 0);
        android.widget.ExpandableListView subSteps = sub.findViewById(R.id.coaching_steps_expandable_listView);
        assertEquals(2, subSteps.getExpandableListAdapter().getChildrenCount(0));
        subSteps.performItemClick(null, 1, 0);
        android.app.Dialog score = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        score.findViewById(R.id.radio_button_frequently).performClick();
        ((android.widget.RadioButton) score.findViewById(R.id.radio_button_frequently)).setChecked(true);
        ((EditText) score.findViewById(R.id.edt_comments_coaching)).setText("Plans the route well");
        score.findViewById(R.id.txt_save_coaching_substep).performClick();
        sub.findViewById(R.id.coaching_next_step).performClick();
        com.zalnoria.fmtmanagers.ui.activity.CoachingDevelopmentPlanActivityNew plan = next(com.zalnoria.fmtmanagers.ui.activity.CoachingDevelopmentPlanActivityNew.class);
        android.widget.Spinner plans = plan.findViewById(R.id.spn_select_development_plan);
        waitUntil("the development plans", () -> frame() && plans.getAdapter() != null && plans.getAdapter().getCount() == 3);
        plans.setSelection(1);
        frame();
        ((EditText) plan.findViewById(R.id.editText_note)).setText("Good session");
        plan.findViewById(R.id.coaching_finish).performClick();
        waitUntil("the coaching screens to close", () -> frame() && plan.isFinishing() && main.isFinishing());
        StringBuilder bodies = new StringBuilder();
        for (PendingRequestModel m : queued()) bodies.append(m.getState()).append(' ').append(m.getTaskId()).append(' ').append(m.getJsonBody()).append('\n');
        assertTrue(bodies.toString(), bodies.toString().contains("\"Seller__c\":\"0031000000PS001\""));
        assertTrue(bodies.toString(), bodies.toString().contains("\"Score__c\":3"));
        assertTrue(bodies.toString(), bodies.toString().contains("negotiation training"));
        assertTrue(bodies.toString(), bodies.toString().contains("\"Note__c\":\"Good session\""));
        try {
            waitUntil("the coaching sent", () -> frame() && queued().size() == 4 && queued().stream().allMatch(m -> m.getState() == 1));
        } catch (AssertionError e) {
            StringBuilder q = new StringBuilder();
            for (PendingRequestModel m : queued()) q.append(m.getTaskId()).append(" state ").append(m.getState()).append(" tries ").append(m.getExecuteCount())
                    .append(' ').append(m.getResponseMessage()).append(' ').append(m.getParams1()).append('/').append(m.getParams2()).append(' ').append(m.getJsonBody()).append('\n');
            throw new AssertionError(q.toString(), e);
        }
        String visitId = row(79).getParams1();
        assertEquals("Good session", visit(visitId).get("Note__c").getAsString());
        long items = StubServers.salesforce().records("VisitItems__c").stream().filter(i -> visitId.equals(i.get("Visit__c").getAsString())).count();
        assertEquals("one score and one development plan", 2, items);
    }

    /** Job: a photo picked from the gallery on the Evaluation tab is uploaded (202) to the middleware as an attachment of the outlet. */
    @Test
    public void aPhotoPickedFromTheGalleryIsUploaded() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 0);
        View evaluation = openTab(detail, "Evaluation", com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment.class).requireView();
        evaluation.findViewById(R.id.fab_from_gallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // the gallery's answer: a content Uri that opens anew for every read, and its one MediaStore row (orientation 0)
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/7");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        resolver.setCursor(photo, new org.robolectric.fakes.BaseCursor() {
            @Override public int getCount() { return 1; }
            @Override public boolean moveToFirst() { return true; }
            @Override public int getInt(int column) { return 0; }
            @Override public void close() { }
        });
        int before = StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("attachments").size();
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil("the photo uploaded", () -> StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("attachments").size() == before + 1);
        JsonObject sent = StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("attachments").get(before).getAsJsonObject();
        assertEquals("0011000000OUT001", sent.get("ParentId").getAsString());
        assertEquals("image/png", sent.get("ContentType").getAsString());
        assertFalse(sent.get("Body").getAsString().isEmpty());
    }
}
