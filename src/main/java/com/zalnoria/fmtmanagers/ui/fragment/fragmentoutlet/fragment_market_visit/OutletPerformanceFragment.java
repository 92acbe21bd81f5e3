/*
 * Loads an outlet's performance figures from a remote service and shows them in this fragment's
 * text views, plus a grid of notification messages. The request is keyed on the first record of
 * the shared GlobalValues.modelOutletDeail and is sent from bindEvents and again each time
 * onFragmentVisibleWithUserInterract runs. The service client reports back through onResponse or
 * onFailure, because this fragment is passed as its listener. onResponse stores the parsed model
 * in GlobalValues.outletPerformance and then fills the views through setData and
 * setInfoScrollViewData. bindEvents and setData use the view fields that initViews assigns.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.outlet.PerformanceInfoAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance.OutletPerformanceModel;
import com.zalnoria.fmtmanagers.android.model.team.PojoTeamAndJobs;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;

public class OutletPerformanceFragment extends BaseFragment implements View.OnClickListener, ClientListener {

    /**
     * Clickable container around the Phc/Uc figures; onClick sends it down the same branch as the
     * net revenue text.
     */
    private LinearLayout layoutPerformancePhcUc;

    /**
     * Targets that setData fills; each is cleared and rebuilt from the latest model on every
     * successful response.
     */
    private TextView textPerformanceLastVisitDate, textPerformanceNextVisitDate, textPerformanceLastVisitOrder, textPerformanceNetRevenue, textPerformancePhcUc, textPerformancePenetration, textPerformanceRedScore, textPerformanceProfitStory;

    /**
     * Replaced with a new adapter on every response, so it always holds only the latest
     * notifications.
     */
    private PerformanceInfoAdapter infoAdapter;

    private GridView gridViewInfo;

    @Override
    public void initViews() {
        // Each lookup must succeed before bindEvents, setData or setInfoScrollViewData run, since
        // they use these fields without null checks.
        layoutPerformancePhcUc = findViewById(R.id.layout_outlet_performance_phc_uc);
        textPerformanceLastVisitDate = findViewById(R.id.text_outlet_performance_last_visit_date);
        textPerformanceNextVisitDate = findViewById(R.id.text_outlet_performance_next_visit_date);
        textPerformanceLastVisitOrder = findViewById(R.id.text_outlet_performance_last_visit_order);
        textPerformanceNetRevenue = findViewById(R.id.text_outlet_performance_net_revenue);
        textPerformancePhcUc = findViewById(R.id.text_outlet_performance_phc_uc);
        textPerformancePenetration = findViewById(R.id.text_outlet_performance_penetration_summary);
        textPerformanceRedScore = findViewById(R.id.text_outlet_performance_red_score);
        textPerformanceProfitStory = findViewById(R.id.text_outlet_performance_profit_summary);

        gridViewInfo = findViewById(R.id.grid_view_info);
    }

    @Override
    public void bindEvents() {
        // Click listeners are attached only when outlet records exist and are non-empty. The
        // performance request below is attempted in either case and is sent only when a record exists.
        if (GlobalValues.modelOutletDeail.getRecords() != null) {
            if (GlobalValues.modelOutletDeail.getRecords().size() > 0) {
                layoutPerformancePhcUc.setOnClickListener(this);
                textPerformanceNetRevenue.setOnClickListener(this);
                textPerformancePhcUc.setOnClickListener(this);
                textPerformancePenetration.setOnClickListener(this);
                textPerformanceRedScore.setOnClickListener(this);
                textPerformanceProfitStory.setOnClickListener(this);
            }
        }
        // Called outside the record checks so that getCustomerPerformance applies its own guard
        // and returns early when there is nothing to request.
        getCustomerPerformance();

    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();
        // Repeats the request whenever the fragment becomes visible, so the figures refresh on
        // each visit. setData clears every text view first, so repeated responses replace the text
        // rather than stacking it.
        getCustomerPerformance();
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outlet_performance;
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; two ids share each case list, so both views take the
        // same path.
        switch (v.getId()) {
            case R.id.layout_outlet_performance_phc_uc:
            case R.id.text_outlet_performance_net_revenue:

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        for (int i = 0; i < MarketVisitCustomerFragment.mDataSource.size(); i++) {
                            if (MarketVisitCustomerFragment.mDataSource.get(i).getHeader().equalsIgnoreCase(getString(R.string.Reports))) {

                                break;
                            }
                        }
                    }
                });
                break;

            case R.id.text_outlet_performance_penetration_summary:
            case R.id.text_outlet_performance_profit_summary:
            case R.id.text_outlet_performance_phc_uc:

                break;

            case R.id.text_outlet_performance_red_score:

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        for (int i = 0; i < MarketVisitCustomerFragment.mDataSource.size(); i++) {
                            if (MarketVisitCustomerFragment.mDataSource.get(i).getHeader().equalsIgnoreCase(getString(R.string.GeneralInfo))) {

                                break;
                            }
                        }
                    }
                });
                break;
        }
    }

    private void getCustomerPerformance() {
        if (GlobalValues.modelOutletDeail.getRecords() == null || GlobalValues.modelOutletDeail.getRecords().size() == 0) {
            return;
        }
        // 139 is the request code of the outlet performance service
        CCiServiceClient serviceClient = new CCiServiceClient(this.getContext(), OutletPerformanceFragment.this, Constant.GET_CUSTOMER_PERFORMANCE, true);
        String zoneId = configManager.getPrefSelectedCountry();
        // modelOutletDeail holds at least one record here, as checked above, since get(0) throws on
        // an empty list. The request always uses the first record's account number, together with the
        // selected country as the zone id.
        String accNumber = GlobalValues.modelOutletDeail.getRecords().get(0).getAccountNumber();

        // Zone id and account number are passed by position in this order, so the client must read
        // them in the same order.
        String[] params = {zoneId, accNumber};
        // A client that is an AsyncTask is started through the instrumentation library's wrapper
        // so the task is tracked. Any other client is started with its own execute call. Both
        // paths pass the same params.
        if (!(serviceClient instanceof AsyncTask)) {
            serviceClient.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) serviceClient, params);
        }
    }

    /**
     * Builds one list item per notification, each pairing the same info icon with that
     * notification's message. For example, three notifications give three grid cells. It sets the
     * adapter and toggles visibility directly, without posting to the UI thread.
     */
    private void setInfoScrollViewData(OutletPerformanceModel model) {
        ArrayList<PojoTeamAndJobs> infoModelArrayList = new ArrayList<>();
        for (int i = 0; i < model.getNotifications().size(); i++) {
            infoModelArrayList.add(new PojoTeamAndJobs(R.drawable.i_preseller_info, model.getNotifications().get(i).getMessage()));
        }

        infoAdapter = new PerformanceInfoAdapter(this.getContext(), R.layout.item_outlet_performance_info, infoModelArrayList);
        gridViewInfo.setAdapter(infoAdapter);
        // An empty notification list gives a count of 0, so the grid is removed from the layout
        // with GONE instead of leaving an empty block.
        if (infoAdapter.getCount() <= 0) {
            gridViewInfo.setVisibility(View.GONE);
        } else {
            gridViewInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders each metric as a small mid-gray label span followed by a black value span in medium
     * or large text. Every span covers its whole SpannableString, so each appended piece keeps its
     * own colour and size.
     */
    private void setData(final OutletPerformanceModel model) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Clearing all eight views first is what makes later append calls start from an
                // empty text. Without it, each refresh would add a second copy of the figures.
                textPerformanceLastVisitDate.setText("");
                textPerformanceNextVisitDate.setText("");
                textPerformanceLastVisitOrder.setText("");
                textPerformanceNetRevenue.setText("");
                textPerformancePhcUc.setText("");
                textPerformanceRedScore.setText("");
                textPerformanceProfitStory.setText("");
                textPerformancePenetration.setText("");

                textPerformanceLastVisitDate.append(model.getVisitSummary().getLastVisit());
                textPerformanceNextVisitDate.append(model.getVisitSummary().getNextVisit());
                // The last-visit order line shows the receipt string when that visit had an order,
                // and the no-order string otherwise.
                if (model.getVisitSummary().getLastVisitHasOrder()) {
                    textPerformanceLastVisitOrder.append(getString(R.string.receipt));
                } else {
                    textPerformanceLastVisitOrder.append(getString(R.string.NotOrder));
                }

                SpannableString spanStringLabel = new SpannableString("NR : ");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceNetRevenue.append(spanStringLabel);
                spanStringLabel = new SpannableString(model.getSales().getNR_DailyString());
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.medium_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceNetRevenue.append(spanStringLabel);

                spanStringLabel = new SpannableString("Phc : ");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(spanStringLabel);
                // The trailing newline puts the Uc pair on its own line in the same TextView. For
                // example, Phc value "12" and Uc value "5" display as "Phc : 12" over "Uc : 5".
                spanStringLabel = new SpannableString(model.getSales().getPhc_DailyString() + "\n");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.medium_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(spanStringLabel);

                spanStringLabel = new SpannableString("Uc : ");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(spanStringLabel);
                spanStringLabel = new SpannableString(model.getSales().getUc_DailyString());
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.medium_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePhcUc.append(spanStringLabel);

                // Two trailing spaces separate the label from the score. The score value uses the
                // large text size, unlike the medium size of the sales values.
                spanStringLabel = new SpannableString(getString(R.string.redScore) + "  ");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceRedScore.append(spanStringLabel);
                spanStringLabel = new SpannableString(model.getRedSummary().getPointsString());
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceRedScore.append(spanStringLabel);

                spanStringLabel = new SpannableString(getString(R.string.Penetration) + "  ");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePenetration.append(spanStringLabel);
                spanStringLabel = new SpannableString(model.getPenetrationSummary().getAveragePenetrationString());
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.large_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePenetration.append(spanStringLabel);
                spanStringLabel = new SpannableString(" %");
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformancePenetration.append(spanStringLabel);

                spanStringLabel = new SpannableString(getString(R.string.ProfitStory));
                spanStringLabel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.midGray)), 0, spanStringLabel.length(), 0);
                spanStringLabel.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.small_text_size)), 0, spanStringLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textPerformanceProfitStory.append(spanStringLabel);


            }
        });
    }

    @Override
    public void onResponse(Call call, Object response, int requestCode) {
        if (requestCode == Constant.GET_CUSTOMER_PERFORMANCE) {
            // The model is stored globally before the attachment check, so a response that arrives
            // after the fragment has left its activity is still kept. The cast assumes the client
            // delivers an OutletPerformanceModel for this request code.
            GlobalValues.outletPerformance = (OutletPerformanceModel) response;
            // Without an activity, setData's getActivity().runOnUiThread call would throw, so
            // rendering is skipped.
            if (getActivity() == null) {
                return;
            }
            setData(GlobalValues.outletPerformance);
            setInfoScrollViewData(GlobalValues.outletPerformance);
        }
    }

    @Override
    public void onFailure(Call call, final Throwable throwable, int requestCode) {
        // Unlike onResponse, no request code is checked, so any failed request reported to this
        // fragment shows the dialog. It does nothing when the fragment is detached, because
        // runOnUiThread needs an activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the throwable's message in an error dialog and redirects to login,
                // regardless of what kind of failure occurred.
                showErrorDialogAndRedirectLogin(throwable.getMessage());
            }
        });
    }
}
