/*
 * Hosts a material list screen in one fragment container: initViews places the list fragment, and
 * the fragment reports taps through onRowClicked, which swaps in a detail fragment for that
 * material number. Because that swap is added to the back stack, both the toolbar home button and
 * the system back key return to the list before leaving the activity.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.view.MenuItem;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.fragment.SapMdgDetailFragment;
import com.zalnoria.fmtmanagers.ui.fragment.SapMdgFragment;

public class SapMdgActivity extends BaseActivity
        implements SapMdgFragment.OnRowClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sap_mdg;
    }

    @Override
    public void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SapMdgFragment.newInstance()).commit();
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onActivityWillCreate() {

    }

    @Override
    public void setViewProps() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRowClicked(String materialNo) {
        // The named back stack entry is what lets a back press restore the list fragment in place
        // of the detail.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                SapMdgDetailFragment.newInstance(materialNo)).addToBackStack("SapMdgDetailFragment").commit();
    }
}
