/*
 * Adapts the app's session state, the Salesforce SDK account data and the current activity's
 * config manager to the SalesForceManager interface. Most methods resolve the current BaseActivity
 * through the provider lambda on every call and forward to its configManager, so when
 * configManager is null getters return null or a default and setters do nothing. Customer, outlet
 * and picklist data come from GlobalValues.sfUserData and are mapped to feature-side models by the
 * private converters at the end. A few methods also write into GlobalValues (selected outlet id,
 * account number, outlet name), and later calls such as getGlobalValueOutletId and
 * getSelectedOutletDetail read those values back.
 */
package com.zalnoria.fmtmanagers.bridge

import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.data.model.outlet.OutletItem
import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.data.model.task.PickListItem
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.ui.toolbar.AppToolbar
import com.pelmenix.feature.core.ui.toolbar.AppToolbarAction
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.utils.SalesForceManager
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig
import com.zalnoria.fmtmanagers.offline.model.OutletDetailModel
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity
import com.zalnoria.fmtmanagers.utils.CautionDialog
import com.zalnoria.fmtmanagers.utils.CautionDialogListener

/**
 * The provider lambda is invoked on every call instead of being stored once, so each method works
 * against whatever BaseActivity the lambda returns at that moment.
 */
class SalesForceManagerImpl(
    val baseActivityProvider: () -> BaseActivity
) : SalesForceManager {

    /**
     * Builds a cookie string of the form "sid=<auth token>; path=/" and registers it with the
     * WebView CookieManager for the current user's instance server, so WebView requests to that
     * server carry the session id. Both the token and the server are read from the SDK's current
     * user.
     */
    override fun addUserTokenToCookiesManager() {
        val value = "sid=${SalesforceSDKManager.getInstance().userAccountManager.currentUser.authToken}; path=/"
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(SalesforceSDKManager.getInstance().userAccountManager.currentUser.instanceServer, value)

    }

    /**
     * Reads the id through the activity's own account manager, unlike getOutletOrDistOwnerId,
     * which asks the SDK UserAccountManager directly.
     */
    override fun getStoredUserId(): String {
        return baseActivityProvider.invoke().accountManager.getStoredUserId()
    }

    /**
     * Yields null when the logged-in user has no contact info loaded.
     */
    override fun getLoginUserContactId(): String? {
        return GlobalValues.sfUserData.loginUserContactInfo?.id
    }

    override fun getLoginUserContactRole(): String? {
        return GlobalValues.sfUserData?.loginUserContactInfo?.role__c
    }

    override fun getLoginUserContactCountry(): String? {
        return GlobalValues.sfUserData.loginUserContactInfo.countryCode__c
    }

    /**
     * Returns null both when configManager is missing and when nothing has been stored.
     */
    override fun getPrefSelectedASM(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedAsm()
    }

    override fun getPrefSelectedSalesCenter(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedSalesCenter()
    }

    override fun getPrefSelectedSalesDeveloper(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedSalesDeveloper()
    }

    /**
     * The Elvis default covers the whole chain: a missing configManager or a null stored value
     * both yield "TR", while a stored "DE" is returned as is.
     */
    override fun getPrefSelectedCountry(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedCountry() ?: "TR"
    }

    /**
     * Runs only when the fragment's activity implements ToolbarProvider and supplies a toolbar; if
     * configManager is null it returns with the toolbar unchanged. While a visit is in progress a
     * global action listener is installed; otherwise the CAUTION action is removed from the
     * toolbar.
     */
    override fun updateToolbarGlobalListener(fragment: Fragment) {
        val activity = fragment.activity
        (activity as? ToolbarProvider)
            ?.provideToolbar()?.let { toolbar: AppToolbar ->
                val configManager = baseActivityProvider.invoke().configManager ?: return
                if (configManager.getIsPrefVisitStarted()) {
                    toolbar.setGlobalActionListener(
                        object : AppToolbar.OnGlobalActionListener {
                            // The visit flag is checked again at click time because the visit may
                            // have ended after the listener was installed. The fragment must also
                            // be added and visible before its childFragmentManager is used to show
                            // the dialog.
                            override fun onGlobalActionClicked(action: AppToolbarAction) {
                                // Builds the event payload as "<outlet id>@<account no>" with only
                                // the id trimmed, so an id of " 001A " and account "12345" give
                                // "001A@12345".
                                fun openCustomerVisitScreen() {
                                    val activity = baseActivityProvider.invoke()
                                    activity.sendEvent(
                                        "MARKET_VISIT_CUSTOMER",
                                        /* obj = */ configManager.getPrefLastVisitedOutletId()
                                            .trim() + "@" + configManager.getPrefLastVisitedOutletAccountNo()
                                    )
                                }

                                if (action.type == AppToolbarActionType.CAUTION &&
                                    configManager.getIsPrefVisitStarted() &&
                                    fragment.isAdded && fragment.isVisible
                                ) {
                                    // Choosing "return to visit" in the dialog sends the
                                    // MARKET_VISIT_CUSTOMER event for the last visited outlet.
                                    CautionDialog.show(
                                        fragmentManager = fragment.childFragmentManager,
                                        configManager,
                                        object : CautionDialogListener {
                                            override fun onReturnToVisitClicked() {
                                                openCustomerVisitScreen()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    )
                } else {
                    toolbar.removeAction(AppToolbarActionType.CAUTION)
                }
            }
    }

    /**
     * Holds the id written by updateSelectedOutletById, or null if no outlet has been selected.
     */
    override fun getGlobalValueOutletId(): String? {
        return GlobalValues.outletId
    }

    override fun getCustomers(): List<OutletItem> {
        return GlobalValues.sfUserData.customers.map { toOutletItem(it) }
    }

    /**
     * Returns the first customer with a matching id, or null when none matches.
     */
    override fun getCustomerById(id: String): OutletItem? {
        return GlobalValues.sfUserData.customers.firstOrNull { it.id == id }?.let { toOutletItem(it) }
    }

    override fun getCustomerDetailList(): List<OutletDetailItem> {
        return GlobalValues.sfUserData.customerDetailList.map { toOutletDetailItem(it) }
    }

    /**
     * Returns null when no outlet is selected, when the detail list is null, or when no detail
     * matches the selected id. On a match it also stores the outlet's name in
     * GlobalValues.selectedOutletName as a side effect before mapping the detail.
     */
    override fun getSelectedOutletDetail(): OutletDetailItem? {
        val outletId = getGlobalValueOutletId() ?: return null
        val customerDetailList = GlobalValues.sfUserData.customerDetailList ?: return null

        val selectedOutlet = customerDetailList.firstOrNull { it.id == outletId } ?: return null
        GlobalValues.selectedOutletName = selectedOutlet.name
        val detail = customerDetailList.firstOrNull { it.id == outletId } ?: return null
        return toOutletDetailItem(detail)
    }

    /**
     * The nullable result, which is null when configManager is missing, is turned into a plain
     * Boolean through isTrue.
     */
    override fun getIsPrefVisitStarted(): Boolean {
        return baseActivityProvider.invoke().configManager?.getIsPrefVisitStarted().isTrue()
    }

    override fun setIsPrefVisitStarted(isStarted: Boolean) {
        baseActivityProvider.invoke().configManager?.setPrefIsVisitStarted(isStarted)
    }

    override fun getPrefLastVisitedOutletId(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefLastVisitedOutletId()
    }

    override fun isLoginUserSD(): Boolean {
        return GlobalValues.isLoginUserSD()
    }

    /**
     * On a match the outlet id and account number are trimmed and written to GlobalValues, so "
     * 001A " is stored as "001A". When nothing matches it returns false and leaves the previous
     * selection in place.
     */
    override fun updateSelectedOutletById(selectedOutletId: String): Boolean {
        val selectedOutlet =
            GlobalValues.sfUserData.customerDetailList?.firstOrNull { it.id == selectedOutletId } ?: return false
        GlobalValues.outletId = selectedOutlet.id.trim()
        GlobalValues.accountNumber = selectedOutlet.accountNumber.trim()
        return true
    }

    /**
     * These GPS and visit setters store numbers as strings, so a latitude of 41.0082 is persisted
     * as "41.0082".
     */
    override fun setPrefKillOutletLatitude(latitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefKillOutletLatitude(latitude.toString())
    }

    override fun setPrefKillOutletLongitude(longitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefKillOutletLongitude(longitude.toString())
    }

    override fun setPrefVisitGpsStatus(status: Int) {
        baseActivityProvider.invoke().configManager?.setPrefVisitGpsStatus(status.toString())
    }

    override fun setPrefVisitGpsDistance(distance: Double) {
        baseActivityProvider.invoke().configManager?.setPrefVisitGpsDistance(distance.toString())
    }

    override fun setPrefVisitGpsLatitude(latitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefVisitGpsLatitude(latitude.toString())
    }

    override fun setPrefVisitGpsLongitude(longitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefVisitGpsLongitude(longitude.toString())
    }

    /**
     * A null status is passed on as null instead of being turned into the text "null".
     */
    override fun setPrefKillGpsStatus(status: Int?) {
        baseActivityProvider.invoke().configManager?.setPrefKillGpsStatus(status?.toString())
    }

    override fun setPrefKillGpsDistance(distance: Double) {
        baseActivityProvider.invoke().configManager?.setPrefKillGpsDistance(distance.toString())
    }

    override fun setPrefKillGpsLatitude(latitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefKillGpsLatitude(latitude.toString())
    }

    override fun setPrefKillGpsLongitude(longitude: Double) {
        baseActivityProvider.invoke().configManager?.setPrefKillGpsLongitude(longitude.toString())
    }

    override fun setPrefIsOutletGpsNull(isOutletGpsNull: Boolean) {
        baseActivityProvider.invoke().configManager?.setPrefIsOutletGpsNull(isOutletGpsNull)
    }

    override fun setPrefIsActiveVisit(isActiveVisit: Boolean) {
        baseActivityProvider.invoke().configManager?.setPrefIsActiveVisit(isActiveVisit)
    }

    override fun getPrefStartVisitDate(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefStartVisitDate()
    }

    override fun setPrefStartVisitDate(date: String) {
        baseActivityProvider.invoke().configManager?.setPrefStartVisitDate(date)
    }

    override fun getPrefTempVisitId(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefTempVisitId()
    }

    override fun getPrefUsernameDefault(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefUsernameDefault()
    }

    override fun getPrefUsername(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefUsername()
    }

    override fun setPrefTempVisitId(visitId: String) {
        baseActivityProvider.invoke().configManager?.setPrefTempVisitId(visitId)
    }

    override fun setPrefLastVisitedOutletId(lastVisitedOutlet: String) {
        baseActivityProvider.invoke().configManager?.setPrefLastVisitedOutletId(lastVisitedOutlet)
    }

    override fun setPrefLastVisitedOutletName(lastVisitedOutletName: String?) {
        baseActivityProvider.invoke().configManager?.setPrefLastVisitedOutletName(lastVisitedOutletName)
    }

    override fun setPrefLastVisitedOutletAccountNo(lastVisitedOutletAccountNo: String?) {
        baseActivityProvider.invoke().configManager?.setPrefLastVisitedOutletAccountNo(lastVisitedOutletAccountNo)

    }

    /**
     * Defaults to false when configManager is missing or returns null.
     */
    override fun getPrefNearSelected(): Boolean {
        return baseActivityProvider.invoke().configManager?.getPrefNearSelected() ?: false
    }

    override fun getPrefSelectedSdRelatedUser(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedSdRelatedUser()
    }

    /**
     * Falls back to "en" when no language is stored or configManager is missing.
     */
    override fun getPrefSelectedLanguage(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefSelectedLanguage() ?: "en"
    }

    // Screen Security Logic
    override fun hasScreenAuth(screenAuth: ScreenAuth): Boolean {
        // Permission is looked up in the shared ScreenAuthConfig by the screen's authKey.
        val screenAuthConfig = ScreenAuthConfig.getInstance()
        return screenAuthConfig.getAuthValue(screenAuth.authKey)
    }

    override fun hasContractsUrl(): Boolean {
        return baseActivityProvider.invoke().configManager?.hasContractsUrl() ?: false
    }

    override fun isLoginUserASM(): Boolean {
        return GlobalValues.isLoginUserASM()
    }

    override fun isLoginUserSM(): Boolean {
        return GlobalValues.isLoginUserSM()
    }

    /**
     * The super-user check is answered by GlobalValues' power-user test.
     */
    override fun isLoginUserSuperUser(): Boolean {
        return GlobalValues.isLoginUserPowerUser()
    }

    /**
     * Both picklist getters map every stored model through toPickListItem, so null fields come out
     * as empty values.
     */
    override fun getTaskGroupPickList(): List<PickListItem> =
        GlobalValues.sfUserData.taskGroupPickList.map { toPickListItem(it) }

    override fun getTaskTypePickList(): List<PickListItem> =
        GlobalValues.sfUserData.taskTypePickList.map { toPickListItem(it) }

    /**
     * Returns an empty string when the SDK has no stored user id.
     */
    override fun getOutletOrDistOwnerId(): String {
        return UserAccountManager.getInstance().storedUserId ?: ""
    }

    /**
     * Copies fields one by one into the feature model. The rating is cast to String and parsed,
     * and any failure falls back to 0 through runCatching: "4" gives 4, while "abc" or a null
     * rating gives 0. GPS is set only when both latitude and longitude are non-null; otherwise gps
     * is null.
     */
    private fun toOutletDetailItem(outletDetail: OutletDetailModel): OutletDetailItem {
        return OutletDetailItem(
            id = outletDetail.id,
            accountNumber = outletDetail.accountNumber,
            name = outletDetail.name,
            legalName = outletDetail.legalName__c,
            fullAddress = outletDetail.fullAddress,
            contactPerson = outletDetail.contact_Person__c,
            distributorCode = outletDetail.distributorCode__c,
            distributorName = outletDetail.distributorName__c,
            suppressCode = outletDetail.suppressCode__c,
            taxOffice = outletDetail.taxOffice__c,
            vatNo = outletDetail.VATNo__c,
            seller = OutletDetailItem.Seller(outletDetail.seller__r.name),
            tradeGroup = outletDetail.tradeGroup__c,
            mobileNumber = outletDetail.mobile__c,
            vpo = outletDetail.VPO__c,
            openingDate = outletDetail.openingDate__c,
            shopperProfileLabel = outletDetail.shopperProfileLabel,
            businessType = outletDetail.business_Type__c,
            businessTypeExtent = outletDetail.business_Type_Extent__c,
            phoneNumber = outletDetail.phone,
            managementChannelLabel = outletDetail.managementChannelLabel,
            mc = outletDetail.mc,
            subTradeLabel = outletDetail.subTradeLabel,
            rating = runCatching { (outletDetail.rating as String).toInt() }.getOrDefault(0),
            gps = outletDetail.GPS__c?.let { gps ->
                gps.latitude?.let { latitude ->
                    gps.longitude?.let { longitude ->
                        OutletDetailItem.OutletGPS(
                            latitude = latitude,
                            longitude = longitude
                        )
                    }
                }
            }
        )
    }

    /**
     * Attribute models are always created, even when a related record such as kaex__r is null; in
     * that case the model holds a null id and a null name.
     */
    private fun toOutletItem(outlet: OutletList): OutletItem {
        return OutletItem(
            id = outlet.id,
            keyAccountExecutive = outlet.kaex__c,
            keyAccountManager = outlet.kam__c,
            nationalAccountManager = outlet.nam__c,
            keyAccountExecutiveAttr = OutletItem.OutletAttributeModel(outlet.kaex__r?.id, outlet.kaex__r?.name),
            keyAccountManagerAttr = OutletItem.OutletAttributeModel(outlet.kam__r?.id, outlet.kam__r?.name),
            nationalAccountManagerAttr = OutletItem.OutletAttributeModel(outlet.nam__r?.id, outlet.nam__r?.name),
            businessTypeExtentC =  outlet.businessTypeExtentC
        )
    }

    /**
     * Null value or label become "" and null controlling values become an empty list, so callers
     * never get nulls from these fields.
     */
    private fun toPickListItem(model: PickListModel): PickListItem {
        return PickListItem(
            value = model.picklistValue ?: "",
            label = model.picklistLabel ?: "",
            controllingValues = model.controllingValues ?: emptyList()
        )
    }

    override fun isLoginCciChief(): Boolean {
        return GlobalValues.isLoginCciChief()
    }

    override fun getLoginUserName(): String? {
        return baseActivityProvider.invoke().configManager?.getPrefLoginUserName()
    }
    /**
     * Unlike the other boolean getters, this returns null rather than false when configManager is
     * missing.
     */
    override fun hasUserEvrekaAuth(): Boolean? {
       return baseActivityProvider.invoke().configManager?.hasUserEvrekaAuth()
    }

    override fun setUserEvrekaAuth(auth: Boolean) {
        baseActivityProvider.invoke().configManager?.setUserEvrekaAuth(auth)
    }
}
