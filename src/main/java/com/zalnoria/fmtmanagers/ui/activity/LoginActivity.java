package com.zalnoria.fmtmanagers.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.pelmenix.utils.AppUsabilityState;
import com.pelmenix.utils.ForceUpdateCallBack;
import com.pelmenix.utils.ForceUpdateManager;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.databinding.ActivityLoginBinding;
import com.zalnoria.fmtmanagers.android.fmtmodel.LoginModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PowerBiUrlModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.VersionCodeModel;
import com.zalnoria.fmtmanagers.android.model.CheckAgreementResponseModel;
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Splash shown after the Salesforce sign-in (the SDK's main activity). Runs the app login in this
 * order: middleware login (token, screen auth, call centre), the login contact by SOQL, the
 * preferences (km distance, location threshold, time zone), the Power BI and contracts URLs, the
 * version check, the user agreement, then opens SelectionActivity or, for SD users,
 * MainMenuActivity.
 */
public class LoginActivity extends BaseActivity implements ClientListener, TaskListener, ForceUpdateCallBack {

    private static final int REQUEST_AGREEMENT = 1001;

    private ActivityLoginBinding binding;
    private boolean isLoginStarted = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void initViews() {
        binding = ActivityLoginBinding.bind(findViewById(R.id.login_relative_main));
        binding.loginCciLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    @Override
    public void bindEvents() {
        // The state is reset first, so a state left from an earlier login is not replayed to this
        // screen before the version file is read again.
        ForceUpdateManager.INSTANCE.updateState(AppUsabilityState.Pending.INSTANCE);
        ForceUpdateManager.INSTANCE.getCallBackState(this);
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public boolean isUserAuthenticatedScreen() {
        return false;
    }

    @Override
    public boolean isOfflineDataEnabled() {
        return false;
    }

    /**
     * Called only with a signed-in Salesforce user; the app login runs once per screen.
     */
    @Override
    public void onResume(RestClient client) {
        super.onResume(client);
        if (!isLoginStarted) {
            isLoginStarted = true;
            appLogin();
        }
    }

    private void appLogin() {
        GlobalValues.isLoginSuccess = false;
        configManager.setPrefIsLoginSuccess(false);

        JsonObject body = new JsonObject();
        body.addProperty("userId", accountManager.getStoredUserId());
        body.addProperty("sessionId", accountManager.getCurrentUser().getAuthToken());
        new CCiServiceClient(this, this, Constant.GET_TOKEN, false).execute(body.toString());
    }

    private void query(int requestId, String soql) {
        new CCiZoomTask(this, this, requestId, false, Constant.CUSTOM_REQUEST).execute(soql);
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        switch (id) {
            case Constant.GET_TOKEN:
                LoginModel loginModel = response instanceof LoginModel ? (LoginModel) response : null;
                if (loginModel == null || loginModel.getJwtMiddlewareToken() == null || loginModel.getJwtMiddlewareToken().isEmpty()) {
                    showErrorDialogAndRedirectLogin(getString(R.string.LoginFailed));
                    return;
                }
                configManager.setPrefFmtLoginAccessToken(loginModel.getJwtMiddlewareToken());
                configManager.setPrefAccessTokenLastRefreshTime(System.currentTimeMillis());
                GlobalValues.sfUserData.setLoginModel(loginModel);
                ScreenAuthConfig.getInstance().setScreenAuthModelList(loginModel.getScreenAuthList() == null ? new ArrayList<>() : loginModel.getScreenAuthList());
                GlobalValues.callCenterData = loginModel.getCallCenterList();
                GlobalValues.qlikViewAuthModel = loginModel.getQlikViewAuth();
                query(Constant.GET_LOGIN_VALUES, GlobalValues.queryService.getLoginValues(accountManager.getStoredUserId()));
                // the task group and type picklists of the outlet task dialogs
                new CCiServiceClient(this, this, Constant.GET_TASK_GROUP, false).execute("Activity", "Task_Group__c", configManager.getPrefSelectedLanguage());
                new CCiServiceClient(this, this, Constant.GET_TASK_TYPE, false).execute("Activity", "Task_Type__c", configManager.getPrefSelectedLanguage());
                break;
            case Constant.GET_TASK_GROUP:
                GlobalValues.sfUserData.setTaskGroupPickList((List<PickListModel>) response);
                break;
            case Constant.GET_TASK_TYPE:
                GlobalValues.sfUserData.setTaskTypePickList((List<PickListModel>) response);
                break;
            case Constant.GET_POWERBI_URL:
                configManager.setPrefPowerBiUrl(urlValue(response));
                getContractsUrl();
                break;
            case Constant.GET_CONTRACTS_DATA:
                configManager.setContractsUrl(urlValue(response));
                checkVersion();
                break;
            case Constant.GET_VERSION_CODE:
                VersionCodeModel versionCodeModel = (VersionCodeModel) response;
                if (versionCodeModel.getVersionCode() > getAppVersionCode() && versionCodeModel.getVersionURL() != null) {
                    ForceUpdateManager.INSTANCE.updateState(new AppUsabilityState.ForceUpdate(versionCodeModel.getVersionURL(),
                            getString(R.string.updateTitle), getString(R.string.NewVersion), getString(R.string.updateNow)));
                } else {
                    ForceUpdateManager.INSTANCE.updateState(AppUsabilityState.Ok.INSTANCE);
                }
                break;
            case Constant.POST_CHECK_AGREEMENT:
                CheckAgreementResponseModel agreement = response instanceof CheckAgreementResponseModel ? (CheckAgreementResponseModel) response : null;
                if (agreement != null && agreement.getResult() != null && agreement.getResult().isApproved()) {
                    openNextScreen();
                } else {
                    startActivityForResult(new Intent(this, AgreementActivity.class), REQUEST_AGREEMENT);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        switch (id) {
            case Constant.GET_TOKEN:
                showErrorDialogAndRedirectLogin(getString(R.string.LoginFailed));
                break;
            case Constant.GET_POWERBI_URL:
                getContractsUrl();
                break;
            case Constant.GET_CONTRACTS_DATA:
                checkVersion();
                break;
            case Constant.GET_VERSION_CODE:
                // An unreachable version file does not block the app.
                ForceUpdateManager.INSTANCE.updateState(AppUsabilityState.Ok.INSTANCE);
                break;
            case Constant.POST_CHECK_AGREEMENT:
                // AgreementActivity asks for the agreement again itself.
                startActivityForResult(new Intent(this, AgreementActivity.class), REQUEST_AGREEMENT);
                break;
        }
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse result, int id) {
        try {
            JSONArray records = result.asJSONObject().getJSONArray("records");
            JSONObject record = records.length() > 0 ? records.getJSONObject(0) : null;
            switch (id) {
                case Constant.GET_LOGIN_VALUES:
                    if (record == null) {
                        showErrorDialogAndRedirectLogin(getString(R.string.ContactNotFound));
                        return;
                    }
                    setLoginContact(record);
                    query(Constant.GET_KM_VALUE, GlobalValues.queryService.getKMValue());
                    break;
                case Constant.GET_KM_VALUE:
                    if (record != null && !record.isNull("Field_Map_Coverage__c")) {
                        configManager.setPrefKmDistance((float) record.getDouble("Field_Map_Coverage__c"));
                    }
                    query(Constant.GET_LOCATION_TIME_THRESHOLD, GlobalValues.queryService.getLocationTimeThreshold());
                    break;
                case Constant.GET_LOCATION_TIME_THRESHOLD:
                    if (record != null && !record.isNull("ActivationDurationMinute__c")) {
                        GlobalValues.locationTimeThreshold = record.getInt("ActivationDurationMinute__c");
                    }
                    query(Constant.GET_USER_TIME_ZONE, GlobalValues.queryService.getUserTimeZone(accountManager.getStoredUserId()));
                    break;
                case Constant.GET_USER_TIME_ZONE:
                    if (record != null && !record.isNull("TimeZoneSidKey")) {
                        // Whole hours of the user's Salesforce time zone, e.g. 3 for Europe/Istanbul.
                        GlobalValues.userTimezone = TimeZone.getTimeZone(record.getString("TimeZoneSidKey")).getRawOffset() / 3600000;
                    }
                    new CCiServiceClient(this, this, Constant.GET_POWERBI_URL, false).execute();
                    break;
            }
        } catch (Exception e) {
            Timber.d(e);
            onError(e, id);
        }
    }

    @Override
    public void onError(Exception exception, int id) {
        switch (id) {
            case Constant.GET_LOGIN_VALUES:
                showErrorDialogAndRedirectLogin(getString(R.string.ContactNotFound));
                break;
            case Constant.GET_KM_VALUE:
                query(Constant.GET_LOCATION_TIME_THRESHOLD, GlobalValues.queryService.getLocationTimeThreshold());
                break;
            case Constant.GET_LOCATION_TIME_THRESHOLD:
                query(Constant.GET_USER_TIME_ZONE, GlobalValues.queryService.getUserTimeZone(accountManager.getStoredUserId()));
                break;
            case Constant.GET_USER_TIME_ZONE:
                new CCiServiceClient(this, this, Constant.GET_POWERBI_URL, false).execute();
                break;
        }
    }

    /**
     * Stores the signed-in user's Contact: the role flags, codes and the default country come
     * from it.
     */
    private void setLoginContact(JSONObject record) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        UserContactInfo contact = mapper.readValue(record.toString(), UserContactInfo.class);

        GlobalValues.sfUserData.setLoginUserContactInfo(contact);
        GlobalValues.loginId = contact.getId();
        GlobalValues.loginName = contact.getName();
        GlobalValues.loginCode = contact.getCode__c();
        GlobalValues.loginCode__c = contact.getCode__c();
        GlobalValues.loginReportsToCode = contact.getReportsTo().getCode__c();
        JSONObject account = record.optJSONObject("Account");
        GlobalValues.loginDistCode = account == null ? null : account.optString("Code__c", null);
        GlobalValues.loginType = contact.getRole__c();

        configManager.setPrefLoginType(contact.getRole__c());
        configManager.setPrefLoginUserName(contact.getName());
        configManager.setPrefSelectedCountry(contact.getCountryCode__c());
    }

    private void getContractsUrl() {
        new CCiServiceClient(this, this, Constant.GET_CONTRACTS_DATA, false).execute(" ", configManager.getPrefSelectedCountry());
    }

    private void checkVersion() {
        new CCiServiceClient(this, this, Constant.GET_VERSION_CODE, false).execute();
    }

    private static String urlValue(Object response) {
        if (response instanceof PowerBiUrlModel) {
            PowerBiUrlModel model = (PowerBiUrlModel) response;
            if (model.getIsSuccessful() && model.getValue() != null && !model.getValue().isEmpty()) {
                return model.getValue();
            }
        }
        return null;
    }

    private long getAppVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void getAppUsabilityState(@NonNull AppUsabilityState state) {
        if (state instanceof AppUsabilityState.ForceUpdate) {
            showForceUpdateDialog((AppUsabilityState.ForceUpdate) state);
        } else if (state instanceof AppUsabilityState.Ok && isLoginStarted) {
            new CCiServiceClient(this, this, Constant.POST_CHECK_AGREEMENT, false)
                    .execute(accountManager.getStoredUserId(), accountManager.getCurrentUser().getAuthToken());
        }
    }

    /**
     * The dialog cannot be closed: its button opens the update page and the dialog stays, so the
     * login goes no further.
     */
    private void showForceUpdateDialog(AppUsabilityState.ForceUpdate state) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(state.getDialogTitle())
                .setMessage(state.getDialogMessage())
                .setCancelable(false)
                .setPositiveButton(state.getDialogButtonText(), null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(state.getVersionURL())))));
        if (!isFinishing()) dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AGREEMENT) {
            if (resultCode == RESULT_OK) {
                openNextScreen();
            } else {
                // The user quit the agreement, so the app is not entered.
                finish();
            }
        }
    }

    /**
     * SD users work on their own outlets and go straight to the main menu once these are loaded;
     * every other role picks the country (power users), sales centre, ASM and SD first.
     */
    private void openNextScreen() {
        UserContactInfo contact = GlobalValues.sfUserData.getLoginUserContactInfo();
        if (GlobalValues.isLoginUserSD()) {
            GlobalValues.sfUserData.setSalesDeveloperInfo(contact);
            configManager.setPrefNearSelected(false);
            configManager.setPrefSelectedAsm(null);
            configManager.setPrefSelectedSalesCenter(null);
            configManager.setPrefSelectedSalesDeveloper(contact.getId());
            configManager.setPrefSelectedSdId(contact.getId());
            configManager.setPrefSelectedSdCode(contact.getCode__c());
            configManager.setPrefSelectedSdName(contact.getName());
            configManager.setPrefSelectedSdRelatedUser(contact.getRelatedUser__c());
            GlobalValues.isLoginSuccess = true;
            configManager.setPrefIsLoginSuccess(true);
            new StartDataLoader(this, () -> {
                startActivity(new Intent(this, MainMenuActivity.class));
                finish();
            }).load();
        } else {
            startActivity(new Intent(this, SelectionActivity.class));
            finish();
        }
    }
}
