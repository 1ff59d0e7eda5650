/*
 * Renders a home-page row of recommended search words as rounded chips in one horizontal
 * LinearLayout, keeping only as many as fit the screen width. bindData rebuilds the row on each
 * bind: it clears the container, inflates a chip for each entry of homeItem.getData(), styles and
 * labels it, attaches a click handler and adds it only while the running width stays within
 * bounds. A click sends a tracking event built from the entry, then either opens a search result
 * for the word or hands the entry to HomeJumpHelper.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ItemRecommendedSearch extends AdapterItem<NewHomeItem> {

    @BindView(R.id.ll_recommended_rearch)
    LinearLayout llRecommendedRearch;

    /**
     * UNSPECIFIED specs give the view's natural width for its content, with no parent limit. It is
     * called before the chip is attached to any parent.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_recommended_search;
    }

    @Override
    public void bindData(NewHomeItem homeItem, int position) {
        UserHelper helper = new UserHelper(getContext());
        // Available width is the screen width less 30dp. For example, a 1080px screen at density 3
        // gives 1080 - 90 = 990px.
        int maxWith = SystemUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30);
        // Clearing first keeps chips from an earlier bind of this recycled row from piling up.
        llRecommendedRearch.removeAllViews();
        int itemWith = 0;//item view的宽度
        for (int i = 0; i < homeItem.getData().size(); i++) {
            View view = View.inflate(getContext(), R.layout.view_home_recommended_search, null);
            TextView textView = view.findViewById(R.id.tv_recommended_search);
            //设置样式
            ViewStyleUtil.setRoundBackground(textView, ScreenUtil.dp2px(getContext(), 12), "#F5F6F7", 0, "#F5F6F7");
            //设置文本
            textView.setText(homeItem.getData().get(i).getCurrentName());
            //item view的点击事件
            int finalI = i;
            // finalI copies the loop index because the lambda may only capture an effectively
            // final variable. The handler looks up entry finalI each time it runs.
            textView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (!EmptyUtil.isEmpty(homeItem.getData().get(finalI).getTargetId()) && homeItem.getData().get(finalI).getTargetId() != 0) {
                    String resourceId = String.valueOf(homeItem.getData().get(finalI).getTargetId());
                }

                if ("ANNUAL_REPORT".equals(homeItem.getData().get(finalI).getLinkType()) || "URL".equals(homeItem.getData().get(finalI).getLinkType())) {
                    String linkUrl = homeItem.getData().get(finalI).getLinkUrl();
                }
                //埋点

                Map map = new HashMap();
                // Event fields come from the clicked entry, plus a fixed row-style label and the
                // AppConfig.firstEnter flag.
                map.put("modelName_var_n", homeItem.getData().get(finalI).getModelName());
                map.put("linestyle_var_n", "推荐搜索词");
                map.put("floor_var", homeItem.getData().get(finalI).getFloor());
                map.put("positionID_var", homeItem.getData().get(finalI).getPositionId());
                map.put("positionName_var", homeItem.getData().get(finalI).getPositionName());
                map.put("jumptype_var_n", homeItem.getData().get(finalI).getJumptype());
                map.put("jumpid_var_n", homeItem.getData().get(finalI).getJumpid());
                map.put("searchwords_var_n", homeItem.getData().get(finalI).getCurrentName());
                map.put("firstEnter_var_n", AppConfig.firstEnter);
                // The event is sent before either navigation branch runs.
                TrackUtil.trackEvent(getContext(), "hotSearchWordClick",map);

                //跳转

                if(EmptyUtil.isEmpty(homeItem.getData().get(finalI).getLinkType())){
                    // An entry with no link type is treated as a plain keyword: the search result
                    // page opens with the chip's text and the current time in milliseconds.
                    SearchNavigator.openSearchResult(getContext(), System.currentTimeMillis(), homeItem.getData().get(finalI).getCurrentName(), "0", "-", "", "首页");
                }else{
                    // Otherwise HomeJumpHelper picks the destination from the entry itself.
                    HomeJumpHelper.jump(getContext(), "首页-栏目", homeItem.getData().get(finalI), helper);
                }
            });
            //item的宽度
            itemWith += measureWidth(textView);
            //控制显示几个ItemView
            if (itemWith + ScreenUtil.dp2px(getContext(), i * 8) <= maxWith) {//item与item之间间隔8dp
                // A chip is added while its measured width plus all earlier widths, plus 8dp for
                // each preceding gap, fits maxWith. With maxWith 990px, density 3 and 300px chips,
                // the third chip gives 900 + 48 = 948 and is added, while the fourth gives 1200 +
                // 72 and is not. The running sum also counts chips that were left out, so once one
                // is rejected every later chip is rejected too.
                llRecommendedRearch.addView(view);
            }

        }
    }

}
