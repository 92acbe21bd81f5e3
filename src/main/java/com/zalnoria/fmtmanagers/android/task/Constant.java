/*
 * Defines integer codes, each named after a request, plus a lookup that turns a code back into a
 * printable name and a method that returns a fixed timeout value. The codes fall into bands:
 * values from 0 to 229 for the fetch, post and task codes, 1000 to 1039 for SELECT and the custom
 * and return codes, and 2000 standing alone. getNameOfConstant builds a new HashMap from code to
 * name on every call and reads one entry from it, so calls share no state and need no setup or
 * order. Nothing in the class makes codes unique; only the map keys keep them apart, and several
 * fields have no map entry.
 */
package com.zalnoria.fmtmanagers.android.task;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public class Constant {

    //region CRUD
    public static final int SELECT = 1000;
//endregion

    //region Custom
    public static final int CUSTOM_REQUEST = 1005;
    /**
     * The custom codes run upward from CUSTOM_REQUEST at 1005, just above SELECT at 1000, so they
     * stay clear of the fetch band, whose highest value here is 229.
     */
    public static final int CUSTOM_POST_REQUEST_VISIT_PLAN = 1006;
    public static final int CUSTOM_DELETE_REQUEST_VISIT_PLAN = 1007;
    public static final int CUSTOM_POST_VISIT_SUCCESS = 1008;
    public static final int CUSTOM_POST_OUTLET_RATING = 1009;
    public static final int CUSTOM_POST_OUTLET_NOTE = 1010;
    /**
     * No field here holds 1011; the value is free within the custom band.
     */
    public static final int CUSTOM_GET_DOWNLOAD_PHOTO = 1012;
    public static final int CUSTOM_GET_DYNAMICS_COMPONENTS = 1013;
    public static final int CUSTOM_UPDATE_VISIT_END = 1014;
    public static final int CUSTOM_POST_ADD_NEW_CUSTOMER = 1015;
    public static final int CUSTOM_POST_FEED_BACK_ITEM = 1017;
    public static final int CUSTOM_POST_UPDATE_READ_TASK = 1018;
    public static final int CUSTOM_POST_UPDATE_QUICKLINKS = 1019;
    public static final int CUSTOM_POST_USER_LOG = 1020;
    public static final int CUSTOM_POST_UPDATE_COOLER = 1021;
    public static final int CUSTOM_POST_COACHING_STEPS = 1022;
    public static final int CUSTOM_UPDATE_OUTLET_TASK = 1023;
    public static final int CUSTOM_UPDATE_VISIT = 1024;
    public static final int CUSTOM_POST_VISIT = 1025;
    public static final int CUSTOM_POST_OUTLET_TASK = 1026;
    /**
     * 1027 is skipped before this code, and CUSTOM_UPDATE_LOCATION (1028) and the fetch-band
     * UPDATE_LOCATION name that the lookup gives to 94 are two separate codes.
     */
    public static final int CUSTOM_UPDATE_LOCATION = 1028;
//endregion

    //region Fetch calls
    public static final int GET_SALES_CENTER = 0;
    /**
     * GET_SALES_CENTER is 0, so an int field that is never assigned already holds that code by
     * Java default, and zero cannot serve as a "no code" marker.
     */
    public static final int GET_KM_VALUE = 1;
    public static final int GET_BY_KILOMETER_DISTANCE_CALL = 4;
    public static final int GET_OUTLET_IS_VISITED = 10;
    public static final int GET_RATING = 12;
    /**
     * Posts sit in this band beside gets, and POST_VISIT_SUCCESS (13) and
     * CUSTOM_POST_VISIT_SUCCESS (1008) are distinct codes that the lookup names separately.
     */
    public static final int POST_VISIT_SUCCESS = 13;
    public static final int GET_VISIT_HISTORY = 14;
    public static final int GET_COMMENTS_AND_TASKS = 15;
    public static final int GET_PHOTO = 17;
    public static final int GET_LOGIN_VALUES = 19;
    public static final int GET_EVALUATION_PHOTO = 20;
    public static final int POST_OUTLET_RATING = 21;
    public static final int POST_OUTLET_NOTE = 22;
    public static final int GET_SUB_TYPE_SD = 23;
    public static final int GET_DISTRIBUTOR_DETAILS = 26;
    public static final int GET_SUB_TYPE_ASM = 28;
    public static final int GET_DOWNLOAD_PHOTO = 31;
    public static final int GET_DYNAMICS_COMPONENTS = 32;
    public static final int GET_VISIT_RATING = 33;
    public static final int GET_PRESELLER_GSM = 38;

    /**
     * No field here holds 39, 40 or 43, although the lookup still gives 40 a name.
     */
    public static final int POST_END_VISIT = 41;
    public static final int POST_START_VISIT = 42;
    public static final int GET_NEW_CUSTOMER_VISIT_ID = 44;
    public static final int POST_UPDATE_READ_TASK = 48;
    public static final int GET_MY_TEAM_TASK = 49;
    public static final int GET_OUTLET_ID = 50;
    public static final int GET_LIVE_ONE_ASM_TARGET = 51;
    public static final int GET_LIVE_ALL_ASM_TARGET = 52;
    public static final int GET_LIVE_ALL_SC_TARGET = 53;
    public static final int GET_PROMOTION_LINK = 55;
    public static final int POST_UPDATE_QUICKLINKS = 56;
    public static final int GET_SCM_MTD_LIVE_VIEW = 57;
    public static final int GET_ASM_MTD_LIVE_VIEW = 58;
    public static final int GET_SURVEY_LINK = 59;
    public static final int GET_CATEGORY_NAMES = 60;
    /**
     * 61 to 67 have no field; the lookup only names 61.
     */
    public static final int GET_PLANNED_VISIT_HISTORY = 68;
    public static final int GET_OUTLET_DETAIL = 69;
    public static final int GET_OUTLET_DETAIL_OTHER = 70;
    public static final int GET_OUTLET_LIST_OTHER = 71;
    public static final int GET_OUTLET_LIST = 73;
    public static final int POST_OUTLET_TASK = 75;
    public static final int UPDATE_OUTLET_TASK = 76;
    public static final int POST_VERIFICATE_COOLER = 77;
    public static final int POST_UPDATE_COOLER = 78;
    public static final int POST_START_COACHING = 79;
    public static final int POST_COACHING_STEPS = 80;
    public static final int POST_COACHING_NOTE = 81;
    public static final int GET_COACHING_RESULTS = 82;
    public static final int GET_COACHING_FOCUSED_STEPS = 83;
    public static final int GET_COACHING_SESSIONS = 84;
    public static final int GET_COACHING_NUMBER_OF_FOCUSED_STEPS = 85;

    /**
     * 86, 87 and 88 are skipped here; the lookup gives them names with no matching field.
     */
    public static final int GET_USER_TIME_ZONE = 89;
    public static final int GET_PRESELLER_INFOS = 90;
    public static final int GET_LOCATION_TIME_THRESHOLD = 92;
    public static final int GET_CONTACTS_BY_REPORTSTO = 96;

    /**
     * 97 to 100 and 102 have no field and no lookup entry, so getNameOfConstant returns null for
     * them.
     */
    public static final int GET_REPORT_DATA = 101;
    public static final int GET_TEAM_SALES = 103;
    public static final int GET_TEAM_VISITS = 105;
    public static final int GET_DISTIRIBUTOR_INVENTORY = 106;
    public static final int GET_DAILY_COORDINATES = 107;
    public static final int GET_RED_INFO = 108;

    /**
     * 109 to 111 continue straight on from GET_RED_INFO at 108.
     */
    public static final int GET_CUSTOMER_VISITS = 109;
    public static final int GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR = 110;
    public static final int GET_INVOICE_DETAILS = 111;

    /**
     * GET_VERSION_CODE and GET_TOKEN take 112 and 113, just before the case codes start at 114.
     */
    public static final int GET_VERSION_CODE = 112;
    public static final int GET_TOKEN = 113;

    /**
     * Codes 114 to 146 run almost in order; 117 and 147 have no field, and 120 is named only in
     * the lookup.
     */
    public static final int GET_CASES = 114;
    public static final int POST_UPDATE_CASE = 115;
    public static final int GET_OUTLET_CASES = 116;
    public static final int GET_CLOSED_CASES = 118;
    public static final int GET_TEAM_CASES = 119;
    public static final int GET_LIVE_DATA = 121;
    public static final int GET_SC_LIVE_SUMMARY = 122;
    public static final int GET_SC_LIVE_DATA = 123;
    public static final int GET_ASM_LIVE_SUMMARY = 124;
    public static final int GET_ASM_LIVE_DATA = 125;
    public static final int GET_SD_LIVE_DATA = 126;
    public static final int GET_PS_LIVE_DATA = 127;
    public static final int GET_CUSTOMER_FOR_PS_LIVE_DATA = 128;
    public static final int GET_PS_LIVE_VISIT_DATA = 129;
    public static final int GET_PICKLIST_DATA = 130;
    public static final int GET_PICKLIST_DATA_SUB_TRADE = 131;
    public static final int GET_TASK_GROUP = 132;
    public static final int GET_TASK_TYPE = 133;
    public static final int GET_PRESELLER_SALES_COOLER = 134;
    public static final int GET_PRESELLER_SALES_CUSTOMER = 135;
    public static final int GET_PRESELLER_COOLER_VERIFICATION = 136;
    public static final int GET_PRESELLER_PENETRATION = 137;
    public static final int GET_MONTH_WORKING_DAY = 138;
    public static final int GET_CUSTOMER_PERFORMANCE = 139;
    public static final int GET_DISTRIBUTOR_LIVE = 140;
    public static final int GET_PRESELLER_PERFORMANCE = 141;
    public static final int GET_SCM_PERFORMANCE = 142;
    public static final int GET_ASM_PERFORMANCE = 143;
    public static final int GET_SD_PERFORMANCE = 144;
    public static final int GET_EXECUTIVE_DISTRIBUTOR_LIVE = 145;
    public static final int GET_SD_LIVE_SUMMARY = 146;
    public static final int GET_CUSTOMER_VISITS_NEW = 148;
    public static final int GET_SALES_VOLUME = 155;

    /**
     * From here values are not in ascending order (191, 189, 190, 210, 192 ...), so the whole
     * class has to be scanned before a value is picked; if a value were reused, two fields would
     * be indistinguishable, and once both were put in the lookup the later put would replace the
     * earlier name.
     */
    public static final int GET_PRESELLERS_LIST = 191;
    public static final int GET_EQUIPMENT_SUMMARY = 189;
    public static final int GET_COUNTRY_BASED_DISTANCE = 190;
    /**
     * No field with a value from 166 to 229 has a lookup entry, so getNameOfConstant returns null
     * for all of them, this 210 included.
     */
    public static final int GET_PLANNED_VISITS = 210;
    public static final int GET_TASKS_ASSIGNED_TO_USER = 192;
    public static final int GET_TASKS_CREATED_BY_USER = 193;
    public static final int GET_TASKS_FOR_NEW_CUSTOMER_VALIDATION = 195;
    public static final int GET_TEAM_TASKS = 194;

    public static final int GET_PROFIT_STORY = 208;

    /**
     * GET_CREDIT_LIMITS (206) is declared after GET_PROFIT_STORY (208); only the values carry
     * meaning, not the order of declaration.
     */
    public static final int GET_CREDIT_LIMITS = 206;
    public static final int GET_SFE_CALCULATOR = 209;
    /**
     * The three approval codes are not in declaration order by value: 224, 223, then 225.
     */
    public static final int GET_CUSTOMER_SELF_SERVICE_APPROVALS_ASM = 224;
    public static final int GET_CUSTOMER_SELF_SERVICE_APPROVALS_SD = 223;
    public static final int GET_CUSTOMER_SELF_SERVICE_APPROVALS_SM = 225;
    public static final int GET_CUSTOMER_SELF_SERVICE_REJECT_REASON = 226;
    public static final int PUT_CUSTOMER_SELF_SERVICE_APPROVALS_UPDATE = 228;

    /**
     * 198 and 227 are declared together although their values lie far apart.
     */
    public static final int GET_CCI_NEXT_STATUS = 198;
    public static final int GET_RED_KPI_DATA_V2 = 227;

    public static final int GET_RED_BOX_TRANSACTIONS = 199;
    
    /**
     * 200 has no field, so this group starts at 201 after GET_RED_BOX_TRANSACTIONS at 199.
     */
    public static final int GET_PICOS_DATA = 201;
    public static final int GET_CONTRACTS_DATA = 203;
    public static final int GET_TASK_TYPE_NEW = 204;
    public static final int GET_TASK_GROUP_NEW = 205;
    public static final int POST_UPDATE_CASE_READ = 207;
    /**
     * GET_VISIT_RECORD_ID (175) is declared before GET_NEAREST_OUTLET_LIST (174), and
     * GET_NEAREST_OUTLET_SDS (184) comes after the coaching codes 185 to 188.
     */
    public static final int GET_VISIT_RECORD_ID = 175;
    public static final int GET_NEAREST_OUTLET_LIST = 174;
    public static final int GET_NEAREST_OUTLET_NOTES = 176;
    /**
     * These fields hold 177, 179 and 181, while the lookup puts the strings GET_OUTLET_NOTES,
     * GET_OUTLET_RATINGS and GET_OUTLET_TASKS under 86, 87 and 88, so those strings do not lead
     * back to these fields, and 177 itself returns null.
     */
    public static final int GET_OUTLET_NOTES = 177;
    public static final int GET_NEAREST_OUTLET_RATINGS = 178;
    public static final int GET_OUTLET_RATINGS = 179;
    public static final int GET_NEAREST_OUTLET_TASKS = 180;
    public static final int GET_OUTLET_TASKS = 181;
    public static final int GET_COACHING_MAIN_STEPS = 185;
    public static final int GET_COACHING_SUB_STEPS = 186;
    public static final int GET_COACHING_DEVELOPMENT_PLANS = 187;
    public static final int GET_COACHING_RECORD_ID = 188;
    public static final int GET_NEAREST_OUTLET_SDS = 184;
    public static final int CLOSE_TASK_FOR_NEW_CUSTOMER_VALIDATION = 196;
    public static final int GET_ALL_DISTRIBUTOR_LIST = 197;

    /**
     * 173 is declared here, apart from its neighbours 174 to 181 above.
     */
    public static final int OUTLET_PLANNED_VISITS_HISTORY = 173;
    
    /**
     * 169 sits between the announcement codes 168 and 170 by value, but it is declared here.
     */
    public static final int PATCH_UPDATE_CONTACT_LOCATION = 169;
    public static final int POST_SALESFORCE_ATTACHMENT = 202;

    /**
     * 218, 222 and 229 fill gaps left between the codes declared elsewhere in the 200s.
     */
    public static final int CLOSE_NON_PURCHASING_CUSTOMER_VALIDATION = 218;
    public static final int GET_POSM_APPROVALS = 222;
    public static final int POST_POSM_APPROVALS = 229;

    //endregion
    //region CRUD
    public static final int GET_NON_PURCHASING_CUSTOMER_VALIDATION_LIST = 217;
    /**
     * This second CRUD region holds task and notification codes from 211 to 221 in the same number
     * band as the fetch calls, not in the 1000 band where SELECT sits.
     */
    public static final int UPDATE_TASK = 215;
    public static final int CREATE_TASK = 216;
    public static final int READ_TASK = 214;

    /**
     * The four notification counts are 211, 212, 213 and 221, the last one placed after the
     * comment-history codes 219 and 220.
     */
    public static final int GET_NOTIFICATION_COUNT_FOR_SFDC = 211;
    public static final int GET_NOTIFICATION_COUNT_FOR_SAP_MDG = 212;
    public static final int GET_NOTIFICATION_COUNT_FOR_PICA = 213;
    public static final int GET_NOTIFICATION_COUNT_FOR_EVREKA = 221;
    public static final int GET_TASK_COMMENT_HISTORY_LIST = 219;
    public static final int GET_TASK_COMMENT_HISTORY_IMAGE = 220;

    //endregion
    //region FromTouVisit
    public static final int CAUSES_OF_RETURN_REQUEST = 1030;
    /**
     * 1030 to 1037 follow the custom band, leaving 1029 free; the lookup also uses 1038 and 1039,
     * so a new field placed here must be above 1039 to avoid sharing a key with those entries.
     */
    public static final int PRICE_TYPE_REQUEST = 1031;
    public static final int INVOICED_PRODUCTS_REQUEST = 1032;
    public static final int CONTRACTS_OF_ACCOUNT_REQUEST = 1033;
    public static final int ADD_RETURN_PRODUCT_REQUEST = 1034;
    public static final int RETURN_PRODUCT_LIST = 1035;
    /**
     * REFRESH_TOKEN (1036) and GET_REFRESH_TOKEN (164) are different codes, and the lookup names
     * each one under its own key.
     */
    public static final int REFRESH_TOKEN = 1036;
    public static final int CUSTOM_REQUEST_CALL_CENTER_AGENT = 1037;
    //endregion
    //region SAP_MDG
    public static final int GET_SAP_MDG_LIST = 152;
    /**
     * The SAP codes take 152 to 154, directly below GET_SALES_VOLUME at 155, which is declared
     * much earlier.
     */
    public static final int GET_SAP_MDG_DETAIL = 153;
    public static final int POST_SAP_MDG_ACTION = 154;
    //endregion

    public static final int GET_TEAM_LIST = 156;
    /**
     * 156 to 159 follow on from 155 with no gap.
     */
    public static final int POST_UPDATE_TEAM = 157;
    public static final int POST_CHECK_AGREEMENT = 158;
    public static final int POST_APPROVE_AGREEMENT = 159;

    /**
     * 160 and 161 have no lookup entry, so getNameOfConstant returns null for them.
     */
    public static final int REQUEST_FORGOT_PASSWORD_CODE = 160;
    public static final int REQUEST_FORGOT_PASSWORD_SET = 161;

    /**
     * No field holds 162; 163 to 165 are the last values below 166 that have lookup entries.
     */
    public static final int CUSTOM_URL_REQUEST = 163;
    public static final int GET_REFRESH_TOKEN = 164;
    public static final int GET_POWERBI_URL = 165;

    /**
     * 166 to 171 (169 is declared elsewhere) have no lookup entries.
     */
    public static final int GET_ANNOUNCEMENTS = 166;
    public static final int GET_ANNOUNCEMENTS_POPUP = 167;
    public static final int POST_ANNOUNCEMENTS_READ = 168;
    public static final int POST_CUSTOM_REPORTING = 170;
    public static final int GET_SD_LOCATIONS = 171;

    /**
     * 2000 sits apart from every other band and is the last key the lookup puts.
     */
    public final static int FMTFORMANAGERS = 2000;

    // Returns the registered name for a request code, or null if the code has none.
    public static String getNameOfConstant(final Integer constant) {
        // The whole table is rebuilt on each call and dropped on return, so one call cannot change
        // what a later call sees, but every lookup pays for all the puts.
        final Map<Integer, String> constants = new HashMap<>();
        constants.put(SELECT, "SELECT");
        // 1001 to 1004 have names here but no fields, so a caller holding one of these raw values
        // still gets a name back.
        constants.put(1001, "INSERT");
        constants.put(1002, "DELETE");
        constants.put(1003, "UPDATE");
        constants.put(1004, "CREATE");

        // Each custom field is put under its own value, and because the keys are distinct the
        // order of puts does not matter.
        constants.put(CUSTOM_REQUEST, "CUSTOM_REQUEST");
        constants.put(CUSTOM_POST_REQUEST_VISIT_PLAN, "CUSTOM_POST_REQUEST_VISIT_PLAN");
        constants.put(CUSTOM_DELETE_REQUEST_VISIT_PLAN, "CUSTOM_DELETE_REQUEST_VISIT_PLAN");
        constants.put(CUSTOM_POST_VISIT_SUCCESS, "CUSTOM_POST_VISIT_SUCCESS");
        constants.put(CUSTOM_POST_OUTLET_RATING, "CUSTOM_POST_OUTLET_RATING");
        constants.put(CUSTOM_POST_OUTLET_NOTE, "CUSTOM_POST_OUTLET_NOTE");
        constants.put(CUSTOM_GET_DOWNLOAD_PHOTO, "CUSTOM_GET_DOWNLOAD_PHOTO");
        constants.put(CUSTOM_GET_DYNAMICS_COMPONENTS, "CUSTOM_GET_DYNAMICS_COMPONENTS");
        constants.put(CUSTOM_UPDATE_VISIT_END, "CUSTOM_UPDATE_VISIT_END");
        constants.put(CUSTOM_POST_ADD_NEW_CUSTOMER, "CUSTOM_POST_ADD_NEW_CUSTOMER");
        // 1016 has a name but no field, and it falls between CUSTOM_POST_ADD_NEW_CUSTOMER (1015)
        // and CUSTOM_POST_FEED_BACK_ITEM (1017).
        constants.put(1016, "CUSTOM_POST_FEED_BACK_IMAGE");
        constants.put(CUSTOM_POST_FEED_BACK_ITEM, "CUSTOM_POST_FEED_BACK_ITEM");
        constants.put(CUSTOM_POST_UPDATE_READ_TASK, "CUSTOM_POST_UPDATE_READ_TASK");
        constants.put(CUSTOM_POST_UPDATE_QUICKLINKS, "CUSTOM_POST_UPDATE_QUICKLINKS");
        constants.put(CUSTOM_POST_USER_LOG, "CUSTOM_POST_USER_LOG");
        constants.put(CUSTOM_POST_UPDATE_COOLER, "CUSTOM_POST_UPDATE_COOLER");
        constants.put(CUSTOM_POST_COACHING_STEPS, "CUSTOM_POST_COACHING_STEPS");
        constants.put(CUSTOM_UPDATE_OUTLET_TASK, "CUSTOM_UPDATE_OUTLET_TASK");
        constants.put(CUSTOM_UPDATE_VISIT, "CUSTOM_UPDATE_VISIT");
        constants.put(CUSTOM_POST_VISIT, "CUSTOM_POST_VISIT");
        constants.put(CUSTOM_POST_OUTLET_TASK, "CUSTOM_POST_OUTLET_TASK");
        constants.put(CUSTOM_UPDATE_LOCATION, "CUSTOM_UPDATE_LOCATION");

        // The fetch fields are put mostly by value; raw numbers such as 5, 6, 8 and 9 are mixed in
        // among them.
        constants.put(GET_SALES_CENTER, "GET_SALES_CENTER");
        constants.put(GET_KM_VALUE, "GET_KM_VALUE");
        constants.put(GET_BY_KILOMETER_DISTANCE_CALL, "GET_BY_KILOMETER_DISTANCE_CALL");
        // 5, 6, 8 and 9 are named only here, so these names exist for the lookup alone.
        constants.put(5, "GET_TODAY_VISITS_IDS");
        constants.put(6, "GET_TODAY_VISIT_PLAN_LIST");
        constants.put(8, "DELETE_VISIT_PLAN_LIST");
        constants.put(9, "GET_VISIT_ID");
        constants.put(GET_OUTLET_IS_VISITED, "GET_OUTLET_IS_VISITED");
        constants.put(GET_RATING, "GET_RATING");
        constants.put(POST_VISIT_SUCCESS, "POST_VISIT_SUCCESS");
        constants.put(GET_VISIT_HISTORY, "GET_VISIT_HISTORY");
        constants.put(GET_COMMENTS_AND_TASKS, "GET_COMMENTS_AND_TASKS");
        constants.put(16, "GET_NOTES");
        constants.put(GET_PHOTO, "GET_PHOTO");
        constants.put(GET_LOGIN_VALUES, "GET_LOGIN_VALUES");
        constants.put(GET_EVALUATION_PHOTO, "GET_EVALUATION_PHOTO");
        constants.put(POST_OUTLET_RATING, "POST_OUTLET_RATING");
        constants.put(POST_OUTLET_NOTE, "POST_OUTLET_NOTE");
        constants.put(GET_SUB_TYPE_SD, "GET_SUB_TYPE_SD");
        constants.put(25, "GET_DIST_LIST_BY_DISTANCE");
        constants.put(GET_DISTRIBUTOR_DETAILS, "GET_DISTRIBUTOR_DETAILS");
        constants.put(GET_SUB_TYPE_ASM, "GET_SUB_TYPE_ASM");
        constants.put(29, "GET_ASSIGNED_JOBS");
        constants.put(GET_DOWNLOAD_PHOTO, "GET_DOWNLOAD_PHOTO");
        constants.put(GET_DYNAMICS_COMPONENTS, "GET_DYNAMICS_COMPONENTS");
        constants.put(GET_VISIT_RATING, "GET_VISIT_RATING");
        constants.put(36, "GET_PROD_PICOS");
        constants.put(37, "GET_QA_PICOS");
        constants.put(GET_PRESELLER_GSM, "GET_PRESELLER_GSM");
        constants.put(40, "GET_TRADE_GROUP_LIST");
        constants.put(POST_END_VISIT, "POST_END_VISIT");
        constants.put(POST_START_VISIT, "POST_START_VISIT");
        constants.put(GET_NEW_CUSTOMER_VISIT_ID, "GET_NEW_CUSTOMER_VISIT_ID");

        // 46 and 47 are named only here, just as 54, 61, 91 and 93 to 95 are further down.
        constants.put(46, "POST_FEED_BACK_ITEM");
        constants.put(47, "GET_FILTER_SALESFORCE");
        constants.put(POST_UPDATE_READ_TASK, "POST_UPDATE_READ_TASK");
        constants.put(GET_MY_TEAM_TASK, "GET_MY_TEAM_TASK");
        constants.put(GET_OUTLET_ID, "GET_OUTLET_ID");
        constants.put(GET_LIVE_ONE_ASM_TARGET, "GET_LIVE_ONE_ASM_TARGET");
        constants.put(GET_LIVE_ALL_ASM_TARGET, "GET_LIVE_ALL_ASM_TARGET");
        constants.put(GET_LIVE_ALL_SC_TARGET, "GET_LIVE_ALL_SC_TARGET");
        constants.put(54, "GET_SUPPORT_EMAIL");
        constants.put(GET_PROMOTION_LINK, "GET_PROMOTION_LINK");
        constants.put(POST_UPDATE_QUICKLINKS, "POST_UPDATE_QUICKLINKS");
        constants.put(GET_SCM_MTD_LIVE_VIEW, "GET_SCM_MTD_LIVE_VIEW");
        constants.put(GET_ASM_MTD_LIVE_VIEW, "GET_ASM_MTD_LIVE_VIEW");
        constants.put(GET_SURVEY_LINK, "GET_SURVEY_LINK");
        constants.put(GET_CATEGORY_NAMES, "GET_CATEGORY_NAMES");
        constants.put(61, "POST_USER_LOG");
        constants.put(GET_PLANNED_VISIT_HISTORY, "GET_PLANNED_VISIT_HISTORY");
        constants.put(GET_OUTLET_DETAIL, "GET_OUTLET_DETAIL");
        constants.put(GET_OUTLET_DETAIL_OTHER, "GET_OUTLET_DETAIL_OTHER");
        constants.put(GET_OUTLET_LIST_OTHER, "GET_OUTLET_LIST_OTHER");
        constants.put(GET_OUTLET_LIST, "GET_OUTLET_LIST");
        constants.put(POST_OUTLET_TASK, "POST_OUTLET_TASK");
        constants.put(UPDATE_OUTLET_TASK, "UPDATE_OUTLET_TASK");
        constants.put(POST_VERIFICATE_COOLER, "POST_VERIFICATE_COOLER");
        constants.put(POST_UPDATE_COOLER, "POST_UPDATE_COOLER");
        constants.put(POST_START_COACHING, "POST_START_COACHING");
        constants.put(POST_COACHING_STEPS, "POST_COACHING_STEPS");
        constants.put(POST_COACHING_NOTE, "POST_COACHING_NOTE");
        constants.put(GET_COACHING_RESULTS, "GET_COACHING_RESULTS");
        constants.put(GET_COACHING_FOCUSED_STEPS, "GET_COACHING_FOCUSED_STEPS");
        constants.put(GET_COACHING_SESSIONS, "GET_COACHING_SESSIONS");
        constants.put(GET_COACHING_NUMBER_OF_FOCUSED_STEPS, "GET_COACHING_NUMBER_OF_FOCUSED_STEPS");
        // The raw keys 86, 87 and 88 carry strings equal to the names of fields valued 177, 179
        // and 181, so getNameOfConstant(86) returns "GET_OUTLET_NOTES" while
        // getNameOfConstant(177) returns null.
        constants.put(86, "GET_OUTLET_NOTES");
        constants.put(87, "GET_OUTLET_RATINGS");
        constants.put(88, "GET_OUTLET_TASKS");
        constants.put(GET_USER_TIME_ZONE, "GET_USER_TIME_ZONE");
        constants.put(GET_PRESELLER_INFOS, "GET_PRESELLER_INFOS");
        // 91 is named only here; it sits between GET_PRESELLER_INFOS (90) and
        // GET_LOCATION_TIME_THRESHOLD (92).
        constants.put(91, "GET_RELATEDUSER_ID");
        constants.put(GET_LOCATION_TIME_THRESHOLD, "GET_LOCATION_TIME_THRESHOLD");
        // 93 to 95 are named only here; 94's string is separate from CUSTOM_UPDATE_LOCATION, which
        // is not put in this map.
        constants.put(93, "POST_LOCATION");
        constants.put(94, "UPDATE_LOCATION");
        constants.put(95, "GET_LAST_LOCATION");
        constants.put(GET_CONTACTS_BY_REPORTSTO, "GET_CONTACTS_BY_REPORTSTO");

        constants.put(GET_REPORT_DATA, "GET_REPORT_DATA");
        constants.put(GET_TEAM_SALES, "GET_TEAM_SALES");
        constants.put(GET_TEAM_VISITS, "GET_TEAM_VISITS");
        constants.put(GET_DISTIRIBUTOR_INVENTORY, "GET_DISTIRIBUTOR_INVENTORY");
        // The returned string drops the final S of the field name, so getNameOfConstant(107) gives
        // "GET_DAILY_COORDINATE", and code that matches on the string must use that spelling.
        constants.put(GET_DAILY_COORDINATES, "GET_DAILY_COORDINATE");
        constants.put(GET_RED_INFO, "GET_RED_INFO");

        constants.put(GET_CUSTOMER_VISITS, "GET_CUSTOMER_VISITS");
        constants.put(GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR, "GET_CUSTOMER_EQUIPMENT_FOR_DISTRIBUTOR");
        constants.put(GET_INVOICE_DETAILS, "GET_INVOICE_DETAILS");

        constants.put(GET_VERSION_CODE, "GET_VERSION_CODE");
        constants.put(GET_TOKEN, "GET_TOKEN");

        constants.put(GET_CASES, "GET_CASES");
        constants.put(POST_UPDATE_CASE, "POST_UPDATE_CASE");
        constants.put(GET_OUTLET_CASES, "GET_OUTLET_CASES");
        constants.put(GET_CLOSED_CASES, "GET_CLOSED_CASES");
        constants.put(GET_TEAM_CASES, "GET_TEAM_CASES");
        // 120 is named only here, between GET_TEAM_CASES (119) and GET_LIVE_DATA (121).
        constants.put(120, "GET_CLOSED_CASES_FILTER");
        constants.put(GET_LIVE_DATA, "GET_LIVE_DATA");
        constants.put(GET_SC_LIVE_SUMMARY, "GET_SC_LIVE_SUMMARY");
        constants.put(GET_SC_LIVE_DATA, "GET_SC_LIVE_DATA");
        constants.put(GET_ASM_LIVE_SUMMARY, "GET_ASM_LIVE_SUMMARY");
        constants.put(GET_ASM_LIVE_DATA, "GET_ASM_LIVE_DATA");
        constants.put(GET_SD_LIVE_DATA, "GET_SD_LIVE_DATA");
        constants.put(GET_PS_LIVE_DATA, "GET_PS_LIVE_DATA");
        constants.put(GET_CUSTOMER_FOR_PS_LIVE_DATA, "GET_CUSTOMER_FOR_PS_LIVE_DATA");
        constants.put(GET_PS_LIVE_VISIT_DATA, "GET_PS_LIVE_VISIT_DATA");
        constants.put(GET_PICKLIST_DATA, "GET_PICKLIST_DATA");
        constants.put(GET_PICKLIST_DATA_SUB_TRADE, "GET_PICKLIST_DATA_SUB_TRADE");
        constants.put(GET_TASK_GROUP, "GET_TASK_GROUP");
        constants.put(GET_TASK_TYPE, "GET_TASK_TYPE");
        constants.put(GET_PRESELLER_SALES_COOLER, "GET_PRESELLER_SALES_COOLER");
        constants.put(GET_PRESELLER_SALES_CUSTOMER, "GET_PRESELLER_SALES_CUSTOMER");
        constants.put(GET_PRESELLER_COOLER_VERIFICATION, "GET_PRESELLER_COOLER_VERIFICATION");
        constants.put(GET_PRESELLER_PENETRATION, "GET_PRESELLER_PENETRATION");
        constants.put(GET_MONTH_WORKING_DAY, "GET_MONTH_WORKING_DAY");
        constants.put(GET_CUSTOMER_PERFORMANCE, "GET_CUSTOMER_PERFORMANCE");
        constants.put(GET_DISTRIBUTOR_LIVE, "GET_DISTRIBUTOR_LIVE");
        constants.put(GET_PRESELLER_PERFORMANCE, "GET_PRESELLER_PERFORMANCE");
        constants.put(GET_SCM_PERFORMANCE, "GET_SCM_PERFORMANCE");
        constants.put(GET_ASM_PERFORMANCE, "GET_ASM_PERFORMANCE");
        constants.put(GET_SD_PERFORMANCE, "GET_SD_PERFORMANCE");
        constants.put(GET_EXECUTIVE_DISTRIBUTOR_LIVE, "GET_EXECUTIVE_DISTRIBUTOR_LIVE");
        constants.put(GET_SD_LIVE_SUMMARY, "GET_SD_LIVE_SUMMARY");
        constants.put(GET_CUSTOMER_VISITS_NEW, "GET_CUSTOMER_VISITS_NEW");
        // The SAP codes are put after the live codes even though their values are smaller.
        constants.put(GET_SAP_MDG_LIST, "GET_SAP_MDG_LIST");
        constants.put(GET_SAP_MDG_DETAIL, "GET_SAP_MDG_DETAIL");
        constants.put(POST_SAP_MDG_ACTION, "POST_SAP_MDG_ACTION");
        constants.put(GET_SALES_VOLUME, "GET_SALES_VOLUME");
        // The return and token codes from 1030 to 1037 are each put under their own field value.
        constants.put(CAUSES_OF_RETURN_REQUEST, "CAUSES_OF_RETURN_REQUEST");
        constants.put(PRICE_TYPE_REQUEST, "PRICE_TYPE_REQUEST");
        constants.put(INVOICED_PRODUCTS_REQUEST, "INVOICED_PRODUCTS_REQUEST");
        constants.put(CONTRACTS_OF_ACCOUNT_REQUEST, "CONTRACTS_OF_ACCOUNT_REQUEST");
        constants.put(ADD_RETURN_PRODUCT_REQUEST, "ADD_RETURN_PRODUCT_REQUEST");
        constants.put(RETURN_PRODUCT_LIST, "RETURN_PRODUCT_LIST");
        constants.put(REFRESH_TOKEN, "REFRESH_TOKEN");
        constants.put(CUSTOM_REQUEST_CALL_CENTER_AGENT, "CUSTOM_REQUEST_CALL_CENTER_AGENT");
        // 1038 and 1039 reuse the strings of 154 and 155, so the returned name alone cannot tell
        // 154 from 1038 or 155 from 1039.
        constants.put(1038, "POST_SAP_MDG_ACTION");
        constants.put(1039, "GET_SALES_VOLUME");
        // 156 to 159 and 163 to 165 are put here, while 160 and 161 between them are not.
        constants.put(GET_TEAM_LIST, "GET_TEAM_LIST");
        constants.put(POST_UPDATE_TEAM, "POST_UPDATE_TEAM");
        constants.put(POST_CHECK_AGREEMENT, "POST_CHECK_AGREEMENT");
        constants.put(POST_APPROVE_AGREEMENT, "POST_APPROVE_AGREEMENT");
        constants.put(CUSTOM_URL_REQUEST, "CUSTOM_URL_REQUEST");
        constants.put(GET_REFRESH_TOKEN, "GET_REFRESH_TOKEN");
        constants.put(GET_POWERBI_URL, "GET_POWERBI_URL");
        constants.put(FMTFORMANAGERS, "FMTFORMANAGERS");
        // HashMap.get returns null for any key that was not put, such as 210, and also for a null
        // argument, because HashMap accepts a null key; string concatenation turns that null
        // result into the text "null".
        return constants.get(constant);
    }

    /**
     * Returns the same fixed long on every call; since it is a method rather than a static final
     * constant, callers read it at run time instead of having the value inlined when they compile.
     */
    public static long getCountDownTimeout() {
        return 6900L;
    }
}
