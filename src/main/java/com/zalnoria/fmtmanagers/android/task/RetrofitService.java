/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls on its backend. Each method
 * maps an annotated verb, path, headers, query parameters and body to a Call whose response is
 * converted into the declared model type. Nothing here sends a request: a Retrofit instance builds
 * an implementation, and a caller must execute or enqueue each returned Call, which can run only
 * once unless cloned. Paths that start with a slash resolve against the host of the base URL and
 * drop any path the base URL has. Paths without one resolve relative to that base path. Typed
 * @Body objects and typed responses rely on the converter registered on that Retrofit instance.
 */
package com.zalnoria.fmtmanagers.android.task;

import com.pelmenix.data.approvals.UpdatePosmApprovalsRequest;
import com.pelmenix.data.model.AnnouncementsReadModel;
import com.pelmenix.data.model.CciNextStatusRequest;
import com.pelmenix.data.model.CreditLimitsResponse;
import com.pelmenix.data.model.GenericResponseModel;
import com.pelmenix.data.model.GetAnnouncementsModel;
import com.pelmenix.data.model.GetAnnouncementsPopupModel;
import com.pelmenix.data.model.NewCustomerValidationCloseRequest;
import com.pelmenix.data.model.RedKPIResponseV2;
import com.pelmenix.data.model.ResponseWrapper;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsAsmResponse;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSdResponse;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsSmResponse;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateRequest;
import com.pelmenix.data.model.customerselfserviceapprovals.CustomerSelfServiceApprovalsUpdateResponse;
import com.pelmenix.data.model.customerselfserviceapprovals.RejectReasonResponse;
import com.pelmenix.data.model.notificationcount.NotificationEvrekaCountResponse;
import com.pelmenix.data.model.notificationcount.NotificationPicaCountResponse;
import com.pelmenix.data.model.notificationcount.NotificationSAPMdgCountResponse;
import com.pelmenix.data.model.notificationcount.NotificationSFDCCountResponse;
import com.pelmenix.data.model.posmapproval.PosmApprovalsResponse;
import com.pelmenix.data.model.posmapproval.PutPosmApprovalsResponse;
import com.pelmenix.data.model.task.PickListItem;
import com.pelmenix.data.nonpurchasingcustomervalidation.CloseNonPurchasingCustomerValidationRequest;
import com.pelmenix.data.task.ReadTaskRequest;
import com.pelmenix.data.task.UpdateTaskRequest;
import com.google.gson.JsonObject;
import com.zalnoria.fmtmanagers.android.fmtmodel.InvoicedProducts;
import com.zalnoria.fmtmanagers.android.fmtmodel.LiveViewDataModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.LoginModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.PowerBiUrlModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.RefreshTokenModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.VersionCodeModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.CustomerEquipmentModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.distributor.InventoryDetailModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.job.CasesModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.CustomerVisitInfoModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.InvoiceDetailModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.RedInfoModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.outlet.performance.OutletPerformanceModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerCoolerVerification;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerPenetration;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCooler;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCustomer;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.performance.PresellerPerformanceModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.DistributorLiveModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLastSalesModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLastVisitModel;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewSummary;
import com.zalnoria.fmtmanagers.android.model.ApproveAgreementResponseModel;
import com.zalnoria.fmtmanagers.android.model.CheckAgreementResponseModel;
import com.zalnoria.fmtmanagers.android.model.CustomReportingModel;
import com.zalnoria.fmtmanagers.android.model.ForgotPasswordModel;
import com.zalnoria.fmtmanagers.android.model.ReturnProductListModel;
import com.zalnoria.fmtmanagers.android.model.SalesVolumeResponseModel;
import com.zalnoria.fmtmanagers.android.model.SapMdgDetailResponseModel;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseModel;
import com.zalnoria.fmtmanagers.android.model.TeamReviewListResponseModel;
import com.zalnoria.fmtmanagers.android.model.TeamReviewUpdateResponseModel;
import com.zalnoria.fmtmanagers.android.model.UpdateContactLocationModel;
import com.zalnoria.fmtmanagers.android.model.UserSdLocationModel;
import com.zalnoria.fmtmanagers.android.model.distiributor.NearestDistributorsListRequest;
import com.zalnoria.fmtmanagers.android.model.outlet.EquipmentSummaryResponse;
import com.zalnoria.fmtmanagers.android.model.outletlist.NearestOutletListRequest;
import com.zalnoria.fmtmanagers.android.model.outletlist.OutletListRequest;
import com.zalnoria.fmtmanagers.android.model.plannedvisits.PlannedVisitsHistoryRequest;
import com.zalnoria.fmtmanagers.android.model.team.PresellerTeamModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitService {
    /*Login*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/Login")
    Call<LoginModel> login (@Body JsonObject map);

    /*Presellers Team List*/
    @GET("/GetPresellerForAll")
    Call<List<PresellerTeamModel>> getPresellerInfo (@Query("code") String code,
                                                     @Query("country") String country,
                                                     @Query("limitted") String limit);


    /**
     * The four performance calls that follow share PresellerPerformanceModel as their result and
     * differ only in path, which selects the hierarchy level. A field change in that model
     * therefore affects how all four responses are parsed. The JSON in the body is built by the
     * caller; this signature does not constrain its content.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerPerformance")
    Call<PresellerPerformanceModel> presellerPerformance (@Body RequestBody body);

    /**
     * Same body and result type as the preseller variant above. Only the path selects the level of
     * the figures returned.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSDPerformance")
    Call<PresellerPerformanceModel> sdPerformance (@Body RequestBody body);

    /**
     * Another role-specific variant sharing PresellerPerformanceModel. Switching a screen between
     * levels is a change of method only, since the request and response shapes are declared
     * identically.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSCPerformance")
    Call<PresellerPerformanceModel> scmPerformance (@Body RequestBody body);

    /**
     * Completes the set of four performance calls that parse into one model type. The body is
     * forwarded as built, with the declared header overriding its media type.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetASMPerformance")
    Call<PresellerPerformanceModel> asmPerformance (@Body RequestBody body);

    /**
     * The detail calls from here on return lists rather than a single model, so a caller iterates
     * the parsed rows. The body is passed through unchanged apart from its media type.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerZeroSalesCooler")
    Call<List<PresellerZeroSalesCooler>> presellerZeroSalesCooler (@Body RequestBody body);


    /**
     * Returns cooler verification rows for the criteria the caller encodes in the RequestBody. The
     * body's format is not checked here.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerCoolerVerification")
    Call<List<PresellerCoolerVerification>> presellerCoolerVerification (@Body RequestBody body);


    /**
     * Penetration detail rows, parsed as a list of PresellerPenetration. The request content is
     * whatever the caller serialised into the body.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerPenetrationDetail")
    Call<List<PresellerPenetration>> presellerPenetrationdetail (@Body RequestBody body);

    /**
     * Zero-sales customer rows for the criteria in the body. Unlike the cooler variant above, the
     * result is parsed as PresellerZeroSalesCustomer.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerZeroSalesCustomer")
    Call<List<PresellerZeroSalesCustomer>> presellerZeroSalesCustomer (@Body RequestBody body);

    /*
    * Team Sales
    * */
    @GET("/GetLastDayOrders")
    Call<List<TeamLastSalesModel>> lastSales (@Query("code") String code,
                                              @Query("country") String country);

    /*
     * Team Visits
     * */
    @GET("/GetDailyVisits")
    Call<List<TeamLastVisitModel>> lastVisits (@Query("code") String code,
                                               @Query("country") String country);

    /* Working days of the current month */
    @GET("/GetThisMonthWorkingDay")
    Call<Integer> monthWorkingDay (@Query("country") String country);

    /*Field Tracking*/
    @GET("/GetDailyCoordinates")
    Call<List<TeamFieldTrackingModel>> dailyCoordinates (@Query("code") String code,
                                                         @Query("country") String country);

    /*TEAM CASES*/
    @GET("/GetTeamCases")
    Call<List<CasesModel>> teamCases (@Query("userId") String userId);

    /*CASES INFO*/
    @GET("/GetUserCases")
    Call<List<CasesModel>> casesInfo (@Query("userId") String userId);

    /*OUTLET CASES*/
    @GET("/GetOutletCases")
    Call<List<CasesModel>> outletCases (@Query("outletId") String userId);

    /**
     * The start and end dates are plain strings. No format or ordering between them is enforced
     * here, so the caller must send what the server expects. A null date is omitted from the query
     * rather than sent empty.
     */
    @GET("/GetClosedCases")
    Call<List<CasesModel>> getClosedCases(@Query("userId") String userId,
                                          @Query("startDate") String startDate,
                                          @Query("endDate") String endDate);

    /*UPDATE CASE*/
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/UpdateCaseV2")
    Call<GenericResponseModel> updateCase (@Body RequestBody body);

    /* LIVE DATA DISTRIBUTOR */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetDisributorDailySales")
    Call<List<DistributorLiveModel>> distLiveData (@Body RequestBody body);

    /* PICKLIST VALUES */
    @GET("/GetPicklist")
    Call<List<PickListModel>> picklist (@Query("obj") String obj,
                                      @Query("Picklist") String picklistName,
                                      @Query("lang") String language);

    /**
     * Hits the same GetPicklist path with the same three query names as the picklist method just
     * above. It differs only in parsing each element as PickListItem instead of PickListModel, so
     * choosing between the two only changes the element type the converter fills.
     */
    @GET("/GetPicklist")
    Call<List<PickListItem>> picklistNew (@Query("obj") String obj,
                                          @Query("Picklist") String picklistName,
                                          @Query("lang") String language);

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path rather than
     * replacing it. The response comes inside the generic ResponseWrapper envelope, with the
     * reject reasons as its list payload. This is a GET, so the Content-Type header is sent as a
     * plain header with no body.
     */
    @GET("api/v1/picklist/self-service/reject-reason")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<ResponseWrapper<List<RejectReasonResponse>>> getSelfServiceRejectReasons(@Query("language") String language);

    /* LIVE DATA - SALES CLERK */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetLiveViewDataSummary")
    Call<List<LiveViewDataModel>> liveData (@Body RequestBody body);

    /* CUSTOMER VISITS NEW */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerCustomersVisitsV2")
    Call<List<CustomerVisitInfoModel>> customerVisits2 (@Body RequestBody body);

    /* LIVE DATA ALL DISTRIBUTOR */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetAllDistributorsDailySales")
    Call<List<DistributorLiveModel>> distAllLiveData (@Body RequestBody body);

    /* LIVE DATA TEAM */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetASMLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewASMData (@Body RequestBody body);

    /**
     * The live-view calls from here come in pairs per role: a data call returning TeamLiveViewData
     * rows and a summary call returning TeamLiveViewSummary rows. Both take a caller-built JSON
     * body.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetASMSummaryLiveViewV2")
    Call<List<TeamLiveViewSummary>> liveViewASMSummary (@Body RequestBody body);

    /**
     * Parses into the same TeamLiveViewData type as the team-level calls. Customer-visit rows and
     * team rows therefore share one model, and its fields must fit both responses.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetCustomerForPresellerByCodeLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewCustomerForPSVisitData (@Body RequestBody body);

    /**
     * Preseller-level live view rows, with the same body handling and result type as the other
     * data calls.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetPresellerLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewPSData (@Body RequestBody body);

    /**
     * Visit-level rows for presellers, again parsed as TeamLiveViewData. Which customers are
     * returned depends only on the body the caller sends.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetCustomerForPresellerLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewPSVisitData (@Body RequestBody body);

    /**
     * Data half of the pair for this role. Its summary counterpart follows and uses a different
     * result type.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSCLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewSCData (@Body RequestBody body);

    /**
     * Summary counterpart of the call above, parsed into TeamLiveViewSummary rows instead of data
     * rows.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSCSummaryLiveViewV2")
    Call<List<TeamLiveViewSummary>> liveViewSCSummary (@Body RequestBody body);

    /**
     * Data half of the pair for the SD role, using the same body and result conventions as the
     * other roles.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSDLiveViewV2")
    Call<List<TeamLiveViewData>> liveViewSDData (@Body RequestBody body);

    /**
     * Summary counterpart for the SD role. It uses the same summary model as the ASM and SC
     * summaries.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetSDSummaryLiveViewV2")
    Call<List<TeamLiveViewSummary>> liveViewSDSummary (@Body RequestBody body);

    /**
     * No Content-Type header is declared, so the request carries whatever media type the caller
     * gave the RequestBody. The result type Object leaves its shape to the registered converter,
     * so callers must inspect it at runtime.
     */
    @POST("/setSAPMDGAction")
    Call<Object> postMdg (@Body RequestBody body);

    /**
     * Unlike most calls here, the result is a single ReturnProductListModel rather than a list.
     * Any collection it holds sits inside that model.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/getReturnProducts")
    Call<ReturnProductListModel> returnProducts (@Body RequestBody body);

    /*TEAM REVIEW LIST*/
    @GET("/GetTeamList?")
    Call<TeamReviewListResponseModel> teamReviewList (@Query("code") String code, @Query("sessionId") String sessionId);

    /*TEAM REVIEW UPDATE*/
    @POST("/updateTeam")
    Call<TeamReviewUpdateResponseModel> postUpdateTeam (@Body RequestBody body);

    /*SAP MDG DETAIL*/
    @GET("/GetSAPMDGDetail?")
    Call<SapMdgDetailResponseModel> sapMdgDetail (@Query("requestId") String requestId, @Query("lang") String lang);

    /*CHECK AGREEMENT*/
    @POST("/checkAgreement")
    Call<CheckAgreementResponseModel> postCheckAgreement (@Body RequestBody body);

    /*APPROVE AGREEMENT*/
    @POST("/updateAgreement")
    Call<ApproveAgreementResponseModel> postApproveAgreement (@Body RequestBody body);

    /*INVOICED PRODUCTS FOR RETURN*/
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/getInvoicedProductsForReturnProduct")
    Call<InvoicedProducts> invoicedProducts (@Body RequestBody body);

    /*CONTRACTS*/
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/getContracts")
    Call<InvoicedProducts> contractsProducts (@Body RequestBody body);

    /*
     * Team SAP MDG LIST
     * */
    @GET("/GetSAPMDGList?")
    Call<SapMdgResponseModel> sapMdgList (@Query("lang") String lang);

    /*
     * ADD RETURN PRODUCT
     * */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/addReturnProducts")
    Call<InvoicedProducts> addReturnProduct (@Body RequestBody body);

    /*
    * Customer Visits
    * */
    @GET("/GetCustomerVisits")
    Call<List<CustomerVisitInfoModel>> customerVisits (@Query("country") String country,
                                        @Query("outletNumber") String outletNumber);

    /*
     * Outlet Red Info Detail
     * */
    @GET("/GetRedInfo")
    Call<List<RedInfoModel>> redInfoDetail (@Query("code") String code,
                                            @Query("country") String country,
                                            @Query("outletNumber") String outletNumber,
                                            @Query("mainChannel") String mainChannel);

    /*
     * Invoice Detail
     * */
    @GET("/GetInvoiceDetailFromOutletByInvoiceNumber")
    Call<List<InvoiceDetailModel>> invoiceDetail (@Query("country") String country,
                                             @Query("outletNumber") String outletNumber,
                                              @Query("invoiceNumber") String invoiceNumber);

    /*
     * Outlet Customer Equipments
     * */
    @GET("/GetCustomerEquipmentForDistributor")
    Call<List<CustomerEquipmentModel>> customerEquipment (@Query("country") String country,
                                                          @Query("distributorCode") String distributorCode);

    /*
     * Outlet Performance Details
     * */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/GetCustomerPerformance")
    Call<OutletPerformanceModel> customerPerformance (@Body RequestBody body);

    /*
     * SALES VOLUME WIDGET PRESELLER
     * */
    @GET("/GetSalesVolumeKPIByCode?")
    Call<SalesVolumeResponseModel> salesVolumeList (@Query("language") String language,
                                                    @Query("code") String code,
                                                    @Query("period") String period);

    /*
     * SALES VOLUME WIDGET SD
     * */
    @GET("/GetSalesVolumeKPI?")
    Call<SalesVolumeResponseModel> salesVolumeList_ (@Query("presellerCode") String language,
                                                    @Query("country") String code,
                                                    @Query("period") String period);

    /*
     * Distributor Inventory Detail
     * */
    @GET("/GetDistributorInventoryGroupByBrand")
    Call<List<InventoryDetailModel>> inventoryDetail (@Query("country") String country,
                                                      @Query("distributorCode") String distributorCode);

    /* Custom Reporting */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/customreportings")
    Call<CustomReportingModel> customReporting (@Body RequestBody body);

    /* Get Outlet Report */
    @GET("/ZGetReportData2")
    Call<Object> outletReport (@Query("code") String code,
                              @Query("country") String country,
                              @Query("outletNumber") String outletNumber);

    /* Get Distributor Report */
    @GET("/ZGetReportDataForDistributor2")
    Call<Object> distributorReport (@Query("code") String code,
                               @Query("country") String country,
                               @Query("distributorCode") String distributorCode);

    /*
     * CHECK Version
     * */
    @GET("asapro/android_version.json")
    @Headers({
            "CONNECT_TIMEOUT:3000",
            "READ_TIMEOUT:3000",
            "WRITE_TIMEOUT:3000"
    })
    Call<VersionCodeModel> versionCodePROD ();

    /**
     * No Content-Type header is declared. The media type comes from the RequestBody the caller
     * builds, and it is sent unchanged.
     */
    @POST("/requestChangePasswordCode")
    Call<ForgotPasswordModel> requestChangePasswordCode (@Body RequestBody body);

    /**
     * Pairs with the code-request call above and returns the same ForgotPasswordModel. Like it, it
     * relies on the RequestBody's own media type.
     */
    @POST("/changePasswordByCode")
    Call<ForgotPasswordModel> changePasswordByCode (@Body RequestBody body);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/GetTokenByRefreshToken")
    Call<RefreshTokenModel> refreshAccessToken ();

// get announcements
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/announcements")
    Call<GetAnnouncementsModel> getAnnouncements ();

    /**
     * Marks announcements as read using a caller-built body. The list call above and the popup
     * call below are GETs with no parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/announcements/read")
    Call<AnnouncementsReadModel> announcementsRead (@Body RequestBody body);

    /**
     * Returns the popup variant of announcements in its own model type. It takes no parameters, so
     * the server decides which announcement, if any, is returned.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/announcements/popup")
    Call<GetAnnouncementsPopupModel> getAnnouncementsPopup ();

    /**
     * From here many endpoints return the shared GenericResponseModel. Its payload shape is not
     * fixed by the method type, and callers must interpret it per endpoint.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletSDs/nearest")
    Call<GenericResponseModel> getNearestOutletSds (@Body RequestBody body);



    /**
     * Sends the caller's JSON body and receives the generic response model. The filter criteria
     * live entirely in the body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/picos/records")
    Call<GenericResponseModel> getPicosData (@Body RequestBody body);

    /**
     * The single userId filter goes in the query string and is dropped if null.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/plannedvisits?")
    Call<GenericResponseModel> getPlannedVisits (@Query("userId") String userId);

    /**
     * All three filters are optional in the sense that a null argument omits that query parameter.
     * Passing only the country code, for example, leaves the SD and distributor filters out of the
     * URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/presellers?")
    Call<GenericResponseModel> getPresellersList (@Query("countryCode") String countryCode,
                                                  @Query("sdId") String sdId,
                                                  @Query("distributorId") String distributorId);
    /**
     * Lists tasks the given user created. Compare the assigned-to-user call below, which uses the
     * same parameter name with a different path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/tasksCreatedByUser?")
    Call<GenericResponseModel> getTasksCreatedByUser(@Query("userId") String userId);

    /**
     * Uploads an attachment described by the body. The encoding of any file content is decided by
     * whoever builds the RequestBody.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/salesforce/attachment")
    Call<GenericResponseModel> sendSalesForceAttachment(@Body RequestBody body);

    /**
     * Looks up a distance setting for a country. The value comes back inside the generic response
     * model, not as a number type declared here.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/countryBasedDistance?")
    Call<GenericResponseModel> getCountryBasedDistance(@Query("countryCode") String countryCode);
////////////////////////////////////////////////  task endpoints ////////////////////////////////////////////////

    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/tasks/nonPurchasingCustomerValidation")
    Call<GenericResponseModel> getNonPurchasingCustomerValidationList(@Query("userId") String userId);

    /**
     * Takes a typed request object, so the converter serialises it to JSON. Renaming fields in
     * that request class changes the JSON the server receives.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/v1/tasks/nonPurchasingCustomerValidation/close")
    Call<GenericResponseModel> closeNonPurchasingCustomerValidationList(@Body CloseNonPurchasingCustomerValidationRequest request);

    /**
     * The Java parameter is named userId, but it is sent as notCreatedByUserId. The query name,
     * not the parameter name, is what reaches the server.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/teamTasks?")
    Call<GenericResponseModel> getTeamTasks(@Query("role") String role, @Query("contactId") String contactId, @Query("notCreatedByUserId") String userId);

    /**
     * Fetches new-customer validation tasks for one user. They are closed through the typed close
     * call further down.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/tasks/newCustomerValidation?")
    Call<GenericResponseModel> getTasksForNewCustomerValidation(@Query("userId") String userId);

    /**
     * Lists tasks assigned to the user, the counterpart of the created-by-user call above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/tasksAssignedToUser?")
    Call<GenericResponseModel> getTasksAssignedToUser(@Query("userId") String userId);

    /**
     * Closes a new-customer validation task with a typed request serialised by the converter,
     * returning the generic model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/tasks/newCustomerValidation/close")
    Call<GenericResponseModel> closeTaskForNewCustomerValidation(@Body NewCustomerValidationCloseRequest request);

    /**
     * Creation and update both send UpdateTaskRequest, but creation is a POST to the v1 path while
     * update is a PATCH to the v2 path. Using the wrong method sends the same JSON to a different
     * endpoint.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/v1/tasks")
    Call<GenericResponseModel> createTask(@Body UpdateTaskRequest updateTaskRequest);

    /**
     * PATCH to the v2 tasks path with the same request type used for creation. Which fields the
     * server treats as changed depends on what the request object carries.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("/api/v2/tasks")
    Call<GenericResponseModel> updateTask(@Body UpdateTaskRequest updateTaskRequest );

    /**
     * Marks a task as read via PATCH with its own small request type, rather than through the
     * general update call.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("/api/v1/tasks/read")
    Call<GenericResponseModel> readTask(@Body ReadTaskRequest readTaskRequest);

    /**
     * Image history for one task, keyed by taskId in the query string. A null taskId omits the
     * filter entirely.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/task-images")
    Call<GenericResponseModel> getTaskCommentHistoryImage(@Query("taskId") String taskId);

    /**
     * Text comment history for the same taskId. It is separate from the image call above, so a
     * full history needs both requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/task-comment-history")
    Call<GenericResponseModel> getTaskCommentHistoryList(@Query("taskId") String taskId);

    /**
     * Visit history criteria travel as a typed JSON body rather than as query parameters, even
     * though the path reads like a lookup.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletplannedvisits")
    Call<GenericResponseModel> getOutletPlannedVisitsHistory(@Body PlannedVisitsHistoryRequest plannedVisitsHistoryRequest);

    /**
     * Outlet list filters are serialised from OutletListRequest by the converter, so field names
     * in that class define the JSON keys.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outlets")
    Call<GenericResponseModel> getOutletList(@Body OutletListRequest outletListRequest);

    /**
     * Nearest-outlet search with its own request type. The location and radius are whatever that
     * object holds.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outlets/nearest")
    Call<GenericResponseModel> getNearestOutletList(@Body NearestOutletListRequest nearestOutletListRequest);

    /**
     * Nearest-distributor search, mirroring the outlet variant with a distributor-specific request
     * type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/distributors/nearest")
    Call<GenericResponseModel> getNearestDistributorsList(@Body NearestDistributorsListRequest nearestDistributorsListRequest);

    /**
     * The object and picklist names are fixed in the path's query string. Retrofit keeps those
     * static parameters and appends lang after them, so only the language varies per call.
     */
    @GET("/GetPicklist?obj=Sales_Order__c&Picklist=CauseOfReturn__c")
    Call<List<PickListModel>> getCauseOfReturns(@Query("lang") String language);

    /**
     * Same fixed-query pattern as the cause-of-return call, pointing at a different object and
     * picklist. It parses into PickListModel.
     */
    @GET("/GetPicklist?obj=Sales_Order_Detail__c&Picklist=PriceType__c")
    Call<List<PickListModel>> getPriceType(@Query("lang") String language);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/ccinext/status?")
    Call<GenericResponseModel> getCciNextStatus(@Body CciNextStatusRequest cciNextStatusRequest);

    /**
     * Each map entry becomes one query parameter, so the caller controls both names and values.
     * Retrofit rejects a null key or value in the map with an exception when the request is built.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/settings/pica-url")
    Call<PowerBiUrlModel> getContractsURL(@QueryMap Map<String, String> urlParamsMap);

    /**
     * Takes no parameters and parses into the same PowerBiUrlModel as the contracts URL call
     * above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/settings/PowerBiReportUrl")
    Call<PowerBiUrlModel> getPowerBiUrl();

////////////////////////////////////////////////  coaching endpoints ////////////////////////////////////////////////
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/coaching/developmentplans")
    Call<GenericResponseModel> getCoachingDevelopmentPlans();

    /**
     * The coaching lookups here take no parameters. Any per-user filtering is not expressed in
     * these signatures.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/coaching/mainsteps")
    Call<GenericResponseModel> getCoachingMainSteps();

    /**
     * Returns a record id wrapped in the generic model. The caller extracts it from the payload.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/coaching/recordid")
    Call<GenericResponseModel> getCoachingRecordId();

    /**
     * Sub-step list counterpart to the main-steps call, with no parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/coaching/substeps")
    Call<GenericResponseModel> getCoachingSubSteps();

    /**
     * The outletCode argument is sent as outletNumber. The compress flag is passed as a string, so
     * its accepted values are up to the server.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/reports/profit-story?")
    Call<GenericResponseModel> getProfitStory(@Query("countryCode") String countryCode,
                                              @Query("outletNumber") String outletCode,
                                              @Query("compress") String compress);

    /**
     * All four inputs are strings, including the boolean-like isForSummary. A null in any of them
     * leaves that parameter out of the URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/reports/sfe-calculation")
    Call<GenericResponseModel> getSfeCalculator(@Query("isForSummary") String isForSummary,
                                                @Query("hType") String hType,
                                                @Query("country") String country,
                                                @Query("relatedId") String relatedId);

    /**
     * Red box transactions for one outlet. Here the parameter name outletCode matches the query
     * name.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/transactions/redbox?")
    Call<GenericResponseModel> getRedBoxTransactions(@Query("countryCode") String countryCode,
                                                     @Query("outletCode") String outletCode);

    /**
     * Posts to the same path with the same types as getNearestOutletRatings below. At the HTTP
     * level the two methods are interchangeable, and a change to that endpoint affects both.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletratings/nearest")
    Call<GenericResponseModel> getOutletRatings(@Body RequestBody requestBody);

    /**
     * Shares its path and types with getNearestOutletNotes below, so both methods issue an
     * identical request for an identical body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletnotes/nearest")
    Call<GenericResponseModel> getOutletNotes(@Body RequestBody requestBody);

    /**
     * No parameters. The record id comes back inside the generic response model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/visitRecordId")
    Call<GenericResponseModel> getVisitRecordId();

    /**
     * Visit history for one user, filtered only by the userId query parameter.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/lastMonthVisitsByCreatedUser")
    Call<GenericResponseModel> getVisitHistory(@Query("userId") String userId);

    /**
     * Same request as getOutletRatings above: same path, body type and result type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletratings/nearest")
    Call<GenericResponseModel> getNearestOutletRatings(@Body RequestBody requestBody);

    /**
     * Same request as getOutletNotes above.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outletnotes/nearest")
    Call<GenericResponseModel> getNearestOutletNotes(@Body RequestBody requestBody);

    /**
     * Posts to the same outlet-tasks path as getOutletTasks below, with matching body and result
     * types.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outlettasks/nearest")
    Call<GenericResponseModel> getNearestOutletTasks(@Body RequestBody requestBody);

    /**
     * Identical request to getNearestOutletTasks above. Only the method name differs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/outlettasks/nearest")
    Call<GenericResponseModel> getOutletTasks(@Body RequestBody requestBody);

    /**
     * Unlike the neighbouring outlet calls, this one parses into a dedicated
     * EquipmentSummaryResponse rather than the generic model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/equipmentSummary")
    Call<EquipmentSummaryResponse> getEquipmentSummary(@Body RequestBody requestBody);

    /**
     * Coordinates are sent as strings, so their precision and decimal format are whatever the
     * caller produces. A null coordinate drops that parameter from the query.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/locations/sd?")
    Call<UserSdLocationModel> sdLocations(@Query("latitude") String latitude,
                                          @Query("longitude") String longitude,
                                          @Query("countryCode") String countryCode,
                                          @Query("sdContactId") String sdContactId);

    /**
     * Result is the RedKPIResponseV2 model, keyed by outlet number and country code in the query.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/redkpi")
    Call<RedKPIResponseV2> getRedKPIDataV2( @Query("outletNumber") String outletNumber,
                                            @Query("countryCode") String countryCode);

    /**
     * PATCH with a caller-built body. The declared Content-Type overrides the RequestBody's own
     * media type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PATCH("/contacts/location")
    Call<UpdateContactLocationModel> updateContactLocation(@Body RequestBody requestBody);

    /**
     * Distributor list scoped by contact id and role, both sent as query parameters.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/distributors?")
    Call<GenericResponseModel> getAllDistributorList(@Query("contactId") String contactId, @Query("role") String role);

    /**
     * Credit limits for one customer, parsed into a dedicated response type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/finance/customers/credit-limits?")
    Call<CreditLimitsResponse> getCreditLimits(@Query("customer") String customer);


    /**
     * The notification count calls all wrap their result in ResponseWrapper, so callers unwrap the
     * envelope before reading the count.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/notifications/count/sfdc")
    Call<ResponseWrapper<NotificationSFDCCountResponse>> getNotificationCountForSFDC(@Query("userId") String userID);

    /**
     * Pica counts are keyed by country rather than by user.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/notifications/count/pica")
    Call<ResponseWrapper<NotificationPicaCountResponse>> getNotificationCountForPica(@Query("country") String country);

    /**
     * Takes no parameters, unlike the other count calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/notifications/count/evreka")
    Call<ResponseWrapper<NotificationEvrekaCountResponse>> getNotificationCountForEvreka();

    /**
     * SAP MDG counts are keyed by language.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/notifications/count/sapmdg")
    Call<ResponseWrapper<NotificationSAPMdgCountResponse>> getNotificationCountForSAPMDG(@Query("language") String language);

    /**
     * The same path serves a GET for the list here and a PUT for updates below. The verb alone
     * selects the operation.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("/api/v1/approvals/posm")
    Call<ResponseWrapper<List<PosmApprovalsResponse>>> getPosmApprovals();

    /**
     * PUT to the same path as the list call, with a typed request serialised by the converter. The
     * result is wrapped in ResponseWrapper.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("/api/v1/approvals/posm")
    Call<ResponseWrapper<PutPosmApprovalsResponse>> updatePosmApprovals(@Body UpdatePosmApprovalsRequest updatePosmApprovalsRequest);

    /**
     * The self-service approval paths have no leading slash, so they resolve relative to the base
     * URL's path, unlike the absolute paths above. This one returns the SM-role response type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/approvals/self-service/sm")
    Call<ResponseWrapper<CustomerSelfServiceApprovalsSmResponse>> getCustomerSelfServiceApprovalsSm();

    /**
     * ASM-role variant of the self-service approvals list, with its own response model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/approvals/self-service/asm")
    Call<ResponseWrapper<CustomerSelfServiceApprovalsAsmResponse>> getCustomerSelfServiceApprovalsAsm();

    /**
     * SD-role variant. The three role calls differ only in path suffix and result type.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @GET("api/v1/approvals/self-service/sd")
    Call<ResponseWrapper<CustomerSelfServiceApprovalsSdResponse>> getCustomerSelfServiceApprovalsSd();

    /**
     * A single PUT, without a role suffix, updates self-service approvals for every role. The
     * caller's typed request carries the decision.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @PUT("api/v1/approvals/self-service")
    Call<ResponseWrapper<CustomerSelfServiceApprovalsUpdateResponse>> updateCustomerSelfService(@Body CustomerSelfServiceApprovalsUpdateRequest customerSelfServiceApprovalsUpdateRequest);

}
