package com.zalnoria.fmtmanagers.ui.fragment;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.adapters.SapMdgAdapter;
import com.zalnoria.fmtmanagers.android.databinding.FragmentSapMdgBinding;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseModel;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseResultModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Lists the SAP MDG requests waiting for the user (request 152) and reloads them on every resume.
 * A tapped row goes to the host activity, which opens its detail.
 */
public class SapMdgFragment extends BaseFragment implements ClientListener {

    /** Implemented by the host activity to open the detail of a request. */
    public interface OnRowClickListener {
        void onRowClicked(String materialNo);
    }

    private FragmentSapMdgBinding binding;

    public static SapMdgFragment newInstance() {
        return new SapMdgFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sap_mdg;
    }

    @Override
    public void initViews() {
        binding = FragmentSapMdgBinding.bind(mFrameLayout.getChildAt(0));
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
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void updateFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        CCiServiceClient client = new CCiServiceClient(getActivity(), this, Constant.GET_SAP_MDG_LIST, true);
        AsyncTaskInstrumentation.execute((AsyncTask) client, configManager.getPrefSelectedLanguage());
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        if (id != Constant.GET_SAP_MDG_LIST || binding == null) return;
        ArrayList<SapMdgResponseResultModel> result = ((SapMdgResponseModel) response).getResult();
        boolean empty = result == null || result.isEmpty();
        binding.noDataMessage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvData.setVisibility(empty ? View.GONE : View.VISIBLE);
        OnRowClickListener listener = getActivity() instanceof OnRowClickListener ? (OnRowClickListener) getActivity() : null;
        binding.rvData.setAdapter(new SapMdgAdapter(getActivity(), empty ? new ArrayList<>() : result, listener));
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
