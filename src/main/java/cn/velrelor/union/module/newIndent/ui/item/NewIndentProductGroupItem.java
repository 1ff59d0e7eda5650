/*
 * Shows one product cell of a product group and opens the group screen on tap. Cells at positions
 * 0 through 14 show an image, name, split price and count, and later positions show only a see-all
 * entry. The tap target comes from the id passed at construction, not from the bound bean.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class NewIndentProductGroupItem extends AdapterItem<ProductGroupListBean> {
	@BindView(R.id.sriv_product)
	SelectableRoundedImageView productImg;

	@BindView(R.id.tv_group_product_name)
	TextView productName;

	@BindView(R.id.tv_group_price_sign)
	TextView priceSign;

	@BindView(R.id.tv_group_price)
	TextView price;

	@BindView(R.id.tv_group_product_count)
	TextView productCount;

	@BindView(R.id.rl_price)
	RelativeLayout rlPrice;

	@BindView(R.id.rl_product_group_item)
	RelativeLayout groupItem;

	@BindView(R.id.tv_see_all)
	TextView seeAll;

	private String groupId;

	public NewIndentProductGroupItem(String groupId, int position) {
		this.groupId = groupId;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_product_group;
	}

	@Override
	public void bindData(ProductGroupListBean bean, int position) {
		// items past index 14 only show the "see all" entry
		if (position > 14) {
			// Hidden views use INVISIBLE rather than GONE, so the cell keeps its size while it
			// shows the see-all entry; for example, position 15 renders only see-all.
			productImg.setVisibility(View.INVISIBLE);
			productName.setVisibility(View.INVISIBLE);
			rlPrice.setVisibility(View.INVISIBLE);
			seeAll.setVisibility(View.VISIBLE);
		} else {
			// Both branches set every visibility they touch, so a recycled cell switches cleanly
			// between the product form and the see-all form.
			productImg.setVisibility(View.VISIBLE);
			productName.setVisibility(View.VISIBLE);
			rlPrice.setVisibility(View.VISIBLE);
			seeAll.setVisibility(View.GONE);
			priceSign.getPaint().setFakeBoldText(true);
			price.getPaint().setFakeBoldText(true);
			ImageLoader.loadImage(productImg, bean.getCoverImageUrl());
			productName.setText(bean.getSkuName());
			// The price is split after its first character: "¥59" puts "¥" in the sign view and
			// "59" in the price view. An empty price string makes substring throw.
			priceSign.setText(bean.getPrice().substring(0, 1));
			price.setText(bean.getPrice().substring(1));
			productCount.setText("×" + bean.getCount());

		}
		// Set outside the branch, so the see-all cell also opens the group.
		groupItem.setOnClickListener(view -> {
			NewIndentRouter.openProductGroup(getContext(), groupId);
		});

	}
}
