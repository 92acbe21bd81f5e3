/*
 * Fetches an agreement from the service, shows it, and records whether the user approved it or
 * only saw it. initViews wires the buttons and at once requests the agreement text, and onResponse
 * fills the title and content when that request returns. Approve sends "signed" only when the
 * checkbox is ticked and otherwise swaps the checkbox text as a prompt. Quit sends "seen" and
 * immediately finishes with RESULT_CANCELED. Every request reuses the single client field and
 * reports back to onResponse, which tells them apart by request code.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.zalnoria.fmtmanagers.android.model.CheckAgreementResponseModel;
import com.zalnoria.fmtmanagers.android.model.CheckAgreementResponseResultModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;

import retrofit2.Call;

public class AgreementActivity extends BaseActivity implements ClientListener {

    private TextView title;
    private TextView content;
    private CheckBox checkBox;
    private Button approved;
    private Button quit;
    private CCiServiceClient cCiServiceClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void initViews() {
        title = findViewById(R.id.title_agreement);
        content = findViewById(R.id.title_content);
        checkBox = findViewById(R.id.checkbox_agreement);
        quit = findViewById(R.id.quit_agreement);
        approved = findViewById(R.id.approve_agreement);

        // Quit sends the request and finishes right away without waiting for its response.
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postApproveAgreement();
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox gates approval: with it unticked nothing is sent, and the checkbox
                // text changes to the underlined prompt instead.
                if (checkBox.isChecked())
                    approvedPostAgreement();
                else
                    checkBox.setText(R.string.approve_checkbox_textunderlined);
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // The agreement text is requested as the last step of initViews, after every view that
        // onResponse writes to has been found.
        postCheckAgreement();
    }


    /**
     * Each request passes the stored user id and the current user's auth token, and the approve
     * requests add a status string as a third argument.
     */
    private void postCheckAgreement() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.POST_CHECK_AGREEMENT, true);
        cCiServiceClient.execute(UserAccountManager.getInstance().getStoredUserId(), UserAccountManager.getInstance().getCurrentUser().getAuthToken());
    }


    /**
     * Both approve methods use the same request code and differ only in the status they send,
     * "signed" here and "seen" below.
     */
    private void approvedPostAgreement() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.POST_APPROVE_AGREEMENT, true);
        cCiServiceClient.execute(UserAccountManager.getInstance().getStoredUserId(), UserAccountManager.getInstance().getCurrentUser().getAuthToken(), "signed");
    }

    private void postApproveAgreement() {
        cCiServiceClient = new CCiServiceClient(this, this, Constant.POST_APPROVE_AGREEMENT, true);
        cCiServiceClient.execute(UserAccountManager.getInstance().getStoredUserId(), UserAccountManager.getInstance().getCurrentUser().getAuthToken(), "seen");
    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onFailure(Call call, Throwable t, int reqCode) {

    }


    @Override
    public void onResponse(Call call, Object response, int reqCode) {
        switch (reqCode) {
            case Constant.POST_CHECK_AGREEMENT:
                // The cast relies on this request code always being answered with a
                // CheckAgreementResponseModel.
                CheckAgreementResponseModel clientInfoModel = (CheckAgreementResponseModel) response;
                CheckAgreementResponseResultModel result = clientInfoModel.getResult();
                title.setText(result.getTitle());
                // The content is HTML, so Html.fromHtml turns its markup into styled text instead
                // of showing raw tags.
                content.setText(Html.fromHtml(result.getContent()));
                break;
            // Both the "signed" and the "seen" request share this code, so either response ends
            // the screen with RESULT_OK.
            case Constant.POST_APPROVE_AGREEMENT:
                setResult(RESULT_OK);
                finish();
        }
    }
}
