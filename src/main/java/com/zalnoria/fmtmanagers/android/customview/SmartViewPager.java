/*
 * Keeps a horizontal swipe inside the pager: once the detector reports a scroll step whose
 * horizontal distance exceeds its vertical one, for example 12 against 5 pixels, the parent is
 * barred from intercepting until the finger lifts.
 */
package com.zalnoria.fmtmanagers.android.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SmartViewPager extends ViewPager {

    private boolean mIsLockOnHorizontalAxis = false;

    private GestureDetector mGestureDetector;

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new XScrollDetector());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Our own Locking Algorithm for Horizontal or Vertical axis' Scrolling then call through to the super

        if(!mIsLockOnHorizontalAxis){
            // Once set, the lock is not re-evaluated, so later vertical movement in the same
            // gesture cannot release it.
            mIsLockOnHorizontalAxis = mGestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            mIsLockOnHorizontalAxis = false;
        }
        // Called on every event, so on ACTION_UP it passes false and gives interception back to
        // the parent.
        this.getParent().requestDisallowInterceptTouchEvent(mIsLockOnHorizontalAxis);
        return super.onTouchEvent(event);
    }

    private class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceX) > Math.abs(distanceY);
        }
    }
}
