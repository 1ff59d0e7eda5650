/*
 * Shows a titled home-page row with up to six series cover images and a more button. bindData sets
 * the title, loads each series cover into its slot through Glide with a loading placeholder, and
 * makes each image open its series. The more button opens the row's first series. Slots past the
 * series count keep whatever image and listener they had before.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.bean.home.Series;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemSeries extends AdapterItem<HomeItem> {
    @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6})
    List<SelectableRoundedImageView> imageViews;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_series;
    }

    @Override
    public void bindData(HomeItem homeItem, int position) {
        UserHelper helper = new UserHelper(getContext());
        // The title is set before the empty check, so it shows even when the row has no series.
        tv_series.setText(homeItem.getPer_title());
        List<Series> seriesList = homeItem.getSeries();
        // With no series, the method returns before the more button gets a listener.
        if (EmptyUtil.isEmpty(seriesList))
            return;
        // Only six image slots exist, so the loop stops at whichever of seriesList and imageViews
        // is shorter.
        for (int i = 0; i < Math.min(seriesList.size(), imageViews.size()); i++) {
            Glide.with(getContext()).load(seriesList.get(i).getCover_image()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(imageViews.get(i));

            // finalI gives the click lambda an effectively final copy of the slot index. For
            // example, tapping iv_3 opens seriesList.get(2).
            int finalI = i;
            imageViews.get(i).setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                ProductNavigator.openSeries(getContext(), seriesList.get(finalI).getId(), "3", homeItem.getPer_title());
            });
        }

        // This handler reads homeItem.getSeries() again at click time and checks it again, so it
        // does nothing if that list is empty by then.
        rlMore.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!EmptyUtil.isEmpty(homeItem.getSeries()))
                ProductNavigator.openSeries(getContext(), homeItem.getSeries().get(0).getId(), "3", homeItem.getPer_title());//跳系列列表 （跳第一个系列）
        });
    }
}
