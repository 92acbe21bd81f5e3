/*
 * Base for screens that combine a left slide-out drawer, a content fragment area and a toolbar.
 * Every setContentView overload funnels into the three-argument one, which then finds the drawer,
 * both fragment containers and the toolbar by fixed ids, so a subclass layout must contain all
 * four. The toolbar's first nav action toggles the drawer, and an optional second one goes back by
 * closing the drawer if it is open or else stepping back in the content container. The drawer can
 * also be opened or closed through two events registered when the activity starts, and the status
 * bar is hidden while the drawer is open.
 */
package com.zalnoria.fmtmanagers.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction;
import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.components.FragmentContainer;

public abstract class BaseSlideDrawerActivity extends BaseActivity implements View.OnClickListener {
    private DrawerLayout mDrawerLayout;
    private FragmentContainer fcDrawerMenu;
    private FragmentContainer fcContentArea;
    private AppToolbar mToolBar;

    protected BaseSlideDrawerActivity() {
    }

    @Override
    public void onActivityStarted() {
        super.onActivityStarted();
        // The events are registered on start so other code can open or close the drawer without
        // holding a reference to this activity.
        addEventReceiver("CLOSE_LEFT_MENU");
        addEventReceiver("OPEN_LEFT_MENU");
    }

    @Override
    public void setContentView(int layoutResID) {
        final LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent drops the root's XML layout params, so the next overload
        // supplies MATCH_PARENT for both dimensions.
        setContentView(inflater.inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The superclass must attach the view first, otherwise the lookups in initHeaderViews
        // would find nothing.
        super.setContentView(view, params);
        initHeaderViews();
        setHeaderViewsProps();
    }

    private void initHeaderViews() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        fcContentArea = findViewById(R.id.activity_main_area);
        fcDrawerMenu = findViewById(R.id.drawer_fragment);
        mToolBar = findViewById(R.id.custom_toolbar);

        // Both containers get a reference to this activity before any fragment is placed in them.
        fcContentArea.setBaseActivity(this);
        fcDrawerMenu.setBaseActivity(this);

        // By default the first nav action is the drawer toggle, and subclasses can clear it with
        // hideDrawerMenu.
        showDrawerMenu();
    }

    private void setHeaderViewsProps() {
        mDrawerLayout.setDrawerListener(mDrawerListener);
    }

    private final DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Hiding the status bar while the drawer is open, and showing it again in
            // onDrawerClosed, keeps the drawer full height.
            final WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

            insetsController.hide(WindowInsetsCompat.Type.statusBars());
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            final WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

            insetsController.show(WindowInsetsCompat.Type.statusBars());
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    @Override
    public void putFragmentToContent(Fragment fr) {
        // Skipped while finishing so no fragment transaction starts on an activity that is
        // closing.
        if (!isFinishing()) {
            fcContentArea.replace(fr, true);
        }
    }

    /**
     * Back closes an open drawer first. For example, with the drawer open a first press only
     * closes it and a second press steps back in the content area.
     */
    public void goBeforeFragment() {
        if (isLeftMenuOpen())
            closeLeftMenu();
        else
            fcContentArea.goBack();
    }

    public void putFragmentToLeftArea(Fragment fr) {
        if (!isFinishing()) {
            fcDrawerMenu.replace(fr);
        }
    }

    public void closeLeftMenu() {
        // Closing and opening check the drawer state first, so asking for the state the drawer is
        // already in does nothing.
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void openLeftMenu() {
        if (!mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void toggleLeftMenu() {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            // The soft keyboard is hidden before the drawer slides in, but not when the drawer
            // closes.
            hideKeyboard();
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public boolean isLeftMenuOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    @Override
    public void onEventReceive(String event, Object obj) {
        // The superclass handler runs first so events it handles keep working in subclasses.
        super.onEventReceive(event, obj);

        if (event.equals("CLOSE_LEFT_MENU")) {
            closeLeftMenu();
        } else if (event.equals("OPEN_LEFT_MENU")) {
            openLeftMenu();
        }
    }

    public void setToolBarTitle(String title) {
        mToolBar.setTitle(title);
    }

    public String getToolBarTitle() {
        return mToolBar.getData().getTitle();
    }

    public void showToolbarBackButton() {
        // The back action is placed in the second nav slot, next to the drawer toggle in the first
        // slot.
        mToolBar.setSecondNavAction(AppToolbarNavAction.Back.INSTANCE, this::goBeforeFragment);
    }

    public void hideToolbarBackButton() {
        // Passing null for both action and callback clears the slot.
        mToolBar.setSecondNavAction(null, null);
    }

    public void showDrawerMenu() {
        mToolBar.setFirstNavAction(AppToolbarNavAction.DrawerMenu.INSTANCE, this::toggleLeftMenu);
    }

    public void hideDrawerMenu() {
        mToolBar.setFirstNavAction(null, null);
    }

    public AppToolbar getToolbar() {
        return mToolBar;
    }
}
