/*
 * Footer panel of shortcut tiles that inflates its own layout, binds its views through
 * ButterKnife, and gates each tile on the user last given to bindUser. bindUser stores that user,
 * shows the promotion tile only for user type 6, and sets the text and position of the store-type
 * label. onClick reads the stored user, so it does nothing until bindUser has received a non-empty
 * user. Gated tiles check in the same order: type 10 shows a login prompt, a store id of zero or
 * less shows a bind-store prompt, and otherwise the tile's page or dialog opens.
 */
package cn.velrelor.union.module.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.CommentNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.SelectIdentityView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

public class MyUnionFooterView extends LinearLayout {
    @BindView(R.id.ll_my_union_second_line)
    LinearLayout ll_my_union_second_line;
    @BindView(R.id.rl_my_union_promotion_task)
    RelativeLayout rl_my_union_promotion_task;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_gift_reminder)
    TextView tv_gift_reminder;
    private UserBean user;

    public MyUnionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing true for attachToRoot adds the inflated views under this layout. Binding must
        // come after inflation so the annotated fields can be found in that tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_my_union_footer, this, true);
        ButterKnife.bind(this, view);
        // Fake bold makes the Paint draw a thicker stroke without needing a bold typeface.
        this.tvStoreType.getPaint().setFakeBoldText(true);
        this.tv_gift_reminder.getPaint().setFakeBoldText(true);
    }

    public void bindUser(final UserBean user, UserHelper userHelper) {
        // An empty user leaves the previous user and every view unchanged.
        if (EmptyUtil.isEmpty(user)) {
            return;
        }
        this.user = user;
        if (user.getType() == 6) {
            this.rl_my_union_promotion_task.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.rl_my_union_promotion_task, View.VISIBLE);
            // The lambda checks the user passed to this call, not the field. The store id is
            // parsed as an integer, so a non-numeric id throws NumberFormatException when the tile
            // is clicked.
            this.rl_my_union_promotion_task.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else if (Integer.valueOf(user.getShop_selected().getStore_id()).intValue() <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                } else if (user.getType() == 6) {
                    WebManager.openTopicH5(getContext(), UrlConfig.PROMOTION_TASK_URL, "积分任务", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
                }
            });
        } else {
            // INVISIBLE keeps the tile's space, so the row does not shift. The listener is removed
            // so the hidden tile cannot react to taps.
            this.rl_my_union_promotion_task.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(this.rl_my_union_promotion_task, View.INVISIBLE);
            this.rl_my_union_promotion_task.setOnClickListener(null);
        }
        // The label is hidden for type 10 or for a store id such as "0". With id "12" and any type
        // other than 10 it shows. A non-numeric id throws here, after the promotion tile has
        // already been updated.
        int storeTypeVisibility = (user.getType() == 10 || Integer.parseInt(user.getShop_selected().getStore_id()) <= 0) ? View.GONE : View.VISIBLE;
        this.tvStoreType.setVisibility(storeTypeVisibility);
        VdsAgent.onSetViewVisibility(this.tvStoreType, storeTypeVisibility);
        this.tvStoreType.setText(user.getShop_type_str());
        try {
            // The cast works only while the label's parent is a RelativeLayout. Any failure in
            // this block, including a null type string, is caught and logged after the text has
            // already been set.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.tvStoreType.getLayoutParams();
            // Short labels get a wider right gap: "AB" (length 2) gets 11dp and "ABC" gets 2dp.
            // setUserStoreType uses the same rule, so the two must change together.
            if (user.getShop_type_str().length() <= 2) {
                params.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 11.0f), 0);
            } else {
                params.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 2.0f), 0);
            }
            this.tvStoreType.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_my_union_store_type, R.id.rl_my_union_reward, R.id.rl_my_union_comment, R.id.rl_my_report, R.id.rl_my_union_exchange_records, R.id.rl_my_union_chat, R.id.rl_my_union_product_search})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks are ignored until bindUser has stored a user.
        if (EmptyUtil.isEmpty(user)) {
            return;
        }
        // The chat and product-search tiles are bound to this method but have no case, so they
        // reach default and do nothing here.
        switch (v.getId()) {
            case R.id.rl_my_union_comment:
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else {
                    CommentNavigator.openMyComment(getContext());
                    return;
                }
            case R.id.rl_my_report:
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else if (Integer.valueOf(user.getShop_selected().getStore_id()).intValue() <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                    return;
                } else {
                    WebManager.openUrl(getContext(), UrlConfig.MY_REPORT_URL);
                    return;
                }
            case R.id.rl_my_union_exchange_records:
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else if (Integer.valueOf(user.getShop_selected().getStore_id()).intValue() <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                    return;
                } else {
                    TrackUtil.trackEvent(getContext(), "AppPointExchangeRecordClick_n", new HashMap<>());
                    WebManager.openTopicH5(getContext(), UrlConfig.EXCHANGE_RECORDS_URL, "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
                    return;
                }
            case R.id.rl_my_union_reward:
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else if (Integer.valueOf(user.getShop_selected().getStore_id()).intValue() <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                    return;
                } else {
                    WebManager.openTopicH5(getContext(), UrlConfig.REWARD_URL, "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
                    return;
                }
            case R.id.rl_my_union_store_type:
                if (user.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                } else if (Integer.valueOf(user.getShop_selected().getStore_id()).intValue() <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                    return;
                } else {
                    // Needs the view's context to be a FragmentActivity for its fragment manager;
                    // any other context throws ClassCastException.
                    SelectIdentityView.newInstance(true, true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
                    return;
                }
            default:
                return;
        }
    }
    public void setGiftReminderVisibility(boolean visibility) {
        // GONE also frees the reminder's space, unlike INVISIBLE.
        int giftReminderVisibility = visibility ?
                View.VISIBLE : View.GONE;
        this.tv_gift_reminder.setVisibility(giftReminderVisibility);
        VdsAgent.onSetViewVisibility(this.tv_gift_reminder, giftReminderVisibility);
    }

    /**
     * Changes only the text and the margin, not the label's visibility, so a label hidden by
     * bindUser stays hidden.
     */
    public void setUserStoreType(String type) {
        this.tvStoreType.setText(type);
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.tvStoreType.getLayoutParams();
            if (type.length() <= 2) {
                params.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 11.0f), 0);
            } else {
                params.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 2.0f), 0);
            }
            this.tvStoreType.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
