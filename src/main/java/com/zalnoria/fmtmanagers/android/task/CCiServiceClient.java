package com.zalnoria.fmtmanagers.android.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelmenix.data.approvals.UpdatePosmApprovalsRequest;
import com.pelmenix.data.model.CciNextStatusRequest;
import com.pelmenix.data.model.GenericErrorModel;
import com.pelmenix.data.model.NewCustomerValidationCloseRequest;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateRequest;
import com.pelmenix.data.nonpurchasingcustomervalidation.CloseNonPurchasingCustomerValidationRequest;
import com.pelmenix.data.task.ReadTaskRequest;
import com.pelmenix.data.task.UpdateTaskRequest;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog;
import com.zalnoria.fmtmanagers.android.model.distiributor.NearestDistributorsListRequest;
import com.zalnoria.fmtmanagers.android.model.outletlist.NearestOutletListRequest;
import com.zalnoria.fmtmanagers.android.model.outletlist.OutletListRequest;
import com.zalnoria.fmtmanagers.android.model.plannedvisits.PlannedVisitsHistoryRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends one middleware request. The request id picks the RetrofitService endpoint and the
 * execute params fill it in order. Callbacks arrive on the main thread. On a 401 the
 * TokenAuthenticator2 refreshes the "Token" header and retries once.
 */
