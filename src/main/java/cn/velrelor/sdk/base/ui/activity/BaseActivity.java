/*
 * Base screen on top of RxFragmentActivity. onCreate inflates getLayout, binds ButterKnife and
 * calls initStatusBar, and onPostCreate then calls afterPostCreate for the subclass. The toolbar
 * helpers look their views up by id and skip any the layout lacks. The LoadView methods forward to
 * a VaryView that exists only after initVaryView, so until then every state call does nothing.
 * Retry taps on the state views reach onRetry.
 */
package cn.velrelor.sdk.base.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.velrelor.sdk.R;
import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.component.varyview.VaryView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * Base screen: sets the layout from getLayout, binds it with ButterKnife, then calls
 * afterPostCreate once the screen is created. Offers the toolbar (ids toolbar, toolbar_title,
 * toolbar_tv_menu, toolbar_iv_menu, see sdk_toolbar.xml) and the vary view's states, as
 * BaseFragment does.
 */
public abstract class BaseActivity extends RxFragmentActivity implements LoadView {
    /**
     * Null until initVaryView; every state method and state-view setter checks it and does nothing
     * while it is null.
     */
    private VaryView varyView;

    /**
     * @return 布局资源 id
     */
    public abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        initStatusBar();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onStart and after any restore of instance state, so subclasses
        // see the full layout and restored view state here.
        afterPostCreate(savedInstanceState);
    }

    /**
     * 初始化变量,或者填充数据; the views are bound by then.
     */
    public void afterPostCreate(Bundle savedInstanceState) {
    }

    /**
     * Colours the status bar; screens with a translucent or image status bar override it.
     */
    public void initStatusBar() {
    }

    /** Mode 0 lays the screen under a see-through status bar; other modes leave the bar as it is. */
    public void setStatusBarMode(int mode) {
        if (mode == 0) {
            StatusBarUtils.setTranslucent(this, 0, null);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Shows title in the toolbar; its navigation button closes the screen.
     */
    public void setupToolbar(String title) {
        View toolbar = findViewById(R.id.toolbar);
        // The id may be missing or may belong to another kind of view. Then no navigation button
        // is set up, but a toolbar_title view is still filled.
        if (toolbar instanceof Toolbar) {
            // An icon set in the layout is kept; the default back arrow is used only when there is
            // none.
            if (((Toolbar) toolbar).getNavigationIcon() == null) {
                ((Toolbar) toolbar).setNavigationIcon(R.drawable.sdk_ic_back);
            }
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onBackPressed();
            });
        }
        TextView titleView = findViewById(R.id.toolbar_title);
        // A separate title view takes precedence over the Toolbar's own title; with neither
        // present the title is dropped.
        if (titleView != null) {
            titleView.setText(title);
        } else if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitle(title);
        }
    }

    /**
     * The toolbar with a text menu button, which calls onMenuClick.
     */
    public void setupToolbarWithText(String title, String menuText) {
        setupToolbar(title);
        TextView menu = findViewById(R.id.toolbar_tv_menu);
        if (menu != null) {
            menu.setText(menuText);
            // A null or empty menuText hides the button, though its click listener is still set.
            menu.setVisibility(TextUtils.isEmpty(menuText) ? View.GONE : View.VISIBLE);
            menu.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onMenuClick(v);
            });
        }
    }

    /**
     * The toolbar with an icon menu button, which calls onMenuClick; an iconRes of 0 shows the button
     * with the picture and tap the screen gives it (the product list's 列表/宫格 switch).
     */
    public void setupToolbarWithIcon(String title, int iconRes) {
        setupToolbar(title);
        ImageView menu = findViewById(R.id.toolbar_iv_menu);
        if (menu != null) {
            menu.setVisibility(View.VISIBLE);
            // With iconRes 0 the button is made visible but gets no image or click listener here,
            // so it keeps whatever the layout gave it.
            if (iconRes == 0) {
                return;
            }
            menu.setImageResource(iconRes);
            menu.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onMenuClick(v);
            });
        }
    }

    /**
     * The toolbar's menu button was tapped; does nothing by default.
     */
    public void onMenuClick(View view) {
    }

    @Override
    public void showLoading() {
        if (varyView != null) {
            varyView.showLoading();
        }
    }

    @Override
    public void showContent() {
        // showContent and restoreVaryView share one path, so either returns the screen to its
        // content view.
        restoreVaryView();
    }

    @Override
    public void showEmpty() {
        if (varyView != null) {
            varyView.showEmpty();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not used; every error shows the same error view.
        if (varyView != null) {
            varyView.showError();
        }
    }

    public void showNetworkError() {
        if (varyView != null) {
            varyView.showNetworkError();
        }
    }

    /**
     * Puts the content view back in place of any state view.
     */
    public void restoreVaryView() {
        if (varyView != null) {
            varyView.showContent();
        }
    }

    public void setEmptyView(View emptyView) {
        // Replacing a state view works only after initVaryView; calls made earlier are dropped.
        if (varyView != null) {
            varyView.setUpEmptyView(emptyView);
        }
    }

    public void setErrorView(View errorView) {
        if (varyView != null) {
            varyView.setUpErrorView(errorView);
        }
    }

    public void setLodingView(View loadingView) {
        if (varyView != null) {
            varyView.setUpLoadingView(loadingView);
        }
    }

    public void setNewworkErrorView(View networkErrorView) {
        if (varyView != null) {
            varyView.setNetworkErrorView(networkErrorView);
        }
    }

    /**
     * Builds the state views around contentView, once; later calls keep the first content view.
     */
    public void initVaryView(View contentView) {
        if (varyView == null) {
            VaryView.Builder builder = new VaryView.Builder();
            builder.setContentView(contentView);
            // The state layouts are inflated without a parent, so the layout_ attributes on their
            // root elements are not applied here.
            builder.setEmptyView(LayoutInflater.from(this).inflate(R.layout.vary_empty, null));
            builder.setErrorView(LayoutInflater.from(this).inflate(R.layout.vary_error, null));
            builder.setLoadingView(LayoutInflater.from(this).inflate(R.layout.vary_loading, null));
            builder.setNetworkErrorView(LayoutInflater.from(this).inflate(R.layout.vary_old_network_error, null));
            // Retry taps on the state views go to onRetry, the one hook subclasses override to
            // reload.
            builder.setOnRetryListener(view -> {
                VdsAgent.lambdaOnClick(view);
                onRetry();
            });
            varyView = builder.build();
        }
    }

    /**
     * Does nothing by default; subclasses override it to reload after a retry tap.
     */
    public void onRetry() {
    }
}
