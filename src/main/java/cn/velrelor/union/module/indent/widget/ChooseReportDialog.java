/*
 * Shows a list of statistics labels in a window placed below a vertical offset and reports which
 * one the user picks. onCreate reads the offset and labels from the arguments, onCreateView
 * inflates and binds the layout, then initView hands the labels to the adapter, and onStart sizes
 * and positions the window. A row choice comes back through onChoose, which dismisses the dialog
 * and forwards the choice to the listener set from outside. Tapping the background only dismisses.
 */
package cn.velrelor.union.module.indent.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentStatistics;
import cn.velrelor.union.module.indent.adapter.ChooseReportAdapter;
import cn.velrelor.union.module.indent.item.ChooseReportItem.OnChooseListener;
import cn.velrelor.union.widget.dialog.BaseDialog;

import java.util.ArrayList;

public class ChooseReportDialog extends BaseDialog implements OnChooseListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Offset from the top of the screen, in the same units as ScreenUtil.getScreenHeight; used as
     * the window's y and subtracted from its height. Stays 0 when there are no arguments.
     */
    private int height;
    private ChooseReportAdapter adapter;
    private OnChooseListener listener;
    /**
     * Stays null when there are no arguments or no "Label" entry; it is passed to the adapter
     * unchanged.
     */
    private ArrayList<IndentStatistics.StatisticsBean> labels;

    /**
     * Must run after ButterKnife.bind, since rv_list is only set then; the adapter gets this
     * dialog as its listener, so row taps arrive in onChoose.
     */
    private void initView() {
        adapter = new ChooseReportAdapter(this);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(adapter);
        adapter.setData(labels);
    }


    @OnClick(R.id.ll_bg)
    void clickBg() {
        dismiss();
    }


    @Override
    public void onChoose(String label, int position) {
        // The dialog closes before the outer listener runs; with no listener set, a choice only
        // closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onChoose(label, position);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        if (args != null) {
            height = args.getInt("Height");
            labels = args.getParcelableArrayList("Label");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_select, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A fully transparent background and zero dim leave the screen behind visible and
        // undimmed; only the layout's ll_bg area takes the outside taps.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        window.getAttributes().dimAmount = 0;
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = height;
        params.gravity = Gravity.TOP;
        // fill the screen below the given offset, leaving out the status bar
        params.height = ScreenUtil.getScreenHeight(getDialog().getContext()) - StatusBarUtils.getStatusBarHeight(getDialog().getContext()) - height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setListener(OnChooseListener listener) {
        this.listener = listener;
    }

}
