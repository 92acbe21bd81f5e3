package com.zalnoria.fmtmanagers.ui.fragment.reports.reportsareafragments;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.adapters.report.ProfitStoryDetailAdapter;
import com.zalnoria.fmtmanagers.android.databinding.ActivityProfitStoryDetailBinding;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.ProfitStory;
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Detail rows of the profit story row tapped in ProfitStoryFragment, which fills
 * ProfitStoryFragment.profitDetailList before starting this screen. Prices edited in the rows go
 * straight into those objects. Tapping the date header sorts the rows by date, newest first, then
 * oldest first on the next tap.
 */
public class ProfitStoryDetailActivity extends BaseActivity {

    private ActivityProfitStoryDetailBinding binding;
    private ProfitStoryDetailAdapter adapter;
    private final List<ProfitStory> details = new ArrayList<>();
    private boolean sortedDescending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_profit_story_detail;
    }

    @Override
    public void onActivityWillCreate() {
    }

    @Override
    public void initViews() {
        binding = ActivityProfitStoryDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvProfitStoryDetails.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void bindEvents() {
        binding.toolbarProfitStoryDetail.lockTitleMarginUpdate().setTitle(getStringById(R.string.ProfitStory))
                .setFirstNavAction(AppToolbarNavAction.Back.INSTANCE, this::finish).unlockTitleMarginUpdate();
        binding.tvDate.setOnClickListener(v -> sortByDate());
    }

    @Override
    public void defineObjects() {
    }

    @Override
    public void setViewProps() {
        if (ProfitStoryFragment.profitDetailList != null) details.addAll(ProfitStoryFragment.profitDetailList);
        if (!details.isEmpty()) {
            ProfitStory first = details.get(0);
            binding.tvInfo.setText("invoice".equalsIgnoreCase(first.getRecordType() == null ? null : first.getRecordType().trim())
                    ? first.getInvoiceNumber() : first.getRecordType());
        }
        adapter = new ProfitStoryDetailAdapter();
        binding.rvProfitStoryDetails.setAdapter(adapter);
        adapter.submitList(new ArrayList<>(details));
    }

    private void sortByDate() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        sortedDescending = !sortedDescending;
        Collections.sort(details, sortedDescending ? new DscSortDateComparator(format) : new AscSortDateComparator(format));
        adapter.submitList(new ArrayList<>(details));
    }
}
