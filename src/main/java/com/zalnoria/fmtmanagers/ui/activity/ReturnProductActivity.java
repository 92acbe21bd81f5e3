package com.zalnoria.fmtmanagers.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.databinding.ReturnProductFragmentBinding;
import com.zalnoria.fmtmanagers.android.fmtmodel.PickListModel;
import com.zalnoria.fmtmanagers.android.task.CCiServiceClient;
import com.zalnoria.fmtmanagers.android.task.ClientListener;
import com.zalnoria.fmtmanagers.android.task.Constant;
import com.zalnoria.fmtmanagers.ui.fragment.ReturnProduct2Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Return form of the selected outlet (extra "NAME"). Step 1, shown here: cause of return
 * (request 1030), return date and a description. Next opens step 2 (ReturnProduct2Fragment) on top
 * of it; the products are chosen and the form is sent there.
 */
public class ReturnProductActivity extends BaseActivity implements ClientListener {

    private ReturnProductFragmentBinding form;
    private final List<PickListModel> causes = new ArrayList<>();
    private final Calendar returnDate = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.return_product_activity;
    }

    @Override
    public void onActivityWillCreate() {
    }

    @Override
    public void initViews() {
        FrameLayout container = findViewById(R.id.container);
        form = ReturnProductFragmentBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void bindEvents() {
        form.toolbar.lockTitleMarginUpdate().setTitle(getStringById(R.string.returnProducForm1))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::onBackPressed).unlockTitleMarginUpdate();
        form.datePicker.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, day) -> {
            returnDate.set(year, month, day);
            showDate();
        }, returnDate.get(Calendar.YEAR), returnDate.get(Calendar.MONTH), returnDate.get(Calendar.DAY_OF_MONTH)).show());
        form.next.setOnClickListener(v -> openStep2());
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                form.getRoot().setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    public void defineObjects() {
        CCiServiceClient client = new CCiServiceClient(this, this, Constant.CAUSES_OF_RETURN_REQUEST, true);
        AsyncTaskInstrumentation.execute(client, configManager.getPrefSelectedLanguage());
    }

    @Override
    public void setViewProps() {
        form.name.setText(getIntent().getStringExtra("NAME"));
        form.quantityText.setHint(getStringById(R.string.returnReason));
        showDate();
        showCauses();
    }

    private String formattedDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(returnDate.getTime());
    }

    private void showDate() {
        form.datePicker.setText(formattedDate());
    }

    private void showCauses() {
        List<String> labels = new ArrayList<>();
        labels.add(getStringById(R.string.causeOfReturn));
        for (PickListModel cause : causes) labels.add(cause.getPicklistLabel());
        form.spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
    }

    private void openStep2() {
        int position = form.spinner.getSelectedItemPosition();
        if (position <= 0) {
            Toast.makeText(this, getStringById(R.string.causeOfReturn), Toast.LENGTH_SHORT).show();
            return;
        }
        String description = form.quantityText.getText() == null ? "" : form.quantityText.getText().toString().trim();
        hideKeyboard();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ReturnProduct2Fragment.newInstance(causes.get(position - 1).getPicklistValue(), formattedDate(), description))
                .addToBackStack("ReturnProduct2Fragment").commit();
    }

    @Override
    public void onResponse(Call call, Object response, int id) {
        if (id != Constant.CAUSES_OF_RETURN_REQUEST) return;
        causes.clear();
        causes.addAll((List<PickListModel>) response);
        showCauses();
    }

    @Override
    public void onFailure(Call call, Throwable error, int id) {
        showErrorDialog(error == null ? "" : error.getMessage());
    }
}
