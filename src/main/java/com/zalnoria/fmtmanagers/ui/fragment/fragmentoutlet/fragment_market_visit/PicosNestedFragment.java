/*
 * Shows one tab's group of PicosModel records in a ListView; PicosFragment makes one per tab
 * through getInstance, and initViews binds the stored list to PicosAdapter with the
 * item_picos_listview row layout.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentoutlet.fragment_market_visit;

import android.widget.ListView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.adapters.outlet.PicosAdapter;
import com.zalnoria.fmtmanagers.android.model.PicosModel;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

import java.util.List;

/**
 * A simple fragment subclass.
 * Use the {@link PicosNestedFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class PicosNestedFragment extends BaseFragment {

    private List<PicosModel> list;

    public PicosNestedFragment() {
        // Required empty public constructor
    }

    public static PicosNestedFragment getInstance(List<PicosModel> list) {
        PicosNestedFragment fragment = new PicosNestedFragment();
        // The list is kept by reference in a field, not in fragment arguments, so an instance made
        // with the empty constructor has a null list.
        fragment.list = list;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nested_fragment_picos;
    }

    @Override
    public void setViewProps() {
    }

    @Override
    public void defineObjects() {

    }

    @Override
    public void initViews() {
        ListView lv_picos = findViewById(R.id.listview_picos);
        lv_picos.setAdapter(new PicosAdapter(getContext(), R.layout.item_picos_listview, list));
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void updateFragment() {

    }
}
