/*
 * A dialog fragment that confirms a SKU was added to an arrival reminder list. newInstance stores
 * the flags, the SKU and its position both in fields and in the argument bundle, and onCreate
 * reads them back from that bundle. onCreateView injects, inflates and binds the layout, then
 * styles the text, and onStart configures the dialog window once it exists. The confirm button
 * posts an ArrivalEvent with the SKU and position on the default EventBus, then dismisses the
 * dialog.
 */
package cn.velrelor.union.module.product.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.util.ViewStyleUtil;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class AddArrivalReminderView extends RxDialogFragment {
    @BindView(R.id.ll_add_arrival_reminder)
    LinearLayout ll_add_arrival_reminder;
    @BindView(R.id.tv_add_arrival_reminder)
    TextView tv_add_arrival_reminder;
    @BindView(R.id.tv_sure_add_arrival_reminder)
    TextView tv_sure_add_arrival_reminder;
    /**
     * Set from getHeight in onCreateView; stays 0 until the view is created.
     */
    private int screenHeight = 0;
    /**
     * Only passed to setCanceledOnTouchOutside in onStart, so it governs taps outside the dialog
     * and not the back key.
     */
    private boolean cancelable;
    /**
     * When true, onStart applies the pull-up/down window animation style.
     */
    private boolean animated;
    /**
     * Returned unchanged in the ArrivalEvent together with position, so the receiver can tell
     * which row asked for the reminder.
     */
    private IndentProductDetail.SkuListBean skuItem;
    private int position;

    /**
     * Reads the display height in pixels from the resources' display metrics.
     */
    private int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return dm.heightPixels;
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind in onCreateView.
     */
    private void initViews() {
        tv_add_arrival_reminder.getPaint().setFakeBoldText(true);
        SpannableString spannableString = new SpannableString("该商品已加入到货提醒清单，您的供应商\n库存到货后我们将消息通知您～\n您可在“我的-到货提醒”菜单管理您的到货提醒清单");
        ForegroundColorSpan foregroundOtherColorSpan = new ForegroundColorSpan(Color.parseColor("#CE9724"));
        // The span runs from just after the first opening curly quote to just before the last
        // closing one, so only the text between the quotes takes the gold color while the quotes
        // keep the default color.
        spannableString.setSpan(foregroundOtherColorSpan, spannableString.toString().indexOf("“") + 1, spannableString.toString().lastIndexOf("”"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_add_arrival_reminder.setText(spannableString);
        tv_sure_add_arrival_reminder.getPaint().setFakeBoldText(true);
        // The corner radii of 12dp for the card and 22dp for the button are converted to pixels
        // for the current screen density.
        ViewStyleUtil.setRoundBackground(ll_add_arrival_reminder, ScreenUtil.dp2px(getContext(), 12), "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure_add_arrival_reminder, ScreenUtil.dp2px(getContext(), 22), "#FDD23C", 0, "");
    }

    /**
     * The arguments are also kept in the fragment's arguments (the SKU as JSON), so a fragment
     * recreated by the system gets them back in onCreate.
     */
    public static AddArrivalReminderView newInstance(boolean cancelable, boolean animated, IndentProductDetail.SkuListBean bean, int position) {
        AddArrivalReminderView fragment = new AddArrivalReminderView();
        fragment.animated = animated;
        fragment.cancelable = cancelable;
        fragment.skuItem = bean;
        fragment.position = position;
        Bundle args = new Bundle();
        args.putBoolean("animated", animated);
        args.putBoolean("cancelable", cancelable);
        args.putString("skuItem", JSON.toJSONString(bean));
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments recreated by the system are built through this no-argument constructor, so all
     * state has to come back from the arguments in onCreate.
     */
    public AddArrivalReminderView() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show throws IllegalStateException when the fragment manager has already saved its
        // state. The exception is printed and swallowed, so the dialog is not shown and the
        // VdsAgent call after it is skipped.
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_sure_add_arrival_reminder)
    void closeDialog() {
        // The event is posted before dismiss. After a recreation, skuItem is the copy parsed from
        // JSON and not the object first passed in.
        EventBus.getDefault().post(new ArrivalEvent(skuItem, position));
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are null only when the fragment was not built through newInstance; the fields
        // then keep their defaults.
        if (args != null) {
            animated = args.getBoolean("animated");
            cancelable = args.getBoolean("cancelable");
            // Turns the JSON written by newInstance back into a SkuListBean.
            skuItem = JSON.parseObject(args.getString("skuItem"), IndentProductDetail.SkuListBean.class);
            position = args.getInt("position");
        }
        // Theme 0 keeps the default dialog theme and only removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation and binding.
        InjectHelper.getComponent(this).inject(this);
        View v = inflater.inflate(R.layout.view_add_arrival_reminder, container, false);
        ButterKnife.bind(this, v);
        new UserHelper(getContext());
        screenHeight = getHeight();
        int height = screenHeight/3;
        initViews();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so window settings go here. Dropping the decor
        // background and padding lets the layout's own rounded background form the visible edges
        // of the dialog.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getDialog().getWindow().getDecorView().setBackground(null);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getDialog().setCanceledOnTouchOutside(cancelable);
        // Dims the content behind to half strength. This works together with FLAG_DIM_BEHIND added
        // above.
        getDialog().getWindow().setDimAmount(0.5f);

        if (animated) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }
}
