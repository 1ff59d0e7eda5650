/*
 * NickNamePresenter calls onLoadStart, then hideLoading, then either onModifyResult or onError.
 */
package cn.velrelor.union.module.setting.mvp.contract;

/** The nickname dialog (widget.ModifyNickNameView) as NickNamePresenter sees it. */
public interface NickNameContractView {
    /** The new nickname was saved ({@code true}) or not. */
    void onModifyResult(boolean success);

    /** A refusal (ServerException, with the shop's message) or a failed request. */
    void onError(Throwable t);

    /**
     * Called before the request is sent.
     */
    void onLoadStart();

    void hideLoading();

    void onRetry();
}
