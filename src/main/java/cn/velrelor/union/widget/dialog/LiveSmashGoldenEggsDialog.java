/*
 * Runs the golden-egg smashing popup in a live room. The dialog opens with a pulsing scale
 * animation on the tap target. The first tap swaps the egg image and posts a GoldenEggSmashEvent
 * carrying eggIndex. The outcome arrives later through setData, which stops the animation, shows
 * the result panel and decides what the next tap does. clickMode is the state shared by setData
 * and clickSmashGoldenEggs: 0 posts a smash event, and 1 opens the reward's jump URL and
 * dismisses.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveSmashGoldenEggsBean;
import cn.velrelor.union.event.GoldenEggSmashEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 砸金蛋
 */

public class LiveSmashGoldenEggsDialog extends BaseDialog {
    @BindView(R.id.iv_golden_eggs_reward_img)
    ImageView ivGoldenEggsRewardImg;
    @BindView(R.id.tv_live_smash_golden_eggs_reward_name)
    TextView tvLiveSmashGoldenEggsRewardName;
    @BindView(R.id.iv_smash_golden_eggs)
    ImageView ivSmashGoldenEggs;
    @BindView(R.id.iv_click_smash_golden_eggs)
    ImageView ivClickSmashGoldenEggs;
    @BindView(R.id.tv_have_address_tips)
    TextView tvHaveAddressTips;
    @BindView(R.id.tv_no_address_tips)
    TextView tvNoAddressTips;
    @BindView(R.id.cly_smash_golden_eggs_result)
    ConstraintLayout clySmashGoldenEggsResult;
    @BindView(R.id.rl_live_smashing_golden_eggs)
    RelativeLayout rlLiveSmashGoldenEggs;

    /**
     * This is kept so setData can tell whether an animation was started on the tap target before
     * clearing it.
     */
    private ScaleAnimation scaleAnimation;

    private int eggIndex = 0;   //第几个蛋
    /**
     * Null until setData runs. clickMode becomes 1 only inside setData, after this field is
     * assigned, so the web branch of clickSmashGoldenEggs always has data.
     */
    private LiveSmashGoldenEggsBean eggsData;
    private int clickMode = 0; //点击方式：0 砸金蛋、1 打开跳转链接

    /**
     * Only the egg index is stored. It is echoed back in every GoldenEggSmashEvent so the receiver
     * knows which egg was tapped.
     */
    public static LiveSmashGoldenEggsDialog newInstance(int eggIndex) {
        LiveSmashGoldenEggsDialog liveSmashGoldenEggsDialog = new LiveSmashGoldenEggsDialog();
        liveSmashGoldenEggsDialog.eggIndex = eggIndex;

        return liveSmashGoldenEggsDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_live_smashing_golden_eggs, null, false);
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        // clickMode is reset to 0, so a later smash starts in smash mode again.
        clickMode = 0;
        super.onDestroy();
    }

    private void initView() {
        // The only setup is the pulsing animation; the result views stay as the layout defines
        // them until setData.
        startScaleAnimation(ivClickSmashGoldenEggs);
    }


    /*开始点击图片缩放动作*/
    private void startScaleAnimation(View v) {
        // The view scales from 100% down to 95% around its own centre. With a 500 ms duration,
        // infinite repeats and REVERSE mode, one shrink-and-grow cycle takes 1 s.
        scaleAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        v.startAnimation(scaleAnimation);
    }


    @OnClick(R.id.iv_click_smash_golden_eggs)
    void clickSmashGoldenEggs() {
        // clickMode stays 0 until setData runs, so each tap before the result arrives swaps the
        // image and posts another event.
        if (clickMode == 0) {
            ImageLoader.loadResource(ivSmashGoldenEggs, R.mipmap.img_smash_golden_eggs_click);
            EventBus.getDefault().post(new GoldenEggSmashEvent(eggIndex));
        } else {
            // This opens the reward's jump URL with fixed live-page labels, then closes the
            // dialog.
            WebManager.openTopicH5(getContext(), eggsData.getJumpUrl(), "直播", "直播", "直播", "直播","直播页", "直播页", "直播页");
            dismiss();
        }
    }

    @OnClick(R.id.iv_close_live_smashing_golden_eggs)
    void closeDialog() {
        dismiss();
    }


    /**
     * 显示砸金蛋结果
     */
    public void setData(LiveSmashGoldenEggsBean eggsData) {
        // Must be called after onCreateView, because every step below touches bound views.
        this.eggsData = eggsData;
        // The tap target's animation is cleared only if startScaleAnimation created one.
        if (!EmptyUtil.isNull(scaleAnimation)) {
            ivClickSmashGoldenEggs.clearAnimation();
        }

        ivSmashGoldenEggs.setVisibility(View.GONE);
        // The success background is set first; the no-win branch below replaces it with the fail
        // image.
        rlLiveSmashGoldenEggs.setBackgroundResource(R.mipmap.bg_smash_golden_eggs_success);
        clySmashGoldenEggsResult.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(clySmashGoldenEggsResult, View.VISIBLE);

        tvLiveSmashGoldenEggsRewardName.getPaint().setFakeBoldText(true);
        // Winning path: the reward image and name are shown, and the next step depends on whether
        // the reward is in kind.
        if (eggsData.isGoodLuck()) {
            ivGoldenEggsRewardImg.setVisibility(View.VISIBLE);
            tvLiveSmashGoldenEggsRewardName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLiveSmashGoldenEggsRewardName, View.VISIBLE);

            // The image view is made visible even when there is no URL. It is then only styled and
            // loaded when the URL is non-empty.
            if (!EmptyUtil.isEmpty(eggsData.getRewardImgUrl())) {
                // Rounds the corners of the image background by 8 dp, converted to pixels for this
                // screen.
                ViewStyleUtil.setRoundBackground(ivGoldenEggsRewardImg, ScreenUtil.dp2px(getContext(), 8f), "", 0, "");
                ImageLoader.loadImage(ivGoldenEggsRewardImg, eggsData.getRewardImgUrl(), R.drawable.img_loading);
            }
            tvLiveSmashGoldenEggsRewardName.setText(eggsData.getRewardName());

            // For an in-kind reward, the tap target is reused as an address button: its image
            // changes and clickMode becomes 1, so the next tap opens the jump URL.
            if (eggsData.isInKind()) {
                ivClickSmashGoldenEggs.setVisibility(View.VISIBLE);
                clickMode = 1;
                ivClickSmashGoldenEggs.setImageResource(R.mipmap.img_improve_address);
                tvNoAddressTips.getPaint().setFakeBoldText(true);
                tvHaveAddressTips.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvHaveAddressTips, View.GONE);
                tvNoAddressTips.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvNoAddressTips, View.VISIBLE);
            } else {
                // Any other prize hides the tap target, so no further clicks reach
                // clickSmashGoldenEggs.
                ivClickSmashGoldenEggs.setVisibility(View.GONE);
                tvHaveAddressTips.getPaint().setFakeBoldText(true);
                tvHaveAddressTips.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvHaveAddressTips, View.VISIBLE);
                tvNoAddressTips.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvNoAddressTips, View.GONE);
            }
        } else {
            // No win: the fail background replaces the success one, and the tap target, reward
            // image and name are all hidden.
            rlLiveSmashGoldenEggs.setBackgroundResource(R.mipmap.img_live_smath_eggs_fail);
            ivClickSmashGoldenEggs.setVisibility(View.GONE);
            ivGoldenEggsRewardImg.setVisibility(View.GONE);
            tvLiveSmashGoldenEggsRewardName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLiveSmashGoldenEggsRewardName, View.GONE);
        }
    }
}
