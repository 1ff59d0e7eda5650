/*
 * Search header that shows a rounded white box with a selling title, and hides that box when the
 * bean has no title. The constructor inflates and binds the views, so setData works only after
 * construction.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class SearchHeaderView extends LinearLayout {

    @BindView(R.id.tv_order_selling_title)TextView sellingTitle;
    @BindView(R.id.ll_emty_intelligent_recommendation)LinearLayout intelligentRecommendationLayout; //智能推荐

    public SearchHeaderView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // attachToRoot true makes this view the parent of the inflated layout, which ButterKnife
        // then binds.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_search_empty, this, true));
    }

    public void setData(HomeProListBean homeProListBean){
        ViewStyleUtil.setRoundBackground(intelligentRecommendationLayout, ScreenUtil.dp2px(getContext(), 12.0F), "#ffffff", 0, "");
        // An empty title hides the box (GONE) and also blanks the text below; a null bean throws
        // NullPointerException.
        int visibility = EmptyUtil.isEmpty(homeProListBean.getSellingTitle())?GONE:VISIBLE;
        intelligentRecommendationLayout.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(intelligentRecommendationLayout, visibility);
        sellingTitle.setText(EmptyUtil.isEmpty(homeProListBean.getSellingTitle())?"":homeProListBean.getSellingTitle());
    }

}
