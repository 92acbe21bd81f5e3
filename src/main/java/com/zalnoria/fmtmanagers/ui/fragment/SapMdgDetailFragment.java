package com.zalnoria.fmtmanagers.ui.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.adapters.SapMdgAdapter2;
import com.zalnoria.fmtmanagers.android.databinding.FragmentSapMdgDetailBinding;
import com.zalnoria.fmtmanagers.android.databinding.ItemSapMdgDetailInfoBinding;
import com.zalnoria.fmtmanagers.android.model.SapMdgDetailResponseModel;
import com.zalnoria.fmtmanagers.android.model.SapMdgDetailResponseResultAction;
import com.zalnoria.fmtmanagers.android.model.SapMdgDetailResponseResultModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Detail of one SAP MDG request (request 153): its header, the changed fields with old and new
 * values, and one button per action the request allows. An action that requires a note needs the
 * reason field filled; it is sent with request 154 and the screen goes back to the list.
 */
public class SapMdgDetailFragment extends BaseFragment implements ClientListener {

    private static final String ARG_REQUEST_ID = "REQUEST_ID";

    private FragmentSapMdgDetailBinding binding;
    private SapMdgAdapter2 adapter;
    private String requestId;

    public static SapMdgDetailFragment newInstance(String requestId) {
        SapMdgDetailFragment fragment = new SapMdgDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_REQUEST_ID, requestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sap_mdg_detail;
    }

    @Override
    public void initViews() {
        binding = FragmentSapMdgDetailBinding.bind(mFrameLayout.getChildAt(0));
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void bindEvents() {
        binding.toolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.sapMDG))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, () -> requireActivity().onBackPressed())
                .unlockTitleMarginUpdate();
    }

    @Override
    public void defineObjects() {
        requestId = getArguments() == null ? null : getArguments().getString(ARG_REQUEST_ID);
        adapter = new SapMdgAdapter2(getActivity(), new ArrayList<>());
        binding.rvData.setAdapter(adapter);
        CCiServiceClient client = new CCiServiceClient(getActivity(), this, Constant.GET_SAP_MDG_DETAIL, true);
        AsyncTaskInstrumentation.execute((AsyncTask) client, requestId, configManager.getPrefSelectedLanguage());
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void updateFragment() {
    }

    private void showDetail(SapMdgDetailResponseResultModel result) {
        ItemSapMdgDetailInfoBinding detail = binding.detail;
        detail.requestId.setText(result.getResponseResultId());
        detail.customerId.setText(result.getCustomerId());
        detail.customerName.setText(result.getCustomerName());
        detail.customerTitle.setText(result.getCustomerTitle());
        detail.keyAccount.setText(result.getKeyAccount());
        detail.preseller.setText(result.getPreseller());
        detail.tradeGroup.setText(result.getCommercialGroup());
        detail.requestCreator.setText(result.getRequestCreator());
        detail.requestDescription.setText(result.getdescription());
        detail.requestType.setText(result.getRequestType());
        detail.sapLocation.setText(result.getLocationDescription() != null ? result.getLocationDescription() : result.getLocation());
        adapter.setData(result.getFields() == null ? new ArrayList<>() : result.getFields());

        binding.buttonArea.removeAllViews();
        if (result.getActions() == null) return;
        for (SapMdgDetailResponseResultAction action : result.getActions()) {
            Button button = new Button(getActivity());
            button.setText(action.getDescription());
            if (action.getColor() != null) {
                try {
                    button.setBackgroundColor(Color.parseColor(action.getColor()));
                } catch (IllegalArgumentException ignored) {
                    // unknown colour: the default button background stays
                }
            }
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            button.setOnClickListener(v -> sendAction(action));
            binding.buttonArea.addView(button);
        }
    }

    private void sendAction(SapMdgDetailResponseResultAction action) {
        String note = binding.rejectReason.getText() == null ? "" : binding.rejectReason.getText().toString().trim();
        if (action.getRequireNote() && note.isEmpty()) {
            binding.rejectReason.setError(getStringById(R.string.PleaseEnterAReasonForCancel));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("requestId", requestId);
        body.addProperty("action", action.getAction());
        body.addProperty("step", action.getStep());
        body.addProperty("note", note);
        CCiServiceClient client = new CCiServiceClient(getActivity(), this, Constant.POST_SAP_MDG_ACTION, true);
        AsyncTaskInstrumentation.execute((AsyncTask) client, body.toString());
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        if (binding == null) return;
        if (id == Constant.GET_SAP_MDG_DETAIL) {
            SapMdgDetailResponseResultModel result = ((SapMdgDetailResponseModel) response).getResult();
            if (result != null) showDetail(result);
        } else if (id == Constant.POST_SAP_MDG_ACTION) {
            Toast.makeText(requireContext(), getStringById(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        showErrorDialogNotRedirectLogin(error == null ? "" : error.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
