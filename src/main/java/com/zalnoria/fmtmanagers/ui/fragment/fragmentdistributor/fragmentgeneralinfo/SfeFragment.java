/*
 * Shows the SFE layout as it is: only the layout id is supplied, and all five setup overrides are
 * empty, so no view is looked up or filled.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentdistributor.fragmentgeneralinfo;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

public class SfeFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_sfe;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }

    @Override
    public void setViewProps() {

    }
}
