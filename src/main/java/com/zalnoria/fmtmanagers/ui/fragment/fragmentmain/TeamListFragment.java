/*
 * Builds the team menu list and routes taps either to coaching screens or to events sent through
 * the base fragment, while fetching the GET_SAP_MDG_LIST result in the background. defineObjects
 * decides which rows exist from screen permissions and the login role and creates the adapter,
 * which setViewProps attaches, so defineObjects must run before setViewProps. initViews starts the
 * request for the selected country, and onResponse stores only the result count in
 * SessionConfigManager. onItemClick identifies a row by comparing its label with the same string
 * resources used to build it.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentmain;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.zoom.android.mobile.R;
import com.google.android.gms.analytics.HitBuilders;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.team.TeamlistAdapter;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseModel;
import com.zalnoria.fmtmanagers.android.model.team.PojoTeamAndJobs;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.activity.CoachingAnalyticsActivityNew;
import com.zalnoria.fmtmanagers.ui.activity.CoachingMainStepsActivityNew;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;

public class TeamListFragment extends BaseFragment implements AdapterView.OnItemClickListener, ClientListener {

    public TeamlistAdapter teamListAdapter;
    /**
     * Menu rows in display order, rebuilt from scratch by defineObjects.
     */
    public ArrayList<PojoTeamAndJobs> teamList;
    public ListView listViewTeam;

    public TeamListFragment() {
        // Required empty public constructor
    }


    @Override
    public void initViews() {
        listViewTeam = findViewById(R.id.listview_team_jobs);


        CCiServiceClient fetchSapResult = new CCiServiceClient(getActivity(), this,
                Constant.GET_SAP_MDG_LIST, false);
        String[] params = {SessionConfigManager.getInstance(getActivity()).getPrefSelectedCountry()};
        // When the client is an AsyncTask it is started through AsyncTaskInstrumentation.execute,
        // otherwise execute is called directly; both paths pass the same one-element array holding
        // the selected country.
        if (!(fetchSapResult instanceof AsyncTask)) {
            fetchSapResult.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) fetchSapResult, params);
        }
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_list;
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void defineObjects() {
        teamList = new ArrayList<PojoTeamAndJobs>();
        // Live View is always the first row, and each later row is added only if its permission or
        // role check passes. Example: an SD user not above SD, with frm_sales_volume,
        // tab_team_field_tracking and ctr_performance_dashboard all granted, gets six rows:
        // teamLiveView, SalesVolume, stFieldView, StartCoaching, coaching_analytics and
        // main_menu_button_sales_dashboard.
        teamList.add(new PojoTeamAndJobs(R.drawable.ic_live_view, getString(R.string.teamLiveView)));
        if (screenAuthConfig.getAuthValue("frm_sales_volume") && GlobalValues.isLoginUserSD()){
            teamList.add(new PojoTeamAndJobs(com.pelmenix.feature.core.R.drawable.ic_month_to_date_view, getStringById(R.string.SalesVolume)));
        }
        if (screenAuthConfig.getAuthValue("tab_team_field_tracking")) {

            teamList.add(new PojoTeamAndJobs(R.drawable.ic_preseller_field_tracking, getStringById(R.string.stFieldView)));

            // SD field tracking is nested under the field-tracking permission, so a user above SD
            // without tab_team_field_tracking does not get that row.
            if (GlobalValues.isLoginUserUpperThanSD()) {
                teamList.add(new PojoTeamAndJobs(R.drawable.ic_sd_field_tracking, getStringById(R.string.SDFieldTracking)));

            }
        }
        if (GlobalValues.isLoginUserSD()) {
            teamList.add(new PojoTeamAndJobs(R.drawable.ic_start_coaching, getStringById(R.string.StartCoaching)));
            teamList.add(new PojoTeamAndJobs(R.drawable.ic_coaching_analytics, getStringById(R.string.coaching_analytics)));
        }

        if (screenAuthConfig.getAuthValue("ctr_performance_dashboard")) {
            teamList.add(new PojoTeamAndJobs(R.drawable.ic_sales_dashboard, getStringById(R.string.main_menu_button_sales_dashboard)));
        }

        teamListAdapter = new TeamlistAdapter(getContext(), R.layout.item_horizontal_with_badge_view, teamList);
    }

    @Override
    public void setViewProps() {
        listViewTeam.setAdapter(teamListAdapter);
        listViewTeam.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        PojoTeamAndJobs pojoTeamAndJobs = (PojoTeamAndJobs) adapterView.getItemAtPosition(i);

        // A null item or an empty label is ignored entirely, including the analytics screen-view
        // hit.
        if (pojoTeamAndJobs != null && !TextUtils.isEmpty(pojoTeamAndJobs.getTeamInformation())) {

            if (GlobalValues.tracker != null) {
                GlobalValues.tracker.setScreenName(pojoTeamAndJobs.getTeamInformation());
                GlobalValues.tracker
                        .send(new HitBuilders.ScreenViewBuilder().build());
            }

            // Labels are compared ignoring case and the first matching branch wins; a label
            // matching no branch produces only the screen-view hit.
            if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getString(R.string.teamLiveView))) {
                sendEvent("LIVE_VIEW_CLICKED");

            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getString(R.string.SalesVolume))) {
                sendEvent("SALES_VOLUME_CLICKED");

            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getString(R.string.stFieldView))) {

                sendEvent("FIELD_TRACKING_CLICKED", 0);
            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getString(R.string.SDFieldTracking))) {
                sendEvent("SD_FIELD_TRACKING_CLICKED", 0);
            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getStringById(R.string.StartCoaching))) {
                Intent myIntent = new Intent(getActivity(),
                        CoachingMainStepsActivityNew.class);
                // Started from the host activity, so the result for request code 1234 reaches that
                // activity's onActivityResult rather than this fragment's.
                mActivity.startActivityForResult(myIntent, 1234);
            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getStringById(R.string.coaching_analytics))) {
                Intent myIntent = new Intent(getActivity(),
                        CoachingAnalyticsActivityNew.class);
                mActivity.startActivityForResult(myIntent, 1234);
            } else if (pojoTeamAndJobs.getTeamInformation().equalsIgnoreCase(getStringById(R.string.main_menu_button_sales_dashboard))) {
                sendEvent("SALES_DASHBOARD_CLICKED");


            }
        }
    }

    @Override
    public void onResponse(Call call, Object response, int requestId) {

        // Responses for any other request id are ignored.
        if (requestId == Constant.GET_SAP_MDG_LIST) {
            // An empty result arrives as the raw string "[]"
            if ("[]".equals(response)) {
                SessionConfigManager.getInstance(getActivity()).setPrefSapCount(0);
                return;
            }
            // Any response other than "[]" is cast to SapMdgResponseModel, and only its result
            // count is kept. An empty result stores a count of zero.
            SapMdgResponseModel sapMdgResponseModel = (SapMdgResponseModel) response;
            int size = sapMdgResponseModel.getResult().size();
            SessionConfigManager.getInstance(getActivity()).setPrefSapCount(size);
        }


    }

    /**
     * A failed request leaves the previously stored SAP count unchanged.
     */
    @Override
    public void onFailure(Call call, Throwable t, int requestId) {

    }


    @Override
    protected void applyToolbarUpdates(AppToolbar appToolbar) {
        // The title is set after the base updates, so it replaces any title they set.
        super.applyToolbarUpdates(appToolbar);
        appToolbar.setTitle(getString(R.string.MyTeam));
    }



}
