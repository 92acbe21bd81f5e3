/*
 * Lists the current outlet's return requests and offers a button to start a new one. Each resume
 * sends a RETURN_PRODUCT_LIST request with the outlet id and the user's auth token. onResponse
 * then either shows an empty message or installs a fresh adapter over the returned sales orders.
 * The floating button opens ReturnProductActivity with the outlet's name, and coming back from it
 * resumes this fragment, which reloads the list.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.zoom.android.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.ReturnProductListModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.ui.activity.ReturnProductActivity;

import retrofit2.Call;

public class ReturnProductContainerFragment extends BaseFragment implements ClientListener {

    private FloatingActionButton fab;
    private RecyclerView recyclerView;
    private TextView emptyMessage;
    private CCiServiceClient cCiServiceClient;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_return_product_container;
    }

    @Override
    public void initViews() {
        fab = findViewById(R.id.fab);
        recyclerView = findViewById(R.id.return_product_list);
        emptyMessage = findViewById(R.id.empty_message);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnProduct = new Intent(getActivity(), ReturnProductActivity.class);
                // Ids are compared ignoring case but not trimmed. With no break, the last matching
                // outlet supplies the name, and with no match the activity starts without a NAME
                // extra.
                for (OutletDetailModel outletDetailModel : GlobalValues.sfUserData.getCustomerDetailList()) {
                    if (outletDetailModel.getId().equalsIgnoreCase(GlobalValues.outletId)) {
                        returnProduct.putExtra("NAME", outletDetailModel.getName());
                    }
                }
                startActivity(returnProduct);
            }
        });
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getReturnProductList();
    }

    /**
     * A new client is built for every request, since an AsyncTask instance can execute only once.
     */
    private void getReturnProductList() {
        cCiServiceClient = new CCiServiceClient(getActivity(), this, Constant.RETURN_PRODUCT_LIST, true);
        // Parameter order is outlet id first, then the auth token.
        String[] params = {GlobalValues.outletId, UserAccountManager.getInstance().getCurrentUser().getAuthToken()};
        if (!(cCiServiceClient instanceof AsyncTask)) {
            cCiServiceClient.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) cCiServiceClient, params);
        }
    }

    @Override
    public void onResponse(Call call, Object result, int processId) {
        // A null result leaves whatever the screen already showed.
        if (result == null)
            return;
        switch (processId) {
            case Constant.RETURN_PRODUCT_LIST:
                ReturnProductListModel listModel = (ReturnProductListModel) result;
                ReturnProductListAdapter adapter;
                // An empty order list hides the recycler and shows the message. Otherwise the
                // recycler is shown, and its layout manager and adapter are replaced on every
                // response.
                if (listModel.getSalesOrders().isEmpty()) {
                    emptyMessage.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyMessage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new ReturnProductListAdapter(listModel);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(adapter);
                }
                break;
        }
    }

    /**
     * Failures are ignored, so the previous list state stays on screen.
     */
    @Override
    public void onFailure(Call call, Throwable t, int processId) {

    }

    @Override
    public void onDestroyView() {
        // Flags are reset after super, so a recreated view starts in the not-created state.
        super.onDestroyView();
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }
}