public class CCiServiceClient extends AsyncTask<String, Void, Call<?>> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final Gson gson = new Gson();
    private static RetrofitService service;
    private static String serviceBaseUrl;

    private final Context context;
    private final ClientListener listener;
    private final int id;
    private final boolean showAlert;
    private boolean showErrorToastInitialNetworkError = true;
    private CustomProgressDialog progressDialog;
    private Throwable buildError;

    public CCiServiceClient(Context context, ClientListener listener, int id, boolean showAlert) {
        this.context = context;
        this.listener = listener;
        this.id = id;
        this.showAlert = showAlert;
    }

    public void setShowErrorToastInitialNetworkError(boolean show) {
        showErrorToastInitialNetworkError = show;
    }

    public boolean getShowErrorToastInitialNetworkError() {
        return showErrorToastInitialNetworkError;
    }

    @Override
    protected void onPreExecute() {
        if (showAlert && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new CustomProgressDialog(context, R.style.ProgressTheme);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    protected Call<?> doInBackground(String... params) {
        try {
            return createCall(getService(context), params == null ? new String[0] : params);
        } catch (Exception e) {
            buildError = e;
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Call<?> call) {
        if (call == null) {
            finish(null, null, buildError);
            return;
        }
        ((Call<Object>) call).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dismissProgress();
                    listener.onResponse(call, response.body(), id);
                } else {
                    finish(call, parseError(response.errorBody()), new IOException(response.isSuccessful() ? "Empty response" : response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (t instanceof IOException) {
                    dismissProgress();
                    if (showErrorToastInitialNetworkError && context != null) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    listener.onInitialError(t, id);
                }
                finish(call, null, t);
            }
        });
    }

    private void finish(Call<?> call, GenericErrorModel error, Throwable t) {
        boolean wasShowing = dismissProgress();
        if (wasShowing && context != null) {
            Toast.makeText(context, error != null && error.getErrorMessage() != null ? error.getErrorMessage() : t.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (error != null) listener.onFailureWithGenericError(call, error, id);
        listener.onFailure(call, t, id);
    }

    private boolean dismissProgress() {
        boolean showing = progressDialog != null && progressDialog.isShowing();
        if (showing) progressDialog.dismiss();
        progressDialog = null;
        return showing;
    }

    private static GenericErrorModel parseError(ResponseBody body) {
        try {
            JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
            GenericErrorModel error = gson.fromJson(json.has("error") && json.get("error").isJsonObject() ? json.get("error") : json, GenericErrorModel.class);
            return error.getErrorCode() != null || error.getErrorMessage() != null ? error : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized RetrofitService getService(Context context) {
        String baseUrl = GlobalValues.backendUrl("https://service.example/");
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(withHeaders(app, chain.request())))
                    .addInterceptor(CCiServiceClient::applyTimeouts)
                    .authenticator(TokenAuthenticator2.getInstance(app))
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            Handler main = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    /** The headers the middleware and the token authenticators expect on every call. */
    private static Request withHeaders(Context context, Request request) {
        SessionConfigManager config = SessionConfigManager.getInstance(context);
        Request.Builder builder = request.newBuilder().header("Platform", "Android");
        UserAccount user = UserAccountManager.getInstance() == null ? null : UserAccountManager.getInstance().getCurrentUser();
        putHeader(builder, "Token", config.getPrefFmtLoginAccessToken());
        putHeader(builder, "SFToken", user == null ? null : user.getAuthToken());
        putHeader(builder, "Accept-Language", config.getPrefSelectedLanguage());
        try {
            putHeader(builder, "Version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }
        return builder.build();
    }

    private static void putHeader(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) builder.header(name, value);
    }

    /** Endpoints may carry CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers in milliseconds. */
    private static okhttp3.Response applyTimeouts(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String connect = request.header("CONNECT_TIMEOUT"), read = request.header("READ_TIMEOUT"), write = request.header("WRITE_TIMEOUT");
        if (connect != null) chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
        if (read != null) chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
        if (write != null) chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
        return chain.proceed(request.newBuilder().removeHeader("CONNECT_TIMEOUT").removeHeader("READ_TIMEOUT").removeHeader("WRITE_TIMEOUT").build());
    }

    private Call<?> createCall(RetrofitService s, String[] p) {
        switch (id) {
            case 14: return s.getVisitHistory(p(p, 0));
            case 26: return s.getNearestDistributorsList(new NearestDistributorsListRequest(jsonList(p(p, 0))));
            case 73: return s.getOutletList(new OutletListRequest(split(p(p, 0)), toDouble(p(p, 1)), toDouble(p(p, 2)), p(p, 3) == null ? null : split(p(p, 3))));
            case 90: return s.getPresellerInfo(p(p, 0), p(p, 1), p(p, 2));
            case 101: return "DIST".equals(p(p, 3)) ? s.distributorReport(p(p, 0), p(p, 1), p(p, 2)) : s.outletReport(p(p, 0), p(p, 1), p(p, 2));
            case 103: return s.lastSales(p(p, 0), p(p, 1));
            case 105: return s.lastVisits(p(p, 0), p(p, 1));
            case 106: return s.inventoryDetail(p(p, 0), p(p, 1));
            case 107: return s.dailyCoordinates(p(p, 0), p(p, 1));
            case 108: return s.redInfoDetail(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case 109: return s.customerVisits(p(p, 0), p(p, 1));
            case 110: return s.customerEquipment(p(p, 0), p(p, 1));
            case 111: return s.invoiceDetail(p(p, 0), p(p, 1), p(p, 2));
            case 112: return s.versionCodePROD();
            case 113: return s.login(JsonParser.parseString(p(p, 0)).getAsJsonObject());
            case 114: return s.casesInfo(p(p, 0));
            case 115: return s.updateCase(body(p, "userId", "caseId", "description", "action", "status"));
            case 116: return s.outletCases(p(p, 0));
            case 118: return s.getClosedCases(p(p, 0), p(p, 1), p(p, 2));
            case 119: return s.teamCases(p(p, 0));
            case 121: return s.liveData(body(p));
            case 122: return s.liveViewSCSummary(body(p, "country", "teaIncluded"));
            case 123: return s.liveViewSCData(body(p, "country", "teaIncluded"));
            case 124: return s.liveViewASMSummary(body(p, "code", "country", "teaIncluded"));
            case 125: return s.liveViewASMData(body(p, "code", "country", "teaIncluded"));
            case 126: return s.liveViewSDData(body(p, "code", "country", "teaIncluded"));
            case 127: return s.liveViewPSData(body(p, "code", "country", "teaIncluded"));
            case 128: return s.liveViewCustomerForPSVisitData(body(p, "code", "reportsToCode", "country", "teaIncluded"));
            case 129: return s.liveViewPSVisitData(body(p, "distributorCode", "code", "country", "teaIncluded"));
            case 130: case 131: case 132: case 133: return s.picklist(p(p, 0), p(p, 1), p(p, 2));
            case 134: return s.presellerZeroSalesCooler(body(p, "code", "distributorCode", "country"));
            case 135: return s.presellerZeroSalesCustomer(body(p, "code", "distributorCode", "country"));
            case 136: return s.presellerCoolerVerification(body(p, "code", "distributorCode", "country"));
            case 137: return s.presellerPenetrationdetail(body(p, "code", "distributorCode", "country"));
            case 138: return s.monthWorkingDay(p(p, 0));
            case 139: return s.customerPerformance(body(p, "country", "outletNumber"));
            case 140: return s.distLiveData(body(p, "country", "distributorCodes"));
            case 141: return s.presellerPerformance(body(p, "code", "distributorCode", "country"));
            case 142: return s.scmPerformance(body(p, "code", "country"));
            case 143: return s.asmPerformance(body(p, "code", "country"));
            case 144: return s.sdPerformance(body(p, "code", "reportsToCode", "country"));
            case 145: return s.distAllLiveData(body(p, "country", "distributorCodes"));
            case 146: return s.liveViewSDSummary(body(p, "code", "country", "teaIncluded"));
            case 148: return s.customerVisits2(body(p));
            case 152: return s.sapMdgList(p(p, 0));
            case 153: return s.sapMdgDetail(p(p, 0), p(p, 1));
            case 154: return s.postMdg(body(p));
            case 155: return s.salesVolumeList(p(p, 0), p(p, 1), p(p, 2));
            case 156: return s.teamReviewList(p(p, 0), p(p, 1));
            case 157: return s.postUpdateTeam(body(p));
            case 158: return s.postCheckAgreement(body(p, "userId", "sessionId"));
            case 159: return s.postApproveAgreement(body(p, "userId", "sessionId", "status"));
            case 160: return s.requestChangePasswordCode(body(p));
            case 161: return s.changePasswordByCode(body(p));
            case 164: return s.refreshAccessToken();
            case 165: return s.getPowerBiUrl();
            case 166: return s.getAnnouncements();
            case 167: return s.getAnnouncementsPopup();
            case 168: return s.announcementsRead(body(p, "parentId", "ownerId", "countryCode", "expirationDate"));
            case 169: return s.updateContactLocation(body(p));
            case 170: return s.customReporting(body(p));
            case 171: return s.sdLocations(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case 173: return s.getOutletPlannedVisitsHistory(new PlannedVisitsHistoryRequest(p(p, 0)));
            case 174: return s.getNearestOutletList(new NearestOutletListRequest(split(p(p, 0)), toDouble(p(p, 1)), toDouble(p(p, 2)), p(p, 3) == null ? null : Float.valueOf(p(p, 3))));
            case 175: return s.getVisitRecordId();
            case 176: return s.getNearestOutletNotes(body(p));
            case 177: return s.getOutletNotes(body(p));
            case 178: return s.getNearestOutletRatings(body(p));
            case 179: return s.getOutletRatings(body(p));
            case 180: return s.getNearestOutletTasks(body(p));
            case 181: return s.getOutletTasks(body(p));
            case 184: return s.getNearestOutletSds(body(p));
            case 185: return s.getCoachingMainSteps();
            case 186: return s.getCoachingSubSteps();
            case 187: return s.getCoachingDevelopmentPlans();
            case 188: return s.getCoachingRecordId();
            case 189: return s.getEquipmentSummary(body(p));
            case 190: return s.getCountryBasedDistance(p(p, 0));
            case 191: return s.getPresellersList(p(p, 0), emptyToNull(p(p, 1)), emptyToNull(p(p, 2)));
            case 192: return s.getTasksAssignedToUser(p(p, 0));
            case 193: return s.getTasksCreatedByUser(p(p, 0));
            case 194: return s.getTeamTasks(p(p, 0), p(p, 1), p(p, 2));
            case 195: return s.getTasksForNewCustomerValidation(p(p, 0));
            case 196: return s.closeTaskForNewCustomerValidation(new NewCustomerValidationCloseRequest(p(p, 0), p(p, 1), p(p, 2), jsonList(p(p, 3))));
            case 197: return s.getAllDistributorList(p(p, 0), p(p, 1));
            case 198: return s.getCciNextStatus(new CciNextStatusRequest(p(p, 0), split(p(p, 1))));
            case 199: return s.getRedBoxTransactions(p(p, 0), p(p, 1));
            case 201: return s.getPicosData(body(p));
            case 202: return s.sendSalesForceAttachment(body(p));
            case 203: return s.getContractsURL(query(p, "page", "country"));
            case 204: case 205: return s.picklistNew(p(p, 0), p(p, 1), p(p, 2));
            case 206: return s.getCreditLimits(p(p, 0));
            case 207: return s.updateCase(body(p, "userId", "caseId", "action"));
            case 208: return s.getProfitStory(p(p, 0), p(p, 1), p(p, 2));
            case 209: return s.getSfeCalculator(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case 210: return s.getPlannedVisits(p(p, 0));
            case 211: return s.getNotificationCountForSFDC(p(p, 0));
            case 212: return s.getNotificationCountForSAPMDG(p(p, 0));
            case 213: return s.getNotificationCountForPica(p(p, 0));
            case 214: return s.readTask(new ReadTaskRequest(p(p, 0), p(p, 1)));
            case 215: return s.updateTask(gson.fromJson(p(p, 0), UpdateTaskRequest.class));
            case 216: return s.createTask(gson.fromJson(p(p, 0), UpdateTaskRequest.class));
            case 217: return s.getNonPurchasingCustomerValidationList(p(p, 0));
            case 218: return s.closeNonPurchasingCustomerValidationList(gson.fromJson(p(p, 0), CloseNonPurchasingCustomerValidationRequest.class));
            case 219: return s.getTaskCommentHistoryList(p(p, 0));
            case 220: return s.getTaskCommentHistoryImage(p(p, 0));
            case 221: return s.getNotificationCountForEvreka();
            case 222: return s.getPosmApprovals();
            case 223: return s.getCustomerSelfServiceApprovalsSd();
            case 224: return s.getCustomerSelfServiceApprovalsAsm();
            case 225: return s.getCustomerSelfServiceApprovalsSm();
            case 226: return s.getSelfServiceRejectReasons(p(p, 0));
            case 227: return s.getRedKPIDataV2(p(p, 0), p(p, 1));
            case 228: return s.updateCustomerSelfService(gson.fromJson(p(p, 0), CustomerSelfServiceApprovalsUpdateRequest.class));
            case 229: return s.updatePosmApprovals(gson.fromJson(p(p, 0), UpdatePosmApprovalsRequest.class));
            case 1030: return s.getCauseOfReturns(p(p, 0));
            case 1031: return s.getPriceType(p(p, 0));
            case 1032: return s.invoicedProducts(body(p));
            case 1033: return s.contractsProducts(body(p));
            case 1034: return s.addReturnProduct(body(p));
            case 1035: return s.returnProducts(body(p, "outletId", "sessionId"));
            default: throw new IllegalArgumentException("Unknown request id " + id);
        }
    }

    private static String p(String[] params, int index) {
        return index < params.length ? params[index] : null;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static Double toDouble(String value) {
        return value == null ? null : Double.valueOf(value);
    }

    private static List<String> split(String value) {
        return value == null || value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    private static List<String> jsonList(String json) {
        return json == null ? null : gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    /** With no keys the first param is the JSON body itself; otherwise the params become the named fields. */
    private static RequestBody body(String[] params, String... keys) {
        if (keys.length == 0) return RequestBody.create(p(params, 0) == null ? "{}" : params[0], JSON);
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length; i++) json.addProperty(keys[i], p(params, i));
        return RequestBody.create(gson.toJson(json), JSON);
    }

    /** Retrofit rejects null query map values, so those are left out. */
    private static Map<String, String> query(String[] params, String... keys) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) if (p(params, i) != null) map.put(keys[i], params[i].trim());
        return map;
    }
}
