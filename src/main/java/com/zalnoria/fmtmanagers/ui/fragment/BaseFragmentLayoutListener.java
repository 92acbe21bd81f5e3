/*
 * One-shot layout callback: on the first global layout pass of the fragment's frame layout, it
 * unregisters itself, marks the layout as created, then calls the fragment's onLayoutCreated hook.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

class BaseFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final BaseFragment fragment;

    BaseFragmentLayoutListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from running the hook again.
        fragment.mFrameLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        // The flag is set before the hook, so onLayoutCreated already sees it as true.
        fragment.mIsLayoutCreated = true;
        fragment.onLayoutCreated();
    }
}
