package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.pelmenix.data.model.GenericResponseModel;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel;
import com.zalnoria.fmtmanagers.utils.GPSTrackerService;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * The first load of the login, before the main menu opens: the SD's outlet list (73, not in near
 * mode), the outlet details (69) and the distributors (26 by SD code, or 197 all for non-SD users
 * in near mode), stored as the home's refresh stores them. A failed load leaves its list as it
 * was; the main menu opens once all have answered, and the home's 6-hour refresh counts from here.
 */
class StartDataLoader implements ClientListener, TaskListener {

    private final Context context;
    private final Runnable onDone;
    private int pending;

    StartDataLoader(Context context, Runnable onDone) {
        this.context = context;
        this.onDone = onDone;
    }

    void load() {
        SessionConfigManager config = SessionConfigManager.getInstance(context);
        GPSTrackerService gps = GPSTrackerService.getInstance(context);
        boolean near = config.getPrefNearSelected();
        String sdCode = near ? GlobalValues.nearestSDList : GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c();
        pending = near ? 2 : 3;
        if (!near) {
            new CCiServiceClient(context, this, Constant.GET_OUTLET_LIST, false)
                    .execute(sdCode, Double.toString(gps.getLongitude()), Double.toString(gps.getLatitude()));
        }
        new CCiZoomTask(context, this, Constant.GET_OUTLET_DETAIL, false, Constant.CUSTOM_REQUEST).execute(near
                ? GlobalValues.queryService.getNearestOutletDetail(sdCode, gps.getLongitude(), gps.getLatitude(), config.getPrefKmDistance())
                : GlobalValues.queryService.getOutletDetail(GlobalValues.weeklyCustomer, sdCode, "0"));
        if (near && !GlobalValues.isLoginUserSD()) {
            new CCiServiceClient(context, this, Constant.GET_ALL_DISTRIBUTOR_LIST, false).execute(
                    GlobalValues.sfUserData.getLoginUserContactInfo().getId(), GlobalValues.sfUserData.getLoginUserContactInfo().getRole__c());
        } else {
            new CCiServiceClient(context, this, Constant.GET_DISTRIBUTOR_DETAILS, false).execute(new Gson().toJson(Collections.singletonList(sdCode)));
        }
        config.setPrefLastRequestTime(System.currentTimeMillis());
    }

    private static <T> List<T> records(String json, TypeReference<List<T>> type) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(new JSONObject(json).getJSONArray("records").toString(), type);
    }

    private void answered() {
        if (--pending == 0) onDone.run();
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        try {
            String data = ((GenericResponseModel) response).getData();
            if (data != null && id == Constant.GET_OUTLET_LIST) {
                GlobalValues.sfUserData.setCustomers(records(data, new TypeReference<List<OutletList>>() {
                }));
            } else if (data != null && !data.equals("{}")) {
                GlobalValues.sfUserData.setDistDetails(records(data, new TypeReference<List<DistDetail>>() {
                }));
            }
        } catch (Exception e) {
            Timber.d(e);
        } finally {
            answered();
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        answered();
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int id) {
        try {
            GlobalValues.sfUserData.setCustomerDetailList(records(result.asJSONObject().toString(), new TypeReference<List<OutletDetailModel>>() {
            }));
        } catch (Exception e) {
            Timber.d(e);
        } finally {
            answered();
        }
    }

    @Override
    public void onError(Exception exception, int id) {
        answered();
    }
}
