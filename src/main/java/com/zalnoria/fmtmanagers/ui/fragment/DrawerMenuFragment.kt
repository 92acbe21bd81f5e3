/*
 * Builds the app's side drawer: header labels for country, language, version and login role, and
 * an expandable menu whose group and child clicks become named events or activity launches.
 * initViews fills the header and attaches the click listeners. onViewCreated collects a job-menu
 * state flow and rebuilds the list adapter on each emission; that rebuild fills
 * expandableListTitle and expandableListDetail, which the listeners read. Logout first checks for
 * an active visit in preferences or the local Realm store. If the user chooses to end that visit,
 * it is written to local history and a pending-request queue, and the logout dialog follows;
 * logout removes the account through the Salesforce SDK and clears stored login preferences.
 */
package com.zalnoria.fmtmanagers.ui.fragment

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.pelmenix.data.notificationcount.NotificationCountStateManager
import com.pelmenix.extension.hide
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.setMargins
import com.pelmenix.extension.show
import com.pelmenix.feature.core.ui.toolbar.AppToolbarActionType
import com.pelmenix.feature.core.utils.DeviceUtils
import com.pelmenix.zoom.android.mobile.R
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.ui.LoginActivity
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.adapters.common.CustomExpandableListAdapter
import com.zalnoria.fmtmanagers.android.model.DrawerMenuData
import com.zalnoria.fmtmanagers.android.task.Constant
import com.zalnoria.fmtmanagers.offline.PendingRequestModel
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave
import com.zalnoria.fmtmanagers.offline.model.ActiveVisitInfo
import com.zalnoria.fmtmanagers.offline.model.OutletROffline
import com.zalnoria.fmtmanagers.offline.model.VisitHistoryOffline
import com.zalnoria.fmtmanagers.ui.activity.AboutActivity
import com.zalnoria.fmtmanagers.ui.activity.MainMenuActivity
import com.zalnoria.fmtmanagers.ui.activity.SelectionActivity
import com.zalnoria.fmtmanagers.utils.NewRelicHelper

