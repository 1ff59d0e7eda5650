/*
 * Shows the user's arrival reminder list and lets them delete entries one at a time or in bulk.
 * afterPostCreate injects the presenter, builds the adapter and asks the presenter for the list.
 * The presenter answers through onMyArrivalListLoaded, which wires the RecyclerView on first use
 * and hands the Cart items to the adapter. Selection lives in each Cart's selected flag, which the
 * all-select checkbox, the per-item callbacks and the bulk delete all read or write. Every delete
 * result triggers a fresh list request, so the screen follows the server's list.
 */
package cn.velrelor.union.module.message.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.DeleteArrivalItemBean;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.message.adapter.ArrivalListAdapter;
import cn.velrelor.union.module.message.adapter.Item.ArrivalRemindItem;
import cn.velrelor.union.module.message.mvp.MessageListView;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import cn.velrelor.union.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyArrivalRemindActivity extends BaseRecyclerActivity implements ArrivalRemindItem.OnItemActionListener, MessageListView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    private ArrivalListAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Inject
    MessagePresenter presenter;
    /**
     * Comma-joined ids of the items sent in the latest delete request; each bulk delete resets it
     * before building it again.
     */
    private String selectedIds;

    @BindString(R.string.my_arrival_remind)
    String title;

    @OnClick(R.id.iv_back_top)
    void backToTop() {
        RecyclerViewHelper.scrollToTop(rvList);
    }

    /**
     * Copies the checkbox's new state onto every item, then redraws the whole list so the item
     * checkboxes match.
     */
    @OnClick(R.id.cb_all_select)
    void clickAll()
    {

        for (Cart task : adapter.getData()) {
            task.setIsSelected(cb_all_select.isChecked());
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Called when an item's selection changes. It unchecks all-select at the first unselected item
     * and returns, so the box ends checked only when every item is selected. With an empty list
     * the checkbox is left as it was.
     */
    @Override
    public void onSelectClick() {
        for (Cart task : adapter.getData()) {
            if (!task.getIsSelected())
            {
                cb_all_select.setChecked(false);
                return;
            }else
                cb_all_select.setChecked(true);
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come before loadData, which calls the presenter.
        InjectHelper.getComponent(this).inject(this);

        selectedIds = "";
        setupToolbar(title);
        initView();
        restoreVaryView();
        loadData(true);
    }

    private void initView()
    {
        // Creates the adapter here because the click handlers and the list callback all read it;
        // the tracking source and referrer labels it carries are fixed for this screen.
        initVaryView(ll_container);

        adapter = new ArrivalListAdapter(this);
        adapter.setEnterSource("到货提醒");
        adapter.setEnterSourceName("到货提醒");
        adapter.setEnterSourceType("到货提醒");
        adapter.setEnterSourcePageId("到货提醒");
        adapter.setReferrerPage("到货提醒页");
        adapter.setReferrerPageName("到货提醒页");
        adapter.setReferrerPageType("到货提醒页");
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        ToastUtil.show(t.getMessage());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Refresh and paging both request the whole list; isRefresh is not used.
        presenter.getMyArrivalList();
    }

    private void setupRecyclerView() {
        // Runs only once: the null check on layoutManager makes later list loads reuse the same
        // manager, wrapped adapter and footer. The wrapper adds a common footer after the items,
        // and the back-to-top button is shown or hidden as the scroll listener reports.
        if (layoutManager == null) {
            View view = View.inflate(this, R.layout.view_common_footer, null);

            layoutManager = new LinearLayoutManager(this);
            rvList.setLayoutManager(layoutManager);

            RcvAdapterWrapper rcv = new RcvAdapterWrapper(adapter, rvList.getLayoutManager());
            rcv.setFooterView(view);
            rvList.setAdapter(rcv);
            RecyclerViewHelper.setBackTopVisibilityListener(rvList, e -> ivBackTop.setVisibility(e? View.VISIBLE: View.GONE));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_arrival_remind;
    }

    @Override
    public void onDeleteClick(Cart bean) {
        // Deletes a single item by its own id, regardless of the selection flags.
        selectedIds = bean.getId();
        DeleteArrivalItemBean params = new DeleteArrivalItemBean();
        params.setIds(selectedIds);
        presenter.deleteArrivalItems(params);
    }

    @OnClick(R.id.tv_delete_cart)
    void delete()
    {
        // Sends the ids of all selected items in one request. Each id is followed by a comma, so
        // items with ids 3 and 7 give "3,7,". An empty list returns silently, and a list with
        // nothing selected shows a toast instead of sending.
        selectedIds = "";
        if (EmptyUtil.isEmpty(adapter.getData()))
        {
            return;
        }

        List<Cart> cart = new ArrayList<>();
        for (Cart task : adapter.getData()) {
            if (task.getIsSelected())
                cart.add(task);
        }

        if (EmptyUtil.isEmpty(cart))
        {
            ToastUtil.show("没有可以删除的商品哦");
            return;
        }

        for (int i = 0; i < cart.size(); i++)
        {
            selectedIds += cart.get(i).getId() + ",";
        }

        DeleteArrivalItemBean params = new DeleteArrivalItemBean();
        params.setIds(selectedIds);
        presenter.deleteArrivalItems(params);
    }

    /**
     * Callbacks of the shared MessageListView interface that this screen does not use are left
     * empty.
     */
    @Override
    public void onMsgLoaded(boolean isError, InteractiveMsgBean bean) {

    }

    @Override
    public void onListLoaded(boolean isRefresh, MsgListBean bean) {

    }

    /**
     * With no reminders the empty state is shown and the list is emptied.
     */
    @Override
    public void onMyArrivalListLoaded(MyArrivalListBean bean) {
        if (bean.getCart().isEmpty()) {
            showEmpty();
        }
        // The RecyclerView is wired here rather than in initView, so it is set up only once a
        // response arrives.
        setupRecyclerView();
        adapter.setData(bean.getCart());
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        if (isSuccess)
        {
            ToastUtil.show("删除成功");
        }else
        {
            ToastUtil.show("删除失败");
        }

        // The list is refetched whether or not the delete succeeded, so removed items disappear
        // and failed ones stay.
        presenter.getMyArrivalList();
    }

    @Override
    public void onMsgDeleteResult(boolean isSuccess) {

    }

    @Override
    public void onMsgTypeList(MsgTypeListBean bean) {

    }

    @Override
    public void onMsgClearResult(boolean isSuccess) {

    }
}
