/*
 * Inflates a white, vertical search box and turns each editor action on it into a
 * ProVideoSearchEvent on the default EventBus, carrying the trimmed query; the keyboard is hidden
 * first. The two-argument constructor lets it be declared in XML, as ProductVideoActivtiy's layout
 * does through viewPro.
 */
package cn.velrelor.union.module.homemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.event.ProVideoSearchEvent;

/**
 * @description 创建搜索头
 */

public class ProVideoHeaderView extends LinearLayout {
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;


    public ProVideoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_provideo_header, this, true);
        ButterKnife.bind(this, view);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));

        // Every action id and key event is handled the same way, and returning true consumes it;
        // an empty or all-space query is still posted as an empty string.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            String text = edtSearch.getText().toString()
                    .trim();
            KeyboardUtil.hideKeyboard(edtSearch, getContext());
            org.greenrobot.eventbus.EventBus.getDefault().post(new ProVideoSearchEvent(text));
            return true;
        });
    }
}
