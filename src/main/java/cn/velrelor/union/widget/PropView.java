/*
 * bindData rebuilds one padded text tag per choice, hands them to a ZFlowLayout and routes its tag
 * clicks through setSelectIndex. That method is the one place that turns an index into the stored
 * name and id and recolours the tags. The tags and choices lists must keep the same length and
 * order, which bindData ensures by rebuilding both together.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.bean.product.PropInfoBean;
import cn.velrelor.union.widget.flowLayout.ZFlowLayout;

/**
 * One property of a product in the SKU sheet (colour, size, package): its name over a flow of
 * its choices, one of which can be picked. A tap picks a choice, remembers its index, name and id
 * and tells the listener; no pick is index -1. A property without choices hides the view.
 */
public class PropView extends LinearLayout {

    public interface OnPropSelectListener {
        void onSelect(int index, String name);
    }

    private final TextView title;
    private final ZFlowLayout choicesView;
    private final List<TextView> tags = new ArrayList<>();
    private List<PropInfoBean.ChoiceBean> choices = new ArrayList<>();
    private OnPropSelectListener listener;
    /**
     * It survives bindData, so a re-bind can restore the same position.
     */
    private int selectIndex = -1;
    private String selectName;
    private String selectId;

    public PropView(Context context) {
        this(context, null);
    }

    public PropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        choicesView = new ZFlowLayout(context);
        addView(title);
        addView(choicesView);
    }

    /**
     * Shows {@code prop}'s name and choices. A pick made before stays when its index still exists
     * (the sheet binds again after each SKU answer).
     */
    public void bindData(PropInfoBean prop, OnPropSelectListener listener) {
        this.listener = listener;
        // A null prop or a null choice list becomes an empty list, which hides the view and builds
        // no tags.
        choices = prop == null || prop.getChoice() == null ? new ArrayList<>() : prop.getChoice();
        setVisibility(choices.isEmpty() ? GONE : VISIBLE);
        title.setText(prop == null ? "" : prop.getName());
        tags.clear();
        List<View> views = new ArrayList<>();
        // 6dp converted to pixels. At density 2 that is 12px, giving each tag 24px left and right
        // and 12px top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (PropInfoBean.ChoiceBean choice : choices) {
            TextView tag = new TextView(getContext());
            tag.setText(choice.getName());
            tag.setPadding(pad * 2, pad, pad * 2, pad);
            tags.add(tag);
            views.add(tag);
        }
        choicesView.setChildren(views);
        choicesView.setOnTagClickListener((view, position) -> {
            setSelectIndex(position);
            if (this.listener != null) this.listener.onSelect(position, selectName);
        });
        // A previous pick survives only if it is still in range: selectIndex 3 against a new list
        // of two choices becomes -1. Going through setSelectIndex also colours the freshly built
        // tags.
        setSelectIndex(selectIndex < choices.size() ? selectIndex : -1);
    }

    /** Picks choice {@code index} (-1 none), taking its name and id. */
    public void setSelectIndex(int index) {
        // Any index outside 0..size-1, such as 5 with three choices, is stored as -1.
        selectIndex = index >= 0 && index < choices.size() ? index : -1;
        if (selectIndex >= 0) {
            selectName = choices.get(selectIndex).getName();
            selectId = choices.get(selectIndex).getId();
        }
        for (int i = 0; i < tags.size(); i++) {
            tags.get(i).setSelected(i == selectIndex);
            // Orange for the picked tag and dark grey for the rest; setSelected also lets a
            // state-based background follow the pick.
            tags.get(i).setTextColor(i == selectIndex ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectName(String name) {
        this.selectName = name;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectId(String id) {
        this.selectId = id;
    }

    public String getSelectId() {
        return selectId;
    }
}
