package com.zalnoria.fmtmanagers.android;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.pelmenix.data.model.callcenter.CallCenterItem;
import com.pelmenix.data.model.userrole.UserRole;
import com.salesforce.androidsdk.rest.RestClient;
import com.zalnoria.fmtmanagers.android.fmtmodel.LoginModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.TailorMadeReportsModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.CustomerEquipmentModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance.OutletPerformanceModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerCoolerVerification;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerPenetration;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCooler;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCustomer;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance.PresellerPerformanceModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ReportsDataModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.DistributorLiveModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.commonmodels.ModelTaskList;
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail;
import com.zalnoria.fmtmanagers.android.model.outlet.ModelOutletDetail;
import com.zalnoria.fmtmanagers.android.model.qlikview.QlikViewAuthModel;
import com.zalnoria.fmtmanagers.android.task.QueryService;
import com.zalnoria.fmtmanagers.offline.model.PresellerModel;
import com.zalnoria.fmtmanagers.offline.model.SFUser;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state shared by the screens: the signed-in user's data, the current selection
 * (outlet, distributor, live-view level, task picklists) and cached server responses. Everything
 * is lost with the process.
 */
public class GlobalValues {

    private GlobalValues() {
    }

    // ---- login / session (filled by the login and selection screens) ----
    public static SFUser sfUserData = SFUser.getInstance();
    public static RestClient client;
    public static QueryService queryService = QueryService.getInstance();
    public static Activity currentActivity;
    public static boolean isLoginSuccess;
    /** Role code of the signed-in user as chosen at login: "PRESELLER", "SD", "ASM" or "SCM". */
    public static String loginType = "";
    public static String loginId;
    public static String loginName;
    public static String loginCode;
    public static String loginCode__c;
    public static String loginDistCode;
    public static String loginReportsToCode;
    public static String relatedUser;
    /** Hours added to online visit start times. */
    public static int userTimezone;
    /** Minutes between location updates of the SD tracking service. */
    public static int locationTimeThreshold;
    public static List<CallCenterItem> callCenterData;
    public static QlikViewAuthModel qlikViewAuthModel;
    public static List<TailorMadeReportsModel> tailorMadeReportsList = new ArrayList<>();
    public static String surveyUrl;
    public static String surveyId;
    public static Tracker tracker;
    public static boolean isDataFromDeeplink;
    public static boolean leftMenuChangeCountry;
    public static boolean isRequestForWorkflow;
    public static boolean isPendingIntentRunning;

    // ---- role flags: Kotlin code reads these as fields; they mirror the methods below ----
    public static boolean isLoginUserSD;
    public static boolean isLoginUserASM;
    public static boolean isLoginUserSM;
    public static boolean isLoginUserUpperThanSD;
    public static boolean isLoginUserASMorSM;
    public static boolean isLoginUserSDorASMorSM;
    public static boolean isLoginUserPowerUser;
    public static boolean isLoginCciChief;

    // ---- outlet / distributor selection ----
    /** "OUTLET" or "DIST": which kind of customer the shared screens work on. */
    public static String outletOrDistSelection = "";
    public static String outletId;
    public static String accountNumber;
    public static String selectedOutletName;
    public static String selectedOutletSdId;
    public static ModelOutletDetail modelOutletDeail;
    public static OutletPerformanceModel outletPerformance;
    public static List<CasesModel> outletCases;
    public static String distributorId;
    public static String distributorName;
    public static String distAccountNumber;
    public static DistDetail modelDistDetail;
    public static List<CustomerEquipmentModel> customerEquipmentList = new ArrayList<>();
    /** Comma separated outlet ids of the week's plan; empty: no such filter. */
    public static String weeklyCustomer = "";
    /** Seller code(s) of the sales developers near the user, as sent to the outlet query. */
    public static String nearestSDList;

    // ---- visit ----
    public static boolean isVisitActive;
    public static Long visitActiveTime;
    public static long timeoutDurationLeft;
    public static boolean isVisitSuccess;
    public static boolean isSFVisitPlanned;
    public static boolean isNewCustomerVisitStart;
    public static boolean isAppBackgroundedWithActiveVisit;

    // ---- tasks ----
    public static PickListModel selectedTaskGroup;
    public static PickListModel selectedTaskType;
    public static String updatedTaskID = "";
    public static ModelTaskList modelTaskList;
    public static List<CasesModel> teamCases;

