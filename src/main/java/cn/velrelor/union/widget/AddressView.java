/*
 * Shows one delivery address as a card built from an inflated layout whose child views ButterKnife
 * binds into the fields below. The constructor applies the optional addressTextSize attribute to
 * the receiver, phone and address lines. bindAddress or refreshAddress then fill the card from an
 * Address, showing a prompt when receiver, mobile and address are all empty, and the default and
 * tag labels otherwise. Visibility changes are paired with VdsAgent.onSetViewVisibility calls
 * carrying the same value, and the choice icon carries the selected state.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.util.DensityUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 地址项
 */
public class AddressView extends FrameLayout {

    /**
     * These fields are null until ButterKnife.bind in initView has run.
     */
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;

    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @BindView(R.id.iv_address_clickable)
    ImageView iv_address_clickable;

    @BindView(R.id.iv_choice)
    ImageView iv_choice;

    @BindView(R.id.iv_locate)
    ImageView iv_locate;

    @BindView(R.id.default_addr_txt)
    TextView tv_default_label;

    @BindView(R.id.label_txt)
    TextView tv_label;

    /**
     * The last non-null Address shown; a null argument leaves it and the views unchanged.
     */
    private Address address;

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout is inflated into this FrameLayout, so binding must come after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_inspector_address, this);
        // ButterKnife.bind resolves AddressView_ViewBinding, which looks up each @BindView id and
        // throws if one is missing from the layout.
        ButterKnife.bind(this);
        //style类型
        Theme theme = context.getTheme();
        //读取自定义属性
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AddressView, 0, 0);
        // The text size falls back to 14dp and is applied in pixels.
        float textSize = typedArray.getDimension(R.styleable.AddressView_addressTextSize, DensityUtil.dp2px(14.0F));
        //设置样式
        tv_receiver.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv_tel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv_address.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 根据Address数据初始化UI控件显示
     */
    private void setAddresInfo(Address address) {
        if (address != null) {
            this.address = address;
            // Each setVisibility is followed by the matching VdsAgent call; keep the two values
            // the same when editing.
            rl_address.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_address, View.VISIBLE);
            // The tag label is hidden first, so only tags 1 to 3 below bring it back.
            tv_label.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_label, View.GONE);
            // All three fields empty shows only the prompt; this branch leaves tv_default_label as
            // it was.
            if (EmptyUtil.isEmpty(address.getReceiver()) && EmptyUtil.isEmpty(address.getMobile()) && EmptyUtil.isEmpty(address.getAddress())) {
                tv_receiver.setText("请添加收货地址");
                tv_tel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_tel, View.GONE);
                tv_address.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_address, View.GONE);
            } else {
                tv_receiver.setText("收货人：" + address.getReceiver());
                tv_tel.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_tel, View.VISIBLE);
                tv_address.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_address, View.VISIBLE);
                tv_tel.setText("联系电话：" + address.getMobile());
                tv_address.setText("收货地址：" + address.getAddress());
                // The default label is shown for a default address and hidden otherwise.
                if (address.getDefaultAddress() == 1) {
                    tv_default_label.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_default_label, View.VISIBLE);
                } else {
                    tv_default_label.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_default_label, View.GONE);
                }
                int tag = address.getTag();
                // Tags 1, 2 and 3 select the store, warehouse and other label; any other tag
                // leaves the label hidden.
                switch (tag) {
                    case 1:
                        tv_label.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv_label, View.VISIBLE);
                        tv_label.setText(getContext().getResources().getString(R.string.store_label_text));
                        tv_label.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_store));
                        tv_label.setTextColor(getContext().getResources().getColor(R.color.label_store_text));
                        break;
                    case 2:
                        tv_label.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv_label, View.VISIBLE);
                        tv_label.setText(getContext().getResources().getString(R.string.warehouse_label_text));
                        tv_label.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_warehouse));
                        tv_label.setTextColor(getContext().getResources().getColor(R.color.label_warehouse_text));
                        break;
                    case 3:
                        tv_label.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv_label, View.VISIBLE);
                        tv_label.setText(getContext().getResources().getString(R.string.other_label_text));
                        tv_label.setBackground(getContext().getResources().getDrawable(R.drawable.bg_addr_label_other));
                        tv_label.setTextColor(getContext().getResources().getColor(R.color.label_other_text));
                        break;
                }
            }
        }
    }

    public void bindAddress(Address address) {
        // Both entry points disable clicks on the address row before filling it; they differ only
        // in name.
        rl_address.setClickable(false);
        setAddresInfo(address);
    }

    public void refreshAddress(Address address) {
        rl_address.setClickable(false);
        setAddresInfo(address);
    }

    /**
     * 设置地址栏是否可点击
     */
    public void setAddressClickable(boolean b) {
        // Only toggles the arrow icon; INVISIBLE keeps its space, and the row's clickability is
        // not changed.
        iv_address_clickable.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示选择样式
     */
    public void showChoiceMode() {
        // The arrow and locate icons become INVISIBLE rather than GONE, so the row keeps its
        // width.
        iv_address_clickable.setVisibility(View.INVISIBLE);
        iv_choice.setVisibility(View.VISIBLE);
        iv_locate.setVisibility(View.INVISIBLE);
    }

    /**
     * Null until a non-null Address has been shown.
     */
    public Address getAddress() {
        return address;
    }

    @Override
    public void setSelected(boolean selected) {
        // Forwards only to the choice icon and does not call super, so this view's own selected
        // state stays as it was.
        iv_choice.setSelected(selected);
    }
}
