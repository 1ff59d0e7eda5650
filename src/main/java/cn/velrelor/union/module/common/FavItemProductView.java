/*
 * Shows the items of one Fav as a horizontal strip of cover images. bindFav builds a new
 * FavItemAdapter each time. That adapter copies the fav's item list, binds covers with an optional
 * name and price, and opens the product detail screen on a cover tap. SpacesItemDecoration, added
 * once in setup, spaces the cards and widens the outer edges of the strip.
 */
package cn.velrelor.union.module.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.InterruptRecyclerView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavItemProductView extends InterruptRecyclerView {
    public FavItemProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Fixed size tells the list that adapter content changes never alter its own size.
        setHasFixedSize(true);
        addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(getContext(), 4.0F)));
    }

    public void bindFav(Fav fav, boolean showInfo, String module, String moduleId) {
        // A new adapter on every call replaces any earlier one, so rebinding a recycled view shows
        // only the new fav's items.
        setAdapter(new FavItemAdapter(fav, showInfo, module, moduleId));
    }

    class FavItemAdapter extends RecyclerView.Adapter<FavItemViewHolder> {
        private List<Fav.ItemsInfoBean> items;
        private Fav fav;
        private boolean showInfo;

        public FavItemAdapter(Fav fav, boolean showInfo, String module, String moduleId) {
            this.fav = fav;
            this.showInfo = showInfo;
            items = new ArrayList<Fav.ItemsInfoBean>();
            // Items are copied into a separate list here, so later changes to the fav's own list
            // do not reach this adapter; getItems_info() must return a non-null list.
            items.addAll(fav.getItems_info());
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(FavItemViewHolder holder, int position) {
            final Fav.ItemsInfoBean data = items.get(position);

            ImageLoader.loadImage(holder.coverImg, data.getCover_image_url(), R.mipmap.img_loading);

            holder.coverImg.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                HashMap<String, Object> map = new HashMap<>();
                map.put("清单ID", fav.getId());
                map.put("清单名称", fav.getName());
                map.put("商品ID", data.getId());
                map.put("商品名称", data.getName());
                // Opens the product with the literal "3", the fav's id and empty strings for all
                // remaining arguments.
                ProductNavigator.openProductDetail(getContext(), data.getId(), "3", fav.getId(), "", "", "", "", "", "", "", "", "");
            });

            // Both branches set the label visibility explicitly, so a recycled holder never keeps
            // the state of an earlier row.
            if (showInfo) {
                holder.titleTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(holder.titleTxt, VISIBLE);
                holder.priceTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(holder.priceTxt, VISIBLE);
                holder.titleTxt.setText(data.getName());
                // The price always shows two decimals: 12.5 becomes "¥ 12.50" and 3 becomes "¥
                // 3.00".
                DecimalFormat df = new DecimalFormat("0.00");
                holder.priceTxt.setText("¥ " + df.format(data.getPrice()));
            } else {
                holder.titleTxt.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(holder.titleTxt, GONE);
                holder.priceTxt.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(holder.priceTxt, GONE);
            }
        }

        @Override
        public FavItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so layout params declared on the item layout's root are
            // not applied.
            return new FavItemViewHolder(View.inflate(parent.getContext(), R.layout.item_home_fav_item, null));
        }
    }

    class FavItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImg;
        private TextView titleTxt;
        private TextView priceTxt;

        public FavItemViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.item_cover);
            titleTxt = itemView.findViewById(R.id.title);
            priceTxt = itemView.findViewById(R.id.price);

        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacesItemDecoration(int space) {
            this.spacing = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Every item gets the base spacing on both sides, then the first item's left and the
            // last item's right are widened to 9dp. With three items the offsets are 9dp/4dp,
            // 4dp/4dp and 4dp/9dp; a single item gets 9dp on both sides.
            outRect.left = spacing;
            outRect.right = spacing;
            if (parent.getChildPosition(view) == 0)
                outRect.left = ScreenUtil.dp2px(getContext(), 9.0F);
            if (parent.getChildPosition(view) == state.getItemCount() - 1)
                outRect.right = ScreenUtil.dp2px(getContext(), 9.0F);
        }
    }
}
