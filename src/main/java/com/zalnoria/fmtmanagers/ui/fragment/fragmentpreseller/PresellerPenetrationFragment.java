/*
 * Lists preseller penetration rows. initViews sets the toolbar title and starts one
 * CCiServiceClient request with GET_PRESELLER_PENETRATION. onResponse stores the returned list in
 * GlobalValues.presellerPenetration and binds a PreSellerPenetrationAdapter on the UI thread. A
 * failure shows an error dialog that redirects to login.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentpreseller;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ListView;

import com.pelmenix.zoom.android.mobile.R;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.preseller.PreSellerPenetrationAdapter;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;

public class PresellerPenetrationFragment extends BaseFragment implements ClientListener {

    private ListView listView;
    private PreSellerPenetrationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_penetration_area;
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.listview_penetration);
        setToolBarTitle(getString(R.string.presellerPenetration));
        getPresellerPenetration();
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    private void getPresellerPenetration() {
        CCiServiceClient serviceClient = new CCiServiceClient(getContext(), PresellerPenetrationFragment.this, Constant.GET_PRESELLER_PENETRATION, true);
        // The first two params are fixed literals, not the login values held in GlobalValues; only
        // the country comes from preferences.
        String[] params = {"D1", "1C", configManager.getPrefSelectedCountry()};
        // If the client is an AsyncTask, it is run through the New Relic instrumentation helper;
        // otherwise it is executed directly.
        if (!(serviceClient instanceof AsyncTask)) {
            serviceClient.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) serviceClient, params);
        }
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void onResponse(Call call, final Object response, int requestId) {
        switch (requestId) {
            case Constant.GET_PRESELLER_PENETRATION:
                // A detached fragment drops the response; only GET_PRESELLER_PENETRATION is
                // handled.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw List cast only checks that the response is a List. The list is
                        // kept globally, and the adapter is bound on the UI thread because
                        // setAdapter touches the view.
                        GlobalValues.presellerPenetration = (List) response;
                        adapter = new PreSellerPenetrationAdapter(getContext(), R.layout.item_pre_seller_penetration, GlobalValues.presellerPenetration);
                        listView.setAdapter(adapter);
                    }
                });
                break;

        }
    }

    @Override
    public void onFailure(Call call, final Throwable t, int requestId) {
        // The stack trace is printed before the activity check, so it is logged even when no
        // dialog can be shown.
        t.printStackTrace();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showErrorDialogAndRedirectLogin(t.getMessage());
            }
        });
    }
}
