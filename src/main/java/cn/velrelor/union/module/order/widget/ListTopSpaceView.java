/*
 * Block shown above an order list, inflated from view_list_top_space. setRedPackgetData decides
 * whether the red-packet row appears and formats its count. That row and the service-explain row
 * act on clicks through ButterKnife's generated listeners. setRedPackgetVisible and
 * setServiceExplainVisible let the caller toggle each row directly.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.widget.AirDropServiceDetailView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ListTopSpaceView extends LinearLayout {

    @BindView(R.id.rl_quick_get_red_packget)
    RelativeLayout rl_quick_get_red_packget;
    @BindView(R.id.tv_quick_get_red_packget)
    TextView tv_quick_get_red_packget;
    @BindView (R.id.tv_red_packget_cnt)
    TextView tv_red_packget_cnt;
    @BindView (R.id.ll_get_red_packget)
    LinearLayout ll_get_red_packget;
    @BindView (R.id.view_space)
    View view_space;
    @BindView(R.id.rl_air_drop_service_explain)
    RelativeLayout rlAirDropServiceExplain;

    public ListTopSpaceView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_list_top_space, this, true));
        // Bolds the title through its Paint's fake-bold flag rather than with a bold typeface.
        tv_quick_get_red_packget.getPaint().setFakeBoldText(true);
    }

    @OnClick(R.id.ll_get_red_packget)
    void getRedPackget() {
        // Builds the source map for TrackManager.openPage, which opens LMQuickGetRedPackPage.
        // Every enterSource field names the red-packet entry and every referrer field names the
        // order list page.
        Map map = new HashMap();
        map.put("enterSource", "领红包");
        map.put("enterSourcePageId", "领红包");
        map.put("enterSourceName", "领红包");
        map.put("enterSourceType", "领红包");
        map.put("referrerpage", "订单列表页");
        map.put("referrerpagename", "订单列表页");
        map.put("referrerpagetype", "订单列表页");
        TrackManager.getInstance().openPage(map, "LMQuickGetRedPackPage", 1);
    }

    @OnClick(R.id.rl_air_drop_service_explain)
    void lookServiceExplain(){
        // Casts the context to FragmentActivity to reach its fragment manager. This view must
        // therefore sit in a FragmentActivity, or the cast throws ClassCastException.
        AirDropServiceDetailView.newInstance(true).show(((FragmentActivity)getContext()).getSupportFragmentManager(),"总部直发服务说明");
    }

    /**
     * Shows view_space for either argument value.
     */
    public void setData(boolean payCommission) {
        view_space.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(view_space, VISIBLE);
    }

    public void setRedPackgetData(GetRedPackgetBean bean) {
        // A count of zero hides the row; any other count, negative included, shows it with a
        // styled number.
        if (bean.getRedPacketCnt() == 0) {
            setData(true);
            ll_get_red_packget.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(ll_get_red_packget, GONE);
        }else{
            setData(false);
            ll_get_red_packget.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(ll_get_red_packget, VISIBLE);
            String position = "您有"+bean.getRedPacketCnt()+"个红包待领取";
            SpannableString ss = new SpannableString(position);
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.AvailableIntegralCnt);
            // The prefix "您有" is two characters, so the span starts at index 2 and covers only the
            // digits. For 12 the text is "您有12个红包待领取" and the style applies to [2, 4).
            ss.setSpan(textAppearanceSpan, 2, 2+(String.valueOf(bean.getRedPacketCnt()).length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_red_packget_cnt.setText(ss);
        }
    }

    public void setRedPackgetVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        ll_get_red_packget.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(ll_get_red_packget, visibility);
    }

    public void setServiceExplainVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        rlAirDropServiceExplain.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(rlAirDropServiceExplain, visibility);
    }
}
