/*
 * Declares what shared code reads about the logged-in user, such as user id, contact role, id and
 * country, and the role checks. It also exposes customer and outlet lists, task pick lists and
 * stored preferences. Visit, kill-GPS and last-visited-outlet values are written through setter
 * methods.
 */
package com.pelmenix.data

import androidx.fragment.app.Fragment

import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.data.model.outlet.OutletItem
import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.data.model.task.PickListItem

interface SalesForceManager {
    fun updateToolbarGlobalListener(fragment: Fragment)
    fun isLoginUserSuperUser(): Boolean
    fun getStoredUserId(): String
    fun addUserTokenToCookiesManager()
    /**
     * Contact role, id and country are nullable, so callers must handle them being absent.
     */
    val loginUserContactRole: String?
    val loginUserContactId: String?
    val customerDetailList:  List<OutletDetailItem>
    val customers: List<OutletItem>
    val outletOrDistOwnerId: String?
    val loginUserContactCountry: String?
    val isLoginUserSD: Boolean
    val isLoginUserASM: Boolean
    val isLoginUserSM: Boolean
    val isLoginCciChief: Boolean
    val taskTypePickList:  List<PickListItem>
    val taskGroupPickList:  List<PickListItem>

    /**
     * Visit GPS status takes a non-null Int, while setPrefKillGpsStatus also accepts null.
     */
    fun setPrefVisitGpsStatus(status: Int)
    fun setPrefVisitGpsLatitude(latitude: Double)
    fun setPrefVisitGpsLongitude(longitude: Double)
    fun setPrefVisitGpsDistance(distance: Double)
    fun setPrefKillGpsStatus(status: Int?)
    fun setPrefKillGpsLatitude(latitude: Double)
    fun setPrefKillGpsLongitude(longitude: Double)
    fun setPrefKillGpsDistance(distance: Double)
    fun setPrefKillOutletLatitude(latitude: Double)
    fun setPrefKillOutletLongitude(longitude: Double)
    fun setPrefIsActiveVisit(isActiveVisit: Boolean)
    val prefUsername: String
    val prefUsernameDefault: String
    val prefSelectedLanguage: String?
    val prefSelectedSalesDeveloper :String
    val prefSelectedSalesCenter :String?
    val prefSelectedASM :String?
    val prefSelectedCountry :String?
    val prefNearSelected: Boolean
    fun setPrefIsOutletGpsNull(isOutletGpsNull: Boolean)
    val prefSelectedSdRelatedUser: String
    val prefLastVisitedOutletId: String
    /**
     * Declared as var, prefTempVisitId and prefStartVisitDate can be assigned directly, unlike the
     * visit values that go through setter methods.
     */
    var prefTempVisitId: String?
    fun setPrefLastVisitedOutletName(lastVisitedOutletName: String)
    fun setPrefLastVisitedOutletAccountNo(lastVisitedOutletAccountNo: String?)
    fun setPrefLastVisitedOutletId(lastVisitedOutlet: String)
    var prefStartVisitDate: String?
    fun getIsPrefVisitStarted(): Boolean
    fun setIsPrefVisitStarted(isStarted: Boolean)
    /**
     * Accepts a null id and reports its outcome as a Boolean.
     */
    fun updateSelectedOutletById(selectedOutletId: String?): Boolean
    /**
     * Both the id argument and the returned OutletItem are nullable, so callers must handle a null
     * result.
     */
    fun getCustomerById(id: String?):   OutletItem?
    val selectedOutletDetail: OutletDetailItem?
    val globalValueOutletId : String?

    fun hasContractsUrl(): Boolean
    /**
     * Checks a single ScreenAuth value and answers with a Boolean.
     */
    fun hasScreenAuth(screenAuth: ScreenAuth): Boolean
}
