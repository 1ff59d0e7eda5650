/*
 * Shows a fixed-size dialog that lists NewIndentLockOrderResultBean items in a RecyclerView, with
 * sure and cancel buttons that report to one listener. The item list travels as a JSON string in
 * the arguments: newInstance serialises it with fastjson and onCreate parses it back. onCreateView
 * inflates the layout and creates the adapter, onActivityCreated styles the views, wires the
 * clicks and hands the list to the adapter, and onStart dims and sizes the window.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentLockOrderAdapter;
import cn.velrelor.union.util.ViewStyleUtil;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewIndentLockOrderDialog extends BaseDialog {

    private OrderLockListener listener;
    private List<NewIndentLockOrderResultBean.ItemBean> items;
    private NewIndentLockOrderAdapter adapter;
    @BindView(R.id.dialog_container)
    ConstraintLayout dialog_container;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rlv_list)
    RecyclerView rlv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public static NewIndentLockOrderDialog newInstance(OrderLockListener listener, List<NewIndentLockOrderResultBean.ItemBean> items) {
        NewIndentLockOrderDialog dialog = new NewIndentLockOrderDialog();
        dialog.listener = listener;
        dialog.items = items;
        Bundle args = new Bundle();
        // Fastjson writes the items' properties into the string, so each ItemBean must serialise
        // and parse back with fastjson for the list to survive a recreation.
        args.putString("items", JSON.toJSONString(items));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here the bold text and the yellow fill go to the cancel button, and the grey fill goes
        // to the sure button.
        tv_cancel.getPaint().setFakeBoldText(true);
        tv_title.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(dialog_container, DensityUtil.dp2px(getContext(), 12.0f),
            "#FFFFFF", 0, "");
        ViewStyleUtil.setRoundBackground(tv_sure, DensityUtil.dp2px(getContext(), 20.0f),
            "#F8F8F8", 0, "");
        ViewStyleUtil.setRoundBackground(tv_cancel, DensityUtil.dp2px(getContext(), 20.0f),
            "#FDD23C", 0, "");
        tv_cancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A dialog the system recreates has no listener (the host set it): its buttons only close it.
            if (listener != null) listener.onCancel();
            dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) listener.onSure();
            dismiss();
        });
        // The adapter is created in onCreateView, which runs before this method, so it is set by
        // this point.
        rlv_list.setAdapter(adapter);
        // Items are handed over as passed to newInstance (or read back in onCreate), with no null or empty check.
        adapter.setData(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // The items are also kept in the arguments, so a dialog the system recreates lists them again.
        Bundle args = getArguments();
        if (args != null) {
            // This replaces the list given to newInstance with a freshly parsed copy, so the
            // adapter gets the parsed items even for a new dialog, not the caller's list object.
            items = JSON.parseArray(args.getString("items"), NewIndentLockOrderResultBean.ItemBean.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_indent_new_lock_order, container, false);
        ButterKnife.bind(this, view);
        // A new adapter is made each time the view is created; its data is set only later, in
        // onActivityCreated.
        adapter = new NewIndentLockOrderAdapter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // A tap outside the dialog closes it without calling either listener method.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Both sides are fixed: the width is the screen width less 48 dp and the height is 419 dp,
        // so the window does not grow with the number of items. If dp2px maps 1 dp to 3 px, the
        // height is 1257 px.
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) -
            DensityUtil.dp2px(getContext(), 48), DensityUtil.dp2px(getContext(), 419));//设置宽高
    }


    public interface OrderLockListener {
        void onSure();

        void onCancel();
    }
}
