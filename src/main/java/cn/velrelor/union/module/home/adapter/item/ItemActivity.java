/*
 * Binds a home-feed entry that shows a title and up to six activity cover images, each opening its
 * activity's link when tapped. bindData sets the title and then walks the activity list. For each
 * activity it loads the cover into the matching slot of imageViews, stores the ActivityInfo as
 * that view's tag and attaches a click listener that reads the tag back.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ActivityInfo;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.web.WebManager;

import java.util.List;

public class ItemActivity extends AdapterItem<HomeItem> {

    @BindView(R.id.tv_activity)
    TextView tvAct;
    @BindViews({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6})
    List<ImageView> imageViews;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_activity;
    }

    @Override
    public void bindData(HomeItem data, int pos) {
        UserHelper userHelper = new UserHelper(getContext());
        List<ActivityInfo> list = data.getActivities();
        tvAct.setText(data.getPer_title());
        try {
            // Index i pairs list entry i with the i-th bound image view. With more than six
            // activities, or a null list, the call throws, and the empty catch below ends binding
            // quietly, leaving the remaining slots as they were.
            for (int i = 0; i < list.size(); i++) {
                ImageLoader.loadImage(imageViews.get(i), list.get(i).getCover_image(), R.mipmap.img_loading);
                // The click listener reads the activity from this tag rather than from list, so a
                // tap opens whatever was tagged on the view at the latest bind.
                imageViews.get(i).setTag(R.id.id_tag_data, list.get(i));
                final int j = i;
                (imageViews.get(i)).setOnClickListener((v) -> {
                    String mtrackId = j + 1 + "";
                    ActivityInfo activityBanner = (ActivityInfo) v.getTag(R.id.id_tag_data);

                    // Nothing opens when the tag is missing or the activity has no next URL.
                    if (EmptyUtil.isNull(activityBanner) || EmptyUtil.isEmpty(activityBanner.getNext_url())) {
                        return;
                    } else {
                        WebManager.openUrlOrBrowser(v.getContext(), activityBanner.getNext_url());
                    }

                });
            }
        } catch (Exception e) {
        }

    }
}
