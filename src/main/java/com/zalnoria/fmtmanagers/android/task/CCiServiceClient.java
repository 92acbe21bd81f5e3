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
            case Constant.GET_VISIT_HISTORY: return s.getVisitHistory(p(p, 0));
            case Constant.GET_DISTRIBUTOR_DETAILS: return s.getNearestDistributorsList(new NearestDistributorsListRequest(jsonList(p(p, 0))));
            case Constant.GET_OUTLET_LIST: return s.getOutletList(new OutletListRequest(split(p(p, 0)), toDouble(p(p, 1)), toDouble(p(p, 2)), p(p, 3) == null ? null : split(p(p, 3))));
            case Constant.GET_PRESELLER_INFOS: return s.getPresellerInfo(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_REPORT_DATA: return "DIST".equals(p(p, 3)) ? s.distributorReport(p(p, 0), p(p, 1), p(p, 2)) : s.outletReport(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_TEAM_SALES: return s.lastSales(p(p, 0), p(p, 1));
            case Constant.GET_TEAM_VISITS: return s.lastVisits(p(p, 0), p(p, 1));
            case Constant.GET_DISTIRIBUTOR_INVENTORY: return s.inventoryDetail(p(p, 0), p(p, 1));
            case Constant.GET_DAILY_COORDINATES: return s.dailyCoordinates(p(p, 0), p(p, 1));
            case Constant.GET_RED_INFO: return s.redInfoDetail(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case Constant.GET_CUSTOMER_VISITS: return s.customerVisits(p(p, 0), p(p, 1));
            case Constant.GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR: return s.customerEquipment(p(p, 0), p(p, 1));
            case Constant.GET_INVOICE_DETAILS: return s.invoiceDetail(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_VERSION_CODE: return s.versionCodePROD();
            case Constant.GET_TOKEN: return s.login(JsonParser.parseString(p(p, 0)).getAsJsonObject());
            case Constant.GET_CASES: return s.casesInfo(p(p, 0));
            case Constant.POST_UPDATE_CASE: return s.updateCase(body(p, "userId", "caseId", "description", "action", "status"));
            case Constant.GET_OUTLET_CASES: return s.outletCases(p(p, 0));
            case Constant.GET_CLOSED_CASES: return s.getClosedCases(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_TEAM_CASES: return s.teamCases(p(p, 0));
            case Constant.GET_LIVE_DATA: return s.liveData(body(p));
            case Constant.GET_SC_LIVE_SUMMARY: return s.liveViewSCSummary(body(p, "country", "teaIncluded"));
            case Constant.GET_SC_LIVE_DATA: return s.liveViewSCData(body(p, "country", "teaIncluded"));
            case Constant.GET_ASM_LIVE_SUMMARY: return s.liveViewASMSummary(body(p, "code", "country", "teaIncluded"));
            case Constant.GET_ASM_LIVE_DATA: return s.liveViewASMData(body(p, "code", "country", "teaIncluded"));
            case Constant.GET_SD_LIVE_DATA: return s.liveViewSDData(body(p, "code", "country", "teaIncluded"));
            case Constant.GET_PS_LIVE_DATA: return s.liveViewPSData(body(p, "code", "country", "teaIncluded"));
            case Constant.GET_CUSTOMER_FOR_PS_LIVE_DATA: return s.liveViewCustomerForPSVisitData(body(p, "code", "reportsToCode", "country", "teaIncluded"));
            case Constant.GET_PS_LIVE_VISIT_DATA: return s.liveViewPSVisitData(body(p, "distributorCode", "code", "country", "teaIncluded"));
            case Constant.GET_PICKLIST_DATA: case Constant.GET_PICKLIST_DATA_SUB_TRADE: case Constant.GET_TASK_GROUP: case Constant.GET_TASK_TYPE: return s.picklist(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_PRESELLER_SALES_COOLER: return s.presellerZeroSalesCooler(body(p, "code", "distributorCode", "country"));
            case Constant.GET_PRESELLER_SALES_CUSTOMER: return s.presellerZeroSalesCustomer(body(p, "code", "distributorCode", "country"));
            case Constant.GET_PRESELLER_COOLER_VERIFICATION: return s.presellerCoolerVerification(body(p, "code", "distributorCode", "country"));
            case Constant.GET_PRESELLER_PENETRATION: return s.presellerPenetrationdetail(body(p, "code", "distributorCode", "country"));
            case Constant.GET_MONTH_WORKING_DAY: return s.monthWorkingDay(p(p, 0));
            case Constant.GET_CUSTOMER_PERFORMANCE: return s.customerPerformance(body(p, "country", "outletNumber"));
            case Constant.GET_DISTRIBUTOR_LIVE: return s.distLiveData(body(p, "country", "distributorCodes"));
            case Constant.GET_PRESELLER_PERFORMANCE: return s.presellerPerformance(body(p, "code", "distributorCode", "country"));
            case Constant.GET_SCM_PERFORMANCE: return s.scmPerformance(body(p, "code", "country"));
            case Constant.GET_ASM_PERFORMANCE: return s.asmPerformance(body(p, "code", "country"));
            case Constant.GET_SD_PERFORMANCE: return s.sdPerformance(body(p, "code", "reportsToCode", "country"));
            case Constant.GET_EXECUTIVE_DISTRIBUTOR_LIVE: return s.distAllLiveData(body(p, "country", "distributorCodes"));
            case Constant.GET_SD_LIVE_SUMMARY: return s.liveViewSDSummary(body(p, "code", "country", "teaIncluded"));
            case Constant.GET_CUSTOMER_VISITS_NEW: return s.customerVisits2(body(p));
            case Constant.GET_SAP_MDG_LIST: return s.sapMdgList(p(p, 0));
            case Constant.GET_SAP_MDG_DETAIL: return s.sapMdgDetail(p(p, 0), p(p, 1));
            case Constant.POST_SAP_MDG_ACTION: return s.postMdg(body(p));
            case Constant.GET_SALES_VOLUME: return s.salesVolumeList(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_TEAM_LIST: return s.teamReviewList(p(p, 0), p(p, 1));
            case Constant.POST_UPDATE_TEAM: return s.postUpdateTeam(body(p));
            case Constant.POST_CHECK_AGREEMENT: return s.postCheckAgreement(body(p, "userId", "sessionId"));
            case Constant.POST_APPROVE_AGREEMENT: return s.postApproveAgreement(body(p, "userId", "sessionId", "status"));
            case Constant.REQUEST_FORGOT_PASSWORD_CODE: return s.requestChangePasswordCode(body(p));
            case Constant.REQUEST_FORGOT_PASSWORD_SET: return s.changePasswordByCode(body(p));
            case Constant.GET_REFRESH_TOKEN: return s.refreshAccessToken();
            case Constant.GET_POWERBI_URL: return s.getPowerBiUrl();
            case Constant.GET_ANNOUNCEMENTS: return s.getAnnouncements();
            case Constant.GET_ANNOUNCEMENTS_POPUP: return s.getAnnouncementsPopup();
            case Constant.POST_ANNOUNCEMENTS_READ: return s.announcementsRead(body(p, "parentId", "ownerId", "countryCode", "expirationDate"));
            case Constant.PATCH_UPDATE_CONTACT_LOCATION: return s.updateContactLocation(body(p));
            case Constant.POST_CUSTOM_REPORTING: return s.customReporting(body(p));
            case Constant.GET_SD_LOCATIONS: return s.sdLocations(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case Constant.OUTLET_PLANNED_VISITS_HISTORY: return s.getOutletPlannedVisitsHistory(new PlannedVisitsHistoryRequest(p(p, 0)));
            case Constant.GET_NEAREST_OUTLET_LIST: return s.getNearestOutletList(new NearestOutletListRequest(split(p(p, 0)), toDouble(p(p, 1)), toDouble(p(p, 2)), p(p, 3) == null ? null : Float.valueOf(p(p, 3))));
            case Constant.GET_VISIT_RECORD_ID: return s.getVisitRecordId();
            case Constant.GET_NEAREST_OUTLET_NOTES: return s.getNearestOutletNotes(body(p));
            case Constant.GET_OUTLET_NOTES: return s.getOutletNotes(body(p));
            case Constant.GET_NEAREST_OUTLET_RATINGS: return s.getNearestOutletRatings(body(p));
            case Constant.GET_OUTLET_RATINGS: return s.getOutletRatings(body(p));
            case Constant.GET_NEAREST_OUTLET_TASKS: return s.getNearestOutletTasks(body(p));
            case Constant.GET_OUTLET_TASKS: return s.getOutletTasks(body(p));
            case Constant.GET_NEAREST_OUTLET_SDS: return s.getNearestOutletSds(body(p));
            case Constant.GET_COACHING_MAIN_STEPS: return s.getCoachingMainSteps();
            case Constant.GET_COACHING_SUB_STEPS: return s.getCoachingSubSteps();
            case Constant.GET_COACHING_DEVELOPMENT_PLANS: return s.getCoachingDevelopmentPlans();
            case Constant.GET_COACHING_RECORD_ID: return s.getCoachingRecordId();
            case Constant.GET_EQUIPMENT_SUMMARY: return s.getEquipmentSummary(body(p));
            case Constant.GET_COUNTRY_BASED_DISTANCE: return s.getCountryBasedDistance(p(p, 0));
            case Constant.GET_PRESELLERS_LIST: return s.getPresellersList(p(p, 0), emptyToNull(p(p, 1)), emptyToNull(p(p, 2)));
            case Constant.GET_TASKS_ASSIGNED_TO_USER: return s.getTasksAssignedToUser(p(p, 0));
            case Constant.GET_TASKS_CREATED_BY_USER: return s.getTasksCreatedByUser(p(p, 0));
            case Constant.GET_TEAM_TASKS: return s.getTeamTasks(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_TASKS_FOR_NEW_CUSTOMER_VALIDATION: return s.getTasksForNewCustomerValidation(p(p, 0));
            case Constant.CLOSE_TASK_FOR_NEW_CUSTOMER_VALIDATION: return s.closeTaskForNewCustomerValidation(new NewCustomerValidationCloseRequest(p(p, 0), p(p, 1), p(p, 2), jsonList(p(p, 3))));
            case Constant.GET_ALL_DISTRIBUTOR_LIST: return s.getAllDistributorList(p(p, 0), p(p, 1));
            case Constant.GET_CCI_NEXT_STATUS: return s.getCciNextStatus(new CciNextStatusRequest(p(p, 0), split(p(p, 1))));
            case Constant.GET_RED_BOX_TRANSACTIONS: return s.getRedBoxTransactions(p(p, 0), p(p, 1));
            case Constant.GET_PICOS_DATA: return s.getPicosData(body(p));
            case Constant.POST_SALESFORCE_ATTACHMENT: return s.sendSalesForceAttachment(body(p));
            case Constant.GET_CONTRACTS_DATA: return s.getContractsURL(query(p, "page", "country"));
            case Constant.GET_TASK_TYPE_NEW: case Constant.GET_TASK_GROUP_NEW: return s.picklistNew(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_CREDIT_LIMITS: return s.getCreditLimits(p(p, 0));
            case Constant.POST_UPDATE_CASE_READ: return s.updateCase(body(p, "userId", "caseId", "action"));
            case Constant.GET_PROFIT_STORY: return s.getProfitStory(p(p, 0), p(p, 1), p(p, 2));
            case Constant.GET_SFE_CALCULATOR: return s.getSfeCalculator(p(p, 0), p(p, 1), p(p, 2), p(p, 3));
            case Constant.GET_PLANNED_VISITS: return s.getPlannedVisits(p(p, 0));
            case Constant.GET_NOTIFICATION_COUNT_FOR_SFDC: return s.getNotificationCountForSFDC(p(p, 0));
            case Constant.GET_NOTIFICATION_COUNT_FOR_SAP_MDG: return s.getNotificationCountForSAPMDG(p(p, 0));
            case Constant.GET_NOTIFICATION_COUNT_FOR_PICA: return s.getNotificationCountForPica(p(p, 0));
            case Constant.READ_TASK: return s.readTask(new ReadTaskRequest(p(p, 0), p(p, 1)));
            case Constant.UPDATE_TASK: return s.updateTask(gson.fromJson(p(p, 0), UpdateTaskRequest.class));
            case Constant.CREATE_TASK: return s.createTask(gson.fromJson(p(p, 0), UpdateTaskRequest.class));
            case Constant.GET_NON_PURCHASING_CUSTOMER_VALIDATION_LIST: return s.getNonPurchasingCustomerValidationList(p(p, 0));
            case Constant.CLOSE_NON_PURCHASING_CUSTOMER_VALIDATION: return s.closeNonPurchasingCustomerValidationList(gson.fromJson(p(p, 0), CloseNonPurchasingCustomerValidationRequest.class));
            case Constant.GET_TASK_COMMENT_HISTORY_LIST: return s.getTaskCommentHistoryList(p(p, 0));
            case Constant.GET_TASK_COMMENT_HISTORY_IMAGE: return s.getTaskCommentHistoryImage(p(p, 0));
            case Constant.GET_NOTIFICATION_COUNT_FOR_EVREKA: return s.getNotificationCountForEvreka();
            case Constant.GET_POSM_APPROVALS: return s.getPosmApprovals();
            case Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_SD: return s.getCustomerSelfServiceApprovalsSd();
            case Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_ASM: return s.getCustomerSelfServiceApprovalsAsm();
            case Constant.GET_CUSTOMER_SELF_SERVICE_APPROVALS_SM: return s.getCustomerSelfServiceApprovalsSm();
            case Constant.GET_CUSTOMER_SELF_SERVICE_REJECT_REASON: return s.getSelfServiceRejectReasons(p(p, 0));
            case Constant.GET_RED_KPI_DATA_V2: return s.getRedKPIDataV2(p(p, 0), p(p, 1));
            case Constant.PUT_CUSTOMER_SELF_SERVICE_APPROVALS_UPDATE: return s.updateCustomerSelfService(gson.fromJson(p(p, 0), CustomerSelfServiceApprovalsUpdateRequest.class));
            case Constant.POST_POSM_APPROVALS: return s.updatePosmApprovals(gson.fromJson(p(p, 0), UpdatePosmApprovalsRequest.class));
            case Constant.CAUSES_OF_RETURN_REQUEST: return s.getCauseOfReturns(p(p, 0));
            case Constant.PRICE_TYPE_REQUEST: return s.getPriceType(p(p, 0));
            case Constant.INVOICED_PRODUCTS_REQUEST: return s.invoicedProducts(body(p));
            case Constant.CONTRACTS_OF_ACCOUNT_REQUEST: return s.contractsProducts(body(p));
            case Constant.ADD_RETURN_PRODUCT_REQUEST: return s.addReturnProduct(body(p));
            case Constant.RETURN_PRODUCT_LIST: return s.returnProducts(body(p, "outletId", "sessionId"));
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
