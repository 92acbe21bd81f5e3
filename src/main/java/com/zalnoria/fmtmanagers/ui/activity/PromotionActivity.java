package com.zalnoria.fmtmanagers.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Shows the day's promotion image (extra "URL") of the Quicklinks__c record "ID". The close icon
 * only closes it; "don't show again" marks the record read (IsRead__c), so the promotion query no
 * longer returns it, and closes.
 */
public class PromotionActivity extends BaseActivity {

    private String promotionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    public void onActivityWillCreate() {
    }

    @Override
    public void initViews() {
        Glide.with(this).load(getIntent().getStringExtra("URL")).into((ImageView) findViewById(R.id.image_promotion_gif));
    }

    @Override
    public void bindEvents() {
        findViewById(R.id.image_close_promotion).setOnClickListener(v -> finish());
        findViewById(R.id.text_dont_show).setOnClickListener(v -> {
            markAsRead();
            finish();
        });
    }

    @Override
    public void defineObjects() {
        promotionId = getIntent().getStringExtra("ID");
    }

    @Override
    public void setViewProps() {
    }

    private void markAsRead() {
        RestClient client = SalesforceSDKManager.getInstance().getClientManager().peekRestClient();
        if (client == null) client = GlobalValues.client;
        if (client == null || promotionId == null) return;
        Map<String, Object> fields = new HashMap<>();
        fields.put("IsRead__c", true);
        try {
            client.sendAsync(RestRequest.getRequestForUpdate(CCiZoomTask.API_VERSION, "Quicklinks__c", promotionId, fields),
                    new RestClient.AsyncRequestCallback() {
                        @Override
                        public void onSuccess(RestRequest request, RestResponse response) {
                        }

                        @Override
                        public void onError(Exception exception) {
                            Timber.d(exception);
                        }
                    });
        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
