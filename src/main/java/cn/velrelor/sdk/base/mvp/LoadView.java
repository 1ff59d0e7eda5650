/*
 * Contract that BaseActivity implements by forwarding each load state to its vary view.
 */
package cn.velrelor.sdk.base.mvp;

/**
 * A view that shows the states of a load: loading, content, empty and error.
 */
public interface LoadView {
    void showLoading();

    void showContent();

    void showEmpty();

    void showError(Throwable throwable);
}
