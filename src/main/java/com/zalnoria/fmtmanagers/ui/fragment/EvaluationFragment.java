/*
 * Shows and records a visit evaluation for the outlet or distributor currently chosen in
 * GlobalValues. On each resume it picks the record id, queries the ids of that record's evaluation
 * photos, downloads each one and feeds the bitmaps into a pager adapter. A floating action menu
 * sends gallery or camera images and new tasks, opens a note dialog, and a rating change posts a
 * rating. Requests run as CCiZoomTask or CCiServiceClient async tasks whose results come back
 * through onSuccess/onError or onResponse/onFailure, chosen by request id and posted to the UI
 * thread. Notes are written to Realm as an offline note plus a pending request instead of being
 * posted here.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenix.common.utils.ForbiddenWordManager;
import com.pelmenix.extension.BooleanExtKt;
import com.pelmenix.extension.ViewExtKt;
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogFragment;
import com.pelmenix.taskandcases.tasks.detail.TaskDetailDialogViewModel;
import com.pelmenix.zoom.android.mobile.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.adapters.common.CustomImageAdapter;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.CCiZoomTask;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.android.task.TaskListener;
import com.zalnoria.fmtmanagers.offline.PendingRequestModel;
import com.zalnoria.fmtmanagers.offline.RealmOfflineExecutionSave;
import com.zalnoria.fmtmanagers.offline.State;
import com.zalnoria.fmtmanagers.offline.model.CreatedByOffline;
import com.zalnoria.fmtmanagers.offline.model.NoteOffline;
import com.zalnoria.fmtmanagers.utils.CheckNetwork;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

public class EvaluationFragment extends BaseFragment implements View.OnClickListener,
        RatingBar.OnRatingBarChangeListener, TaskListener, ClientListener {

    /**
     * Pattern for every date string this fragment writes: the note dialog title, the note JSON
     * title and the Realm created and update dates.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Upper bound in pixels that getCorrectlyOrientedImage uses to decide whether to downsample,
     * checked against the width and height after rotation.
     */
    private static final int MAX_IMAGE_DIMENSION = 800;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a gallery pick from a camera capture.
     */
    private static final int IMAGE_PICK = 1;
    private static final int IMAGE_CAPTURE = 2;
    private RatingBar ratingBar;
    private ImageView imageViewMain;
    private RelativeLayout imageSliderLayout;
    private FloatingActionsMenu menuMultipleActions;
    private LinearLayout fabBackground;

    private CCiZoomTask cCiZoomTask;

    /**
     * Id of the selected outlet or distributor, set only by loadEvaluationView; while it is null,
     * postRating does nothing and getPhoto and the task payload carry a null id.
     */
    private String WHAT_ID = null;
    private String NAME = null;

    /**
     * Filled together from a GET_EVALUATION_PHOTO response: photoIDs holds the ids to download,
     * and encodedPhotoList is the list the adapter shows, which grows as each download arrives.
     */
    private List<String> photoIDs;
    private List<Bitmap> encodedPhotoList;
    private CustomImageAdapter customImageAdapter;
    private ViewPager mViewPager;
    private final Boolean isImageSetted = false;
    private TextView textViewEvaluationInfo, titleEvaluation;
    private EditText edtOutletNote;
    /**
     * Millisecond timestamp made per saved note; it is stored as the offline note id and as
     * params1 of the pending request, linking the two Realm rows.
     */
    private String tempTaskId;
    private LottieAnimationView animation_view;
    private CirclePageIndicator pageIndicator;
    /**
     * Owner code for new tasks: the sales developer code for an outlet, or the distributor's sales
     * developer for a distributor.
     */
    private String OWNER_ID = null;

    @Override
    public void initViews() {

        // Views are looked up once here; the rating bar stays unfocusable until loadEvaluationView
        // finds a valid selection and calls setListeners.
        checkNetwork = CheckNetwork.getInstance(getContext());
        ratingBar = findViewById(R.id.rating_bar_evaluation);
        ratingBar.setFocusable(false);
        imageViewMain = findViewById(R.id.chosen_image);
        imageSliderLayout = findViewById(R.id.image_slider_layout);
        mViewPager = findViewById(R.id.image_pager);
        pageIndicator = findViewById(R.id.indicatorImage);
        titleEvaluation = findViewById(R.id.title_evaluation);

        fabBackground = findViewById(R.id.background_fab);
        LinearLayout fabControlLayout = findViewById(R.id.fab_control_layout);
        FloatingActionButton addTaskButton = findViewById(R.id.fab_add_task);
        FloatingActionButton addPicCameraButton = findViewById(R.id.fab_from_camera);
        FloatingActionButton addPicGalleryButton = findViewById(R.id.fab_from_gallery);
        FloatingActionButton addNoteButton = findViewById(R.id.fab_add_note);
        textViewEvaluationInfo = findViewById(R.id.textViewEvaluationInfo);

        addTaskButton.setOnClickListener(this);
        addPicCameraButton.setOnClickListener(this);
        addPicGalleryButton.setOnClickListener(this);
        addNoteButton.setOnClickListener(this);
        fabControlLayout.setOnClickListener(this);

        menuMultipleActions = findViewById(R.id.multiple_actions);
        // The action menu starts expanded; the fab_control_layout click later toggles it and the
        // dim background.
        menuMultipleActions.expand();
        animation_view = findViewById(R.id.animation_view);

        // The add-task button is hidden only when a distributor is selected and both its id and
        // its detail model are present; in every other case it is shown.
        ViewExtKt.show(addTaskButton,!(GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST") &&
                GlobalValues.distributorId != null && GlobalValues.modelDistDetail != null));
    }

    @Override
    public void bindEvents() {

    }


    @Override
    public void defineObjects() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation;
    }

    @Override
    public void onFragmentVisibleWithUserInterract() {
        super.onFragmentVisibleWithUserInterract();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the gallery or camera re-queries the photos and
        // rebuilds the pager from scratch.
        loadEvaluationView();
    }

    /**
     * Chooses the record by GlobalValues.outletOrDistSelection. If the selection is neither
     * "OUTLET" nor "DIST", or the matching globals are null, nothing is set, no listener is
     * attached and no photo query is made.
     */
    private void loadEvaluationView() {

        if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET")){
            if (GlobalValues.outletId != null && GlobalValues.sfUserData.getCustomerDetailList() != null){
                titleEvaluation.setText(getString(R.string.RateTheCustomerVisitExperience));
                WHAT_ID = GlobalValues.outletId;
                NAME = GlobalValues.selectedOutletName;
                OWNER_ID = GlobalValues.sfUserData.getSalesDeveloperInfo().getCode__c();
                setListeners();
                getPhoto();
            }
        }else if (GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST")){
            if (GlobalValues.distributorId != null && GlobalValues.modelDistDetail != null){
                titleEvaluation.setText(getString(R.string.RateTheDistributorVisitExperience));
                WHAT_ID = GlobalValues.distributorId;
                NAME = GlobalValues.modelDistDetail.getName();
                OWNER_ID = GlobalValues.modelDistDetail.getSalesDeveloper__c();
                setListeners();
                getPhoto();
            }
        }

    }

    /**
     * Attaches the rating listener only once a record id exists, so ratings cannot be sent before
     * WHAT_ID is known.
     */
    private void setListeners() {
        ratingBar.setFocusable(true);
        ratingBar.setOnRatingBarChangeListener(this);
    }

    /**
     * Decodes the image in two passes. The first pass reads only its bounds, and the second
     * decodes pixels, downsampled when the rotated size exceeds MAX_IMAGE_DIMENSION. The result is
     * then turned by the MediaStore orientation. The stream is opened again for the second pass
     * because the bounds pass has already read the first one.
     */
    public Bitmap getCorrectlyOrientedImage(Context context, Uri photoUri) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(photoUri);
        BitmapFactory.Options dbo = new BitmapFactory.Options();
        dbo.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeStream(is, null, dbo);
        if (is != null) {
            is.close();
        }
        int rotatedWidth, rotatedHeight;
        int orientation = getOrientation(context, photoUri);
        // For 90 or 270 degrees the stored width and height are swapped, so the size limit is
        // checked against the image as it will appear after rotation.
        if (orientation == 90 || orientation == 270) {
            rotatedWidth = dbo.outHeight;
            rotatedHeight = dbo.outWidth;
        } else {
            rotatedWidth = dbo.outWidth;
            rotatedHeight = dbo.outHeight;
        }
        Bitmap srcBitmap;
        is = context.getContentResolver().openInputStream(photoUri);
        if (rotatedWidth > MAX_IMAGE_DIMENSION || rotatedHeight > MAX_IMAGE_DIMENSION) {
            // Example: a 3000x2000 image gives ratios 3.75 and 2.5, so the larger one is taken and
            // inSampleSize becomes 3 after truncation. BitmapFactory rounds the sample size down
            // to a power of two, so it decodes at half size, 1500x1000.
            float widthRatio = ((float) rotatedWidth) / ((float) MAX_IMAGE_DIMENSION);
            float heightRatio = ((float) rotatedHeight) / ((float) MAX_IMAGE_DIMENSION);
            float maxRatio = Math.max(widthRatio, heightRatio);
            // Decode a downsampled bitmap from the stream
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = (int) maxRatio;
            srcBitmap = BitmapFactoryInstrumentation.decodeStream(is, null, options);
        } else {
            // Images within 800x800 in both rotated dimensions are decoded at full size.
            srcBitmap = BitmapFactoryInstrumentation.decodeStream(is);
        }

        if (is != null) {
            is.close();
        }
        /*
         * if the orientation is not 0 (or -1, which means we don't know), we
         * have to do a rotation.
         */
        if (orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            if (srcBitmap != null) {
                // Builds a rotated copy of the decoded bitmap, with filtering on; a null bitmap
                // from a failed decode is returned unchanged.
                srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
            }
        }
        return srcBitmap;
    }

    /**
     * Asks the content resolver for the ORIENTATION column of the image. It returns that value in
     * degrees, or -1 when the query does not give exactly one row, which makes the caller skip
     * rotation.
     */
    public int getOrientation(Context context, Uri photoUri) {
        Cursor cursor = context.getContentResolver().query(photoUri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        try {
            if (cursor.getCount() != 1) {
                return -1;
            }
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Starts the query for the record's evaluation photos; the answer arrives in onSuccess as
     * GET_EVALUATION_PHOTO.
     */
    private void getPhoto() {
        cCiZoomTask = new CCiZoomTask(
                getContext(),
                this, Constant.GET_EVALUATION_PHOTO, false, Constant.CUSTOM_REQUEST);
        AsyncTaskInstrumentation.execute(cCiZoomTask, GlobalValues.queryService.getEvaluationPhoto(WHAT_ID));
    }

    /**
     * Starts one download for one photo id; each response arrives separately in onSuccess as
     * GET_DOWNLOAD_PHOTO. The cCiZoomTask field is overwritten each time, so it only refers to the
     * latest task.
     */
    private void downloadPhoto(String photoID) throws IOException {
        cCiZoomTask = new CCiZoomTask(
                getContext(),
                this, Constant.GET_DOWNLOAD_PHOTO, false, Constant.CUSTOM_GET_DOWNLOAD_PHOTO);
        AsyncTaskInstrumentation.execute(cCiZoomTask, photoID);
    }

    /**
     * Uploads the bitmap as an attachment of the current record. It is named with the current time
     * in milliseconds and sent as a Base64 PNG body, and the result comes back in onResponse as
     * POST_SALESFORCE_ATTACHMENT.
     */
    private void postPhoto(Bitmap photo) {
        if (photo == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", "Image" + System.currentTimeMillis() + ".png");
            jsonObject.put("ParentId", WHAT_ID);
            jsonObject.put("ContentType", "image/png");
            jsonObject.put("Body", getEncodedBase64ImageStringFromBitmap(photo));
            CCiServiceClient cCiServiceClient = new CCiServiceClient(mContext, this, Constant.POST_SALESFORCE_ATTACHMENT, true);
            AsyncTaskInstrumentation.execute(cCiServiceClient, jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Sends a completed "Evaluation" activity carrying the rating, owned by the stored user and
     * linked to WHAT_ID; it returns without sending while no record is selected.
     */
    private void postRating(String rate){
        if(WHAT_ID == null){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Rating__c", rate);
            jsonObject.put("OwnerId", accountManager.getStoredUserId());
            jsonObject.put("Subject", "Evaluation");
            jsonObject.put("Status", "Completed");
            jsonObject.put("Type", "Other");
            jsonObject.put("WhatId", WHAT_ID);
            cCiZoomTask = new CCiZoomTask(
                    getContext(),
                    this, Constant.POST_OUTLET_RATING, true, Constant.CUSTOM_POST_OUTLET_RATING);
            AsyncTaskInstrumentation.execute(cCiZoomTask, jsonObject.toString());
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT wraps the
     * output with line breaks.
     */
    private String getEncodedBase64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bo);
        return Base64.encodeToString(bo.toByteArray(),
                Base64.DEFAULT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_add_task:
                // Clears the previous task type and group selections before the task dialog opens.
                GlobalValues.selectedTaskType = null;
                GlobalValues.selectedTaskGroup = null;
                Map<String, String> taskDateMap = new LinkedHashMap<>();
                taskDateMap.put("ID", "");
                taskDateMap.put("WHAT_ID", WHAT_ID);
                taskDateMap.put("DATE", findNextWeek());
                taskDateMap.put("STATUS", "Open");
                taskDateMap.put("OWNER_ID", OWNER_ID);
                taskDateMap.put("RELATED_USER", null);
                taskDateMap.put("BY_NEW_CUSTOMER", "0");
                taskDateMap.put("NAME", Objects.requireNonNullElse(NAME, ""));

                // Called with the dialog's result. It turns the chosen group and type labels into
                // picklist values by taking the first label that matches exactly, and leaves a
                // field null when there is no match, no picklist or no data. It then posts a
                // CREATE_TASK request whose answer arrives in onResponse.
                TaskDetailDialogViewModel.TaskUpdateListener listener = data -> {
                    // Find the selected task group
                    String selectedGroup = null;
                    if (GlobalValues.sfUserData.getTaskGroupPickList() != null) {
                        for (PickListModel group : GlobalValues.sfUserData.getTaskGroupPickList()) {
                            if (group.getPicklistLabel().equals(data != null ? data.getTaskGroup() : null)) {
                                selectedGroup = group.getPicklistValue();
                                break;
                            }
                        }
                    }
                    // Find the selected task type
                    String selectedType = null;
                    if (GlobalValues.sfUserData.getTaskTypePickList() != null) {
                        for (PickListModel type : GlobalValues.sfUserData.getTaskTypePickList()) {
                            if (type.getPicklistLabel().equals(data != null ? data.getTaskType() : null)) {
                                selectedType = type.getPicklistValue();
                                break;
                            }
                        }
                    }

                    // Find the selected task status
                    String selectedStatus = null;
                    if (data != null && data.getStatus() != null && !data.getStatus().isEmpty()) {
                        // Only the first status in the returned collection is used; an empty or
                        // missing collection leaves the status null.
                        selectedStatus = data.getStatus().stream().findFirst().orElse(null);
                    }

                    // Find the selected assignee
                    String selectedAssignee = GlobalValues.relatedUser;

                    // Due date
                    String dueDate = data != null ? data.getDueDate() : null;

                    // Priority
                    String priority = data != null ? data.getPriority() : null;

                    // Comment
                    String comment = data != null ? data.getDescription() : null;

                    String finalWHAT_ID = WHAT_ID;
                    String userName = configManager.getPrefLoginUserName();

                    try {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("subject", "Outlet Task");
                        jsonObject.addProperty("ownerId", selectedAssignee);
                        jsonObject.addProperty("taskGroup", selectedGroup);
                        jsonObject.addProperty("taskType", selectedType);
                        jsonObject.addProperty("status", selectedStatus);
                        jsonObject.addProperty("activityDate", dueDate);
                        jsonObject.addProperty("priority", priority);
                        jsonObject.addProperty("description", comment);
                        jsonObject.addProperty("whatId", finalWHAT_ID);
                        jsonObject.addProperty("modifiedBy", userName);
                        CCiServiceClient cCiServiceClient = new CCiServiceClient(mContext, this, Constant.CREATE_TASK, true);
                        AsyncTaskInstrumentation.execute(cCiServiceClient, jsonObject.toString());

                    } catch (Exception e) {
                        Timber.e(e);
                    }
                };

                TaskDetailDialogFragment.Companion.show(getParentFragmentManager(), listener, null, TaskDetailDialogViewModel.TaskDetailType.TASK_CREATE);
                break;
            case R.id.fab_control_layout:
                // Toggles the menu and its dim background together, so both are either shown or
                // hidden.
                if (menuMultipleActions.isExpanded()) {
                    // Multiple actions icon is shown.
                    // Hide added layouts here
                    fabBackground.setVisibility(View.GONE);
                    menuMultipleActions.collapse();
                } else {
                    // Multiple actioner icon is not shown
                    // Show added layouts here
                    fabBackground.setVisibility(View.VISIBLE);
                    menuMultipleActions.expand();
                }
                break;
            case R.id.fab_from_gallery:
                // Opens a chooser for picking an image; the result comes back in onActivityResult
                // with IMAGE_PICK.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent,
                        "Choose Image"), IMAGE_PICK);
                break;
            case R.id.fab_from_camera:
            case R.id.chosen_image:
                // Starts the camera on the UI thread; the small thumbnail it returns is handled in
                // onActivityResult with IMAGE_CAPTURE.
                getActivity().runOnUiThread(() -> {
                    if (!isImageSetted) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), IMAGE_CAPTURE);
                    }
                });
                break;
            case R.id.fab_add_note:
                showNoteDialog();
                break;
        }
    }

    /**
     * Builds the note dialog from a layout resource. Its views can only be looked up after
     * dialog.show(), because AlertDialog inflates the layout it was given while it is being shown.
     * Back and the close controls dismiss it, touches outside do not, and the window resizes for
     * the keyboard.
     */
    private void showNoteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomAdjustTheme);
        builder.setView(R.layout.dialog_outlet_note);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.show();

        TextView dateView = dialog.findViewById(R.id.note_title);
        TextView closeView = dialog.findViewById(R.id.close_outlet_note);
        TextView postView = dialog.findViewById(R.id.post_outlet_note);
        edtOutletNote = dialog.findViewById(R.id.edt_add_note);
        ImageView imgNoteClose = dialog.findViewById(R.id.close_note_image);

        closeView.setOnClickListener(v -> {
            hideKeyboard();
            dialog.dismiss();
        });
        imgNoteClose.setOnClickListener(v -> {
            hideKeyboard();
            dialog.dismiss();
        });
        dateView.setText(findTodayDate(DATE_FORMAT));

        postView.setOnClickListener(v -> {
            // Only an empty text is rejected with a warning; text made only of spaces passes this
            // check and is saved.
            if (!edtOutletNote.getText().toString().isEmpty() && !edtOutletNote.getText().toString().equalsIgnoreCase("")) {
                saveNote(dialog);
            } else {
                Toast.makeText(mActivity, getStringById(R.string.empty_note_warning), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Rejects the note while it holds a forbidden word for the selected country, leaving the
     * dialog open. Otherwise it closes the dialog and stores the note offline. tempTaskId must be
     * set before both Realm writes so the offline note and the pending request share it.
     */
    private void saveNote(AlertDialog dialog) {
        String noteETVal = edtOutletNote.getText().toString();

        if (BooleanExtKt.isTrue(checkForbiddenWord())) {
            ForbiddenWordManager.INSTANCE.showForbiddenWordDialog(getChildFragmentManager());
            return;
        }
        dialog.dismiss();
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Title", findTodayDate(DATE_FORMAT));
            jsonObject.put("Body", noteETVal);
            jsonObject.put("ParentId", getOutletOrDistId());
            tempTaskId = String.valueOf(System.currentTimeMillis());
            addNoteToOfflineModel(noteETVal);

            addNoteToPendingRequest(jsonObject.toString());
            edtOutletNote.setText("");
            hideKeyboard();

        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Stores a local copy of the note in Realm, keyed by the next free primaryKeyId, with the
     * temporary id as note id and today's date as both title and created date.
     */
    private void addNoteToOfflineModel(String noteETVal) {
        NoteOffline offline = new NoteOffline();
        offline.setPrimaryKeyId(getNewPrimaryKeyForOfflineNotes());
        offline.setUsername(configManager.getPrefUsername());
        offline.setNoteId(tempTaskId);
        offline.setBody(noteETVal);
        offline.setCreatedBy(new CreatedByOffline());
        offline.setParentId(getOutletOrDistId());
        offline.setCreatedDate(findTodayDate(DATE_FORMAT));
        offline.setTitle(findTodayDate(DATE_FORMAT));

        // The Realm instance is opened for this write only and closed by try-with-resources once
        // the transaction has committed.
        try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(realm -> {
                realm.copyToRealm(offline);
            });
        }
    }

    /**
     * Queues the note JSON as a PENDING POST_OUTLET_NOTE request with an execute count of zero, to
     * be run later by the offline executor. The success toast confirms only that it was queued.
     */
    private void addNoteToPendingRequest(String jsonObject) {
        PendingRequestModel pendingRequestModel = new PendingRequestModel();
        pendingRequestModel.setId(getNewPrimaryKeyForRealm());
        pendingRequestModel.setUsername(configManager.getPrefUsernameDefault());
        pendingRequestModel.setRequestType(Constant.CUSTOM_POST_OUTLET_NOTE);
        pendingRequestModel.setJsonBody(jsonObject);
        pendingRequestModel.setState(State.PENDING);
        pendingRequestModel.setTaskId(Constant.POST_OUTLET_NOTE);
        pendingRequestModel.setCreatedDate(findTodayDate(DATE_FORMAT));
        pendingRequestModel.setUpdateDate(findTodayDate(DATE_FORMAT));
        pendingRequestModel.setExecuteCount(0);
        pendingRequestModel.setResponseMessage("Response Message");
        pendingRequestModel.setParams1(tempTaskId);
        pendingRequestModel.setParams3("Assign Note");
        // The outlet name and account number are copied from GlobalValues even when a distributor
        // is selected.
        pendingRequestModel.setParams4(GlobalValues.selectedOutletName);
        pendingRequestModel.setParams5(GlobalValues.accountNumber);

        RealmOfflineExecutionSave.getInstance(getContext()).saveModel(pendingRequestModel);
        Toast.makeText(getContext(), R.string.Success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the outlet id for an "OUTLET" selection and the distributor id for "DIST" when that
     * id is present, and an empty string in any other case.
     */
    private String getOutletOrDistId() {
        return GlobalValues.outletId != null && GlobalValues.outletOrDistSelection.equalsIgnoreCase("OUTLET") ? GlobalValues.outletId :
                GlobalValues.distributorId != null && GlobalValues.outletOrDistSelection.equalsIgnoreCase("DIST") ? GlobalValues.distributorId : "";
    }

    @Override
    protected int getNewPrimaryKeyForRealm() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults results = realm.where(PendingRequestModel.class).findAll();
            int newKey = 0;
            if (!results.isEmpty()) {
                newKey = Objects.requireNonNull(results.where().max("id")).intValue() + 1;
            }
            return newKey;
        }
    }

    /**
     * Same rule over NoteOffline.primaryKeyId: the highest stored key plus one, or 0 for an empty
     * table.
     */
    protected int getNewPrimaryKeyForOfflineNotes() {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults results = realm.where(NoteOffline.class).findAll();
            int newKey = 0;
            if (!results.isEmpty()) {
                newKey = Objects.requireNonNull(results.where().max("primaryKeyId")).intValue() + 1;
            }
            return newKey;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated to a whole number, so 3.5 is sent as "3". fromUser is not
        // checked, so a change made in code also posts a rating.
        postRating(String.valueOf((int)rating));
    }

    @Override
    public void onSuccess(RestRequest restRequest, RestResponse restResponse, int requestId) {
        // Results can arrive after the fragment has left its activity, so they are dropped then;
        // every branch touches views on the UI thread.
        if (getActivity() == null) {
            return;
        }

        switch (requestId) {
            case Constant.GET_EVALUATION_PHOTO:
                getActivity().runOnUiThread(() -> {

                    try {

                        JSONObject object = restResponse.asJSONObject();
                        JSONArray jArray = object.getJSONArray("records");
                        // When records exist, the lists and adapter are created before any
                        // download starts, so each download result has a list to append to. The
                        // info text is hidden, and with no records the single image view and the
                        // info text are shown instead.
                        if (jArray.length() > 0) {
                            photoIDs = new ArrayList<>();
                            encodedPhotoList = new ArrayList<>();
                            if (getActivity() != null) {
                                // If the activity is gone at this point the adapter is not
                                // rebuilt, and the pager is given whatever adapter the field
                                // already holds.
                                customImageAdapter = new CustomImageAdapter(getActivity(), encodedPhotoList);
                            }
                            mViewPager.setAdapter(customImageAdapter);
                            if(mViewPager.getAdapter() != null) {
                                pageIndicator.setViewPager(mViewPager);
                            }

                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject oneObject = jArray.getJSONObject(i);
                                photoIDs.add(oneObject.getString("Id"));
                            }
                            for (String id : photoIDs) {
                                // One download is started per id; responses may arrive in any
                                // order, so the pager order follows arrival order.
                                downloadPhoto(id);
                            }

                            textViewEvaluationInfo.setVisibility(View.GONE);
                        } else {
                            animation_view.setVisibility(View.GONE);
                            imageSliderLayout.setVisibility(View.GONE);
                            imageViewMain.setVisibility(View.VISIBLE);
                            textViewEvaluationInfo.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException | IOException e) {
                        Timber.e(e);
                    }
                });
                break;
            case Constant.GET_DOWNLOAD_PHOTO:
                getActivity().runOnUiThread(() -> {
                    // Each downloaded photo is decoded and appended to the adapter's list, after
                    // which the slider replaces the single image view and the loading animation is
                    // hidden.
                    animation_view.setVisibility(View.GONE);
                    try {
                        InputStream input = new ByteArrayInputStream(restResponse.asBytes());
                        Bitmap bmp = BitmapFactoryInstrumentation.decodeStream(input);
                        encodedPhotoList.add(bmp);
                        customImageAdapter.notifyDataSetChanged();
                        imageSliderLayout.setVisibility(View.VISIBLE);
                        imageViewMain.setVisibility(View.GONE);
                    } catch (IOException e) {
                        Timber.d(e);
                    }
                });
                break;
            case Constant.POST_OUTLET_RATING:
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getContext(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
                });
                break;
            // Only sets the global visit-success flag; no request with this id is started in this
            // fragment.
            case Constant.POST_VISIT_SUCCESS:
                getActivity().runOnUiThread(() -> {
                    GlobalValues.isVisitSuccess = true;
                });
                break;
        }
    }

    @Override
    public void onError(Exception exception, int requestId) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showErrorDialog(exception.getMessage()));
        }
    }

    /**
     * Scales the bitmap to 1000x1000 whatever its aspect ratio and inserts it into the device
     * image store, so that it can be read back through a Uri. Read back, 1000 gives a ratio of
     * 1.25, so inSampleSize is 1 and no downsampling takes place.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        Bitmap OutImage = Bitmap.createScaledBitmap(inImage, 1000, 1000, true);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), OutImage, "Title", null);

        return Uri.parse(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {

            case IMAGE_PICK:
                // A picked image is decoded with its orientation applied, shown in the main image
                // view and uploaded; any failure shows a "Failed" toast.
                if (resultCode == getActivity().RESULT_OK) {

                    if (imageReturnedIntent.getData() == null) {
                        return;
                    }

                    try {
                        Uri selectedImageUri = imageReturnedIntent.getData();

                        try {
                            Bitmap bm = getCorrectlyOrientedImage(mContext, selectedImageUri);
                            imageViewMain.setImageBitmap(bm);
                            postPhoto(bm);
                        } catch (Exception ex) {
                            Toast.makeText(getContext(), getString(R.string.Failed), Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e1) {
                        Toast.makeText(getContext(), getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case IMAGE_CAPTURE:
                if (resultCode == getActivity().RESULT_OK) {

                    try {
                        // The camera result carries only the thumbnail bitmap in the "data" extra.
                        // It is saved to the image store first so that the same decode path as a
                        // gallery pick can be used.
                        Bitmap photo = (Bitmap) Objects.requireNonNull(imageReturnedIntent.getExtras()).get("data");
                        Uri selectedImageUri = getImageUri(mContext, photo);
                        try {
                            Bitmap bm = getCorrectlyOrientedImage(mContext, selectedImageUri);
                            imageViewMain.setImageBitmap(bm);
                            postPhoto(bm);
                        } catch (Exception e) {
                            // Failures here are reported to New Relic as handled exceptions before
                            // the toast is shown.
                            NewRelic.recordHandledException(e);
                            Toast.makeText(mContext, getString(R.string.Failed), Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        NewRelic.recordHandledException(e);
                        Toast.makeText(mContext, getString(R.string.Failed), Toast.LENGTH_LONG).show();
                    }

                }
                break;

        }
    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the base-class layout and activity flags so that a recreated view is treated as
        // new.
        mIsLayoutCreated = false;
        mIsActivityCreated = false;
    }


    @Override
    public void onResponse(Call call, Object response, int requestId) {

        switch (requestId) {
            case Constant.POST_SALESFORCE_ATTACHMENT:
                if (mActivity == null) {
                    return;
                }

                mActivity.runOnUiThread(() -> {
                    Toast.makeText(getContext(), getString(R.string.Success), Toast.LENGTH_SHORT).show();
                });
                break;
            case Constant.CREATE_TASK:
                if (mActivity == null) {
                    return;
                }

                mActivity.runOnUiThread(() -> {
                    Toast.makeText(getContext(), getString(R.string.OperationSuccessfull), Toast.LENGTH_SHORT).show();
                });
                break;
            default:
        }

    }

    @Override
    public void onFailure(Call call, Throwable th, int requestId) {
        if (mActivity == null) {
            return;
        }

        mActivity.runOnUiThread(() -> {
            showErrorDialog(th.getMessage());
        });

    }
    /**
     * Checks the current note text against the forbidden words of the country selected in
     * preferences.
     */
    private boolean checkForbiddenWord() {
        String noteETVal = edtOutletNote.getText().toString();

        return ForbiddenWordManager.INSTANCE.hasForbiddenWord(noteETVal, configManager.getPrefSelectedCountry());
    }
}