import io.realm.Realm

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class DrawerMenuFragment : BaseFragment() {
    /**
     * Maps each group title to its child labels. It is assigned only in setExpandableListItems,
     * and the child click listener looks up labels here, so that method must have run first.
     */
    private lateinit var expandableListDetail: HashMap<String, List<String>>
    /**
     * Group titles in the key order of expandableListDetail. The same list goes to the adapter, so
     * a group position from a click indexes the title shown at that position.
     */
    private lateinit var expandableListTitle: List<String>

    /**
     * The lifecycle hooks from the base class that are left empty here do no work for this
     * fragment.
     */
    override fun setViewProps() {}

    override fun defineObjects() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_drawer_menu
    }

    override fun updateFragment() {}

    override fun bindEvents() {}

    /**
     * Each step looks its views up through view, so every step silently does nothing if the view
     * is not yet created.
     */
    override fun initViews() {
        clickListener()
        setSelectedCountry()
        setSelectedLanguage()
        setVersionNumber()
        setLoginStatus()
    }

    /**
     * The collection runs in the view's lifecycle scope and only while the view is at least
     * STARTED; it stops on stop and starts again on the next start. Each emitted value is ignored,
     * and every emission rebuilds the whole menu adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sideMenuState = NotificationCountStateManager.jobMenuState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideMenuState.collect {
                    setExpandableListItems()
                }
            }
        }
    }

    private fun setSelectedCountry() {
        val tvSelectedCountry: AppCompatTextView? =
            view?.findViewById(R.id.tv_selected_country)
        tvSelectedCountry?.text = configManager.getPrefSelectedCountry()
    }

    private fun setSelectedLanguage() {
        val tvSelectedLanguage: AppCompatTextView? =
            view?.findViewById(R.id.tv_selected_language)
        // Maps a stored language code to a three-letter label, for example "tr" gives "TUR"; any
        // code not listed, including none, shows "ENG".
        val currentLanguage = when (configManager.getPrefSelectedLanguage()) {
            "ru" -> "RUS"
            "ar" -> "ARB"
            "tr" -> "TUR"
            else -> "ENG"
        }
        // show selected language in left menu
        tvSelectedLanguage?.text = currentLanguage
    }

    private fun setVersionNumber() {
        val tvVersionNumber: AppCompatTextView? =
            view?.findViewById(R.id.tv_version_number)
        tvVersionNumber?.text = DeviceUtils.findVersionName(context)
    }

    /**
     * Picks one of three header layouts. With a non-SD login and the nearby option on, only the
     * nearby-outlets label shows. With a non-SD login and the option off, the sales-developer
     * labels show with the developer's name. With an SD login, the labels and divider are hidden
     * and the link icon's margins are changed.
     */
    private fun setLoginStatus() {
        val tvNearbyOutlets: AppCompatTextView? =
            view?.findViewById(R.id.tv_nearby_outlets)
        val tvSalesDeveloper: AppCompatTextView? =
            view?.findViewById(R.id.tv_sales_developer)
        val tvSelectedRole: AppCompatTextView? = view?.findViewById(R.id.tv_selected_role)
        val viewDivider = view?.findViewById<View>(R.id.vi_divider)
        val ivLink = view?.findViewById<AppCompatImageView>(R.id.iv_link)

        val defaultMargin = resources.getDimensionPixelSize(R.dimen.margin_medium)
        val smallMargin = resources.getDimensionPixelSize(R.dimen.margin_small)
        if (GlobalValues.isLoginUserSD().isFalse()) {
            if (configManager.getPrefNearSelected().isTrue()) {
                tvNearbyOutlets?.show()
                tvSalesDeveloper?.hide()
                tvSelectedRole?.hide()
            } else {
                tvNearbyOutlets?.hide()
                tvSalesDeveloper?.show()
                tvSelectedRole?.show()
                tvSelectedRole?.text = GlobalValues.sfUserData?.salesDeveloperInfo?.name
            }
        } else {
            tvNearbyOutlets?.hide()
            tvSalesDeveloper?.hide()
            tvSalesDeveloper?.hide()
            viewDivider?.hide()
            ivLink?.setMargins(defaultMargin, smallMargin, 0, 0)
        }
    }

    fun setExpandableListItems() {
        val expandableListView: ExpandableListView? = view?.findViewById(R.id.expandableListView)
        // The cast requires DrawerMenuData.getData to return a HashMap; any other map type would
        // throw a ClassCastException here.
        expandableListDetail =
            DrawerMenuData.getData(mContext) as HashMap<String, List<String>>
        // Copies the keys, so this list keeps the order the map gave at this moment. Each call
        // makes a new list and a new adapter, so the listeners always read the lists from the
        // latest rebuild.
        expandableListTitle = ArrayList(expandableListDetail.keys)
        val titleIconList = DrawerMenuData.getTitleIconList(mContext)
        val teamIconList = DrawerMenuData.getTeamIconList()
        val jobsIconList = DrawerMenuData.getJobsIconList(mContext)
        val expandableListAdapter = CustomExpandableListAdapter(
            mContext,
            expandableListTitle,
            expandableListDetail,
            titleIconList,
            teamIconList,
            jobsIconList
        )
        expandableListView?.setAdapter(expandableListAdapter)
    }

    private fun clickListener() {
        val containerMainMenu: ConstraintLayout? =
            view?.findViewById(R.id.container_main_menu)
        val expandableListView: ExpandableListView? = view?.findViewById(R.id.expandableListView)

        // Tapping the header container sends the same event as the Main Menu group.
        containerMainMenu?.setOnClickListener {
            sendEvent("MAIN_MENU_CLICKED")
        }

        expandableListView?.let {
            // Groups are matched by comparing their title with localized strings, so a match
            // depends on DrawerMenuData building titles from the same string resources. The
            // listener returns false, which leaves the list's normal expand and collapse of a
            // group in place after the action.
            expandableListView.setOnGroupClickListener { _: ExpandableListView?, _, groupPosition: Int, _ ->
                if (expandableListTitle[groupPosition] == getString(R.string.MainMenu)) {
                    sendEvent("MAIN_MENU_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.Outlet)) {
                    sendEvent("OUTLET_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.MyDistributor)) {
                    sendEvent("DISTRIBUTOR_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.sapMDG)) {
                    sendEvent("SAP_MDG_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.main_menu_button_sales_dashboard)) {
                    sendEvent("SALES_DASHBOARD_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.AboutCCI)) {
                    // The Workflow child opens the same screen with the same request code but sets
                    // this flag to true, so the flag is the only thing that tells the two launches
                    // apart.
                    GlobalValues.isRequestForWorkflow = false
                    activity?.startActivityForResult(
                        Intent(context, AboutActivity::class.java),
                        1234
                    )
                } else if (expandableListTitle[groupPosition] == getString(R.string.CallCenter)) {
                    sendEvent("CALLCENTER_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.dt_service_center)) {
                    sendEvent("SUPPORT_CLICKED")
                } else if (expandableListTitle[groupPosition] == getString(R.string.ChangeASM)) {
                    // Clears the stored SD name-related selections before reopening
                    // SelectionActivity with the change flag, then finishes the host activity so
                    // the menu screen does not stay in the back stack.
                    configManager.setPrefSelectedSalesDeveloper(null)
                    configManager.setPrefSelectedSdId(null)
                    configManager.setPrefSelectedSdCode(null)
                    val intent = Intent(context, SelectionActivity::class.java)
                    intent.putExtra("isClickedChangeSelectedSd", true)
                    context?.startActivity(intent)
                    activity?.finish()
                } else if (expandableListTitle[groupPosition] == getStringById(R.string.ChangeCountry)) {
                    activity?.runOnUiThread {
                        // Changing country needs a network connection; when offline, only a toast
                        // is shown and no state changes.
                        if (DeviceUtils.isInternetAvailable(mContext)) {
                            GlobalValues.leftMenuChangeCountry = true
                            val intent = Intent(context, SelectionActivity::class.java)
                            intent.putExtra("isClickedChangeSelectedSd", true)
                            activity?.startActivity(intent)
                            activity?.finish()
                        } else {
                            Toast.makeText(context,
                                getString(R.string.offlineModActive),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                } else if (expandableListTitle[groupPosition] == getString(R.string.logout)) {
                    // Starts from a default ActiveVisitInfo. If no stored record exists,
                    // findAll()[0] throws, the exception is logged, and the default stays.
                    // copyFromRealm detaches the record so it can still be read after use closes
                    // the Realm.
                    var activeVisitInfo = ActiveVisitInfo()
                    try {
                        activeVisitInfo = Realm.getDefaultInstance().use { realm ->
                            realm.copyFromRealm(realm.where(ActiveVisitInfo::class.java)
                                .findAll()[0] as ActiveVisitInfo)
                        }
                    } catch (exOB: Exception) {
                        Timber.d(exOB)
                    }
                    // The preference flag is checked first, then the stored record. If either
                    // shows an active visit, the user must deal with it before the logout dialog
                    // is offered.
                    if (configManager.getPrefIsActiveVisit()) {
                        showAlreadyActiveVisit()
                    } else if (activeVisitInfo.isVisitActive.isTrue()) {
                        showAlreadyActiveVisit()
                    } else {
                        showLogOutDialog()
                    }
                }
                false
            }
            // The listener returns true, which marks each child click as handled by this code.
            expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                val selectedItem =
                    expandableListDetail[expandableListTitle[groupPosition]]?.get(childPosition)
                if (expandableListTitle[groupPosition] == getString(R.string.MyTeam)) {
                    if (selectedItem == getString(R.string.cci_now)) {
                        sendEvent("LIVE_VIEW_CLICKED")
                    } else if (selectedItem == getString(R.string.stFieldView)) {
                        sendEvent("FIELD_TRACKING_CLICKED", 0)
                    } else if (selectedItem == getString(R.string.SDFieldTracking)) {
                        sendEvent("SD_FIELD_TRACKING_CLICKED", 0)
                    } else if (selectedItem == getString(R.string.main_menu_button_start_coaching)) {
                        sendEvent("COACHING_CLICKED")
                    } else if (selectedItem == getString(R.string.coaching_analytics)) {
                        sendEvent("COACHING_ANALYTICS_CLICKED")
                    } else if (selectedItem == getString(R.string.SalesVolume)) {
                        sendEvent("SALES_VOLUME_CLICKED")
                    }
                } else if (expandableListTitle[groupPosition] == getString(R.string.MyJob)) {
                    if (selectedItem == getString(R.string.VisitHistory)) {
                        sendEvent("VISIT_INFO_CLICKED")
                    } else if (selectedItem == getString(R.string.tasks_and_cases_tasks)) {
                        sendEvent("JOBS_TASKS_CLICKED")
                    } else if (selectedItem == getString(R.string.visitPlan)) {
                        sendEvent("PLANNED_VISIT_CLICK")
                    } else if (selectedItem == getString(R.string.ccim)) {
                        // Opens the other app only when its package is found; otherwise a toast is
                        // shown and nothing is launched.
                        if (isPackageInstalled()) {
                            launchCCi()
                        } else {
                            Toast.makeText(context, R.string.cciapp, Toast.LENGTH_SHORT).show()
                        }
                    } else if (selectedItem == getString(R.string.Workflow)) {
                        GlobalValues.isRequestForWorkflow = true
                        activity?.startActivityForResult(
                            Intent(context, AboutActivity::class.java),
                            1234
                        )
                    } else if (selectedItem == getString(R.string.newCustomerValidation)) {
                        sendEvent("NEW_CUSTOMER_VALIDATION_CLICKED")
                    } else if (selectedItem == getString(R.string.tasks_and_cases_cases)) {
                        sendEvent("JOBS_CASES_CLICKED")
                    } else if (selectedItem == getString(R.string.non_purchasing_customer_validation)) {
                        // Non-Purchasing customer validation
                        sendEvent("NON_PURCHASING_CUSTOMER_VALIDATION_CLICKED")
                    } else if (selectedItem == getString(R.string.contracts)) {
                        sendEvent("PICA_CLICKED")
                    } else if (selectedItem == getString(R.string.jobs_menu_posm_approvals)) {
                        sendEvent("POSM_APPROVALS_CLICKED")
                    }else if (selectedItem == getString(R.string.jobs_menu_customer_self_service_approvals)) {
                        sendEvent("CUSTOMER_SELF_SERVICE_APPROVALS_CLICKED")
                    }
                }
                true
            }
        }
    }

    /**
     * Alert dialog for user warning if the user started  visit end enforcement
     */
    private fun showAlreadyActiveVisit() {
        // The dialog is built on MainMenuActivity.ctx rather than on this fragment's context, and
        // it cannot be dismissed by back or outside taps, so the user must pick one of the two
        // buttons. The neutral button only closes the dialog.
        val alertDialog: AlertDialog = AlertDialog.Builder(MainMenuActivity.ctx,
            R.style.Theme_AppCompat_Light_Dialog).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle(getString(R.string.Warning))
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setMessage(getString(R.string.ActiveVisitAlert))
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
            getString(R.string.YesEnd)) { _, _ ->
            endVisit()
        }
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL,
            getString(R.string.NoGoBack)) { _, _ -> }
        alertDialog.show()
        // The styling is applied after show because AlertDialog creates its buttons on show, and
        // getButton returns them only from then on.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.rgb(68, 170, 68))
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.rgb(199, 0, 17))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).isAllCaps = false
    }

    /**
     * end visit and send it to server
     */
    private fun endVisit() {
        // Ends the active visit locally and queues it for sending. In order, it fixes the end
        // time, deletes the stored active-visit record, writes a history entry, queues the end
        // request, clears the visit flags and the toolbar caution icon, and then opens the logout
        // dialog.
        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

            // get current time
            var time = dateFormat.format(System.currentTimeMillis())

            //set current time as start visit time
            if (configManager.getPrefStartVisitDate() == null) configManager.setPrefStartVisitDate(
                time)

            // set visit starter flag false
            configManager.setPrefIsVisitStarted(false)

            val startDateCalendar = Calendar.getInstance(Locale.US)
            val endDateCalendar = Calendar.getInstance(Locale.US)

            // parse throws ParseException for text not matching the pattern; that is caught at the
            // end of the method and the remaining steps are skipped.
            startDateCalendar.time = dateFormat.parse(configManager.getPrefStartVisitDate())!!
            endDateCalendar.time = dateFormat.parse(time)!!
            // if the visit runs past its start day
            // set end date as the last second of that day
            if (endDateCalendar.get(Calendar.YEAR) > startDateCalendar.get(Calendar.YEAR) ||
                endDateCalendar.get(Calendar.DAY_OF_YEAR) > startDateCalendar.get(Calendar.DAY_OF_YEAR)) {
                // clear() resets every field first, so only the start day and the fixed time of
                // day set below shape the new end time.
                endDateCalendar.clear()
                endDateCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR))
                endDateCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH))
                endDateCalendar.set(Calendar.DAY_OF_YEAR,
                    startDateCalendar.get(Calendar.DAY_OF_YEAR))
                endDateCalendar.set(Calendar.HOUR, 23)
                endDateCalendar.set(Calendar.MINUTE, 59)
                endDateCalendar.set(Calendar.SECOND, 59)
                time = dateFormat.format(endDateCalendar.timeInMillis)
            }

            // create json model for end visit and save local db
            val urlEncodeJson = JSONObject()
            // The request body carries the temporary visit id and the final end time from above,
            // plus the stored GPS status, distance and coordinates converted to numbers.
            urlEncodeJson.put("Id", configManager.getPrefTempVisitId())
            urlEncodeJson.put("EndDate__c", time)
            urlEncodeJson.put("GPSStatus__c", configManager.getPrefVisitGpsStatus().toInt())
            urlEncodeJson.put("GPS_Calculated_Distance__c",
                configManager.getPrefVisitGpsDistance().toDouble())
            urlEncodeJson.put("GPS__Latitude__s",
                configManager.getPrefVisitGpsLatitude().toDouble())
            urlEncodeJson.put("GPS__Longitude__s",
                configManager.getPrefVisitGpsLongitude().toDouble())
            // Deletes every ActiveVisitInfo row, so a later logout check finds no stored active
            // visit.
            val mRealmRealmDeleteHelper = Realm.Transaction { realm ->
                realm.delete(
                    ActiveVisitInfo::class.java
                )
            }
            val mRealm = Realm.getDefaultInstance()
            // remove from db
            mRealm.executeTransaction(mRealmRealmDeleteHelper)
            mRealm.close()

            // save visit to offline visit history
            saveUpdateVisitToOfflineModel(time,
                "false",
                Constant.POST_END_VISIT,
                configManager.getPrefVisitGpsStatus().toInt())

            // save end visit to request queue
            val pendingRequestModel = PendingRequestModel()
            // The queued request starts with state 0 and executeCount 0. params2 to params5 hold
            // the visit id, a label and the outlet name and account number for the queue.
            pendingRequestModel.id = getNewPrimaryKeyForRealm()
            pendingRequestModel.username = configManager.getPrefUsernameDefault()
            pendingRequestModel.requestType = Constant.CUSTOM_UPDATE_VISIT
            pendingRequestModel.setJsonBody(urlEncodeJson.toString())
            pendingRequestModel.state = 0
            pendingRequestModel.taskId = Constant.POST_END_VISIT
            pendingRequestModel.createdDate = findTodayDateAlternate()
            pendingRequestModel.updateDate = findTodayDateAlternate()
            pendingRequestModel.executeCount = 0
            pendingRequestModel.responseMessage = "Response Message"
            pendingRequestModel.params2 = configManager.getPrefTempVisitId()
            pendingRequestModel.params3 = "Visit End or Cancel"
            pendingRequestModel.params4 = GlobalValues.selectedOutletName
            pendingRequestModel.params5 = GlobalValues.accountNumber
            RealmOfflineExecutionSave.getInstance(MainMenuActivity.ctx)
                .saveModel(pendingRequestModel)
            Toast.makeText(
                MainMenuActivity.ctx,
                getString(R.string.OperationSuccessfull),
                Toast.LENGTH_SHORT
            ).show()
            // Clears both the global flag and the preference, because the logout check reads the
            // preference and this flag elsewhere; leaving either set would keep blocking logout.
            GlobalValues.isVisitActive = false
            // remove visit flag from db
            configManager.setPrefIsActiveVisit(false)
            // clear Warning (Caution) toolbar icon for end visit
            toolbar.removeAction(AppToolbarActionType.CAUTION)

            // send end log to newrelic
            NewRelicHelper.getInstance().recordUserActionEvent("EndVisit", null)

            // Ending the visit leads straight into the logout confirmation.
            showLogOutDialog()
        } catch (e: JSONException) {
            // Only JSON and parse errors are caught here; any other exception propagates to the
            // dialog's click handler.
            Timber.e(e)
        } catch (e: ParseException) {
            Timber.e(e)
        }
    }

    /**
     * save Json to VisitHistory Realm Offline DB for show it in selected outlets history list
     * @param dateT Date which will be saved
     */
    private fun saveUpdateVisitToOfflineModel(dateT: String, cancel: String,
        visitType: Int, gpsStatus: Int) {
        val mRealm = Realm.getDefaultInstance()
        val visitHistoryOffline = VisitHistoryOffline()
        visitHistoryOffline.setPrimaryKeyId(getNewPrimaryKeyForVisit())
        val outletR = OutletROffline()
        outletR.id = GlobalValues.outletId
        outletR.name = GlobalValues.selectedOutletName
        outletR.accountNumber = GlobalValues.accountNumber
        visitHistoryOffline.setOutlet__r(outletR)
        visitHistoryOffline.setStartDate__c("")
        visitHistoryOffline.setIsPlanned__c("")
        visitHistoryOffline.setRelatedTo__c("")
        visitHistoryOffline.setName("")

        // set end or cancel date
        visitHistoryOffline.setEndDate__c(if (cancel == "false") dateT else "")
        visitHistoryOffline.setCancelDate__c(if (cancel == "true") dateT else "")

        //set cancelled or finished
        visitHistoryOffline.setIsCancelled__c(cancel)
        visitHistoryOffline.setUsername(configManager.getPrefUsername())
        visitHistoryOffline.setVisitId(configManager.getPrefTempVisitId())
        visitHistoryOffline.setTaskConstant(visitType)
        visitHistoryOffline.setGpsStatus__c(gpsStatus)
        // copyToRealm inside executeTransaction writes the new record, and its primary key comes
        // from getNewPrimaryKeyForVisit. The Realm is closed right after the write.
        mRealm.executeTransaction { realm -> realm.copyToRealm(visitHistoryOffline) }
        mRealm.close()
    }

    /**
     * alert dialog shows at first for logout. if clicked yes, user will be logged out from application
     */
    private fun showLogOutDialog() {
        // Returns early when the fragment has no host activity, because building the dialog and
        // reading strings need one.
        if (activity == null) return
        val alertDialog = android.app.AlertDialog.Builder(context).create()
        alertDialog.setTitle(getString(R.string.Warning))
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.AreYouSureForExit))
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
            getString(R.string.Yes)) { _, _: Int ->
            activity?.runOnUiThread {
                // The account is removed asynchronously. Only in the removal callback does a new
                // thread clear the login state, reset both username preferences to the same fixed
                // string and the token refresh time to -1, drop cookies, log out through the SDK,
                // and finish every activity in the task.
                val sdkManager = SalesforceSDKManager.getInstance()
                sdkManager.clientManager.removeAccountAsync(this.accountManager.currentAccount,
                    { _ ->
                        object : Thread() {
                            override fun run() {
                                super.run()
                                GlobalValues.isLoginSuccess = false
                                GlobalValues.sfUserData.loginUserContactInfo = null
                                configManager.setPrefIsLoginSuccess(false)
                                configManager.setPrefNearSelected(false)
                                configManager.setPrefSelectedSdName(null)
                                configManager.setPrefSelectedSdId(null)
                                configManager.setPrefSelectedSdCode(null)
                                configManager.setPrefPassword(null)
                                configManager.setPrefUsername("Zoom")
                                configManager
                                    .setPrefUsernameDefault("Zoom")
                                configManager.setPrefAccessTokenLastRefreshTime(-1)
                                LoginActivity.shouldHideLoginContainer = false
                                sdkManager.removeAllCookies()
                                sdkManager.removeSessionCookies()
                                sdkManager.logout(this@DrawerMenuFragment.accountManager
                                    .currentAccount, activity, true)
                                activity?.finishAffinity()
                            }
                        }.start()
                    })
            }
        }
        // Cancel only dismisses the dialog, leaving the session and preferences unchanged.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.Cancel)) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
        alertDialog.show()
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed. That case
     * returns false; any other result returns true.
     */
    private fun isPackageInstalled(): Boolean {
        val pm: PackageManager = mActivity.packageManager
        try {
            pm.getPackageInfo("com.pelmenix.go.android", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Starts the named splash activity by explicit component, so the target must exist; the child
     * click handler calls this only after isPackageInstalled returns true. FLAG_ACTIVITY_CLEAR_TOP
     * is added to the intent.
     */
    private fun launchCCi() {
        val i = Intent()
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val cn = ComponentName("com.pelmenix.go.android",
            "com.pelmenix.go.android.ui.activities.SplashActivity")
        i.component = cn
        startActivity(i)
    }
}
