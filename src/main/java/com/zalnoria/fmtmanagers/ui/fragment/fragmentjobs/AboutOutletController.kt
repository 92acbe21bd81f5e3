/*
 * Records the start, end and cancellation of a visit to the selected outlet, and opens a call
 * sheet for the outlet's preseller. Each visit action updates the shared GlobalValues flags and
 * the MainMenuActivity countdown timer. It writes a VisitHistoryOffline row to Realm and saves a
 * PendingRequestModel with a JSON body through RealmOfflineExecutionSave. Starting a visit stores
 * a temporary visit id and a start timestamp in SalesForceManager preferences, and the end and
 * cancel paths read them back, so a start must come before the end or cancel of the same visit.
 * Start also marks the matching planned visit as visited and keeps its earlier state, which a
 * cancel restores. The preseller row runs a query task whose PresellerTaskListener calls back into
 * showBottomSheetDialog with the phone number.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentjobs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.pelmenix.compat.AboutOutletCompatController
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.zoom.android.mobile.R
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.offline.PendingRequestModel
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo
import com.zalnoria.fmtmanagers.offline.model.OutletROffline
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity
import com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit.MarketVisitCustomerFragment
import com.zalnoria.fmtmanagers.utils.NewRelicHelper

import io.realm.Realm

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

open class AboutOutletController : AboutOutletCompatController {
    /**
     * Does nothing when no outlet is selected. Otherwise it sets the global active flag and start
     * time, starts the shared countdown, clears the visit history table and queues the start
     * request. The preference flag is set last, after the queueing step.
     */
    override fun startVisit(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        gpsStatus: Int
    ) {
        if (GlobalValues.outletId != null) {
            GlobalValues.isVisitActive = true
            GlobalValues.visitActiveTime = System.currentTimeMillis()
            MainMenuActivity.countDownTimer.start()
            // Deletes every VisitHistoryOffline row, so the table holds only rows for the visit
            // being started. It also means the start row written next gets primary key 0 from
            // newPrimaryKeyForVisit.
            val transaction = Realm.Transaction { realm -> realm.delete(VisitHistoryOffline::class.java) }
            Realm.getDefaultInstance().use { it.executeTransaction(transaction) }
            addStartVisitToPendingRequest(fragment, salesForceManager, gpsStatus)
            salesForceManager.setPrefIsActiveVisit(true)
        }
    }

    /**
     * Ends the active visit. It clears the global flag, removes the ActiveVisitInfo rows and stops
     * the countdown. It then queues an update with addEndDate = true, so the end date and GPS
     * fields are sent, and finally clears the active preference and logs the event.
     */
    override fun endVisit(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        gpsStatus: Int,
        distance: Double,
        gpsLatitude: Double,
        gpsLongitude: Double
    ) {
        GlobalValues.isVisitActive = false

        val transaction: Realm.Transaction =
            Realm.Transaction { realm -> realm.delete(ActiveVisitInfo::class.java) }
        Realm.getDefaultInstance().use { it.executeTransaction(transaction) }

        MainMenuActivity.countDownTimer.cancel()
        MainMenuActivity.isCountDownActive = false
        addEndOrCancelVisitToPendingRequest(
            fragment,
            salesForceManager,
            true,
            null,
            gpsStatus,
            distance,
            gpsLatitude,
            gpsLongitude
        )
        salesForceManager.setPrefIsActiveVisit(false)
        NewRelicHelper.getInstance().recordUserActionEvent("EndVisit", null)
    }

    /**
     * Cancels the active visit. It passes addEndDate = false with the user's note and null GPS
     * values, so the queued update carries CancelDate__c, CancelNote__c and IsCancelled__c instead
     * of end and GPS fields.
     */
    override fun cancelVisit(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        note: String
    ) {
        GlobalValues.isVisitActive = false
        MainMenuActivity.countDownTimer.cancel()
        MainMenuActivity.isCountDownActive = false
        addEndOrCancelVisitToPendingRequest(
            fragment,
            salesForceManager,
            false,
            note,
            null,
            null,
            null,
            null
        )
        NewRelicHelper.getInstance().recordUserActionEvent("CancelVisit", null)
        val transaction: Realm.Transaction =
            Realm.Transaction { realm -> realm.delete(ActiveVisitInfo::class.java) }
        Realm.getDefaultInstance().use { it.executeTransaction(transaction) }
    }

    override fun onPresellerRowClicked(fragment: Fragment) {
        // The listener keeps this controller so that a successful phone lookup comes back into
        // showBottomSheetDialog on this same instance.
        val taskListener = PresellerTaskListener(fragment, this)

        // Takes the seller of the selected outlet's detail entry.
        CCiZoomTask(fragment.requireContext(), taskListener, Constant.GET_PRESELLER_GSM, true, Constant.CUSTOM_REQUEST).execute(
            GlobalValues.queryService.getPresellerMobilePhoneWithId(
                GlobalValues.sfUserData.customerDetailList.first { it.id.equals(GlobalValues.outletId, ignoreCase = true) }.seller__r.id
            )
        )
    }

    /**
     * Only acts when the hosting parent is a MarketVisitCustomerFragment; for any other parent, or
     * none, nothing happens.
     */
    override fun onOutletChanged(fragment: Fragment) {
        val parentFragment = fragment.parentFragment
        if (parentFragment is MarketVisitCustomerFragment) {
            val marketVisitCustomerFragment = parentFragment
            marketVisitCustomerFragment.onOutletChangedReturnProductVisible()
            marketVisitCustomerFragment.onOutletChangedFinancialTabVisible()
        }
    }

    /**
     * Custom Bottom Sheet Dialog for call transaction for preseeler number
     *
     * @param gsm Pre-sales developer GSM number
     */
    internal fun showBottomSheetDialog(fragment: Fragment, gsm: String?) {
        // Dashes are removed before display and dialing, for example "555-12-34" becomes
        // "5551234".
        var usingGsm = gsm
        if (usingGsm != null) {
            if (usingGsm.contains("-")) {
                usingGsm = usingGsm.replace("-", "")
            }

        }
        val dialogPlus = DialogPlus.newDialog(fragment.requireContext())
            .setCancelable(true)
            .setPadding(16, 16, 16, 16)
            .setContentBackgroundResource(android.R.color.transparent)
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setContentHolder(ViewHolder(R.layout.field_tracking_bottom_sheet))
            .create()
        dialogPlus.show()
        // Hides the location and visit-info rows of the shared bottom-sheet layout, leaving only
        // the call row.
        dialogPlus.findViewById(R.id.field_tracking_location).visibility = View.GONE
        dialogPlus.findViewById(R.id.field_tracking_visit_info).visibility = View.GONE

        val mainView: View = dialogPlus.holderView
        // Uses the bottom system-bar inset as the holder's bottom margin so the sheet sits above
        // the navigation bar. The insets are returned unchanged for other views.
        mainView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            val bottomInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            else
                @Suppress("DEPRECATION")
                insets.systemWindowInsetBottom
            // Apply the bottom inset as margin
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = bottomInsets
            v.layoutParams = lp
            insets
        }
        // Triggers an inset pass so the listener above runs for the newly shown dialog.
        ViewCompat.requestApplyInsets(mainView)


        val call = dialogPlus.findViewById(R.id.field_tracking_call) as TextView
        // The text "null" counts as missing, as does a real null, because a JSON null read as a
        // string arrives as that text.
        if (usingGsm != null && !usingGsm.equals("null", ignoreCase = true)) {
            call.text =
                fragment.getString(R.string.callWihtPhone) + " (" + usingGsm + ")"
        } else {
            // With no number, the row is only dimmed and stays clickable; the click handler then
            // shows the "not available" toast.
            call.alpha = .75f
        }

        // Copies the var into a val so the click lambda captures a fixed value and the null check
        // inside it can smart-cast.
        val usingGsm1 = usingGsm
        call.setOnClickListener {
            if (usingGsm1 != null && !usingGsm1.equals("null", ignoreCase = true)) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$usingGsm1")
                fragment.startActivity(intent)
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.gsmNotAvailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The sheet closes after either a dial intent or the toast.
            dialogPlus.dismiss()
        }

    }

    /**
     * Builds and queues the update for an end (addEndDate = true) or a cancel (false). It reads
     * the temporary visit id and start date saved when the visit started, and updates the
     * planned-visit flags. It also writes a local history row, saves a PendingRequestModel and
     * resets the visit and GPS preferences.
     */
    protected fun addEndOrCancelVisitToPendingRequest(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        addEndDate: Boolean, cancelNote: String?,
        gpsStatus: Int?,
        gpsDistance: Double?,
        latitude: Double?,
        longitude: Double?
    ) {
        try {
            // Timestamps have seconds precision plus a numeric zone offset such as +0000. The same
            // pattern is used when the start date is saved, so that value can be parsed back here.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            var endDate = simpleDateFormat.format(System.currentTimeMillis()) //Current time

            // Fall back to the current time if no start date was saved
            if (salesForceManager.getPrefStartVisitDate() == null) {
                // With no stored start, the start equals the end, so the parse below succeeds and
                // the visit counts as lasting zero time.
                salesForceManager.setPrefStartVisitDate(endDate)
            }

            salesForceManager.setIsPrefVisitStarted(false)

            val calendarVisit: Calendar = Calendar.getInstance(Locale.US)
            val calendarCurrent: Calendar = Calendar.getInstance(Locale.US)
            // A stored start date in another format throws ParseException. The catch below then
            // skips the request, the toast and the preference reset.
            calendarVisit.time = simpleDateFormat.parse(salesForceManager.getPrefStartVisitDate())
            calendarCurrent.time = simpleDateFormat.parse(endDate)
            // Set end date to last second of visited day
            if (calendarCurrent.get(Calendar.YEAR) > calendarVisit.get(Calendar.YEAR) ||
                (calendarCurrent.get(Calendar.YEAR) == calendarVisit.get(Calendar.YEAR) &&
                    calendarCurrent.get(Calendar.DAY_OF_YEAR) > calendarVisit.get(Calendar.DAY_OF_YEAR))
            ) {
                calendarCurrent.clear()
                calendarCurrent.set(Calendar.YEAR, calendarVisit.get(Calendar.YEAR))
                calendarCurrent.set(Calendar.MONTH, calendarVisit.get(Calendar.MONTH))
                calendarCurrent.set(
                    Calendar.DAY_OF_YEAR,
                    calendarVisit.get(Calendar.DAY_OF_YEAR)
                )
                calendarCurrent[Calendar.HOUR] = 23
                calendarCurrent[Calendar.MINUTE] = 59
                calendarCurrent[Calendar.SECOND] = 59
                endDate = simpleDateFormat.format(calendarCurrent.timeInMillis)
            }

            var cancelStr = "false"
            var updatedVisitBody: JSONObject? = JSONObject()
            // The Id is the temporary id made from the start time in
            // addStartVisitToPendingRequest, not a server id.
            updatedVisitBody!!.put("Id", salesForceManager.getPrefTempVisitId())

            // The week is taken from the current time, not the visit's start, and must equal the
            // planned visit's weekOfYear text. For example, a Sunday in week 10 of a 52-week year
            // gives "9".
            val calendar = Calendar.getInstance(Locale.US)
            var weekOfYear: Int
            // Adjust week number for 53-week years
            if (calendar.getWeeksInWeekYear() == 53) {
                weekOfYear = calendar[Calendar.WEEK_OF_YEAR] - 1
            } else {
                weekOfYear = calendar[Calendar.WEEK_OF_YEAR]
            }

            // Count Sunday as the last day of the week (Monday to Sunday)
            if (calendar[Calendar.DAY_OF_WEEK] == 1) {
                weekOfYear -= 1
            }
            // For the selected outlet's planned visit in this week, an end stores the GPS status
            // and marks the visit as visited. A cancel puts back the isPreviousVisitedStatus saved
            // by findIsVisitPlanned when the visit started. With a null or empty list, nothing
            // changes.
            if (GlobalValues.sfUserData.plannedVisits != null && GlobalValues.sfUserData.plannedVisits.size > 0) {
                for (plannedVisitModel in GlobalValues.sfUserData.plannedVisits) {
                    if (addEndDate && GlobalValues.outletId.equals(
                            plannedVisitModel.account.id,
                            ignoreCase = true
                        ) && plannedVisitModel.weekOfYear.equals(weekOfYear.toString(), ignoreCase = true)
                    ) {
                        GlobalValues.sfUserData.plannedVisits.get(
                            GlobalValues.sfUserData.plannedVisits
                                .indexOf(plannedVisitModel)
                        ).gpsStatus__c = gpsStatus
                        GlobalValues.sfUserData.plannedVisits.get(
                            GlobalValues.sfUserData.plannedVisits
                                .indexOf(plannedVisitModel)
                        ).isVisited = true
                    } else if (!addEndDate && GlobalValues.outletId.equals(
                            plannedVisitModel.account.id,
                            ignoreCase = true
                        ) && plannedVisitModel.weekOfYear.equals(weekOfYear.toString(), ignoreCase = true)
                    ) {
                        GlobalValues.sfUserData.plannedVisits.get(
                            GlobalValues.sfUserData.plannedVisits
                                .indexOf(plannedVisitModel)
                        ).isVisited = plannedVisitModel.isPreviousVisitedStatus
                    }
                }
            }
            // JSONObject.put with a null value drops the key, so on the end path a null GPS
            // argument is simply omitted from the body.
            if (addEndDate) {
                updatedVisitBody.put("EndDate__c", endDate)
                updatedVisitBody.put("GPSStatus__c", gpsStatus)
                updatedVisitBody.put("GPS_Calculated_Distance__c", gpsDistance)
                updatedVisitBody.put("GPS__Latitude__s", latitude)
                updatedVisitBody.put("GPS__Longitude__s", longitude)

            } else {
                updatedVisitBody.put("CancelDate__c", endDate)
                updatedVisitBody.put("CancelNote__c", cancelNote)
                updatedVisitBody.put("IsCancelled__c", true)
                cancelStr = "true"
            }

            // The local history row always uses task POST_END_VISIT. Whether the date goes into
            // the end or the cancel field depends only on cancelStr.
            saveUpdateVisitToOfflineModel(
                salesForceManager,
                endDate,
                cancelStr,
                Constant.POST_END_VISIT,
                gpsStatus
            )
            // Realm Operation
            val transaction: Realm.Transaction =
                Realm.Transaction { realm -> realm.delete(ActiveVisitInfo::class.java) }
            Realm.getDefaultInstance().use { it.executeTransaction(transaction) }
            val pendingRequestModel = PendingRequestModel()
            // The next free id is one above the current maximum, computed before the save below.
            pendingRequestModel.id = newPrimaryKeyForRealm
            pendingRequestModel.username = salesForceManager.getPrefUsernameDefault()
            pendingRequestModel.requestType = Constant.CUSTOM_UPDATE_VISIT
            updatedVisitBody.toString().also { pendingRequestModel.jsonBody = it }
            // A new request starts in state 0 with no executions.
            pendingRequestModel.state = 0
            pendingRequestModel.taskId = Constant.POST_END_VISIT
            pendingRequestModel.createdDate = findTodayDateAlternate()
            pendingRequestModel.updateDate = findTodayDateAlternate()
            pendingRequestModel.executeCount = 0
            pendingRequestModel.responseMessage = "Response Message"
            // This is the same temporary visit id that the start request stored in params1 and
            // params2.
            pendingRequestModel.params2 = salesForceManager.getPrefTempVisitId()
            pendingRequestModel.params3 = "Visit End or Cancel"
            pendingRequestModel.params4 = GlobalValues.selectedOutletName
            pendingRequestModel.params5 = GlobalValues.accountNumber
            RealmOfflineExecutionSave.getInstance(fragment.requireContext())
                .saveModel(pendingRequestModel)
            Toast.makeText(
                fragment.requireContext(), fragment.getString(R.string.OperationSuccessfull),
                Toast.LENGTH_SHORT
            ).show()
            // Reset visit and GPS state
            salesForceManager.setPrefIsActiveVisit(false)
            // The visit preference is cleared here as well as by endVisit, so a cancel also leaves
            // it false.
            salesForceManager.setPrefKillGpsStatus(null)
            salesForceManager.setPrefIsOutletGpsNull(false)
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        } catch (parseException: ParseException) {
            parseException.printStackTrace()
        }

    }

    /**
     * Writes a history row for an end or cancel. The start, planned and related fields are left
     * empty, and the dates and cancel flag come from the caller.
     */
    private fun saveUpdateVisitToOfflineModel(
        salesForceManager: SalesForceManager,
        endDate: String, isCancelled: String,
        taskNo: Int, gpsStatus: Int?
    ) {
        val visitHistoryOffline = VisitHistoryOffline()
        visitHistoryOffline.primaryKeyId = newPrimaryKeyForVisit

        val outletROffline = OutletROffline()
        outletROffline.id = GlobalValues.outletId
        outletROffline.name = GlobalValues.selectedOutletName
        outletROffline.accountNumber = GlobalValues.accountNumber
        visitHistoryOffline.outlet__r = outletROffline
        visitHistoryOffline.startDate__c = ""
        visitHistoryOffline.isPlanned__c = ""
        visitHistoryOffline.relatedTo__c = ""
        visitHistoryOffline.name = ""
        // Exactly one date field is filled: with isCancelled "false", endDate__c gets the date and
        // cancelDate__c is ""; with "true", it is the other way round.
        visitHistoryOffline.endDate__c = if (isCancelled.equals("false", ignoreCase = true)) endDate else ""
        visitHistoryOffline.cancelDate__c = if (isCancelled.equals("true", ignoreCase = true)) endDate else ""
        visitHistoryOffline.isCancelled__c = isCancelled
        visitHistoryOffline.username = salesForceManager.getPrefUsername()
        visitHistoryOffline.visitId = salesForceManager.getPrefTempVisitId()
        visitHistoryOffline.taskConstant = taskNo
        visitHistoryOffline.gpsStatus__c = gpsStatus
        Realm.getDefaultInstance()
            .use { it.executeTransaction { realm -> realm.copyToRealm(visitHistoryOffline) } }
    }


    /**
     * Returns the largest primaryKeyId plus one, or 0 when the table is empty; for example, keys
     * 0, 3 and 4 give 5. It opens and closes its own Realm instance on each read.
     */
    protected val newPrimaryKeyForVisit: Int
        get() {
            val realmInstance = Realm.getDefaultInstance()
            val allRecords =
                realmInstance.where(VisitHistoryOffline::class.java).findAll()
            var primaryKey = 0
            if (allRecords.size > 0) {
                primaryKey = allRecords.where().max("primaryKeyId")!!.toInt()
                primaryKey += 1
            }
            realmInstance.close()
            return primaryKey
        }

    /**
     * Get phone date
     *
     * @return Today as yyyy-MM-dd, or null on failure
     */
    fun findTodayDateAlternate(): String? {
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return simpleDateFormat.format(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }


    /**
     * Same scheme as newPrimaryKeyForVisit, applied to PendingRequestModel.id. The key is computed
     * in a separate instance from the one that later saves the model.
     */
    protected val newPrimaryKeyForRealm: Int
        get() {
            val realmInstance = Realm.getDefaultInstance()
            val allRecords =
                realmInstance.where(PendingRequestModel::class.java).findAll()
            var primaryKey = 0
            if (allRecords.size > 0) {
                primaryKey = allRecords.where().max("id")!!.toInt()
                primaryKey += 1
            }
            realmInstance.close()
            return primaryKey
        }


    /**
     * Only runs when an outlet is selected and sales developer info is present; otherwise it sets
     * no preferences and queues nothing. It stores the visit's id and start time for the end and
     * cancel paths, then queues the start request.
     */
    protected fun addStartVisitToPendingRequest(
        fragment: Fragment,
        salesForceManager: SalesForceManager,
        gpsStatus: Int
    ) {
        if (GlobalValues.outletId != null && GlobalValues.sfUserData.salesDeveloperInfo != null) {
            // The temporary visit id is the current epoch milliseconds as text. It becomes the
            // history rows' visitId and the Id of the later end or cancel body.
            val visitIdTemp: String = System.currentTimeMillis().toString()
            // Besides returning whether the visit is planned, this call marks the matching planned
            // visit as visited.
            GlobalValues.isSFVisitPlanned = findIsVisitPlanned()

            val simpleDateF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            val currentTime = simpleDateF.format(System.currentTimeMillis())
            salesForceManager.setPrefTempVisitId(visitIdTemp)
            salesForceManager.setPrefStartVisitDate(currentTime)
            salesForceManager.setIsPrefVisitStarted(true)

            // Remember the last visited outlet
            salesForceManager.setPrefLastVisitedOutletId(GlobalValues.outletId)
            salesForceManager.setPrefLastVisitedOutletName(GlobalValues.selectedOutletName)
            salesForceManager.setPrefLastVisitedOutletAccountNo(GlobalValues.accountNumber)

            var relatedId = ""
            var sdRelatedUserId: String? = ""

            // Chooses which sales developer the visit is related to and owned by. With "near"
            // selected and more than one nearest entry, the entry whose id matches
            // selectedOutletSdId is used; if several match, the last one wins, and if none match,
            // both ids stay empty. In the other cases, the default salesDeveloperInfo is used.
            if (salesForceManager.getPrefNearSelected()) {
                if (GlobalValues.sfUserData.nearestSdList.size > 1) {

                    for (item in GlobalValues.sfUserData.nearestSdList) {
                        if (GlobalValues.selectedOutletSdId != null && GlobalValues.selectedOutletSdId.equals(
                                item.id, ignoreCase = true
                            )
                        ) {
                            relatedId = item.id
                            sdRelatedUserId = item.relatedUser__c
                        }
                    }
                } else {
                    relatedId = GlobalValues.sfUserData.salesDeveloperInfo.id
                    sdRelatedUserId = GlobalValues.sfUserData.salesDeveloperInfo.relatedUser__c
                }
            } else {
                relatedId = GlobalValues.sfUserData.salesDeveloperInfo.id
                // An empty relatedUser__c falls back to the sales developer related user saved in
                // preferences.
                sdRelatedUserId = if (GlobalValues.sfUserData.salesDeveloperInfo.relatedUser__c != "")
                    GlobalValues.sfUserData.salesDeveloperInfo.relatedUser__c
                else
                    salesForceManager.getPrefSelectedSdRelatedUser()
            }
            try {
                val postVisitBody = JSONObject()
                postVisitBody.put("RelatedTo__c", relatedId)
                postVisitBody.put("SalesDeveloper__c", relatedId)
                postVisitBody.put("OwnerId", sdRelatedUserId)
                postVisitBody.put("StartDate__c", currentTime)
                postVisitBody.put("IsPlanned__c", GlobalValues.isSFVisitPlanned)
                postVisitBody.put("RecordTypeId", GlobalValues.sfUserData.getVisitRecordTypeId())
                postVisitBody.put("Outlet__c", GlobalValues.outletId)
                postVisitBody.put("GPSStatus__c", gpsStatus)


                val isPlannedVisit: String =
                    if (GlobalValues.isSFVisitPlanned) "true" else "false"
                // The local history row's relatedTo always uses the default sales developer id,
                // even when a nearest entry was chosen for the JSON body above.
                val relatedTo__c =
                    GlobalValues.sfUserData.getSalesDeveloperInfo().getId()
                savePostVisitToOfflineModel(
                    salesForceManager,
                    Constant.POST_START_VISIT,
                    currentTime,
                    isPlannedVisit,
                    relatedTo__c,
                    gpsStatus
                )

                val pendingRequestModel = PendingRequestModel()
                pendingRequestModel.id = newPrimaryKeyForRealm
                pendingRequestModel.username = salesForceManager.getPrefUsernameDefault()
                pendingRequestModel.requestType = Constant.CUSTOM_POST_VISIT

                postVisitBody.toString().also { pendingRequestModel.jsonBody = it }

                pendingRequestModel.state = 0
                pendingRequestModel.taskId = Constant.POST_START_VISIT
                pendingRequestModel.createdDate = findTodayDateAlternate()
                // Unlike the end request, the update date starts empty.
                pendingRequestModel.updateDate = ""
                pendingRequestModel.executeCount = 0
                pendingRequestModel.responseMessage = "Response Message"
                pendingRequestModel.params1 = visitIdTemp
                pendingRequestModel.params2 = visitIdTemp
                pendingRequestModel.params3 = "Visit Start"
                pendingRequestModel.params4 = GlobalValues.selectedOutletName
                pendingRequestModel.params5 = GlobalValues.accountNumber

                RealmOfflineExecutionSave.getInstance(fragment.requireContext())
                    .saveModel(pendingRequestModel)

            } catch (jsonException: JSONException) {
                jsonException.printStackTrace()
            }

            NewRelicHelper.getInstance().recordUserActionEvent("StartVisit", null)

        }
    }

    /**
     * Computes the current week the same way as the end path. For the first planned visit matching
     * the selected outlet and that week, it saves isVisited into isPreviousVisitedStatus, so a
     * cancel can restore it, and then sets isVisited to true. It returns true on a match and false
     * for a null or empty list or when nothing matches.
     */
    private fun findIsVisitPlanned(): kotlin.Boolean {
        val calendar = Calendar.getInstance(Locale.US)
        var weekOfYear: Int
        // Adjust week number for 53-week years
        if (calendar.getWeeksInWeekYear() == 53) {
            weekOfYear = calendar[Calendar.WEEK_OF_YEAR] - 1
        } else {
            weekOfYear = calendar[Calendar.WEEK_OF_YEAR]
        }
        // Count Sunday as the last day of the week (Monday to Sunday)
        if (calendar[Calendar.DAY_OF_WEEK] == 1) {
            weekOfYear -= 1
        }
        if (GlobalValues.sfUserData.plannedVisits != null && GlobalValues.sfUserData.plannedVisits.size > 0) {
            for (plannedVisitModel in GlobalValues.sfUserData.plannedVisits) {
                if (GlobalValues.outletId.equals(
                        plannedVisitModel.account.id,
                        ignoreCase = true
                    ) && plannedVisitModel.weekOfYear.equals(weekOfYear.toString(), ignoreCase = true)
                ) {
                    GlobalValues.sfUserData.plannedVisits.get(
                        GlobalValues.sfUserData.plannedVisits
                            .indexOf(plannedVisitModel)
                    ).isPreviousVisitedStatus = plannedVisitModel.isVisited
                    GlobalValues.sfUserData.plannedVisits.get(
                        GlobalValues.sfUserData.plannedVisits
                            .indexOf(plannedVisitModel)
                    ).isVisited = true
                    return true
                }
            }
        }
        return false
    }

    /**
     * Writes the start-of-visit history row with the start date, planned flag and relatedTo value.
     * The end and cancel dates are empty and isCancelled is "false"; the visitId comes from the
     * temporary id stored just before this call.
     */
    private fun savePostVisitToOfflineModel(
        salesForceManager: SalesForceManager,
        taskConstant: Int, startDateValue: String,
        isPlannedValue: String, relatedToValue: String, gpsStatus: Int
    ) {
        val visitHistoryOffline = VisitHistoryOffline()
        val outletROffline = OutletROffline()
        outletROffline.id = GlobalValues.outletId
        outletROffline.name = GlobalValues.selectedOutletName
        outletROffline.accountNumber = GlobalValues.accountNumber
        visitHistoryOffline.primaryKeyId = newPrimaryKeyForVisit
        visitHistoryOffline.username = salesForceManager.getPrefUsername()
        visitHistoryOffline.outlet__r = outletROffline
        visitHistoryOffline.taskConstant = taskConstant
        visitHistoryOffline.visitId = salesForceManager.getPrefTempVisitId()
        visitHistoryOffline.startDate__c = startDateValue
        visitHistoryOffline.isPlanned__c = isPlannedValue
        visitHistoryOffline.relatedTo__c = relatedToValue
        visitHistoryOffline.isCancelled__c = "false"
        visitHistoryOffline.endDate__c = ""
        visitHistoryOffline.cancelDate__c = ""
        visitHistoryOffline.name = ""
        visitHistoryOffline.gpsStatus__c = gpsStatus
        Realm.getDefaultInstance()
            .use { it.executeTransaction { realm -> realm.copyToRealm(visitHistoryOffline) } }
    }
}
