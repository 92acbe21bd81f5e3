package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmenix.documentviewer.DocumentViewerFragment;
import com.pelmenix.jobs.JobsMenuFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.activity.AboutActivity;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.activity.SapMdgActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServers;

/** My Job approvals, validations, contracts, SAP MDG, workflow and the companion app. */
public class ApprovalsTest extends AppTestBase {
    private static final String SM_USER = "sm.user@example.com";

    // ---- jobs ----

    @Test
    public void sdOpensTheWorkflowPage() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_workflow);
        AboutActivity about = next(AboutActivity.class);
        WebView web = find(about.getWindow().getDecorView(), WebView.class);
        assertEquals("https://workflow.example/WorkFlow/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void asmOpensTheCompanionAppOrIsToldItIsMissing() {
        MainMenuActivity home = signInToHome(ASM_USER);
        JobsMenuFragment menu = openJobsMenu(home);
        while (shadowOf(app).getNextStartedActivity() != null) { /* the start-up promotion */ }
        rowOf(menu, home.getString(com.pelmenix.jobs.R.string.jobs_menu_cci)).performClick();
        assertEquals(home.getString(R.string.cciapp), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.pelmenix.go.android";
        shadowOf(app.getPackageManager()).installPackage(companion);
        rowOf(menu, home.getString(com.pelmenix.jobs.R.string.jobs_menu_cci)).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelmenix.go.android.ui.activities.SplashActivity", started.getComponent().getClassName());
    }

    @Test
    public void sdOpensTheContractsWebApp() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_contracts);
        waitUntil("the contracts viewer", () -> shown(home, DocumentViewerFragment.class) != null);
        WebView web = find(shown(home, DocumentViewerFragment.class).requireView(), WebView.class);
        assertEquals("https://contracts.example/app", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sdRejectsASapMdgRequestWithAReason() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_sap_mdg);
        SapMdgActivity mdg = next(SapMdgActivity.class);
        RecyclerView list = mdg.findViewById(id("rv_data"));
        waitUntil("the SAP MDG list", () -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("Market 1"));
        list.getChildAt(0).performClick();

        waitUntil("the request's actions", () -> mdg.findViewById(id("button_area")) != null
                && ((ViewGroup) mdg.findViewById(id("button_area"))).getChildCount() == 2);
        ViewGroup buttons = mdg.findViewById(id("button_area"));
        assertTrue(texts(mdg.findViewById(id("rv_data"))).containsAll(List.of("New Street 2", "Market 1 Street 1")));
        // a reject needs a reason: nothing is sent without one
        buttons.getChildAt(1).performClick();
        EditText reason = mdg.findViewById(id("reject_reason"));
        assertNotNull(reason.getError());
        assertEquals("Pending", sapMdgRecord().get("Status").getAsString());

        reason.setText("Wrong street");
        buttons.getChildAt(1).performClick();
        waitUntil("the list again", () -> mdg.findViewById(id("button_area")) == null);
        JsonObject record = sapMdgRecord();
        assertEquals("REJECT", record.get("action").getAsString());
        assertEquals("Wrong street", record.get("note").getAsString());
        assertEquals("Done", record.get("Status").getAsString());
        // the handled request leaves the list
        waitUntil("the empty list", () -> mdg.findViewById(id("no_data_message")).getVisibility() == View.VISIBLE);
    }


    @Test
    public void sdValidatesANewCustomerAndClosesTheTask() {
        MainMenuActivity home = openTheValidationTask();
        home.findViewById(id("rbYes")).performClick();
        // the outlet name is marked wrong too (the phone number comes marked from the task)
        rowWith(home.findViewById(id("recyclerViewInfoList")), "New Market 1").findViewById(id("checkbox")).performClick();
        continueAndComplete(home);

        waitUntil("the success screen", () -> shown(home, com.pelmenix.newcustomervalidation.NewCustomerValidationSuccessFragment.class) != null);
        JsonObject task = record("newCustomerValidationTasks", "Id", "00T1000000NCV01");
        assertEquals("Completed", task.get("Status").getAsString());
        List<String> fields = new java.util.ArrayList<>();
        for (JsonElement f : task.getAsJsonArray("TrueFields")) fields.add(f.getAsString());
        assertEquals(List.of("Outlet_Name__c", "Phone_Number__c", "Does_Customer_Exist__c", "Wrong_Master_Data__c"), fields);
        double distance = Double.parseDouble(task.get("Distance").getAsString());
        assertTrue("distance " + distance, distance > 40 && distance < 70);
    }

    @Test
    public void aRefusedNewCustomerValidationHidesTheProgressAndSaysSo() {
        JsonObject refuse = new JsonObject();
        refuse.add("when", com.google.gson.JsonParser.parseString("{\"Id\": \"00T1000000NCV01\"}"));
        refuse.addProperty("status", 500);
        refuse.addProperty("code", "500");
        refuse.addProperty("message", "Task cannot be closed");
        StubServers.middleware().data().getAsJsonObject("routes").getAsJsonObject("POST /tasks/newCustomerValidation/close").add("refuse", refuse);
        MainMenuActivity home = openTheValidationTask();
        home.findViewById(id("rbYes")).performClick();
        continueAndComplete(home);

        // the screen is not left blocked: the progress goes and the error is told
        waitUntil("the error message", () -> home.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the progress is still up", noProgress());
        assertEquals(null, shown(home, com.pelmenix.newcustomervalidation.NewCustomerValidationSuccessFragment.class));
        assertEquals("Open", record("newCustomerValidationTasks", "Id", "00T1000000NCV01").get("Status").getAsString());
    }

    @Test
    public void asmApprovesAPosmRequestAfterTheUnseenMaterialsWarning() {
        MainMenuActivity home = signInToHome(ASM_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_posm_approvals);
        waitUntil("the POSM requests", () -> shown(home, com.pelmenix.jobs.posmapproval.PosmApprovalsFragment.class) != null
                && ((RecyclerView) home.findViewById(id("rvPosmApprovals"))).getChildCount() == 1);
        com.pelmenix.jobs.posmapproval.PosmApprovalsFragment posm = shown(home, com.pelmenix.jobs.posmapproval.PosmApprovalsFragment.class);
        RecyclerView requests = home.findViewById(id("rvPosmApprovals"));
        assertTrue(texts(requests).toString(), texts(requests).contains("Summer POSM"));
        requests.getChildAt(0).findViewById(id("btn_check")).performClick();

        // no material was looked at: a warning asks first, nothing is sent yet
        waitUntil("the warning", () -> dialogIn(posm) != null);
        assertTrue(texts(dialogIn(posm).requireView()).contains(home.getString(com.pelmenix.jobs.R.string.posm_approvals_confirmation_message)));
        assertEquals("Pending", record("posmApprovals", "requestName", "Summer POSM").get("Status").getAsString());
        dialogIn(posm).requireView().findViewById(id("btn_positive")).performClick();

        waitUntil("the request to be approved", () -> "Approved".equals(record("posmApprovals", "requestName", "Summer POSM").get("Status").getAsString()));
        waitUntil("the success message", () -> dialogIn(posm) != null
                && texts(dialogIn(posm).requireView()).contains(home.getString(com.pelmenix.jobs.R.string.posm_approvals_success_message)));
        // amounts the ASM did not change go out as the TMS amounts
        JsonArray dealers = record("posmApprovals", "requestName", "Summer POSM").getAsJsonArray("materials")
                .get(0).getAsJsonObject().getAsJsonArray("dealers");
        assertEquals(10, dealers.get(0).getAsJsonObject().get("asmAmount").getAsInt());
        assertEquals(20, dealers.get(1).getAsJsonObject().get("asmAmount").getAsInt());
        waitUntil("the request to leave the list", () -> requests.getChildCount() == 0);
    }

    @Test
    public void sdApprovesACustomerSelfServiceOrder() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_customer_self_service_approvals);
        waitUntil("the SD's customers", () -> shown(home, com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment.class) != null
                && ((RecyclerView) home.findViewById(id("rv_materials"))).getChildCount() == 1);
        RecyclerView customers = home.findViewById(id("rv_materials"));
        assertTrue(texts(customers).toString(), texts(customers).contains("Market 1"));
        customers.getChildAt(0).performClick();
        waitUntil("the approve button", () -> home.findViewById(id("btn_approve")) != null && home.findViewById(id("btn_approve")).isShown());
        home.findViewById(id("btn_approve")).performClick();

        waitUntil("the action to be sent", () -> actions().size() == 1);
        JsonObject action = actions().get(0).getAsJsonObject();
        assertEquals(1, action.get("ActionType").getAsInt());
        assertEquals(11, action.getAsJsonArray("JobItems").get(0).getAsJsonObject().get("JobItemId").getAsInt());
        waitUntil("the customer to leave the list", () -> customers.getChildCount() == 0);
    }

    @Test
    public void cciChiefValidatesANonPurchasingCustomerAndClosesIt() {
        MainMenuActivity home = signInToHome(SM_USER);
        deviceAt(41.0200, 28.9500);
        openJob(home, com.pelmenix.jobs.R.string.non_purchasing_customer_validation);
        waitUntil("the non-purchasing customers", () -> home.findViewById(id("rv_items")) != null
                && ((RecyclerView) home.findViewById(id("rv_items"))).getChildCount() == 1);
        RecyclerView items = home.findViewById(id("rv_items"));
        // the chief sees his own task only
        assertTrue(texts(items).toString(), texts(items).contains("100003 - Market 3"));
        items.getChildAt(0).findViewById(id("cvRoot")).performClick();

        waitUntil("the detail", () -> home.findViewById(id("btn_still_working_yes")) != null);
        home.findViewById(id("btn_still_working_yes")).performClick();
        waitUntil("the reason step", () -> nested(home, com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonStepFragment.class) != null);
        View reason = nested(home, com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonStepFragment.class).requireView();
        assertFalse(reason.findViewById(id("btn_next")).isEnabled());
        tap(reason.findViewById(id("checkbox_first")));
        waitUntil("next to be enabled", () -> reason.findViewById(id("btn_next")).isEnabled());
        reason.findViewById(id("btn_next")).performClick();

        waitUntil("the close step", () -> nested(home, com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.suppress.NonPurchasingCustomerValidationCloseStepFragment.class) != null);
        View close = nested(home, com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.suppress.NonPurchasingCustomerValidationCloseStepFragment.class).requireView();
        close.findViewById(id("btn_close_customer_yes")).performClick();
        waitUntil("the suppress question", () -> close.findViewById(id("group_suppress")).getVisibility() == View.VISIBLE);
        tap(close.findViewById(id("checkbox_second")));
        waitUntil("complete to be enabled", () -> close.findViewById(id("btn_complete")).isEnabled());
        close.findViewById(id("btn_complete")).performClick();

        waitUntil("the task to be closed", () -> "Completed".equals(record("nonPurchasingValidationTasks", "Id", "00T1000000NPV02").get("Status").getAsString()));
        JsonObject task = record("nonPurchasingValidationTasks", "Id", "00T1000000NPV02");
        assertEquals("The customer has ceased operations.", task.get("ReasonOfNonPurchase").getAsString());
        assertTrue(task.get("CloseCustomer").getAsBoolean());
        assertTrue(task.get("IsOutletWorking").getAsBoolean());
        assertEquals("E", task.get("SuppressCode").getAsString());
        assertEquals("Open", record("nonPurchasingValidationTasks", "Id", "00T1000000NPV01").get("Status").getAsString());
    }

    @Test
    public void sdRejectsACustomerSelfServiceOrderWithAReason() {
        MainMenuActivity home = signInToHome(SD_USER);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_customer_self_service_approvals);
        waitUntil("the SD's customers", () -> shown(home, com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment.class) != null
                && ((RecyclerView) home.findViewById(id("rv_materials"))).getChildCount() == 1);
        com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment sd =
                shown(home, com.pelmenix.jobs.customerselfserviceapprovals.sd.CustomerSelfServiceApprovalsSdFragment.class);
        ((RecyclerView) home.findViewById(id("rv_materials"))).getChildAt(0).performClick();
        waitUntil("the reject button", () -> home.findViewById(id("btn_reject")).isShown());
        home.findViewById(id("btn_reject")).performClick();

        waitUntil("the reject reasons", () -> nested(sd.getChildFragmentManager(), com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonDialogFragment.class) != null
                && ((RecyclerView) nested(sd.getChildFragmentManager(), com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonDialogFragment.class)
                        .requireView().findViewById(id("rv_reason_items"))).getChildCount() == 2);
        View dialog = nested(sd.getChildFragmentManager(), com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonDialogFragment.class).requireView();
        rowWith(dialog.findViewById(id("rv_reason_items")), "Wrong quantity").performClick();
        dialog.findViewById(id("btn_save")).performClick();

        waitUntil("the rejection to be sent", () -> actions().size() == 1);
        JsonObject action = actions().get(0).getAsJsonObject();
        assertEquals(0, action.get("ActionType").getAsInt());
        JsonObject item = action.getAsJsonArray("JobItems").get(0).getAsJsonObject();
        assertEquals(11, item.get("JobItemId").getAsInt());
        assertEquals("Wrong quantity", item.get("Note").getAsString());
    }

    // ---- rules ----

    /** The jobs menu by role, and which approvals level opens: SD, ASM and SM (sales centre, here also CCI chief). */
    @Test
    public void asmSeesTheAsmApprovalsLevelAndNoSdOnlyJobs() {
        MainMenuActivity home = signInToHome(ASM_USER);
        List<String> menu = texts(openJobsMenu(home).requireView());
        assertTrue(menu.toString(), menu.containsAll(List.of(home.getString(com.pelmenix.jobs.R.string.jobs_menu_cci),
                home.getString(com.pelmenix.jobs.R.string.jobs_menu_posm_approvals))));
        for (int sdOnly : new int[]{com.pelmenix.jobs.R.string.jobs_menu_workflow, com.pelmenix.jobs.R.string.jobs_menu_new_customer_validation,
                com.pelmenix.jobs.R.string.non_purchasing_customer_validation}) {
            assertFalse(menu.toString(), menu.contains(home.getString(sdOnly)));
        }
        rowOf(shown(home, JobsMenuFragment.class), home.getString(com.pelmenix.jobs.R.string.jobs_menu_customer_self_service_approvals)).performClick();
        waitUntil("the ASM level", () -> shown(home, com.pelmenix.jobs.customerselfserviceapprovals.asm.CustomerSelfServiceApprovalsAsmFragment.class) != null
                && ((RecyclerView) home.findViewById(id("rv_sds"))).getChildCount() == 1);
        assertTrue(texts(home.findViewById(id("rv_sds"))).toString(), texts(home.findViewById(id("rv_sds"))).contains("SD User"));
    }

    @Test
    public void salesCentreChiefSeesTheSmLevelAndTheNonPurchasingJob() {
        MainMenuActivity home = signInToHome(SM_USER);
        List<String> menu = texts(openJobsMenu(home).requireView());
        assertTrue(menu.toString(), menu.contains(home.getString(com.pelmenix.jobs.R.string.non_purchasing_customer_validation)));
        rowOf(shown(home, JobsMenuFragment.class), home.getString(com.pelmenix.jobs.R.string.jobs_menu_customer_self_service_approvals)).performClick();
        waitUntil("the SM level", () -> shown(home, com.pelmenix.jobs.customerselfserviceapprovals.sm.CustomerSelfServiceApprovalsSmFragment.class) != null
                && ((RecyclerView) home.findViewById(id("rv_asms"))).getChildCount() == 1);
        assertTrue(texts(home.findViewById(id("rv_asms"))).toString(), texts(home.findViewById(id("rv_asms"))).contains("ASM User"));
    }

    // ---- helpers ----

    /** A visible fragment of the type, also among child fragments (the form's steps). */
    private static <F extends androidx.fragment.app.Fragment> F nested(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        return nested(activity.getSupportFragmentManager(), type);
    }

    private static <F extends androidx.fragment.app.Fragment> F nested(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            F child = f.isAdded() ? nested(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** A finger tap: the view is pressed while it is clicked (the steps' check boxes react only to that). */
    private static void tap(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    private static JsonArray actions() {
        return StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray("selfServiceActions");
    }

    private static com.pelmenix.common.callcenter.dialog.CCIDialog dialogIn(androidx.fragment.app.Fragment f) {
        for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof com.pelmenix.common.callcenter.dialog.CCIDialog && c.getView() != null) return (com.pelmenix.common.callcenter.dialog.CCIDialog) c;
        }
        return null;
    }

    /** Location permission, GPS on, and the device at the given place. */
    /** The SD, at the new customer's place, opens the one new customer validation task and sees its customer info. */
    private MainMenuActivity openTheValidationTask() {
        MainMenuActivity home = signInToHome(SD_USER);
        deviceAt(41.0105, 28.9700);
        openJob(home, com.pelmenix.jobs.R.string.jobs_menu_new_customer_validation);
        waitUntil("the validation tasks", () -> home.findViewById(id("recyclerViewTaskList")) != null
                && ((RecyclerView) home.findViewById(id("recyclerViewTaskList"))).getChildCount() == 1);
        RecyclerView tasks = home.findViewById(id("recyclerViewTaskList"));
        assertTrue(texts(tasks).toString(), texts(tasks).contains("New Market 1"));
        tasks.getChildAt(0).performClick();
        waitUntil("the customer info", () -> home.findViewById(id("recyclerViewInfoList")) != null
                && ((RecyclerView) home.findViewById(id("recyclerViewInfoList"))).getChildCount() > 0);
        return home;
    }

    /** Continue, then "Complete" in the confirm dialog. */
    private void continueAndComplete(MainMenuActivity home) {
        home.findViewById(id("btnContinueFirst")).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    private void deviceAt(double latitude, double longitude) {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(rv));
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        assertTrue("id " + name, id != 0);
        return id;
    }

    private static JsonObject record(String collection, String key, String value) {
        for (JsonElement e : StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray(collection)) {
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + collection + " record " + key + "=" + value);
    }

    private static JsonObject sapMdgRecord() {
        return record("sapMdg", "requestId", "MDG-0001");
    }

    /** Home "Jobs" tile, then the jobs menu. */
    private JobsMenuFragment openJobsMenu(MainMenuActivity home) {
        click(home, R.id.btn_jobs, "the jobs menu", () -> shown(home, JobsMenuFragment.class) != null);
        JobsMenuFragment menu = shown(home, JobsMenuFragment.class);
        RecyclerView rv = menu.requireView().findViewById(com.pelmenix.jobs.R.id.rv_menu);
        waitUntil("the jobs menu rows", () -> rv.getChildCount() > 0);
        return menu;
    }

    /** Home "Jobs" tile, then the row with the given title. */
    private void openJob(MainMenuActivity home, int title) {
        View row = rowOf(openJobsMenu(home), home.getString(title));
        row.performClick();
    }

    private static View rowOf(JobsMenuFragment menu, String title) {
        RecyclerView rv = menu.requireView().findViewById(com.pelmenix.jobs.R.id.rv_menu);
        View row = rowWithText(rv, title);
        if (row == null) throw new AssertionError(title + " not in the jobs menu " + texts(rv));
        return row;
    }
}
