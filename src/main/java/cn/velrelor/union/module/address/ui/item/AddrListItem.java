/*
 * Binds one delivery-address row: it fills the receiver, phone and address texts, and shows a
 * default badge and a category label. It wires the swipe layout so a menu tap goes to the
 * operation listener given at construction, and a content tap goes to the item click listener.
 * When the row is swiped, it walks the parent RecyclerView's rows, closing the other swipe layouts
 * and opening this one. The edit icon opens the edit screen for the bean bound last. The parent
 * adapter and RecyclerView must be set before any swipe, as the swipe handler reads both.
 */
package cn.velrelor.union.module.address.ui.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.address.ui.adapter.AddrListAdapter;
import cn.velrelor.union.widget.SwipeDeleteLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * AddrListItem
 *
 * @description 收货地址列表
 */
public class AddrListItem extends AdapterItem<AddrBean> {

    @BindView(R.id.swipe_layout)
    SwipeDeleteLayout swipeDeleteLayout;
    @BindView(R.id.tv_receive_shop)
    TextView tv_receive_shop;
    @BindView(R.id.default_addr_txt)
    TextView tv_default_addr_txt;
    @BindView(R.id.label_txt)
    TextView tv_label_txt;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.addr_rl)
    RelativeLayout addr_rl;
    private OnItemOperationListener operationListener;
    private AddrBean bean;
    private AddrListAdapter.OnItemClickListener itemClickListener;
    private RecyclerView parentRecyclerView;
    private AddrListAdapter parentAdapter;

    public AddrListItem(OnItemOperationListener operationListener){
        this.operationListener = operationListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_addr;
    }

    @Override
    public void bindData(AddrBean addrBean, int position) {

        if (addrBean == null) return;

        // The bean is kept so the edit-icon click, which runs later, knows which address to open.
        bean = addrBean;

        // An empty or null name leaves only the label prefix; the phone and address lines below
        // follow the same pattern.
        tv_receiver.setText(!TextUtils.isEmpty(addrBean.getName()) ? "收货人：" + addrBean.getName() : "收货人：");
        tv_tel.setText(!TextUtils.isEmpty(addrBean.getPhone()) ? "联系电话：" +addrBean.getPhone() : "联系电话：");
        tv_address.setText(!TextUtils.isEmpty(addrBean.getAddress()) ? "收货地址：" + addrBean.getAddress(): "收货地址：");
        // Only a value of exactly 1 shows the default badge; 0, 2 or any other value hides it.
        int defaultVisibility = addrBean.getDefaultAddress() == 1? View.VISIBLE:View.GONE;
        tv_default_addr_txt.setVisibility(defaultVisibility);
        // The same visibility value just applied is also reported to the VdsAgent tracking hook.
        VdsAgent.onSetViewVisibility(tv_default_addr_txt, defaultVisibility);
        // Tag 1 picks the store label and colours, and 2 picks the warehouse ones; 3 and every
        // other value, such as 0, use the other style.
        switch (addrBean.getTag()){
            case 1:
                tv_label_txt.setText(getContext().getResources().getString(R.string.store_label_text));
                tv_label_txt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_store));
                tv_label_txt.setTextColor(getContext().getResources().getColor(R.color.label_store_text));
                break;
            case 2:
                tv_label_txt.setText(getContext().getResources().getString(R.string.warehouse_label_text));
                tv_label_txt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_warehouse));
                tv_label_txt.setTextColor(getContext().getResources().getColor(R.color.label_warehouse_text));
                break;
            case 3:
                tv_label_txt.setText(getContext().getResources().getString(R.string.other_label_text));
                tv_label_txt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_other));
                tv_label_txt.setTextColor(getContext().getResources().getColor(R.color.label_other_text));
                break;
            default:
                tv_label_txt.setText(getContext().getResources().getString(R.string.other_label_text));
                tv_label_txt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_other));
                tv_label_txt.setTextColor(getContext().getResources().getColor(R.color.label_other_text));
                break;
        }

        // The position and bean are captured at bind time, so both callbacks report the values
        // from this row's last bind. The operation listener is called without a null check, so the
        // constructor must be given a non-null one.
        swipeDeleteLayout.setOnMenuClickListener(view -> operationListener.onOperation(position, addrBean));
        swipeDeleteLayout.setOnContentClickListener(view -> {
            // A content tap that comes before setOnItemOnclick has been called is ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, addrBean);
            }
        });
        // keep only the swiped row open, close all the others
        swipeDeleteLayout.setOnSwipeListener(view -> {
            // The loop count comes from the adapter's data, while each view comes from the layout
            // manager's child at the same index. Exceptions raised while walking the rows are
            // caught and dropped, so they do not leave the swipe callback.
            try {
                for (int i = 0; i < parentAdapter.getData().size(); i++){
                    SwipeDeleteLayout otherLayout = parentRecyclerView.getLayoutManager().getChildAt(i).findViewById(R.id.swipe_layout);
                    // Rows are matched by layout instance, since every row uses the same swipe layout id.
                    if (otherLayout != swipeDeleteLayout){
                        otherLayout.close();
                    }else {
                        otherLayout.open();
                    }
                }
            }catch (Exception e){
                // ignored
            }
        });
    }

    /**
     * Opens the edit screen for the last bound address. The context is cast to Activity, so the
     * row must be inflated with an Activity context.
     */
    @OnClick(R.id.addr_edit_img)
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The switch has a single case because the edit icon is the only view this handler is
        // bound to.
        switch (view.getId()) {
            case R.id.addr_edit_img:
                AddressNavigator.openEditAddress((Activity)(getContext()), bean);
                break;
        }
    }

    public void setAddressId(int addressId) {
    }

    public void setEditable(boolean editable) {
    }

    public void setmTag(int tag) {
    }

    /**
     * Stored by reference and read only when a content tap happens.
     */
    public void setOnItemOnclick(AddrListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setParentAdapter(AddrListAdapter adapter){
        this.parentAdapter = adapter;
    }

    /**
     * Used by the swipe handler to reach the other rows' swipe layouts.
     */
    public void setParentRecyclerview(RecyclerView recyclerView){
        parentRecyclerView = recyclerView;
    }

    /**
     * Implemented by AddrListAdapter, which forwards each call to its own
     * OnOperationClickListener.
     */
    public interface OnItemOperationListener {

        void onOperation(int pos, AddrBean addr);
    }
}
