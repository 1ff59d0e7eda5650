/*
 * Binds a service section through fields marked with @BindView ids, then rebuilds a container of
 * text lines from the section's paragraphs on every bind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.AirDropServiceDetailItemBean;
import cn.velrelor.union.bean.product.Paragraphs;
import cn.velrelor.union.helper.ImageLoader;

/**
 * One section of the direct delivery service sheet (AirDropServiceDetailListAdapter): its icon, its
 * title and its paragraphs, one line each in their order.
 */
public class ServiceDetailListItem extends AdapterItem<AirDropServiceDetailItemBean> {
    @BindView(R.id.iv_service_detail_icon)
    ImageView ivServiceDetailIcon;
    @BindView(R.id.tv_service_detail_second_title)
    TextView tvServiceDetailSecondTitle;
    @BindView(R.id.ll_flexible_layout)
    LinearLayout llFlexibleLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.item_service_detail;
    }

    @Override
    public void bindData(AirDropServiceDetailItemBean section, int position) {
        ImageLoader.loadImage(ivServiceDetailIcon, section.getIcon(), R.mipmap.img_loading);
        tvServiceDetailSecondTitle.setText(section.getSectionTitle());
        // Old lines are removed first because the same container is bound again for each section;
        // without this, paragraphs would pile up across binds.
        llFlexibleLayout.removeAllViews();
        // With no paragraphs, the section keeps its icon and title but shows no lines.
        if (section.getParagraphs() == null) return;
        for (Paragraphs paragraph : section.getParagraphs()) {
            TextView line = new TextView(getContext());
            // A paragraph with a serial number is prefixed by it and a space: "1" with "Free
            // delivery" shows as "1 Free delivery". A paragraph without one shows only its
            // content.
            line.setText(paragraph.getSerialNum() == null ? paragraph.getContent() : paragraph.getSerialNum() + " " + paragraph.getContent());
            llFlexibleLayout.addView(line);
        }
    }
}
