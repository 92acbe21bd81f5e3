/*
 * Builds a toolbar whose content comes from an inflated layout holding a close button and a title
 * text view. Each constructor stores the context and runs the same setup, which routes
 * close-button clicks to this view. A listener set through setListener receives those clicks;
 * until one is set, clicks are ignored.
 */
package com.salesforce.androidsdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.salesforce.androidsdk.R;

/**
 * A custom toolbar class that allows simplistic user interface design with only a close button and a title.
 */
public class CustomToolbar extends Toolbar implements View.OnClickListener {

	private final int mLayoutID = R.layout.toolbar_login;
	private ImageButton btnClose;
	private TextView tvTitle;
	private CustomToolbarListener mListener;
	private final Context mCtx;

	public CustomToolbar(Context context) {
        super(context);
		this.mCtx = context;
		init();
	}

	public CustomToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mCtx = context;
		init();
	}

	public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mCtx = context;
		init();
	}

	/**
	 * The layout is inflated into this toolbar, and padding and content insets are zeroed so it
	 * spans the full width. The view lookups must follow inflation, or they would return null.
	 */
	private void init() {
		LayoutInflater.from(mCtx).inflate(mLayoutID, this);
		setPadding(0, 0, 0, 0);
		setContentInsetsAbsolute(0, 0);

		btnClose = findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);
		tvTitle = findViewById(R.id.tv_main_title);
	}

	/**
	 * Calls passing a String select this overload, so the text goes to the inflated title view
	 * rather than the toolbar's built-in title.
	 */
	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setListener(CustomToolbarListener mListener) {
		this.mListener = mListener;
	}

	@Override
	public void onClick(View view) {
		if (mListener == null) {
			return;
		}

		// Only the close button registers this view as its click listener.
		if (view == btnClose) {
			mListener.onCloseButtonClickListener();
		}
	}

	/**
	 * Defines the event callback listener
	 */
	public interface CustomToolbarListener {
		void onCloseButtonClickListener();
	}
}
