/*
 * Binds a home-feed brand strip: a horizontal RecyclerView listing the entry's brands, plus a more
 * button. ItemBrandAdapter creates one Item per brand, and Item fills in the cover, name and
 * subtitle. The adapter instance is created once per ItemBrand and reused across binds, so each
 * bind replaces its data rather than building a new adapter.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Brand;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.helper.ImageLoader;

public class ItemBrand extends AdapterItem<HomeItem> {

    @BindView(R.id.rl_list)
    RecyclerView rvList;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    private ItemBrandAdapter adapter = new ItemBrandAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_brand;
    }

    @Override
    public void bindData(final HomeItem data, int pos) {
        // A new horizontal layout manager and the same adapter are set on every bind, and then
        // setData swaps in this entry's brand list.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayout);
        rvList.setAdapter(adapter);
        adapter.setData(data.getBrands());
        rlMore.setOnClickListener((v) -> {
            if (EmptyUtil.isEmpty(data.getBrands())) {
                return;
            }

        });
    }

    static final class ItemBrandAdapter extends CommonRcvAdapter<Brand> {
        @Override
        public AdapterItem<Brand> createItem(Object type) {
            // The type argument is ignored, so every brand row uses the same Item layout.
            return new Item();
        }

        static final class Item extends AdapterItem<Brand> {

            @BindView(R.id.iv_content)
            ImageView ivContent;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_subtitle)
            TextView tvSubtitle;
            @BindView(R.id.ll_content)
            LinearLayout llContent;

            @Override
            public void bindData(final Brand data, int pos) {
                // The cover URL is passed along with the loading image resource, and the name and
                // subtitle are shown exactly as given.
                ImageLoader.loadImage(ivContent, data.getCover_image(), R.mipmap.img_loading);
                tvTitle.setText(data.getName());
                tvSubtitle.setText(data.getSub_title());
            }

            @Override
            public int getLayoutResId() {
                return R.layout.item_home_series_brand_item;
            }
        }
    }
}
