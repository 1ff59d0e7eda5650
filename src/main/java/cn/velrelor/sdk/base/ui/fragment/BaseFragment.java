/*
 * Base fragment that inflates the layout given by getLayout, binds ButterKnife views to it, then
 * calls initData once the view exists. The loading, empty, error, network-error and content states
 * go through a VaryView that stays null until initVaryView is called with the content view; before
 * that every show and set method returns without effect. A retry tap on the built VaryView calls
 * onRetry, which subclasses override to reload.
 */
package cn.velrelor.sdk.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.velrelor.sdk.R;
import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.sdk.component.varyview.VaryView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * share base fragment
 */
public abstract class BaseFragment extends RxFragment implements LoadView {
    /**
     * Built once by initVaryView; while null, state switching is turned off.
     */
    private VaryView varyView;

    /**
     * @return 布局资源 id
     */
    protected abstract int getLayout();

    @Override
    public void showLoading() {
        //显示加载视图
        if (varyView != null) {
            varyView.showLoading();
        }
    }

    public void showNetworkError() {
        if (varyView != null) {
            varyView.showNetworkError();
        }
    }

    @Override
    public void showEmpty() {
        //显示空视图
        if (varyView != null) {
            varyView.showEmpty();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        //显示错误视图
        if (varyView != null) {
            // The throwable is not passed on, so every error shows the same error view.
            varyView.showError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so ButterKnife-bound fields are already set when initData reads
        // them.
        initData(savedInstanceState);
    }

    /**
     * 初始化变量,或者填充数据
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showContent() {
        //显示内容视图
        if (varyView != null) {
            varyView.showContent();
        }
    }

    public void setEmptyView(View emptyView) {
        if (varyView == null) {
            return;
        }
        varyView.setUpEmptyView(emptyView);
    }

    public void setErrorView(View erroView) {
        if (varyView == null) {
            return;
        }
        varyView.setUpErrorView(erroView);
    }

    public void setLodingView(View loadingView) {
        if (varyView == null) {
            return;
        }
        varyView.setUpLoadingView(loadingView);
    }

    public void setNewworkErrorView(View networkErrorView) {
        if (varyView == null) {
            return;
        }
        varyView.setNetworkErrorView(networkErrorView);
    }

    public void initVaryView(View contentView) {
        // Later calls are ignored, so the content view from the first call is kept.
        if (varyView == null) {
            VaryView.Builder builder = new VaryView.Builder();
            builder.setContentView(contentView);
            // Inflating with a null parent drops the layout_ attributes on the root of each
            // default layout.
            builder.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.vary_empty, null));
            builder.setErrorView(LayoutInflater.from(getActivity()).inflate(R.layout.vary_error, null));
            builder.setLoadingView(LayoutInflater.from(getActivity()).inflate(R.layout.vary_loading, null));
            builder.setNetworkErrorView(LayoutInflater.from(getActivity()).inflate(R.layout.vary_old_network_error, null));
            builder.setOnRetryListener(view -> {
                // The click goes to VdsAgent first, then control passes to onRetry.
                VdsAgent.lambdaOnClick(view);
                onRetry();
            });
            varyView = builder.build();
        }
    }

    /**
     * Does nothing by default; override to reload after the retry view is tapped.
     */
    public void onRetry() {
    }
}
