/*
 * Declares one access point for the signed-in user's identity and role checks, stored preferences
 * for visits, GPS values and selections, outlet and pick-list lookups, and screen authorization.
 * Callers work only through these signatures, so any behaviour such as when a getter returns null
 * comes from the implementing class. Many getters return nullable strings, so callers have to
 * handle null for every one of them.
 */
package com.pelmenix.utils

import androidx.fragment.app.Fragment
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.data.model.outlet.OutletItem
import com.pelmenix.data.model.screenauth.ScreenAuth
import com.pelmenix.data.model.task.PickListItem

interface SalesForceManager {

	fun hasContractsUrl(): Boolean

	fun getStoredUserId(): String

	fun getOutletOrDistOwnerId(): String

	fun getLoginUserContactId(): String?

	fun isLoginUserASM(): Boolean

	fun isLoginUserSM(): Boolean

	fun isLoginUserSD(): Boolean

	fun isLoginUserSuperUser(): Boolean

	fun isLoginCciChief(): Boolean

	fun getLoginUserContactCountry(): String?

	fun getLoginUserName(): String?

	fun getLoginUserContactRole(): String?

	fun getSelectedOutletDetail(): OutletDetailItem?

	fun getGlobalValueOutletId(): String?

	fun setPrefKillGpsLongitude(killGpsLongitude: Double)

	/**
	 * Kill and visit GPS coordinates and distances are each stored as a Double through their own
	 * setter.
	 */
	fun setPrefKillGpsLatitude(killGpsLatitude: Double)

	fun setPrefVisitGpsLatitude(visitGpsLatitude: Double)

	fun setPrefVisitGpsLongitude(visitGpsLongitude: Double)

	fun setPrefVisitGpsDistance(visitGpsDistance: Double)

	fun setPrefKillOutletLatitude(killOutletLat: Double)

	fun setPrefKillOutletLongitude(killOutletLng: Double)

	fun setPrefKillGpsDistance(killGpsDistance: Double)

	fun setPrefVisitGpsStatus(visitGpsStatus: Int)

	/**
	 * Unlike the visit status setter, this one accepts a null status.
	 */
	fun setPrefKillGpsStatus(killGpsStatus: Int?)

	fun getPrefSelectedLanguage(): String?

	fun getPrefSelectedCountry(): String?

	fun getPrefSelectedSalesCenter(): String?

	fun getCustomerDetailList(): List<OutletDetailItem>

	/**
	 * The temporary visit id and start date are string preferences read and written in pairs.
	 */
	fun getPrefTempVisitId(): String?

	fun setPrefTempVisitId(visitId: String)

	fun getPrefStartVisitDate(): String?

	fun setPrefStartVisitDate(date: String)

	fun getPrefLastVisitedOutletId(): String?

	fun setPrefLastVisitedOutletId(lastVisitedOutlet: String)

	fun getPrefNearSelected(): Boolean

	fun getPrefSelectedASM(): String?

	fun getPrefSelectedSdRelatedUser(): String?

	fun getPrefSelectedSalesDeveloper(): String?

	fun getPrefUsername(): String?

	fun getPrefUsernameDefault(): String?

	fun addUserTokenToCookiesManager()

	/**
	 * Task group and task type pick lists come back as plain lists of PickListItem.
	 */
	fun getTaskGroupPickList(): List<PickListItem>

	fun getTaskTypePickList(): List<PickListItem>

	fun setPrefLastVisitedOutletAccountNo(outletAccountNo: String?)

	fun setPrefLastVisitedOutletName(outletName: String?)

	fun getCustomers(): List<OutletItem>

	/**
	 * Returns a nullable item, so a caller must handle an id with no matching outlet.
	 */
	fun getCustomerById(selectedOutletId: String): OutletItem?

	fun updateSelectedOutletById(selectedOutletId: String): Boolean

	fun updateToolbarGlobalListener(context: Fragment)

	fun setPrefIsActiveVisit(isActiveVisit: Boolean)

	fun setPrefIsOutletGpsNull(isOutletGpsNull: Boolean)

	fun getIsPrefVisitStarted(): Boolean

	fun setIsPrefVisitStarted(isStarted: Boolean)

	fun setUserEvrekaAuth(hasEvrekaAuth: Boolean)

	/**
	 * Returns a nullable Boolean, so callers must handle null as well as true and false.
	 */
	fun hasUserEvrekaAuth(): Boolean?

	fun hasScreenAuth(screen: ScreenAuth): Boolean
}
