/*
 * Binds the home integral module from the first entry of the model's data list. With no data the
 * method returns and changes nothing. If that entry's task list is empty, the title bar and the
 * task list are hidden. Otherwise it builds the highlighted corner-mark text and a quick-claim
 * click gated on login and store state. It also sizes the card by task count and sets a new
 * HomeIntegralTaskAdapter holding the tasks.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.adapter.HomeIntegralTaskAdapter;
import cn.velrelor.union.module.home.widget.ChildRecyclerview;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ItemHomeIntegral extends AdapterItem<NewHomeItem> {
    @BindView(R.id.tv_home_integral_title)
    TextView tvHomeIntegralTitle;
    @BindView(R.id.tv_home_integral_cnt)
    TextView tvHomeIntegralCnt;
    @BindView(R.id.rlv_home_integral_task)
    ChildRecyclerview rlvHomeIntegralTask;
    @BindView(R.id.rl_home_integral_title)
    RelativeLayout rlHomeIntegralTitle;
    @BindView(R.id.ll_home_integral)
    LinearLayout llHomeIntegral;
    /**
     * Set at construction and passed to the nested task list on each bind through
     * setSmartRefreshLayout.
     */
    private SmartRefreshLayout refreshLayout;

    public ItemHomeIntegral(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_home_integral;
    }

    @Override
    public void bindData(NewHomeItem model, int position) {
        // With empty data, no view is touched, so visibilities stay as they were.
        if (EmptyUtil.isEmpty(model.getData())) {
            return;
        }
        rlHomeIntegralTitle.setVisibility(EmptyUtil.isEmpty(model.getData().get(0).getTaskList()) ? View.GONE :
                View.VISIBLE);
        if (!EmptyUtil.isEmpty(model.getData().get(0).getTaskList())) {
            rlvHomeIntegralTask.setVisibility(View.VISIBLE);
            rlvHomeIntegralTask.setSmartRefreshLayout(refreshLayout);
            rlvHomeIntegralTask.setNestedScrollingEnabled(false);
            rlvHomeIntegralTask.setFocusableInTouchMode(false);
            rlvHomeIntegralTask.requestFocus();
            UserHelper helper = new UserHelper(getContext());
            String cornerText = "您有" + model.getCornerMark() + "积分待领取，快去领取";
            SpannableString spannableString = new SpannableString(cornerText);
            // The span starts at 2 because the prefix is two characters. With a corner mark of
            // "30", the span covers indices 2 to 4, exactly the digits. Changing the prefix means
            // changing this start offset too.
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.HomeIntegralCnt), 2, 2 +
                    model.getCornerMark().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvHomeIntegralCnt.setText(spannableString);
            tvHomeIntegralTitle.getPaint().setFakeBoldText(true);
            // Falls back to a fixed title when the model has no selling title.
            tvHomeIntegralTitle.setText(EmptyUtil.isEmpty(model.getSelling_title()) ? "今日任务" : model.getSelling_title());

            tvHomeIntegralCnt.setOnClickListener(v -> {
                // User type 10 gets a login prompt. A selected store id of 0 or less gets a
                // bind-store prompt. Only past both checks does the tap record an event and open
                // the integral page.
                if (helper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else if (Integer.valueOf(helper.getUserInfo().getShop_selected().getStore_id()) <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                } else {
                    Map<String, String> receive = new HashMap<>();
                    receive.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getContext(), "HomePt_QuickGet_Click_n", receive);
                    WebManager.openTopicH5(getContext(), UrlConfig.INTEGRAL_URL, "首页-栏目", "首页", "首页",
                            "首页", "首页", "首页", "首页");
                }
            });

            ViewStyleUtil.setRoundBackground(llHomeIntegral, ScreenUtil.dp2px(getContext(), 12.0F), "#ffffff", 0, "");
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) llHomeIntegral.getLayoutParams());
            // Three or more tasks fix the card at 198dp with 12dp bottom padding on the list. Two
            // or fewer let the card wrap its content with no padding, so 3 tasks give 198dp and 2
            // tasks wrap.
            if (model.getData().get(0).getTaskList().size() > 2) {
                layoutParams.height = ScreenUtil.dp2px(getContext(), 198.0F);
                rlvHomeIntegralTask.setPadding(0, 0, 0, ScreenUtil.dp2px(getContext(), 12.0F));
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                rlvHomeIntegralTask.setPadding(0, 0, 0, 0);
            }
            llHomeIntegral.setLayoutParams(layoutParams);

            HomeIntegralTaskAdapter adapter = new HomeIntegralTaskAdapter();
            // The index of the final task, for example 4 for five tasks.
            adapter.setLastPosition(model.getData().get(0).getTaskList().size() - 1);
            // A fresh layout manager and adapter are attached on every bind; the task data is set
            // after the adapter is attached.
            rlvHomeIntegralTask.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeIntegralTask.setAdapter(adapter);
            adapter.setData(model.getData().get(0).getTaskList());


        } else {
            // Only the list is hidden here; the title bar was already hidden above under the same
            // empty-list condition.
            rlvHomeIntegralTask.setVisibility(View.GONE);
        }


    }
}