    // ---- reports ----
    public static final String BRANDS = "BRANDS";
    public static final String SPARKLING = "SPARKLING";
    public static final String STILL = "STILL";
    /** One of BRANDS, SPARKLING, STILL. */
    public static String salesType = BRANDS;
    /** "UC", "NR" or "PHC". */
    public static String reportSelectedType = "UC";
    /** "OUTLET" or "DIST": which reports were fetched last. */
    public static String whichReportsRefreshedLast = "";
    public static List<ReportsDataModel> reportDatas;
    public static String lastUpdaate;
    public static boolean isCalculated;

    // ---- team / live view / presellers ----
    /** Level shown in the live view: "SCM", "ASM", "SD", "PS" or "PSVisit". */
    public static String selectedLiveViewItemRole = "";
    public static String countryCodeByMap;
    public static List<TeamLiveViewSummary> teamASMLiveSummary = new ArrayList<>();
    public static List<TeamLiveViewSummary> teamSCLiveSummary = new ArrayList<>();
    public static List<TeamLiveViewData> teamSCLiveData = new ArrayList<>();
    public static List<TeamLiveViewData> teamASMLiveData = new ArrayList<>();
    public static List<TeamLiveViewData> teamSDLiveData = new ArrayList<>();
    public static List<TeamLiveViewData> teamPSLiveData = new ArrayList<>();
    public static List<TeamLiveViewData> teamPSLiveVisitData = new ArrayList<>();
    public static List<TeamLiveViewData> teamCustomerForPSLiveData = new ArrayList<>();
    public static List<DistributorLiveModel> distributorLiveData = new ArrayList<>();
    public static List<TeamFieldTrackingModel> teamFieldTrackingList;
    public static PresellerModel selected_preseller;
    public static PresellerPerformanceModel presellerPerformance;
    public static List<PresellerZeroSalesCustomer> presellerZeroSalesCustomer = new ArrayList<>();
    public static List<PresellerZeroSalesCooler> presellerZeroSalesCooler = new ArrayList<>();
    public static List<PresellerCoolerVerification> presellerCoolerVerification = new ArrayList<>();
    public static List<PresellerPenetration> presellerPenetration = new ArrayList<>();

    /**
     * Base URL of the middleware: the JVM property fmt.backend.url (plus "/middleware/") when it is
     * set, so runs and tests reach a local server; otherwise the given default.
     */
    public static String backendUrl(String defaultUrl) {
        String url = System.getProperty("fmt.backend.url");
        return url != null ? url + "/middleware/" : defaultUrl;
    }

    // ---- role checks, from the signed-in contact's Role__c and the login response ----

    public static boolean isLoginUserSD() {
        refreshRoleFlags();
        return isLoginUserSD;
    }

    public static boolean isLoginUserASM() {
        refreshRoleFlags();
        return isLoginUserASM;
    }

    /** Sales centre level: SM, SalesCenter or SCM. */
    public static boolean isLoginUserSM() {
        refreshRoleFlags();
        return isLoginUserSM;
    }

    public static boolean isLoginUserUpperThanSD() {
        refreshRoleFlags();
        return isLoginUserUpperThanSD;
    }

    public static boolean isLoginUserPowerUser() {
        refreshRoleFlags();
        return isLoginUserPowerUser;
    }

    public static boolean isLoginCciChief() {
        refreshRoleFlags();
        return isLoginCciChief;
    }

    /**
     * Recomputes every role flag from the stored login data. The fields exist for Kotlin callers
     * that read them as properties; each role method refreshes them before answering.
     */
    private static void refreshRoleFlags() {
        String role = null;
        boolean powerUser = false;
        boolean cciChief = false;
        if (sfUserData != null) {
            UserContactInfo contact = sfUserData.getLoginUserContactInfo();
            if (contact != null) role = contact.getRole__c();
            LoginModel login = sfUserData.getLoginModel();
            powerUser = login.getIsPowerUser();
            cciChief = login.getIsCciChief();
        }
        isLoginUserSD = UserRole.SD.check(role);
        isLoginUserASM = UserRole.ASM.check(role);
        isLoginUserSM = UserRole.SM.check(role) || UserRole.SALESCENTER.check(role)
                || UserRole.SCM.check(role);
        isLoginUserUpperThanSD = isLoginUserASM || isLoginUserSM;
        isLoginUserASMorSM = isLoginUserASM || isLoginUserSM;
        isLoginUserSDorASMorSM = isLoginUserSD || isLoginUserASM || isLoginUserSM;
        isLoginUserPowerUser = powerUser;
        isLoginCciChief = cciChief;
    }
}
