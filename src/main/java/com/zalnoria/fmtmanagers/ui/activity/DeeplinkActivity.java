package com.zalnoria.fmtmanagers.ui.activity;

import android.content.Intent;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.utils.DeeplinkHandler;

/**
 * Trampoline for push notifications (extra push_category) and deep links. The intent is handed to
 * DeeplinkHandler, which acts on it once a logged-in screen resumes: the main menu when the app
 * login is done, otherwise after the login runs again.
 */
public class DeeplinkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void initViews() {
        DeeplinkHandler.INSTANCE.updateDeeplinkIntent(getIntent());

        Intent intent;
        if (GlobalValues.isLoginSuccess && GlobalValues.sfUserData.getLoginUserContactInfo() != null) {
            // Returns to the running main menu instead of stacking a new one.
            intent = new Intent(this, MainMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public boolean isUserAuthenticatedScreen() {
        return false;
    }

    @Override
    public boolean isOfflineDataEnabled() {
        return false;
    }
}
