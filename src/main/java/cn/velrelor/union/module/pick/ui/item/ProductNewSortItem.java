/*
 * Binds one category cell in the category page grid: an image and a name inside a container sized
 * to a third of the width left after fixed side margins. A tap first sends two tracking calls and
 * a flowClickCategory_u event carrying the two parent category names given to the constructor. It
 * then navigates through HomeJumpHelper with the bean and a UserHelper.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ProductNewSortItem extends AdapterItem<HomeDataItemBean> {

    @BindView(R.id.iv_content)
    SelectableRoundedImageView ivContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_sort;
    }

    /**
     * These are the fixed page name and title passed to trackResourceClick.
     */
    private String pageName = "分类页";
    private String pageTitle = "分类页";
    private UserHelper sortHelper;
    /**
     * The parent category names used in the tracking calls; the constructor overwrites these "-"
     * defaults.
     */
    private String firstCategoryName = "-";
    private String secondCategoryName = "-";


    public ProductNewSortItem(String name1, String name2) {
        this.firstCategoryName = name1;
        this.secondCategoryName = name2;
    }

    @Override
    public void bindData(final HomeDataItemBean c, int position) {
        // A new UserHelper is created on every bind and kept in the field. The click handler reads
        // the field at tap time, so it uses the helper from this item's latest bind.
        sortHelper = new UserHelper(getContext());
        //屏幕宽度
        int width = ScreenUtil.getScreenWidth(getContext())
                - ScreenUtil.dp2px(getContext(), 9)
                //sort宽度105
                - ScreenUtil.dp2px(getContext(), 105)
                //商品view的左右间隔
                - ScreenUtil.dp2px(getContext(), 24)
                //宫格左右间隔12
                - ScreenUtil.dp2px(getContext(), 12);
        // The fixed insets total 9 + 105 + 24 + 12 = 150 dp, and the rest is split three ways by
        // integer division. E.g. on a 1080 px screen where 150 dp is 450 px, 630 px is left,
        // giving 210 px per cell.
        int itemW = width / 3;

        // The cast requires the container's parent to be a RecyclerView laid out by a
        // GridLayoutManager; other layout params throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) llContainer.getLayoutParams();
        layoutParams.width = itemW;
        llContainer.setLayoutParams(layoutParams);

        ImageLoader.loadImage(ivContent, c.getImgUrl(), R.mipmap.img_loading);
        tvName.setText(c.getName());
        llContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // These two tracking calls sit outside the try block below, so an exception from them
            // ends the handler before the event and the jump.
            TrackUtil.trackResourceClick(getContext(), pageName, pageTitle, c.getFloorArea(), c.getFloor(), c.getPositionId(), c.getPositionName(), c.getFirstSourceType(), c.getFirstSourceName(), c.getFilterType(), c.getFilterName(), c.getFilterID(),
                    "-", "-", "-", c.getPostID(), c.getPostName());
            TrackUtil.trackCategoryClick(getContext(), c.getFloorArea(), c.getFloor(), c.getPositionId(), c.getPositionName(), c.getFirstSourceType(), c.getFirstSourceName(), c.getFilterType(), c.getFilterName(), c.getFilterID(),
                    firstCategoryName, secondCategoryName, c.getName(), c.getJumptype(), c.getJumpid());
            // Any exception while building or sending this event map is logged and swallowed, so
            // the navigation below still runs. clickstarttime records the moment of the tap.
            try {
                Map<String, Object> m3 = new HashMap<>();
                m3.put("enterSource_var_n", "分类");
                m3.put("enterSourcePageId_var_n", AppConfig.defaultEnterSource);
                m3.put("enterSourceName_var_n", AppConfig.defaultEnterSource);
                m3.put("enterSourceType_var_n", AppConfig.defaultEnterSource);
                m3.put("referrerpage_var_n", "未定义");
                m3.put("referrerpagename_var_n", "未定义");
                m3.put("referrerpagetype_var_n", "未定义");
                m3.put("third_category_name_var_n", c.getName());
                m3.put("jumptype_var_n", c.getJumptype());
                m3.put("jumplink_var_n", c.getJumpid());
                m3.put("floorArea_var", c.getFloorArea());
                m3.put("floor_var", c.getFloor());
                m3.put("positionID_var", c.getPositionId());
                m3.put("positionName_var", c.getPositionName());
                m3.put("first_category_name_var_n", firstCategoryName);
                m3.put("second_category_name_var_n", secondCategoryName);
                m3.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                TrackUtil.trackEvent(getContext(), "flowClickCategory_u", m3);
            } catch (Exception e) {
                Log.e("GioUtils", e.toString());
            }
            // Navigation runs last, after all tracking, with "分类" as the source label.
            HomeJumpHelper.jump(getContext(), "分类", c, sortHelper);
        });
    }
}
