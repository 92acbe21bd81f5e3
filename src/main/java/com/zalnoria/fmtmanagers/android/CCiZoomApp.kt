/*
 * Sets up the process at startup: it initializes the mobile sync SDK with a key provider and login
 * activity, attaches a push receiver, makes a Realm configuration the default, sets a VM policy
 * and stores an analytics tracker in GlobalValues. Lifecycle callbacks keep the most recently
 * created activity in a companion field. resolve uses it so string lookups go through that
 * activity's resources when one is held, otherwise the application's. attachBaseContext and
 * onConfigurationChanged pass the context through the locale manager.
 */
package com.zalnoria.fmtmanagers.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import androidx.multidex.MultiDex
import com.pelmenix.feature.core.utils.StringResolver
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.salesforce.androidsdk.config.LocaleManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.zalnoria.fmtmanagers.service.PushNotificationService
import com.zalnoria.fmtmanagers.ui.activity.LoginActivity
import com.zalnoria.fmtmanagers.utils.NewRelicHelper
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

class CCiZoomApp : Application(), StringResolver {

    private val tag = "ActivityLifeCycle"

    private var mTracker: Tracker? = null

    companion object {
        var currentAct: Activity? = null
    }

    override fun onCreate() {
        super.onCreate()
        StringResolver.setProvider(this)

        // getInstance is called only after initNative, and the push receiver is attached to that
        // instance.
        MobileSyncSDKManager.initNative(applicationContext, NativeKeyImpl(), LoginActivity::class.java)
        val pushNotificationService = PushNotificationService(applicationContext)
        MobileSyncSDKManager.getInstance().pushNotificationReceiver = pushNotificationService

        // Realm.init must come before the configuration is set as default;
        // DefaultRealmDatabaseProvider later reads that default with a non-null assertion.
        Realm.init(this)
        // Reads and writes on the UI thread are allowed, and a schema change that needs migration
        // deletes the stored database instead of migrating it.
        val realmConfiguration = RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .build()

        Realm.setDefaultConfiguration(realmConfiguration)

        // No detection or penalty options are added to the builder before it is built.
        val strictMode = StrictMode.VmPolicy.Builder()
                .build()
        StrictMode.setVmPolicy(strictMode)
        // The screens send their screen views through GlobalValues.tracker.
        GlobalValues.tracker = getDefaultTracker()

        // Register Activity Lifecycle Callbacks
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Timber.tag(tag).d("created : %s", activity.javaClass.simpleName)
                // Holds the most recently created activity, not the resumed one; cleared when that
                // activity is destroyed.
                currentAct = activity
                // Each created activity is also reported by its simple class name as a user action
                // event.
                NewRelicHelper.getInstance().recordUserActionEvent(activity.javaClass.simpleName, null)
            }

            override fun onActivityStarted(activity: Activity) {
                Timber.tag(tag).d("started : %s", activity.javaClass.simpleName)
            }

            override fun onActivityResumed(activity: Activity) {
                Timber.tag(tag).d("resumed : %s", activity.javaClass.simpleName)
            }

            override fun onActivityPaused(activity: Activity) {
                Timber.tag(tag).d("paused : %s", activity.javaClass.simpleName)
            }

            override fun onActivityStopped(activity: Activity) {
                Timber.tag(tag).d("stopped : %s", activity.javaClass.simpleName)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Timber.tag(tag).d("saveInstance : %s", activity.javaClass.simpleName)
            }

            override fun onActivityDestroyed(activity: Activity) {
                Timber.tag(tag).d("destroyed : %s", activity.javaClass.simpleName)
                // The identity check keeps a newer activity from being cleared: A created, B
                // created, A destroyed leaves currentAct as B.
                if (currentAct === activity) currentAct = null
            }
        })
    }

    /**
     * Applies the locale manager's locale to the incoming context before attaching it, then
     * installs multidex for this application.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.getInstance().setLocale(base))
        MultiDex.install(this)
    }

    /**
     * Synchronized so the lazy creation from the global_tracker resource runs once even when
     * several threads call at the same moment.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker)
        }
        return mTracker
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.getInstance().setLocale(this)
    }

    /**
     * A null id yields an empty string; otherwise the lookup uses the held activity's resources,
     * falling back to the application's after that activity is destroyed.
     */
    override fun resolve(resId: Int?): String {
        return if (resId == null) {
            ""
        } else {
            val resources = currentAct?.resources ?: this.resources
            resources.getString(resId)
        }
    }
}
