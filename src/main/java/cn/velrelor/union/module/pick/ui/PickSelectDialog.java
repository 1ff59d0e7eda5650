/*
 * Dialog fragment that lists labels below a given top offset and reports the picked one.
 * newInstance stores the offset and labels in the arguments, and onCreate reads them back.
 * onCreateView binds the views and fills the adapter, and onStart sizes and places the window. A
 * label click from a row goes to the listener set through setDialogListener and then dismisses the
 * dialog. A tap on the background only dismisses.
 */
package cn.velrelor.union.module.pick.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pick.SelectLabel;
import cn.velrelor.union.module.pick.adapter.PickSelectDialogAdapter;
import cn.velrelor.union.module.pick.ui.item.PickSelectItem;
import cn.velrelor.union.widget.dialog.BaseDialog;

import java.util.ArrayList;

public class PickSelectDialog extends BaseDialog implements PickSelectItem.LabelClickListener {
    /**
     * Must be set before a label is clicked, because onLabelClick calls it directly.
     */
    private OnLabelSelectListener listener;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private PickSelectDialogAdapter adapter;

    private ArrayList<SelectLabel> labels;
    /**
     * Top offset of the window; 0 when the fragment has no arguments.
     */
    private int height;

    private void initView() {
        adapter = new PickSelectDialogAdapter(this);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        rv_list.setAdapter(adapter);

        adapter.setData(labels);
    }

    public static PickSelectDialog newInstance(int height, ArrayList<SelectLabel> labels) {
        PickSelectDialog dialog = new PickSelectDialog();
        Bundle bd = new Bundle();
        bd.putInt("Height", height);
        // Passed through the arguments so the values survive re-creation of the fragment.
        bd.putParcelableArrayList("Label", labels);
        dialog.setArguments(bd);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        Bundle bd = getArguments();
        if (bd != null) {
            this.height = bd.getInt("Height");
            this.labels = bd.getParcelableArrayList("Label");
        } else {
            // labels stays null in this branch, so the adapter receives null.
            this.height = 0;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_pick_select, container, false);
        ButterKnife.bind(this, v);

        initView();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        //去除系统亮白边框

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        //去除半透明蒙层
        window.getAttributes().dimAmount = 0f;

        // The window sits height pixels from the top and fills the screen below that, less the
        // status bar. For example, screen 1920, status bar 60 and height 150 give a window height
        // of 1710.
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = height;
        params.gravity = Gravity.TOP;
        params.height = ScreenUtil.getScreenHeight(getDialog().getContext()) - StatusBarUtils.getStatusBarHeight(getDialog().getContext()) - height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public interface OnLabelSelectListener {
        void onLabelClick(int position, int clickType);
    }

    public void setDialogListener(OnLabelSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.ll_bg)
    void clickBg() {
        dismiss();
    }

    /**
     * The listener runs first, while the dialog is still attached, and the dialog is dismissed
     * afterwards.
     */
    @Override
    public void onLabelClick(int position, int clickType) {
        listener.onLabelClick(position, clickType);
        dismiss();
    }
}
