/*
 * Provides the shared base for the app's screens on top of the Salesforce SDK activity: onCreate
 * runs the subclass hooks in a fixed order, then lifecycle callbacks keep broadcast receivers,
 * dialogs and the global current-activity and client references in step with the screen's state.
 * In-app events go out as package-restricted broadcasts from sendEvent and come back through
 * EventReceiver instances into onEventReceive. Receivers are registered and removed through shared
 * lists so that pausing, resuming and destroying can re-register or drop them together. It also
 * handles fragment back navigation, falling back to a logout confirmation that removes the
 * account, resets stored session preferences and logs out through the SDK.
 */
package com.zalnoria.fmtmanagers.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.pelmenix.extension.orZero
import com.pelmenix.zoom.android.mobile.R
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.config.LocaleManager
import com.salesforce.androidsdk.config.SessionConfigManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.ui.LoginActivity
import com.salesforce.androidsdk.ui.SalesforceActivity
import com.zalnoria.fmtmanagers.android.GlobalValues
import com.zalnoria.fmtmanagers.android.customview.CustomProgressDialog
import com.zalnoria.fmtmanagers.android.screenauth.ScreenAuthConfig
import com.zalnoria.fmtmanagers.offline.OfflineBroadcastReceiver
import com.zalnoria.fmtmanagers.offline.PendingRequestModel
import com.zalnoria.fmtmanagers.receiver.BaseReceiver
import com.zalnoria.fmtmanagers.receiver.EventReceiver
import com.zalnoria.fmtmanagers.ui.dialog.DialogProgress
import com.zalnoria.fmtmanagers.ui.fragment.MainMenuContentFragment
import com.zalnoria.fmtmanagers.utils.CheckNetwork
import com.zalnoria.fmtmanagers.utils.DeeplinkHandler
import com.zalnoria.fmtmanagers.utils.KeyboardUtils

import io.realm.Realm

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [BaseActivity]
 * All Activities have to inherit this class
 */
abstract class BaseActivity: SalesforceActivity() {

    /**
     * Depends on mCtx, which onCreate assigns; calling this earlier fails on the non-null
     * assertion.
     */
    fun getStringById(id: Int): String = mCtx!!.getString(id)

    /**
     * Holds this activity as its own context from onCreate on, for helpers that take a Context.
     */
    @JvmField
    var mCtx: Context? = null
    /**
     * Set once the first global layout pass after onCreate has run onActivityStarted.
     */
    private var isActivityStarted: Boolean = false

    /**
     * All views must be initialized in this function
     */
    abstract fun initViews()

    /**
     * All event bindings must in this function
     */
    abstract fun bindEvents()

    /**
     * All dependencies and object must be defined in this function
     */
    abstract fun defineObjects()

    /**
     * Must return Activity layout Id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Set View activity related properties
     */
    abstract fun setViewProps()

    /**
     * Function for what you want to execute before on create function
     */
    abstract fun onActivityWillCreate()

    /**
     * Function that got event [pData] with broadcaster action [pAction] and trigger activity [pTrigger]
     */
    private fun onEventReceive(pAction: String?, pData: Any?, pTrigger: Class<*>?) {}

    /**
     * Function that got event [pData] with broadcaster action [pAction]
     */
    open fun onEventReceive(pAction: String?, pData: Any?) {}



    /**
     * Function for what you want to execute after on create function
     */
    private fun onActivityDidCreate() {}

    /**
     * Put fragment to content replacing fragment
     */
    open fun putFragmentToContent(fragment: Fragment) {}

    /**
     * Function that Activity called when it started on Screen.
     */
    open fun onActivityStarted() {
        // Subclasses overriding this should call super so the keep-screen-on flag and the global
        // current-activity reference stay set.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        GlobalValues.currentActivity = this
    }

    /**
     * Call this function with object BaseReceiver to listen events with actions [BaseReceiver.getIntentFilter]
     */
    fun registerReceiver(pReceiver: BaseReceiver) {
        // The receiver is exported and listens for its own intent filter, and it is tracked in
        // mRegisteredReceivers so the overridden unregisterReceiver and onDestroy can later remove
        // it.
        ContextCompat.registerReceiver(
            baseContext, pReceiver, pReceiver.intentFilter, ContextCompat.RECEIVER_EXPORTED
        )

        mRegisteredReceivers?.add(pReceiver)
    }

