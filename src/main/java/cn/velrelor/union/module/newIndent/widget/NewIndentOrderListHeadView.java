/*
 * Header for the order list, showing a lock warning, either the receiver's address or an
 * empty-address prompt, and an editable remark. setLocked(...) shows or hides the warning, address
 * and remark blocks together. bindAddress(...) fills in the address and sets the remark's locked
 * and enabled state. It also either disables the address row or makes it call the
 * OnAddressClickListener with true. getRemark() reads back the trimmed remark text.
 * setAddressClickListener(...) must be called before the address row of an unlocked header is
 * tapped, because the click handler calls the listener directly.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 订货单列表头部控件：锁定提示、收货地址与备注
 */

public class NewIndentOrderListHeadView extends FrameLayout {
    /**
     * Set by setAddressClickListener(...) and read only inside the address row's click handler, so
     * its value is looked up at tap time, not at bind time.
     */
    private OnAddressClickListener listener;

    public void setAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    @BindView(R.id.iv_right_arrow)
    ImageView iv_right_arrow;
    @BindView(R.id.tv_indent_address)
    TextView tv_indent_address;
    @BindView(R.id.cl_extra_remark)
    ConstraintLayout cl_extra_remark;
    @BindView(R.id.top_warning_tips)
    ConstraintLayout top_warning_tips;
    @BindView(R.id.edt_remark)
    ClearEditText edt_remark;
    @BindView(R.id.tv_empty_address)
    TextView tv_empty_address;
    @BindView(R.id.tv_new_indent_order_list_tips)
    TextView tv_new_indent_order_list_tips;


    public NewIndentOrderListHeadView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Binding comes before the bold and background setup below, which uses the bound fields,
        // including the three declared further down.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_indent_order_list_header, this, true));
        tv_indent_name.getPaint().setFakeBoldText(true);
        tv_indent_phone.getPaint().setFakeBoldText(true);
        tv_empty_address.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(top_warning_tips, DensityUtil.dp2px(context, 11), "#08ff0000", 0, "");
        ViewStyleUtil.setRoundBackground(indent_receive_address, DensityUtil.dp2px(context, 8), "#ffffff", 0, "");
        ViewStyleUtil.setRoundBackground(cl_extra_remark, DensityUtil.dp2px(context, 8), "#ffffff", 0, "");
    }

    @BindView(R.id.tv_indent_name)
    TextView tv_indent_name;
    @BindView(R.id.tv_indent_phone)
    TextView tv_indent_phone;
    @BindView(R.id.indent_receive_address)
    ConstraintLayout indent_receive_address;

    public void setLocked(boolean isLock) {
        // All three blocks share one condition: true shows them, and false collapses them with
        // GONE so they take no space.
        top_warning_tips.setVisibility(isLock ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(top_warning_tips, isLock ? View.VISIBLE : View.GONE);
        indent_receive_address.setVisibility(isLock ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(indent_receive_address, isLock ? View.VISIBLE : View.GONE);
        cl_extra_remark.setVisibility(isLock ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(cl_extra_remark, isLock ? View.VISIBLE : View.GONE);
    }

    public void bindAddress(NewIndentOrderList.AddressBean addressBean, boolean isLocked, String remake) {
        // A null address bean returns before the remark or lock state is touched, so the remark
        // field keeps its previous text and enabled state.
        if (EmptyUtil.isNull(addressBean)) {
            return;
        }
        edt_remark.setLocked(isLocked);
        // An empty remake leaves whatever the field already holds instead of clearing it.
        if (!EmptyUtil.isEmpty(remake)) {
            edt_remark.setText(remake);
        }
        // The placeholder is shown only when the address text is empty and addressId is 0. For
        // example, an empty address with id 5 takes the else branch and shows empty name, phone
        // and address views.
        if (EmptyUtil.isEmpty(addressBean.getReceiverAddress()) && addressBean.getAddressId() == 0) {
            tv_empty_address.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_empty_address, View.VISIBLE);
            tv_indent_name.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_indent_name, View.GONE);
            tv_indent_phone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_indent_phone, View.GONE);
            tv_indent_address.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_indent_address, View.GONE);
        } else {
            tv_empty_address.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_empty_address, View.GONE);
            tv_indent_name.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_indent_name, View.VISIBLE);
            tv_indent_phone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_indent_phone, View.VISIBLE);
            tv_indent_address.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_indent_address, View.VISIBLE);
            tv_indent_name.setText(addressBean.getReceiverName());
            tv_indent_phone.setText(addressBean.getReceiverMobile());
            tv_indent_address.setText(addressBean.getReceiverAddress());
        }
        if (isLocked) {
            edt_remark.setEnabled(false);
            iv_right_arrow.setVisibility(GONE);
            // A listener attached by an earlier unlocked call is not removed here, but with
            // clickable false the row does not deliver clicks to it.
            indent_receive_address.setClickable(false);
            tv_new_indent_order_list_tips.setText("当前订货商品已锁定，如需解锁请联系工作人员");
        } else {
            edt_remark.setEnabled(true);
            iv_right_arrow.setVisibility(VISIBLE);
            tv_new_indent_order_list_tips.setText("订货会结束后，将自动锁定订货单，提交发货");
            // setOnClickListener also makes the row clickable again, which undoes
            // setClickable(false) from an earlier locked call.
            indent_receive_address.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onAddressClick(true);
            });
        }
    }

    public String getRemark() {
        // The text is trimmed, so a remark made only of spaces comes back as an empty string.
        return edt_remark.getText().toString().trim();
    }

    public interface OnAddressClickListener {
        void onAddressClick(boolean isClick);
    }
}
