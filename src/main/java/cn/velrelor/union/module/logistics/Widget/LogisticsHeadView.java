/*
 * Header card for a logistics screen that inflates its own layout, binds its text views and styles
 * them once at construction. setData fills the status, the carrier with its tracking number, and
 * the receiver text from a LogisticsBean. It also picks highlighted or grey label colours and
 * wires the copy and call buttons.
 */
package cn.velrelor.union.module.logistics.Widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.logistics.LogisticsBean;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class LogisticsHeadView extends RelativeLayout {
	@BindView(R.id.tv_status_title)
	TextView tv_status_title;
	@BindView(R.id.tv_logistics_copy)
	TextView tv_logistics_copy;
	@BindView(R.id.tv_logistics_phone)
	TextView tv_logistics_phone;
	@BindView(R.id.tv_status_label)
	TextView tv_status_label;
	@BindView(R.id.tv_express_name)
	TextView tv_express_name;
	@BindView(R.id.tv_receiverInfo)
	TextView tv_receiverInfo;
	@BindView(R.id.rl_logistics_list_headview)
	RelativeLayout rl_logistics_list_headview;


	public LogisticsHeadView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// Passing this with attach set to true makes the header the parent of the inflated views,
		// which ButterKnife then binds.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_logistics_headview, this, true);
		ButterKnife.bind(this,view);
		// Fake bold thickens the drawn strokes, so no bold font is needed.
		tv_status_title.getPaint().setFakeBoldText(true);
		tv_status_label.getPaint().setFakeBoldText(true);
//		设置状态标签
		tv_status_label.setText("收");
//		设置文本圆形背景
		ViewStyleUtil.setRoundBackground(tv_logistics_copy, DensityUtil.dp2px(getContext(),9f),"", DensityUtil.dp2px(getContext(),0.5f),"#B3B3B3");
		ViewStyleUtil.setRoundBackground(tv_logistics_phone, DensityUtil.dp2px(getContext(),9f),"", DensityUtil.dp2px(getContext(),0.5f),"#B3B3B3");
//		设置矩形圆角
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		// setCornerRadius takes pixels, so the radius is 8px at every screen density.
		gradientDrawable.setCornerRadius(8);
		gradientDrawable.setColor(getResources().getColor(R.color.white));
		rl_logistics_list_headview.setBackground(gradientDrawable);

	}

	public void setData(LogisticsBean logisticsBean) {
		// A null bean leaves the header unchanged, including any listeners from an earlier call.
		if (EmptyUtil.isNull(logisticsBean)) return;
		tv_status_title.setText(logisticsBean.getStatusStr());
		tv_express_name.setText(logisticsBean.getCom()+" "+logisticsBean.getNu());
		tv_receiverInfo.setText(logisticsBean.getReceiverInfo());

		// Highlighted receiver info gets a #FDD23C label and darker text; otherwise the label is
		// grey with white text and the receiver line uses a lighter colour.
		if (logisticsBean.isReceiverInfoHighLight()) {
			ViewStyleUtil.setRoundBackground(tv_status_label, DensityUtil.dp2px(getContext(), 10f), "#FDD23C", 0, "");
			tv_status_label.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
			tv_receiverInfo.setTextColor(getContext().getResources().getColor(R.color.big_title_font_A));
		} else {
			ViewStyleUtil.setRoundBackground(tv_status_label, DensityUtil.dp2px(getContext(), 10f), "#B3B3B3", 0, "");
			tv_status_label.setTextColor(getContext().getResources().getColor(R.color.white));
			tv_receiverInfo.setTextColor(getContext().getResources().getColor(R.color.middle_title_font_D));
		}
		// Listeners are replaced on each setData call. The copy handler reads tv_express_name when
		// clicked, so it copies the carrier name and number together as shown.
		tv_logistics_copy.setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			if (EmptyUtil.isEmpty(tv_express_name.getText().toString())) {
				ToastUtil.show("暂无物流单号!");
			} else {
				ClipboardUtil.copyText(tv_express_name.getText().toString(), getContext());
				ToastUtil.show("复制成功～");
			}
		});
		// Captures this call's bean, so the number dialled is the phone from the latest setData.
		tv_logistics_phone.setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			if (EmptyUtil.isEmpty(logisticsBean.getPhone())) {
				ToastUtil.show("暂无联系方式!");
			} else {
				NetworkUtil.callPhone(getContext(),logisticsBean.getPhone());
			}
		});

	}
}