    /**
     * Function that pause all event receivers
     */
    private fun pauseEventReceivers() {
        // Event receivers are removed here, but their actions stay in mListeningEventActions so
        // resumeEventReceivers can rebuild one receiver per action.
        mEventReceivers!!.forEach { unregisterReceiver(it) }
        mEventReceivers?.clear()

        // Marks the receivers as paused so the next onResume re-registers them.
        isEventReceiversResume = false
    }

    /**
     * Only receivers tracked in mRegisteredReceivers reach the platform call, which throws for a
     * receiver that isn't registered, so a repeated or unknown unregister is ignored.
     */
    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        if (mRegisteredReceivers?.contains(receiver) == true) {
            super.unregisterReceiver(receiver)
            mRegisteredReceivers?.remove(receiver)

        }
    }

    /**
     * Replace [pFragment] into [pContainer]
     */
    fun replaceFragment(pContainer: ViewGroup, pFragment: Fragment, pWithAnimation: Boolean) {
        // Skips the transaction once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            val transaction = supportFragmentManager.beginTransaction()
            if (pWithAnimation) transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            // The fragment's class string serves as both tag and back-stack name, which
            // getVisibleFragment later reads back; state loss is allowed so a commit after the
            // state is saved doesn't throw.
            transaction
                .replace(pContainer.id, pFragment, pFragment.javaClass.toString())
                .addToBackStack(pFragment.javaClass.toString())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Returns the name of the top back-stack entry, the fragment class string from
     * replaceFragment, or an empty string when the name is null.
     */
    fun getVisibleFragment(): String {
        val fragmentManager: FragmentManager = supportFragmentManager
        // With an empty back stack this index is -1, so callers need at least one entry on the
        // stack.
        val lastIndex = fragmentManager.backStackEntryCount - 1
        return fragmentManager.getBackStackEntryAt(lastIndex).name ?: ""
    }
    /**
     * Collects the attached fragments whose container id equals the given view's id, in
     * fragment-manager order.
     */
    fun calculateHistoryList(pContainer: ViewGroup): MutableList<Fragment?> {
        val output: MutableList<Fragment?> = mutableListOf<Fragment?>()
        if (supportFragmentManager.fragments == null) return output
        for (fragment in supportFragmentManager.fragments) {
            if (fragment?.id == pContainer.id) output.add(fragment)
        }
        return output
    }

    /**
     * With more than two back-stack entries, the main area fades out and the top entry is popped;
     * otherwise the user is asked to confirm logout.
     */
    fun goFragmentThatOnBefore() {
        // Example: with three entries, one is popped after the fade and two remain; with two or
        // fewer, the logout dialog opens instead.
        if (supportFragmentManager.backStackEntryCount > 2) {
            val fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
             val mainContainer: View = findViewById(R.id.activity_main_area)

            mainContainer.startAnimation(fadeOut)
            mainContainer.startAnimation(fadeOut)
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // The pop is skipped while the main area shows MainMenuContentFragment, so the
                    // menu screen is never removed this way.
                    if (isCurrentFragmentRemovable()) {
                        supportFragmentManager.popBackStack()

                    }
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

        }
        else {
            // The back stack is at its base, so going back means leaving the session.
            showLogOutDialog()
        }
    }

    fun isCurrentFragmentRemovable(): Boolean {
        // The main area's current fragment counts as removable unless it is a
        // MainMenuContentFragment.
        return !(supportFragmentManager.findFragmentById(R.id.activity_main_area) is MainMenuContentFragment)

    }

    /**
     * Function sendEvent(set pData to null and pTrigger to current class)
     */
    fun sendEvent(action: String?) {
        // Sends the action with no data and this activity's class as the trigger.
        sendEvent(action, null, javaClass)
    }

    /**
     * Function sendEvent(set pTrigger to current class)
     */
    fun sendEvent(action: String?, data: Serializable?) {
        // Same as the three-argument form with this activity's class as the trigger.
        sendEvent(action, data, javaClass)
    }

    /**
     * Function for broadcast event([pData],[pAction],[pTrigger])
     */
    fun sendEvent(pAction: String?, pData: Serializable?, pTrigger: Class<*>?) {
        // The action becomes the intent action, so EventReceivers whose filter names it will
        // match.
        val intent = Intent(pAction)
        // Limiting the broadcast to this app's package keeps the event inside the app.
        intent.setPackage(packageName)
        intent.putExtra("ACTION", pAction)
        intent.putExtra("DATA", pData)
        // The trigger class travels as a Serializable extra, since Class implements Serializable.
        intent.putExtra("TRIGGER", pTrigger)

        sendBroadcast(intent)
    }

    /**
     * Fixed order: the pre-create hook and the progress dialog come before the platform onCreate,
     * the layout is set before any view lookup, and the four subclass hooks run only after the
     * lists they may use exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onActivityWillCreate()
        initLoadingProgress()
        super.onCreate(savedInstanceState)
        onActivityDidCreate()

        setContentView(getLayoutId())

        mCtx = this
        configManager = SessionConfigManager.getInstance(this)

        // Makes the activity count as running from onCreate, before the first onResume.
        isActivityRunning = true

        // These lists are created here, so receiver and dialog helpers that assert them non-null
        // must not run before onCreate.
        mRegisteredReceivers = ArrayList()
        mListeningEventActions = ArrayList()
        mEventReceivers = ArrayList()
        mDialogFragments = ArrayList()
        mDialogs = ArrayList()
        mDialogProgress = DialogProgress(mCtx).apply {
            setCanceledOnTouchOutside(false)
        }
        // The SDK toolbar is looked up in the new layout; when absent, the shared static
        // toolbarLayout keeps whatever value it had.
        findViewById<Toolbar?>(com.salesforce.androidsdk.R.id.tollbar_color_change)?.apply {
            toolbarLayout= this
        }


        // Subclass hooks: views first, then events on those views, then objects, then view
        // properties.
        initViews()
        bindEvents()
        defineObjects()
        setViewProps()

        window.decorView.apply {
            mDecorView = this as ViewGroup

            // The listener removes itself on the first layout pass, so onActivityStarted runs once
            // per onCreate, after the views have been measured.
            mDecorView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mDecorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    onActivityStarted()
                    isActivityStarted = true
                }
            })
        }

    }




    /**
     * Subclasses return false to skip the deeplink check on resume.
     */
    open fun isUserAuthenticatedScreen() = true

    /**
     * Subclasses return false to skip the connectivity receiver in onResume and onPause.
     */
    open fun isOfflineDataEnabled() = true

    private var isActivityRunning = false


    /**
     * The SDK hands over the REST client here, and it is kept in GlobalValues for code outside the
     * activity.
     */
    override fun onResume(client: RestClient) {
        GlobalValues.client = client
    }

    override fun onResume() {
        super.onResume()
        if (isOfflineDataEnabled()) {
            // This uses the platform overload, not the BaseReceiver one, so the offline receiver
            // isn't tracked and onPause must remove it through super.unregisterReceiver.
            registerReceiver(
                offlineBroadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }

        isActivityRunning = true

        // isEventReceiversResume starts true, so the first resume after onCreate doesn't register
        // the event receivers a second time.
        if (!isEventReceiversResume) resumeEventReceivers()

        resumeDialogs()

        if(isUserAuthenticatedScreen()){
            checkDeeplinkIfUserLoggedIn()
        }
    }

    /**
     * The base context is wrapped with the locale chosen by LocaleManager before it is attached,
     * so resources resolve in that locale.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            LocaleManager.getInstance().setLocale(base)
        )

    }




    override fun onPause() {
        if (isOfflineDataEnabled()) {
            // The override would ignore this receiver because it isn't in mRegisteredReceivers, so
            // the superclass method is called directly.
            super.unregisterReceiver(offlineBroadcastReceiver)
        }

        // From here, showDialog and dismissDialog skip showing and dismissing until onResume.
        isActivityRunning = false


        if (mDialogs != null) mDialogs!!.clear()

        pauseEventReceivers()

        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        /* Unregister all receivers on close activity*/
        val receiversList: MutableList<BaseReceiver> = mutableListOf<BaseReceiver>()
        if (mRegisteredReceivers != null) {
            receiversList.addAll(mRegisteredReceivers!!)
        }
        receiversList.forEach {
            unregisterReceiver(it)
        }
        mRegisteredReceivers?.clear()
    }

    /**
     * Each action is registered at most once; a repeated action is ignored.
     */
    fun addEventReceiver(pAction: String) {
        if (!mListeningEventActions!!.contains(pAction)) {
            mListeningEventActions?.add(pAction)
            registerEventReceiver(pAction)
        }
    }

    /**
     * Each action gets its own EventReceiver, not exported so only this app's broadcasts reach it,
     * tracked both as an event receiver and as a registered one.
     */
    private fun registerEventReceiver(pAction: String) {
        val receiver = EventReceiver(IntentFilter(pAction), mEventReceiveListener)
        mEventReceivers?.add(receiver)
        ContextCompat.registerReceiver(
            baseContext, receiver, receiver.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        mRegisteredReceivers?.add(receiver)
    }

    /**
     * Rebuilds one receiver for every remembered action after pauseEventReceivers dropped them.
     */
    private fun resumeEventReceivers() {
        mListeningEventActions!!.forEach {
            registerEventReceiver(it)
        }

        isEventReceiversResume = true
    }




    /**
     * While the activity isn't running the call does nothing; otherwise the dialog is remembered
     * once and shown on the UI thread, so this can be called from any thread.
     */
    fun showDialog(pDialog: Dialog?) {
        if (isActivityRunning) {
            if (!mDialogs!!.contains(pDialog)) {
                mDialogs?.add(pDialog)
            }
        runOnUiThread{
            pDialog?.show()
        }
        }
    }

    /**
     * A null dialog is ignored; dismissal happens only while running and showing, but the dialog
     * is always forgotten and the keyboard hidden.
     */
    fun dismissDialog(pDialog: Dialog?) {
        if(pDialog == null) return
        if (isActivityRunning && pDialog.isShowing) {
            runOnUiThread { pDialog.dismiss() }

        }

        if(mDialogs?.contains(pDialog) == true) {
            mDialogs?.remove(pDialog)
        }

        hideKeyboard()
    }

    /**
     * Shows again each remembered non-null dialog and each dialog fragment's dialog after a
     * resume.
     */
    private fun resumeDialogs() {
        synchronized(mDialogs!!) { mDialogs!!.filterNotNull().forEach{
            it.ownerActivity
            showDialog(it) }
        }
        mDialogFragments!!.forEach { showDialog(it.dialog) }
    }

    /**
     * The iterator's remove lets entries be removed while looping; dialogs are dismissed only
     * while running but removed in every case.
     */
    fun dismissAllDialogs() {
        val iterator: MutableIterator<Dialog?> = mDialogs!!.iterator()
        while (iterator.hasNext()) {
            val dialog = iterator.next()
            if (isActivityRunning) {
                dialog!!.dismiss()


            }
            iterator.remove()
        }
    }

    /**
     * startedCount is shared by all BaseActivity instances, so active reports whether any of them
     * is started.
     */
    override fun onStart() {
        super.onStart()
        startedCount++
        active = true
    }

    override fun onStop() {
        super.onStop()
        // Example: A starts (1), B starts (2), A stops (1), and active stays true until B also
        // stops (0).
        startedCount--
        active = startedCount > 0
    }


    /**
     * Hides the soft keyboard and removes focus from the focused view.
     */
    fun hideKeyboard() {
        KeyboardUtils.hide(mCtx)
        currentFocus?.clearFocus()
    }

    /**
     * Goes through showDialog, so nothing appears while the activity isn't running.
     */
    fun showLoading() = showDialog(mDialogProgress)

    fun hideLoading() = dismissDialog(mDialogProgress)

    /**
     * Does nothing when the progress dialog hasn't been created yet.
     */
    fun toggleLoading() {
        if (mDialogProgress != null) {
            if (mDialogProgress?.isShowing == true) hideLoading() else showLoading()
        }
    }

    /**
     * Formats the current time as a four-digit year, month and day joined by hyphens, with the US
     * locale; returns null if formatting throws.
     */
    fun findTodayDateAlternate(): String? {
        try {
            val agoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            // current date in millisec
            val currentTime = System.currentTimeMillis()

            return agoFormat.format(currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Built in init at construction time, so it exists before onCreate registers any
     * EventReceiver.
     */
    private var mEventReceiveListener: EventReceiver.OnEventReceiveListener

    init {
        // Each received event goes first to the private three-argument handler and then to the
        // open two-argument one that subclasses override.
        mEventReceiveListener = EventReceiver.OnEventReceiveListener { pAction, pData, pTrigger ->
            onEventReceive(pAction, pData, pTrigger)
            onEventReceive(pAction, pData)
        }
    }

    private var mRegisteredReceivers: MutableList<BaseReceiver>? = null
    private var mListeningEventActions: MutableList<String>? = null
    private var mEventReceivers: MutableList<EventReceiver>? = null


    private var mDialogFragments: MutableList<DialogFragment>? = null
    private var mDialogs: MutableList<Dialog?>? = null

    private var mDialogProgress: DialogProgress? = null
    private var mDecorView:ViewGroup? = null

    /**
     * True means the event receivers are registered; pauseEventReceivers clears it and
     * resumeEventReceivers sets it.
     */
    private var isEventReceiversResume: Boolean = true

    /**
     * Created lazily on first use, then the same instance is registered and unregistered on every
     * resume and pause.
     */
    private val offlineBroadcastReceiver: OfflineBroadcastReceiver by lazy {
        OfflineBroadcastReceiver()
    }

    @JvmField
    var accountManager: UserAccountManager = UserAccountManager.getInstance()
    @JvmField
    var configManager: SessionConfigManager? = null
    @JvmField
    protected var checkNetwork: CheckNetwork? = null

    private var progressDialog: CustomProgressDialog? = null
    companion object{
        /**
         * Shared across all BaseActivity instances and updated in onStart and onStop.
         */
        var active=false

        private var startedCount = 0

        /**
         * Static toolbar reference shared by every screen, written only inside this class.
         */
        @JvmStatic
        var toolbarLayout: Toolbar?=null
            private set
    }


    /**
     * The detail text starts hidden and the detail button toggles it and its own label; the OK
     * button dismisses the dialog.
     */
    protected fun showErrorDialog(message: String?) {
        val dialogView: androidx.appcompat.app.AlertDialog
        val errorBuilder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        errorBuilder.setView(R.layout.dialog_detailed_error_layout)
        dialogView = errorBuilder.create()
        dialogView.setCancelable(true)
        dialogView.setCanceledOnTouchOutside(false)

        if (!isFinishing) {
            dialogView.show()
        }

        // The custom layout is inflated when the dialog is shown, so views are looked up only
        // after show; if the activity is finishing they may be null, which the safe calls allow
        // for.
        val tvError = dialogView.findViewById<TextView>(R.id.text_error_content)
        if (tvError != null) {
            tvError.visibility = View.GONE
        }
        val btnOk = dialogView.findViewById<Button>(R.id.button_error_ok)
        val btnDetail = dialogView.findViewById<Button>(R.id.button_error_show_detail)
        tvError?.text = message
        btnOk?.setOnClickListener{dialogView.dismiss()}
        btnDetail?.setOnClickListener {
            if (tvError != null && tvError.visibility == View.GONE) {
                tvError.visibility = View.VISIBLE
                btnDetail.text = getString(R.string.hideDetail)
            } else {
                tvError?.visibility = View.GONE
                btnDetail?.text = getString(R.string.showDetail)
            }
        }
    }

    /**
     * The dialog can't be cancelled, so the only exit is OK, which dismisses it and runs
     * redirectLogin.
     */
    protected fun showErrorDialogAndRedirectLogin(message: String?) {
        val dialogBuilder = AlertDialog.Builder(this).create()
        dialogBuilder.setTitle(getString(R.string.Warning))
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(message)
        dialogBuilder.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.OK)) { dialogBuilder, which ->
            dialogBuilder.dismiss()
            redirectLogin()
        }
        if (!isDestroyed) dialogBuilder.show()
    }

    /**
     * The current account is removed asynchronously; once that completes, the login flags,
     * selection preferences and password are cleared, the username reset to a fixed default,
     * cookies removed and the SDK logout run.
     */
    private fun redirectLogin() {
        runOnUiThread {
            val sdkManager = SalesforceSDKManager.getInstance()

            sdkManager.clientManager.removeAccountAsync(
                accountManager.currentAccount
            ) {
                GlobalValues.isLoginSuccess = false
                configManager?.setPrefIsLoginSuccess(false)
                GlobalValues.sfUserData.loginUserContactInfo = null
                configManager?.setPrefNearSelected(false)
                configManager?.setPrefSelectedSdName(null)
                configManager?.setPrefSelectedSdId(null)
                configManager?.setPrefSelectedSdCode(null)
                configManager?.setPrefPassword(null)
                configManager?.setPrefUsername("Zoom")
                configManager?.setPrefUsernameDefault("Zoom")
                // -1 stands for a token refresh time that hasn't been recorded.
                configManager?.setPrefAccessTokenLastRefreshTime(-1L)
                sdkManager.removeAllCookies()
                sdkManager.removeSessionCookies()
                sdkManager.logout(accountManager.currentAccount, this@BaseActivity, true)
            }
        }
    }


    /**
     * Returns the highest PendingRequestModel id plus one, or 0 when there are no records; for
     * example, ids 2, 5 and 7 give 8.
     */
    protected fun getNewPrimaryKeyForRealm(): Int {
        val realm = Realm.getDefaultInstance()
        try {
            val maxId = realm.where(PendingRequestModel::class.java).findAll().size
            if(maxId > 0) {
                val primary_key_new = realm.where(PendingRequestModel::class.java).max("id")
                // max returns a nullable Number; it is converted to Int, passed through orZero and
                // incremented.
                return primary_key_new?.toInt().orZero().inc()
            }
            else{
                return 0
            }
        } finally {
            // The Realm instance is closed on every path, including an early return or an
            // exception.
            realm.close()
        }
    }

    @JvmField
    protected var screenAuthConfig: ScreenAuthConfig = ScreenAuthConfig.getInstance()
    /**
     * Notified when the user cancels the logout confirmation.
     */
    var logoutDismissListener:OnLogoutDismissListener?=null
    /**
     * A non-cancellable confirmation: Yes runs the same teardown as redirectLogin and also resets
     * LoginActivity.shouldHideLoginContainer; Cancel dismisses it and notifies
     * logoutDismissListener.
     */
    private fun showLogOutDialog() {
        val dialogBuilder = AlertDialog.Builder(this).create()
        dialogBuilder.setTitle(getString(R.string.Warning))
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(getString(R.string.AreYouSureForExit))
        dialogBuilder.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.Yes)) { dialog, which ->
            runOnUiThread {
                val sdkMgr = SalesforceSDKManager.getInstance()

                sdkMgr.clientManager.removeAccountAsync(
                    accountManager.currentAccount
                ) {
                    GlobalValues.isLoginSuccess = false
                    configManager?.setPrefIsLoginSuccess(false)
                    GlobalValues.sfUserData.loginUserContactInfo = null
                    configManager?.setPrefNearSelected(false)
                    configManager?.setPrefSelectedSdName(null)
                    configManager?.setPrefSelectedSdId(null)
                    configManager?.setPrefSelectedSdCode(null)
                    configManager?.setPrefPassword(null)
                    configManager?.setPrefUsername("Zoom")
                    configManager?.setPrefUsernameDefault("Zoom")
                    configManager?.setPrefAccessTokenLastRefreshTime(-1L)
                    LoginActivity.shouldHideLoginContainer = false

                    sdkMgr.removeAllCookies()
                    sdkMgr.removeSessionCookies()
                    sdkMgr.logout(accountManager.currentAccount, this@BaseActivity, true)
                }
            }
        }
        dialogBuilder.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.Cancel)) { dialog, which ->
            dialog.dismiss()
            logoutDismissListener?.onDismiss()

        }
        dialogBuilder.show()
    }


    /**
     * Passes this activity to DeeplinkHandler on each resume of an authenticated screen.
     */
    fun checkDeeplinkIfUserLoggedIn(){
        DeeplinkHandler.handleActivityEvents(this)
    }


    /**
     * Implemented by callers that react when the user declines to log out.
     */
    interface OnLogoutDismissListener {
        fun onDismiss()
    }

    /**
     * Builds a non-cancellable progress dialog in ProgressTheme; it runs in onCreate before
     * super.onCreate.
     */
    private fun initLoadingProgress() {
        progressDialog = CustomProgressDialog(this, R.style.ProgressTheme)
            .apply {
                setCancelable(false)
            }
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Builds the dialog again after hideLoadingProgress cleared it, and shows it only if it isn't
     * already showing.
     */
    fun showLoadingProgress() {
        if (progressDialog == null)
            initLoadingProgress()

        if (progressDialog != null && !progressDialog!!.isShowing)
            progressDialog!!.show()
    }

    /**
     * The reference is dropped even when the dialog wasn't showing, so the next
     * showLoadingProgress creates a fresh one.
     */
    fun hideLoadingProgress() {
        if (progressDialog != null && progressDialog!!.isShowing)
            progressDialog!!.dismiss()

        progressDialog = null
    }
}
