package com.zalnoria.fmtmanagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogFragment;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.offline.model.OutletTaskOffline;
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity;
import com.zalnoria.fmtmanagers.ui.activity.ReturnProductActivity;
import com.zalnoria.fmtmanagers.ui.fragment.EvaluationFragment;
import com.zalnoria.fmtmanagers.ui.fragment.ReturnProduct2Fragment;
import com.zalnoria.fmtmanagers.ui.fragment.ReturnProductContainerFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.ActionListFragment;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import stubserver.StubServers;

/** Tasks on an outlet, and return products on a Direct Retailer outlet. */
public class OutletTaskTest extends OutletVisitTestBase {

    /** Selects the detail tab with the text and waits for its fragment. */
    private <F extends Fragment> F select(MarketVisitCustomerFragment detail, String tabText, Class<F> type) {
        TabLayout tabs = detail.requireView().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if (tabText.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        waitUntil("the tab " + tabText, () -> find(detail.getChildFragmentManager(), type) != null && find(detail.getChildFragmentManager(), type).isResumed());
        return find(detail.getChildFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static JsonObject middlewareRecord(String collection, String field, String value) {
        for (JsonElement e : StubServers.middleware().data().getAsJsonObject("collections").getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /** Job: a task created from the Evaluation tab (216) reaches the middleware; a task of the Action list is edited in Salesforce (76/1023). */
    @Test
    public void createAndEditATaskOnAnOutlet() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 0);
        EvaluationFragment evaluation = select(detail, "Evaluation", EvaluationFragment.class);
        // the dialog selects no status in create mode (setSelection(-1)): Android then reports nothing selected, as
        // Robolectric does only with its real spinner selection
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            evaluation.requireView().findViewById(R.id.fab_add_task).performClick();
            waitUntil("the task dialog", () -> find(home.getSupportFragmentManager(), TaskDetailDialogFragment.class) != null);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        android.view.View dialog = find(home.getSupportFragmentManager(), TaskDetailDialogFragment.class).requireView();
        ((Spinner) dialog.findViewById(com.pelmenix.tasksandcases.R.id.spn_task_group)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();   // the group's types fill the type spinner
        ((Spinner) dialog.findViewById(com.pelmenix.tasksandcases.R.id.spn_task_Type)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(com.pelmenix.tasksandcases.R.id.et_comment)).setText("Refill the cooler");
        dialog.findViewById(com.pelmenix.tasksandcases.R.id.btn_save).performClick();
        waitUntil("the task created (216)", () -> middlewareRecord("tasks", "Description", "Refill the cooler") != null);
        JsonObject created = middlewareRecord("tasks", "Description", "Refill the cooler");
        assertEquals("0011000000OUT001", created.get("WhatId").getAsString());
        assertEquals("Outlet Task", created.get("Subject").getAsString());
        assertEquals("the chosen labels are sent as picklist values", "Visit", created.get("Task_Type__c").getAsString());

        ActionListFragment actions = select(detail, "Action list", ActionListFragment.class);
        ListView list = actions.requireView().findViewById(R.id.list_view_action_list);
        waitUntil("the outlet's task listed", () -> rowOf(list, "Check shelf 1") >= 0);
        int row = rowOf(list, "Check shelf 1");
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        android.app.Dialog assign = ShadowDialog.getLatestDialog();
        ((EditText) assign.findViewById(R.id.edt_comments)).setText("Cooler moved to the door");
        long offlineRows = Realm.getDefaultInstance().where(OutletTaskOffline.class).equalTo("taskId", "00T1000000TASK01").count();
        JsonObject attributes = StubServers.salesforce().byId("00T1000000TASK01").getAsJsonObject("attributes");
        attributes.addProperty("type", "Case");   // the first request finds no such Task: 404
        assign.findViewById(R.id.button_save).performClick();
        waitUntil("the failure toast", () -> home.getString(R.string.OperationFailed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the dialog stays open for another try", assign.isShowing());
        attributes.addProperty("type", "Task");
        assign.findViewById(R.id.button_save).performClick();
        waitUntil("the task updated (76)", () -> "Cooler moved to the door".equals(StubServers.salesforce().byId("00T1000000TASK01").get("Description").getAsString()));
        assertEquals("Sales", StubServers.salesforce().byId("00T1000000TASK01").get("Task_Group__c").getAsString());
        assertEquals("the task keeps its outlet", "0011000000OUT001", StubServers.salesforce().byId("00T1000000TASK01").get("WhatId").getAsString());
        waitUntil("the dialog closed", () -> !assign.isShowing());
        assertEquals("the retried Save keeps one offline row for the task", offlineRows + 1,
                Realm.getDefaultInstance().where(OutletTaskOffline.class).equalTo("taskId", "00T1000000TASK01").count());
    }

    /** Job: return products on a Direct Retailer outlet (Market 2): the list (1035), the form (1030-1033) sent (1034), then listed. */
    @Test
    public void returnProductsOfADirectRetailer() {
        MainMenuActivity home = signInToHome(SD_USER);
        MarketVisitCustomerFragment detail = openOutlet(home, 1);
        ReturnProductContainerFragment returns = select(detail, "Return product list", ReturnProductContainerFragment.class);
        RecyclerView list = returns.requireView().findViewById(R.id.return_product_list);
        waitUntil("the returns (1035)", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        returns.requireView().findViewById(R.id.fab).performClick();
        ReturnProductActivity form = next(ReturnProductActivity.class);
        Spinner causes = form.findViewById(R.id.spinner);
        waitUntil("the causes (1030)", () -> causes.getAdapter().getCount() == 2);
        causes.setSelection(1);
        ((EditText) form.findViewById(R.id.quantity_text)).setText("Crates arrived broken");
        form.findViewById(R.id.next).performClick();
        waitUntil("step 2", () -> find(form.getSupportFragmentManager(), ReturnProduct2Fragment.class) != null);
        android.view.View step2 = find(form.getSupportFragmentManager(), ReturnProduct2Fragment.class).requireView();
        Spinner contracts = step2.findViewById(R.id.contract_spinner);
        Spinner priceTypes = step2.findViewById(R.id.price_type_spinner);
        waitUntil("contracts (1033) and price types (1031)", () -> contracts.getAdapter().getCount() == 2 && priceTypes.getAdapter().getCount() == 2);
        contracts.setSelection(1);
        priceTypes.setSelection(1);
        ListView[] products = new ListView[1];
        waitUntil("the invoiced products (1032)", () -> {
            step2.findViewById(R.id.product_spinner).performClick();
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            products[0] = d.findViewById(R.id.lvList_searchableSpinner);
            if (products[0].getAdapter().getCount() == 2) return true;
            d.dismiss();
            return false;
        });
        products[0].performItemClick(products[0].getAdapter().getView(0, null, products[0]), 0, 0);
        ((EditText) step2.findViewById(R.id.quantity)).setText("3");
        step2.findViewById(R.id.next).performClick();
        step2.findViewById(R.id.send_form).performClick();
        waitUntil("the return sent (1034)", () -> form.isFinishing());
        JsonObject sent = middlewareRecord("returnProducts", "Description", "Crates arrived broken");
        assertEquals("0011000000OUT002", sent.get("AccountId").getAsString());
        assertEquals("DMG", sent.getAsJsonObject("CauseOfReturn").get("Id").getAsString());
        JsonObject item = sent.getAsJsonArray("RequestedItems").get(0).getAsJsonObject();
        assertEquals("A1001", item.get("ArticleNumber").getAsString());
        assertEquals("C-01", item.get("Contract").getAsString());
        assertEquals("NRM", item.get("PriceType").getAsString());
        assertEquals(3, item.get("CaseQuantity").getAsInt());

        // back on the outlet, the tab reloads its list when it shows again
        select(detail, "Evaluation", EvaluationFragment.class);
        ReturnProductContainerFragment again = select(detail, "Return product list", ReturnProductContainerFragment.class);
        RecyclerView reloaded = again.requireView().findViewById(R.id.return_product_list);
        waitUntil("the new return listed", () -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() == 2);
    }
}
