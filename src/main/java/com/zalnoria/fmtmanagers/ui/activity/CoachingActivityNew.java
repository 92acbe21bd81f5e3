/*
 * Coaching hub screen with two entries, start coaching and coaching analytics, each opening its
 * own activity for a result. On creation it sets up the toolbar with a back action, wires both
 * entries to onClick and calls clearOldCoachingData. A static field keeps the latest instance so
 * other code can reach it, and onDestroy clears that field only when it still points to the
 * instance being destroyed.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;

public class CoachingActivityNew extends CoachingBaseActivity implements View.OnClickListener {
    private LinearLayout layoutStartCoaching, layoutMyCoachingAnalytics;
    private AppToolbar toolbar;
    /**
     * Refers to the most recently created instance; cleared when that instance is destroyed.
     */
    public static Activity activity;

    @Override
    public void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Each new instance overwrites the static reference, even if an earlier one is still
        // alive.
        activity = this;

        toolbar = findViewById(R.id.custom_toolbar_coaching);

        toolbar.lockTitleMarginUpdate()
                .setTitle(getStringById(R.string.Coaching))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed)
                .unlockTitleMarginUpdate();

        layoutStartCoaching = findViewById(R.id.start_coaching);
        layoutStartCoaching.setOnClickListener(this);

        layoutMyCoachingAnalytics = findViewById(R.id.coaching_analytics);
        layoutMyCoachingAnalytics.setOnClickListener(this);

        clearOldCoachingData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coaching_new;
    }

    @Override
    protected void onDestroy() {
        // The identity check matters when instances overlap. If instance A is replaced by a newer
        // B and A is destroyed later, A sees activity == B and leaves B in place.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_coaching:
                Intent intent = new Intent(this, CoachingMainStepsActivityNew.class);
                // Both entries use request code 1234, so the code alone does not show which screen
                // returned a result.
                startActivityForResult(intent, 1234);
                break;

            case R.id.coaching_analytics:
                Intent analyticsIntent = new Intent(this, CoachingAnalyticsActivityNew.class);
                startActivityForResult(analyticsIntent, 1234);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
