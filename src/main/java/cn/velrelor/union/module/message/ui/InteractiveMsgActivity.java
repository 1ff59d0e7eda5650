/*
 * Shows the interaction messages page by page. afterPostCreate injects the adapter and presenter,
 * wraps the adapter so a footer can be added, sets up paging and the state view, and asks the
 * presenter for the first page. Results arrive in onMsgLoaded, which together with showError are
 * the only view callbacks here that do any work.
 */
package cn.velrelor.union.module.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import cn.velrelor.union.event.KeywordEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.message.adapter.InteractiveMsgAdapter;
import cn.velrelor.union.module.message.mvp.MessageListView;
import cn.velrelor.union.module.message.mvp.MessagePresenter2;
import cn.velrelor.union.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class InteractiveMsgActivity extends BaseRecyclerEventActivity implements MessageListView {

    @BindView(R.id.rlv_interactive_msg_list)
    RecyclerView rlvInteractiveMsg;

    /**
     * Wraps the injected adapter so an end footer can be shown after the last item; the
     * RecyclerView holds this wrapper, not the adapter itself.
     */
    private RcvAdapterWrapper wrapper;

    @Inject
    InteractiveMsgAdapter adapter;

    @Inject
    MessagePresenter2 presenter;

    private void initView() {
        rlvInteractiveMsg.setLayoutManager(new LinearLayoutManager(this));
        wrapper = new RcvAdapterWrapper(adapter, rlvInteractiveMsg.getLayoutManager());
        rlvInteractiveMsg.setAdapter(wrapper);
        // The base class paging and state view get the list only after its adapter is set.
        setupPaginate(rlvInteractiveMsg);
        initVaryView(rlvInteractiveMsg);

    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadInteractiveMessages(refresh);
    }

    @Override
    public void onEmptyState(boolean isEmpty) {

    }

    @Override
    public void onRefreshState(boolean isRefresh) {

    }

    @Override
    public void onLoadingState(boolean isLoading) {

    }

    @Override
    public void onMsgTypeList(MsgTypeListBean bean) {

    }

    @Override
    public void onMsgLoaded(boolean isRefresh, InteractiveMsgBean bean) {
        // A null or empty page leaves the list and paging unchanged; on the first load it shows the
        // empty state.
        if (bean == null || EmptyUtil.isEmpty(bean.getData())) {
            if (isRefresh) {
                showEmpty();
            }
            return;
        }
        // On a refresh an earlier end footer is removed first, so a list that gains pages again
        // stops showing it; the count check keeps removeFooterView from running when no footer is
        // present.
        if (isRefresh && wrapper.getFooterCount() == 1) {
            wrapper.removeFooterView();
        }
        // When the page reports no next page, the end footer is added; inflating with a null
        // parent leaves the footer's layout params to the wrapper.
        if (!bean.isHasNext()) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            wrapper.setFooterView(footerView);
        }


        // The refresh flag passed to the adapter is always false; handleHasMore then lets the base
        // paginator stop once hasNext is false.
        adapter.updateData(false, bean.getData());
        handleHasMore(bean.isHasNext());
    }

    @Override
    public void onListLoaded(boolean isRefresh, MsgListBean bean) {

    }

    @Override
    public void onMyArrivalListLoaded(MyArrivalListBean bean) {

    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        // After the base class has handled the error, its message is also shown as a toast.
        ToastUtil.show(error.getMessage());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void openCommentKeyWordEvent(KeywordEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_interactive_message;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must precede initView, which wraps the injected adapter, and loadData, which
        // calls the injected presenter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("互动消息");
        initView();
        restoreVaryView();
        loadData(true);



    }
}
