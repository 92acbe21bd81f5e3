/*
 * Keeps the app's session state in one private SharedPreferences file, exposed through typed
 * getter and setter pairs: login details, selected country, language and sales entities, visit and
 * GPS values, counters, URLs and flags. getInstance creates one instance lazily and reuses it, and
 * the Context from its first call opens the file. Getters return a fixed default when a key is
 * absent. Setters stage a value on one shared Editor, and most flush it with commit while a few
 * use apply. getPrefPowerBiUrl combines two stored values into a single string.
 */
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionConfigManager {

    /**
     * Name of the preferences file that holds every key below; changing it leaves values stored
     * earlier behind in the old file.
     */
    private static final String PREF_NAME = "SessionManager";
    private static final String PREF_FLAVOUR = "Flavour";
    private static final String PREF_ID_FOR_DAILY_COORDINATES = "idForDailyCoordinates";
    private static final String PREF_USERNAME = "Username";
    private static final String PREF_PASSWORD = "Password";
    private static final String PREF_SELECTED_COUNTRY = "SelectedCountry";
    private static final String PREF_SELECTED_LANGUAGE = "SelectedLanguage";
    private static final String PREF_IS_FIRST_LOGIN = "IsFirstLogin";
    private static final String PREF_NEAR_SELECTED = "NearSelected";
    private static final String PREF_SELECTED_ASM = "SelectedAsm";
    private static final String PREF_SELECTED_SALES_CENTER = "SelectedSalesCenter";
    private static final String PREF_SELECTED_PRESELLER_ID = "SelectedPreSellerI";
    private static final String PREF_SELECTED_SALES_DEVELOPER = "SalesDeveloper";
    private static final String PREF_KM_DISTANCE = "KmDistance";
    private static final String PREF_LOGIN_TYPE = "LoginType";
    private static final String PREF_JOBS_COUNT = "JobsCount";
    private static final String PREF_SAP_COUNT = "SapCount";
    private static final String PREF_SURVEY_SHOWED = "SurveyShowed";
    private static final String PREF_IS_COUNTRY_CHANGE = "CountryChange";
    private static final String PREF_CHECKLIST_ARRAY = "CheckListArray";
    private static final String PREF_OUTLET_CHECKLIST_ARRAY = "OutletCheckListArray";
    private static final String PREF_IS_VISIT_STARTED = "IsVisitStarted";
    private static final String PREF_SELECTED_SD_ID = "SelectedSdId";
    private static final String PREF_USERNAME_DEFAULT = "UsernameDefault";
    private static final String PREF_SELECTED_SD_CODE = "SelectedSdCode";
    private static final String PREF_SELECTED_SD_NAME = "SelectedSdName";
    private static final String PREF_SELECTED_SD_RELATED_USER = "SelectedSdRelatedUser";
    private static final String PREF_FMT_LOGIN_ACCESS_TOKEN = "FmtLoginToken";
    private static final String PREF_IN_ROUTE_OUTLET_COUNT = "InRouteOutletCount";
    private static final String PREF_TEMP_COACHING_ID = "TempCoachingId";
    /**
     * Holds the same key string as PREF_TEMP_VISIT_ID, so setPrefVisitId and setPrefTempVisitId
     * write one entry, and getPrefVisitId and getPrefTempVisitId return the same value.
     */
    private static final String PREF_VISIT_ID = "TempVisitId";
    private static final String PREF_START_VISIT_DATE = "StartVisitDate";
    private static final String PREF_POWERBI_URL = "PowerBiUrl";
    private static final String PREF_SURVEY_ID = "SurveyId";
    private static final String PREF_CONTRACTS_URL = "ContractsUrl";
    /**
     * The key text and the default returned by getPrefLoginMethod are the same string; that
     * default applies until setPrefLoginMethod is first called.
     */
    private static final String PREF_LOGIN_METHOD = "SSO";
    private static final String PREF_TEMP_VISIT_ID = "TempVisitId";
    private static final String PREF_VISIT_GPS_STATUS = "VisitGpsStatus";
    private static final String PREF_VISIT_GPS_DISTANCE = "VisitGpsDistance";
    private static final String PREF_VISIT_GPS_LATITUDE = "VisitGpsLatitude";
    private static final String PREF_VISIT_GPS_LONGITUDE = "VisitGpsLongitude";
    private static final String PREF_KILL_GPS_STATUS = "KillGpsStatus";
    private static final String PREF_KILL_GPS_DISTANCE = "KillGpsDistance";
    private static final String PREF_KILL_GPS_LATITUDE = "KillGpsLatitude";
    private static final String PREF_KILL_GPS_LONGITUDE = "KillGpsLongitude";
    private static final String PREF_KILL_OUTLET_LATITUDE = "KillOutletLatitude";
    private static final String PREF_KILL_OUTLET_LONGITUDE = "KillOutletLongitude";
    private static final String PREF_ACCESS_TOKEN_LAST_REFRESH_TIME = "AccessTokenLastRefreshTime";
    private static final String PREF_IS_LOGIN_SUCCESS = "IsLoginSuccess";
    private static final String PREF_LAST_REQUEST_TIME = "LastRequestTime";
    private static final String PREF_LOGIN_USER_NAME = "LoginUserName";
    private static final String PREF_IS_OUTLET_GPS_NULL = "IsOutletGpsNull";
    private static final String PREF_IS_ACTIVE_VISIT = "IsActiveVisit";
    private static final String PREF_LAST_VISITED_OUTLET_ID = "LastVisitedOutletId";
    private static final String PREF_LAST_VISITED_OUTLET_NAME = "LastVisitedOutletName";
    private static final String PREF_LAST_VISITED_OUTLET_ACCOUNT = "LastVisitedOutletAccount";
    /**
     * Stored like the PREF_ keys but named without the prefix; only setUserEvrekaAuth and
     * hasUserEvrekaAuth use it.
     */
    private static final String EVREKA_AUTH = "EvrekaAuth";


    /**
     * Read side of the store; Android keeps these values in memory, so a getter sees a new value
     * as soon as a setter's commit or apply has run.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * One Editor shared by every setter; puts accumulate on it until a commit or apply, so
     * anything staged here is flushed by whichever setter commits next.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Process-wide instance, set once by getInstance and also read directly by getPrefPowerBiUrl.
     */
    private static SessionConfigManager sessionConfigManager;

    /**
     * MODE_PRIVATE limits the file to this app; the apply call runs with no staged changes, so
     * nothing is written here.
     */
    protected SessionConfigManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
        editor.apply();
    }

    /**
     * Synchronized so concurrent first calls still create only one instance; the Context from the
     * first call opens the file, and Contexts passed later are ignored.
     */
    public synchronized static SessionConfigManager getInstance(Context mContext) {
        if (sessionConfigManager == null) {
            sessionConfigManager = new SessionConfigManager(mContext);
        }
        return sessionConfigManager;
    }

    /**
     * Always throws, so the single instance cannot be copied through clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Returns the fixed default string when no username is stored; getPrefUsernameDefault uses the
     * same default under its own key.
     */
    public String getPrefUsername() {
        return this.sharedPreferences.getString(PREF_USERNAME, "Zoom");
    }

    public String getPrefUsernameDefault() {
        return this.sharedPreferences.getString(PREF_USERNAME_DEFAULT, "Zoom");
    }

    /**
     * Null until setPrefPassword has stored a value.
     */
    public String getPrefPassword() {
        return this.sharedPreferences.getString(PREF_PASSWORD, null);
    }

    /**
     * Falls back to "TR" when no country has been selected.
     */
    public String getPrefSelectedCountry() {
        return this.sharedPreferences.getString(PREF_SELECTED_COUNTRY, "TR");
    }

    /**
     * Returns "en" when nothing is stored; LocaleManager builds its Locale from this value.
     */
    public String getPrefSelectedLanguage() {
        return this.sharedPreferences.getString(PREF_SELECTED_LANGUAGE, "en");
    }

    /**
     * False until setPrefNearSelected stores true.
     */
    public boolean getPrefNearSelected() {
        return this.sharedPreferences.getBoolean(PREF_NEAR_SELECTED, false);
    }

    public String getPrefSelectedAsm() {
        return this.sharedPreferences.getString(PREF_SELECTED_ASM, null);
    }

    public String getPrefSelectedSalesCenter() {
        return this.sharedPreferences.getString(PREF_SELECTED_SALES_CENTER, null);
    }

    public String getPrefSelectedSalesDeveloper() {
        return this.sharedPreferences.getString(PREF_SELECTED_SALES_DEVELOPER, null);
    }

    /**
     * Defaults to 0.5 when unset; setPrefKmDistance writes it with apply, not commit.
     */
    public float getPrefKmDistance() {
        return this.sharedPreferences.getFloat(PREF_KM_DISTANCE, 0.5f);
    }

    public String getPrefLoginType() {
        return this.sharedPreferences.getString(PREF_LOGIN_TYPE, null);
    }

    /**
     * Gives an empty string rather than null when no token is stored; getPrefPowerBiUrl appends
     * this value as it is.
     */
    public String getPrefFmtLoginAccessToken() {
        return this.sharedPreferences.getString(PREF_FMT_LOGIN_ACCESS_TOKEN, "");
    }

    /**
     * Both counters, jobs and SAP, read 0 when never written.
     */
    public int getPrefJobsCount() {
        return this.sharedPreferences.getInt(PREF_JOBS_COUNT, 0);
    }

    public int getPrefSapCount() {
        return this.sharedPreferences.getInt(PREF_SAP_COUNT, 0);
    }

    public boolean getPrefSurveyShowed() {
        return this.sharedPreferences.getBoolean(PREF_SURVEY_SHOWED, false);
    }

    public boolean getPrefIsCountryChange() {
        return this.sharedPreferences.getBoolean(PREF_IS_COUNTRY_CHANGE, false);
    }

    /**
     * Null when unset; the value is returned exactly as setPrefChecklistArray stored it, with no
     * parsing here.
     */
    public String getPrefChecklistArray() {
        return this.sharedPreferences.getString(PREF_CHECKLIST_ARRAY, null);
    }

    public String getPrefOutletChecklistArray() {
        return this.sharedPreferences.getString(PREF_OUTLET_CHECKLIST_ARRAY, null);
    }

    /**
     * The selected-SD getters all return null when nothing has been chosen.
     */
    public String getPrefSelectedSdId() {
        return this.sharedPreferences.getString(PREF_SELECTED_SD_ID, null);
    }

    public String getPrefSelectedSdCode() {
        return this.sharedPreferences.getString(PREF_SELECTED_SD_CODE, null);
    }

    public String getPrefSelectedSdRelatedUser() {
        return this.sharedPreferences.getString(PREF_SELECTED_SD_RELATED_USER, null);
    }

    public boolean getIsPrefVisitStarted() {
        return this.sharedPreferences.getBoolean(PREF_IS_VISIT_STARTED, false);
    }

    /**
     * These three last-visited-outlet getters default to an empty string rather than null, unlike
     * the selected-SD getters around them.
     */
    public String getPrefLastVisitedOutletId() {
        return this.sharedPreferences.getString(PREF_LAST_VISITED_OUTLET_ID, "");
    }
    public String getPrefLastVisitedOutletName() {
        return this.sharedPreferences.getString(PREF_LAST_VISITED_OUTLET_NAME, "");
    }
    public String getPrefLastVisitedOutletAccountNo() {
        return this.sharedPreferences.getString(PREF_LAST_VISITED_OUTLET_ACCOUNT, "");
    }   

    public String getPrefSelectedSdName() {
        return this.sharedPreferences.getString(PREF_SELECTED_SD_NAME, null);
    }

    /**
     * Reads 0 when no in-route outlet count has been stored.
     */
    public int getPrefInRouteOutletCount() {
        return this.sharedPreferences.getInt(PREF_IN_ROUTE_OUTLET_COUNT, 0);
    }

    public String getPrefTempCoachingId() {
        return this.sharedPreferences.getString(PREF_TEMP_COACHING_ID, null);
    }

    public String getPrefVisitId() {
        return this.sharedPreferences.getString(PREF_VISIT_ID, null);
    }

    public String getPrefTempVisitId() {
        return this.sharedPreferences.getString(PREF_TEMP_VISIT_ID, null);
    }

    public String getPrefSelectedPreseller() {
        return this.sharedPreferences.getString(PREF_SELECTED_PRESELLER_ID, null);
    }
    /**
     * Returns the start value exactly as it was stored; no date parsing happens here.
     */
    public String getPrefStartVisitDate() {
        return this.sharedPreferences.getString(PREF_START_VISIT_DATE, null);
    }
    public String getPrefSurveyId() {
        return this.sharedPreferences.getString(PREF_SURVEY_ID, "");
    }

    public String getPrefLoginMethod() {
        return this.sharedPreferences.getString(PREF_LOGIN_METHOD, "SSO");
    }

    /**
     * Empty string when unset; LocaleManager.setFlavour and getFlavour go through this pair.
     */
    public String getPrefFlavour() {
        return this.sharedPreferences.getString(PREF_FLAVOUR, "");
    }

    /**
     * The kill GPS status, distance and coordinates are stored as strings, not numbers, and an
     * empty string means none was saved.
     */
    public String getPrefKillGpsStatus() {
        return this.sharedPreferences.getString(PREF_KILL_GPS_STATUS, "");
    }

    public String getPrefKillGpsDistance() {
        return this.sharedPreferences.getString(PREF_KILL_GPS_DISTANCE, "");
    }

    public String getPrefKillGpsLatitude() {
        return this.sharedPreferences.getString(PREF_KILL_GPS_LATITUDE, "");
    }

    public String getPrefKillGpsLongitude() {
        return this.sharedPreferences.getString(PREF_KILL_GPS_LONGITUDE, "");
    }


    public String getPrefKillOutletLatitude() {
        return this.sharedPreferences.getString(PREF_KILL_OUTLET_LATITUDE, "");
    }

    public String getPrefKillOutletLongitude() {
        return this.sharedPreferences.getString(PREF_KILL_OUTLET_LONGITUDE, "");
    }

    /**
     * Both flags default to false when never written.
     */
    public boolean getPrefIsActiveVisit(){ return this.sharedPreferences.getBoolean(PREF_IS_ACTIVE_VISIT, false);}
    public boolean getIsOutletGpsNull(){return this.sharedPreferences.getBoolean(PREF_IS_OUTLET_GPS_NULL,false);}

    /**
     * Each setter of this form puts one value on the shared editor and calls commit, which writes
     * synchronously before the method returns.
     */
    public void setPrefIsOutletGpsNull(boolean isOutletGpsNull){
        this.editor.putBoolean(PREF_IS_OUTLET_GPS_NULL, isOutletGpsNull);
        this.editor.commit();
    }

    public void setPrefIsActiveVisit(boolean isActiveVisit){
        this.editor.putBoolean(PREF_IS_ACTIVE_VISIT, isActiveVisit);
        this.editor.commit();
    }

    public void setPrefKillOutletLongitude(String killOutletLongitude) {
        this.editor.putString(PREF_KILL_OUTLET_LONGITUDE, killOutletLongitude);
        this.editor.commit();
    }

    public void setPrefKillOutletLatitude(String killOutletLatitude) {
        this.editor.putString(PREF_KILL_OUTLET_LATITUDE, killOutletLatitude);
        this.editor.commit();
    }

    public void setPrefKillGpsLongitude(String killGpsLongitude) {
        this.editor.putString(PREF_KILL_GPS_LONGITUDE, killGpsLongitude);
        this.editor.commit();
    }

    public void setPrefKillGpsLatitude(String killGpsLatitude) {
        this.editor.putString(PREF_KILL_GPS_LATITUDE, killGpsLatitude);
        this.editor.commit();
    }

    public void setPrefKillGpsDistance(String killGpsDistance) {
        this.editor.putString(PREF_KILL_GPS_DISTANCE, killGpsDistance);
        this.editor.commit();
    }

    public void setPrefKillGpsStatus(String killGpsStatus) {
        this.editor.putString(PREF_KILL_GPS_STATUS, killGpsStatus);
        this.editor.commit();
    }

    public void setPrefFlavour(String flavour) {
        this.editor.putString(PREF_FLAVOUR, flavour);
        this.editor.commit();
    }

    public void setPrefSurveyId(String surveyId) {
        this.editor.putString(PREF_SURVEY_ID, surveyId);
        this.editor.commit();
    }

    public void setPrefSelectedPreseller(String preSellerId) {
        this.editor.putString(PREF_SELECTED_PRESELLER_ID, preSellerId);
        this.editor.commit();
    }

    public void setPrefVisitId(String visitId) {
        this.editor.putString(PREF_VISIT_ID, visitId);
        this.editor.commit();
    }

    /**
     * The parameter is named visitId, but the value is stored under the temp coaching key.
     */
    public void setPrefTempCoachingId(String visitId) {
        this.editor.putString(PREF_TEMP_COACHING_ID, visitId);
        this.editor.commit();
    }

    public void setPrefChecklistArray(String checklistArray) {
        this.editor.putString(PREF_CHECKLIST_ARRAY, checklistArray);
        this.editor.commit();
    }

    public void setPrefOutletChecklistArray(String checklistArray) {
        this.editor.putString(PREF_OUTLET_CHECKLIST_ARRAY, checklistArray);
        this.editor.commit();
    }

    public void setPrefUsername(String username) {
        this.editor.putString(PREF_USERNAME, username);
        this.editor.commit();
    }

    public void setPrefUsernameDefault(String username) {
        this.editor.putString(PREF_USERNAME_DEFAULT, username);
        this.editor.commit();
    }

    public void setPrefIsVisitStarted(boolean isVisitStarted) {
        this.editor.putBoolean(PREF_IS_VISIT_STARTED, isVisitStarted);
        this.editor.commit();
    }

    public void setPrefPassword(String password) {
        this.editor.putString(PREF_PASSWORD, password);
        this.editor.commit();
    }

    /**
     * Overwrites the country returned by getPrefSelectedCountry; the "TR" fallback applies only
     * while no value is stored.
     */
    public void setPrefSelectedCountry(String country) {
        this.editor.putString(PREF_SELECTED_COUNTRY, country);
        this.editor.commit();
    }

    public void setPrefSelectedLanguage(String language) {
        this.editor.putString(PREF_SELECTED_LANGUAGE, language);
        this.editor.commit();
    }

    public void setPrefNearSelected(boolean nearSelected) {
        this.editor.putBoolean(PREF_NEAR_SELECTED, nearSelected);
        this.editor.commit();
    }

    /**
     * Uses apply instead of commit: the in-memory value changes at once, while the disk write
     * happens asynchronously after the method returns.
     */
    public void setPrefKmDistance(float kmDistance) {
        this.editor.putFloat(PREF_KM_DISTANCE, kmDistance);
        this.editor.apply();
    }

    public void setPrefSelectedAsm(String selectedAsm) {
        this.editor.putString(PREF_SELECTED_ASM, selectedAsm);
        this.editor.commit();
    }

    public void setPrefLoginType(String loginType) {
        this.editor.putString(PREF_LOGIN_TYPE, loginType);
        this.editor.commit();
    }

    public void setPrefFmtLoginAccessToken(String fmtLoginAccessToken) {
        this.editor.putString(PREF_FMT_LOGIN_ACCESS_TOKEN, fmtLoginAccessToken);
        this.editor.commit();
    }

    public void setPrefJobsCount(int jobsCount) {
        this.editor.putInt(PREF_JOBS_COUNT, jobsCount);
        this.editor.commit();
    }

    public void setPrefSapCount(int sapCount) {
        this.editor.putInt(PREF_SAP_COUNT, sapCount);
        this.editor.commit();
    }

    public void setPrefSelectedSalesCenter(String selectedSalesCenter) {
        this.editor.putString(PREF_SELECTED_SALES_CENTER, selectedSalesCenter);
        this.editor.commit();
    }

    public void setPrefSelectedSalesDeveloper(String selectedSalesDeveloper) {
        this.editor.putString(PREF_SELECTED_SALES_DEVELOPER, selectedSalesDeveloper);
        this.editor.commit();
    }

    public void setPrefIsSurveyShowed(boolean isShowed) {
        this.editor.putBoolean(PREF_SURVEY_SHOWED, isShowed);
        this.editor.commit();
    }

    public void setPrefIsCountryChange(boolean isCountryChange) {
        this.editor.putBoolean(PREF_IS_COUNTRY_CHANGE, isCountryChange);
        this.editor.commit();
    }

    public void setPrefSelectedSdId(String sdId) {
        this.editor.putString(PREF_SELECTED_SD_ID, sdId);
        this.editor.commit();
    }

    public void setPrefSelectedSdCode(String sdCode) {
        this.editor.putString(PREF_SELECTED_SD_CODE, sdCode);
        this.editor.commit();
    }

    public void setPrefSelectedSdName(String sdName) {
        this.editor.putString(PREF_SELECTED_SD_NAME, sdName);
        this.editor.commit();
    }

    public void setPrefSelectedSdRelatedUser(String relatedUser) {
        this.editor.putString(PREF_SELECTED_SD_RELATED_USER, relatedUser);
        this.editor.commit();
    }

    public void setPrefInRouteOutletCount(int inRouteOutletCount) {
        this.editor.putInt(PREF_IN_ROUTE_OUTLET_COUNT, inRouteOutletCount);
        this.editor.commit();
    }

    /**
     * Stores startTime as given; no formatting or validation happens here.
     */
    public void setPrefStartVisitDate(String startTime) {
        this.editor.putString(PREF_START_VISIT_DATE, startTime);
        this.editor.commit();
    }

    public void setPrefLastVisitedOutletId(String id) {
        this.editor.putString(PREF_LAST_VISITED_OUTLET_ID, id);
        this.editor.commit();
    }

    public void setPrefLastVisitedOutletName(String name) {
        this.editor.putString(PREF_LAST_VISITED_OUTLET_NAME, name);
        this.editor.commit();
    }

    public void setPrefLastVisitedOutletAccountNo(String account) {
        this.editor.putString(PREF_LAST_VISITED_OUTLET_ACCOUNT, account);
        this.editor.commit();
    }  

    /**
     * Stores a millisecond timestamp as a long.
     */
    public void setPrefAccessTokenLastRefreshTime(long timeInMillis) {
        this.editor.putLong(PREF_ACCESS_TOKEN_LAST_REFRESH_TIME, timeInMillis);
        this.editor.commit();
    }
    /**
     * Returns -1 when no refresh time has been recorded. For example, an empty store gives -1,
     * while a stored 0 gives 0.
     */
    public long getPrefAccessTokenLastRefreshTime(){
        return this.sharedPreferences.getLong(PREF_ACCESS_TOKEN_LAST_REFRESH_TIME,-1);
    }

    public void setPrefIsLoginSuccess(boolean isLoginSuccess)
    {
        this.editor.putBoolean(PREF_IS_LOGIN_SUCCESS, isLoginSuccess);
        this.editor.commit();
    }
    public boolean getPrefIsLoginSuccess()
    {
        return this.sharedPreferences.getBoolean(PREF_IS_LOGIN_SUCCESS,false);
    }
    public  String getPrefIdForDailyCoordinates()
    {
        return this.sharedPreferences.getString(PREF_ID_FOR_DAILY_COORDINATES, "");
    }
    public void setPrefIdForDailyCoordinates(String idForDailyCoordinates)
    {
        this.editor.putString(PREF_ID_FOR_DAILY_COORDINATES, idForDailyCoordinates);
        this.editor.commit();
    }

    /**
     * Builds the result by appending an accessToken query parameter to the stored base value. For
     * example, stored "R" with token "T" gives "R?accessToken=T", and with no token stored it
     * gives "R?accessToken=".
     */
    public String getPrefPowerBiUrl()
    {
        String powerBiUrl = this.sharedPreferences.getString(PREF_POWERBI_URL, null);
        
        // Null is passed through when no base value is stored, so callers can tell an unset value
        // from a built one.
        if (powerBiUrl == null) {
            return null;
        }
        
        // Reads the token through the static instance rather than this; the two are the same
        // object when the instance came from getInstance.
        return  powerBiUrl+"?accessToken="+sessionConfigManager.getPrefFmtLoginAccessToken();
    }
    /**
     * Defaults to true, so a store with no saved value counts as a first login until
     * setPrefIsFirstLogin(false) is called.
     */
    public boolean getPrefIsFirstLogin()
    {
        return this.sharedPreferences.getBoolean(PREF_IS_FIRST_LOGIN, true);
    }
    public void setPrefIsFirstLogin(boolean isFirstLogin)
    {
        this.editor.putBoolean(PREF_IS_FIRST_LOGIN, isFirstLogin);
        this.editor.commit();
    }

    public void setPrefPowerBiUrl(String powerBiUrl)
    {
        this.editor.putString(PREF_POWERBI_URL, powerBiUrl);
        this.editor.commit();
    }

    public void setContractsUrl(String contractsUrl) {
        this.editor.putString(PREF_CONTRACTS_URL, contractsUrl);
        this.editor.commit();
    }

    public String getContractsUrl() {
        return this.sharedPreferences.getString(PREF_CONTRACTS_URL, null);
    }

    /**
     * True only for a stored, non-empty value; null (never set) and "" both give false.
     */
    public boolean hasContractsUrl() {
        String contractsUrl = getContractsUrl();
        return contractsUrl != null && !contractsUrl.isEmpty();
    }

    public void setPrefLoginMethod(String loginMethod) {
        this.editor.putString(PREF_LOGIN_METHOD, loginMethod);
        this.editor.commit();
    }
    /**
     * Writes the same entry as setPrefVisitId, because both key constants hold the same string.
     */
    public void setPrefTempVisitId(String tempVisitId) {
        this.editor.putString(PREF_TEMP_VISIT_ID, tempVisitId);
        this.editor.commit();
    }
    /**
     * The visit GPS status, distance and coordinates are kept as strings that default to empty, in
     * the same way as the kill GPS group.
     */
    public void setPrefVisitGpsStatus(String gpsStatus) {
        this.editor.putString(PREF_VISIT_GPS_STATUS, gpsStatus);
        this.editor.commit();
    }
    public String getPrefVisitGpsStatus() {
        return this.sharedPreferences.getString(PREF_VISIT_GPS_STATUS, "");
    }
    public void setPrefVisitGpsDistance(String gpsDistance) {
        this.editor.putString(PREF_VISIT_GPS_DISTANCE, gpsDistance);
        this.editor.commit();
    }
    public String getPrefVisitGpsDistance() {
        return this.sharedPreferences.getString(PREF_VISIT_GPS_DISTANCE, "");
    }
    public void setPrefVisitGpsLatitude(String gpsLatitude) {
        this.editor.putString(PREF_VISIT_GPS_LATITUDE, gpsLatitude);
        this.editor.commit();
    }
    public String getPrefVisitGpsLatitude() {
        return this.sharedPreferences.getString(PREF_VISIT_GPS_LATITUDE, "");
    }
    public void setPrefVisitGpsLongitude(String gpsLongitude) {
        this.editor.putString(PREF_VISIT_GPS_LONGITUDE, gpsLongitude);
        this.editor.commit();
    }
    public String getPrefVisitGpsLongitude() {
        return this.sharedPreferences.getString(PREF_VISIT_GPS_LONGITUDE, "");
    }
    /**
     * Written with apply, so it returns without waiting for the disk write; the getter reads 0
     * when nothing is stored, unlike the -1 default of the refresh time.
     */
    public void setPrefLastRequestTime(long timeInMillis){
        this.editor.putLong(PREF_LAST_REQUEST_TIME, timeInMillis);
        this.editor.apply();
    }
    public long getPrefLastRequestTime(){
        return this.sharedPreferences.getLong(PREF_LAST_REQUEST_TIME,0);
    }

    /**
     * Null when unset, unlike getPrefUsername, which has a fixed default.
     */
    public String getPrefLoginUserName(){
        return this.sharedPreferences.getString(PREF_LOGIN_USER_NAME, null);
    }
    public void setPrefLoginUserName(String userName){
        this.editor.putString(PREF_LOGIN_USER_NAME, userName);
        this.editor.commit();
    }

    /**
     * Returns a boxed Boolean that is never null here, because getBoolean falls back to false.
     */
    public Boolean hasUserEvrekaAuth(){return this.sharedPreferences.getBoolean( EVREKA_AUTH, false); }
    /**
     * Passing null throws NullPointerException when the Boolean is unboxed for putBoolean.
     */
    public void setUserEvrekaAuth(Boolean value){
        this.editor.putBoolean(EVREKA_AUTH, value);
        this.editor.commit();
    }

}
