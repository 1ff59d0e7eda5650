/*
 * Shows a dialog with a caller-supplied description and two buttons with fixed labels. The cancel
 * button only dismisses. The sure button opens ConfirmOrderPage through TrackManager with the cart
 * ids and then dismisses. newInstance puts description and cartIds both in fields and in the
 * arguments, and onCreate reloads them from the arguments. After that, onCreateView binds the
 * views, onActivityCreated styles and fills them, and onStart sizes the window.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class CartOrderExpectationsDialog extends BaseDialog {
    private String description;

    private String cartIds;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;

    /**
     * from is accepted but not stored. Fields are also kept in the arguments so they survive recreation.
     */
    public static CartOrderExpectationsDialog newInstance(String description, String cartIds, String from) {
        CartOrderExpectationsDialog articleDialog = new CartOrderExpectationsDialog();
        articleDialog.description = description;
        articleDialog.cartIds = cartIds;
        Bundle args = new Bundle();
        args.putString("description", description);
        args.putString("cartIds", cartIds);
        articleDialog.setArguments(args);
        return articleDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewStyleUtil.setRoundBackground(tvCancel, ScreenUtil.dp2px(getContext(), 22.0F), "#F4F5F6", 0, "#F4F5F6");
        ViewStyleUtil.setRoundBackground(tvSure, ScreenUtil.dp2px(getContext(), 22.0F), "#FDD23C", 0, "#FDD23C");
        // Only the description comes from the caller; both button labels are fixed here.
        tvDialogDesc.setText(description);
        tvCancel.setText("返回购物车");
        tvSure.getPaint().setFakeBoldText(true);
        tvSure.setText("确认提交");
        tvCancel.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        tvSure.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Map<String, String> params = new HashMap<>();
            // The last character of cartIds is dropped before it goes into the params map; for
            // example, "101,102," becomes "101,102" under the "cartIds" key.
            params.put("cartIds", cartIds.substring(0, cartIds.length() - 1));
            TrackManager.getInstance().openPage(params, "ConfirmOrderPage", 1);
            dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE,0);
        // Values from the arguments replace the fields, so a fragment recreated by the system
        // still has its description and cart ids.
        Bundle args = getArguments();
        if (args != null) {
            description = args.getString("description");
            cartIds = args.getString("cartIds");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_order_expectation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window width is 87% of the screen, truncated: a 1080-pixel screen gives 939, since
        // 939.6 is cut down. The window also dims the screen behind by half, cancels on an outside
        // touch and gets a transparent background so only the layout's rounded backgrounds show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);

        getDialog().setCanceledOnTouchOutside(true);
        //设置背景
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //设置dialog宽度
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.87), LinearLayout.LayoutParams.WRAP_CONTENT);

    }
}
