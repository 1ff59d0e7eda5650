/*
 * Shows a title and a value text inside a frame, taking the texts, colors, sizes and the title's
 * top margin from the attrValue styleable when inflated from XML. The constructor inflates
 * view_attr_value into itself, binds both TextViews, reads the attributes and then applies them.
 * The public setters change the texts and the value size afterwards.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;

public class AttrValueView extends FrameLayout {

    @BindView(R.id.attr_txt)
    TextView tvTitle;
    @BindView(R.id.value_txt)
    TextView tvValue;

    private float topMargin;
    private String title;
    private String value;
    private int titleColor;
    private float titleSize;
    private int valueColor;
    private float valueSize;

    DisplayMetrics displayMetrics;

    public AttrValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttrValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMetrics = context.getResources().getDisplayMetrics();
        // Binding must happen before applyAttributes, which writes to both bound TextViews.
        ButterKnife.bind(this, FrameLayout.inflate(getContext(), R.layout.view_attr_value, this));
        final TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.attrValue,
                0, 0);
        title = styled.getString(R.styleable.attrValue_attrTitle);
        value = styled.getString(R.styleable.attrValue_attrValueText);
        titleColor = styled.getColor(R.styleable.attrValue_attrTitleColor, Color.BLACK);
        // Sizes are read in pixels, and a missing size attribute leaves 0.
        titleSize = styled.getDimension(R.styleable.attrValue_attrTitleSize, 0.0f);
        valueColor = styled.getColor(R.styleable.attrValue_attrValueColor, getContext().getResources().getColor(R.color.app_content4));
        valueSize = styled.getDimensionPixelSize(R.styleable.attrValue_attrValueSize, 0);
        topMargin = styled.getDimension(R.styleable.attrValue_attrTopMargin, 0.0f);
        styled.recycle();
        applyAttributes();
    }

    void applyAttributes() {
        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        // setTextSize(float) takes sp, so the pixel size is divided by density; for example, 42px
        // at density 3 becomes 14.
        tvTitle.setTextSize(titleSize / displayMetrics.density);
        tvValue.setTextColor(valueColor);
        tvValue.setTextSize(valueSize / displayMetrics.density);
        tvValue.setText(value);
        tvValue.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is truncated to whole pixels, so 8.6 becomes 8.
        params.topMargin = (int) topMargin;
        tvTitle.setLayoutParams(params);
    }

    /**
     * Returns the current value size in pixels, the same unit that setValueTextSize takes.
     */
    public float getValueTextSize() {
        return tvValue.getTextSize();
    }

    public void setTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    public void setValueText(String valueText) {
        this.tvValue.setText(valueText);
    }

    /**
     * Takes pixels, unlike the attribute path, which converts to sp first.
     */
    public void setValueTextSize(int size) {
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
