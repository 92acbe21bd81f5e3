/*
 * A FrameLayout that records which fragment it shows and hands the actual swap to a host, a
 * BaseFragment if one is set and otherwise a BaseActivity. replace updates the recorded fragment
 * and then delegates, so a host should be set before the first replace. goBack moves a global role
 * value one step along the chain PSVisit, PS, SD, ASM, SCM and asks the host to return to the
 * previous fragment. While a new customer visit is flagged as started, it only shows a short toast
 * instead.
 */
package com.zalnoria.fmtmanagers.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.ui.activity.BaseActivity;
import com.zalnoria.fmtmanagers.ui.fragment.BaseFragment;

public class FragmentContainer extends FrameLayout {
    private Fragment mCurrentFragment;
    private BaseFragment mBaseFragment;
    private BaseActivity mBaseActivity;

    public boolean isCurrentFragment(Fragment fragment){
        return mCurrentFragment == fragment;
    }

    public Fragment getCurrentFragment(){
        return mCurrentFragment;
    }

    public void setBaseFragment(BaseFragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
    }

    public FragmentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseActivity(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
    }

    public void replace(Fragment fragment){
        replace(fragment,false);
    }
    public void replace(Fragment fragment, boolean addToBackStack){
        // Passing the fragment already recorded returns early, so the host is not asked to swap it
        // again.
        if(fragment == mCurrentFragment) return;
        // The record changes before delegation, whether or not a host then takes the swap.
        mCurrentFragment = fragment;
        // A BaseFragment host takes precedence; the activity is used only when no fragment host is
        // set and it is not finishing.
        if(mBaseFragment != null)
            mBaseFragment.replaceFragment(this,fragment,addToBackStack);
        else if(mBaseActivity != null && !mBaseActivity.isFinishing())
            mBaseActivity.replaceFragment(this,fragment,addToBackStack);
    }

    public void goBack(){

        if(!GlobalValues.isNewCustomerVisitStart) {
        // Comparisons ignore case, so "ps" becomes "SD" just as "PS" does; "SCM" or any other
        // value is left unchanged.
        if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PSVisit"))
            GlobalValues.selectedLiveViewItemRole="PS";

        else if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("PS"))
            GlobalValues.selectedLiveViewItemRole="SD";

        else if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("SD"))
            GlobalValues.selectedLiveViewItemRole="ASM";

        else if(GlobalValues.selectedLiveViewItemRole.equalsIgnoreCase("ASM"))
            GlobalValues.selectedLiveViewItemRole="SCM";


        // Navigation runs after the role update; unlike replace, the activity path here does not
        // check isFinishing.
        if(mBaseFragment != null)
            mBaseFragment.goFragmentThatOnBefore(this);
        else if(mBaseActivity != null)
            mBaseActivity.goFragmentThatOnBefore();
        }else if(mCurrentFragment!=null && mCurrentFragment.getActivity()!=null){
            // The toast needs a fragment attached to an activity, so nothing is shown otherwise.
            Toast.makeText(mCurrentFragment.getContext(), mCurrentFragment.getActivity().getString(R.string.allert_visit), Toast.LENGTH_SHORT).show();
        }
    }
}
