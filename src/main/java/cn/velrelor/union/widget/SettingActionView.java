/*
 * A settings-list row that inflates one layout and shows one kind of value widget, chosen by an
 * integer type read from XML attributes: a text with an arrow, an edit field, a switch, a
 * navigation text, an address picker or a three-way address label chooser. ButterKnife fills the
 * view and dimension fields during the constructor, so nothing may touch them before the bind
 * call. Callers read and write the row through small getters and setters. They register a row
 * click listener, which a switch click also reaches, and may call setupInputListeners to tie
 * several rows to a confirm button's enabled look.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Most visibility changes of bound children are paired with a VdsAgent.onSetViewVisibility call;
 * the icon and navImg are set directly without one.
 */
public class SettingActionView extends FrameLayout {

    @BindView(R.id.setting_action_icon_img) ImageView iconImg;
    @BindView(R.id.setting_action_title_txt) TextView titleTxt;
    @BindView(R.id.setting_action_value_txt) TextView valueTxt;
    @BindView(R.id.setting_action_value_edt) EditText valueEdt;
    @BindView(R.id.setting_action_switch) SwitchCompat aSwitch;
    @BindView(R.id.setting_action_msg_txt) TextView navTxt;
    @BindView(R.id.setting_action_right_nav_img) ImageView navImg;
    @BindView(R.id.bottom_line) View bottomLine;
    @BindView(R.id.ll_addr_location) LinearLayout ll_addr_location;
    @BindView(R.id.ll_label) LinearLayout ll_label;
    @BindView(R.id.tv_addr) TextView tv_addr;
    @BindView(R.id.tv_label_store) TextView tv_label_store;
    @BindView(R.id.tv_label_warehouse) TextView tv_label_warehouse;
    @BindView(R.id.tv_label_other) TextView tv_label_other;
    @BindView(R.id.iv_location) ImageView iv_location;

    /**
     * One params object shared by the type-6 branch and setShowNavImg; both add the same rules, so
     * repeated calls leave it unchanged and only re-apply it to navTxt.
     */
    private RelativeLayout.LayoutParams navLayoutParams;

    /**
     * Read from the settingFieldType attribute; -1 when the attribute is absent, which falls to the default
     * branch and shows no value widget.
     */
    int valueType;
    /**
     * True only when settingShowIcon is set; the title is then moved right by marginLeft so it
     * clears the icon.
     */
    boolean hasIcon = false;

    /**
     * Pixel sizes written by the binding class during ButterKnife.bind; they read as 0 until then.
     */
    @BindDimen(R.dimen.settting_action_has_icon_margin_left) int marginLeft;
    @BindDimen(R.dimen.settting_action_nav_txt_margin_right) int NavTxtMarginRight;
    @BindDimen(R.dimen.settting_action_nav_txt_margin_left) int NavTxtMarginLeft;

    @BindDimen(R.dimen.half_line_width) int lineHeight;

    /**
     * itemClickListener is the listener passed to setOnClickListener, and a switch click also
     * fires it; editClickListener fires on each finger lift on the edit field. Either may be null.
     */
    private View.OnClickListener itemClickListener, editClickListener;
    // 1 = store, 2 = warehouse, 3 = other
    private int selectedLabel = 1;

    public SettingActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this as root returns this, so the bind call resolves ids inside the row
     * itself. The bind must run before any field or dimension below is read, and the TypedArray is
     * recycled only after its last read.
     */
    public SettingActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rl = FrameLayout.inflate(getContext(), R.layout.view_setting_action, this);
        ButterKnife.bind(this, rl);

        // Wrap-content params for the title, applied only when an icon is shown, so rows without
        // an icon keep the layout file's own title placement.
        RelativeLayout.LayoutParams leftIconParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        navLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingActionView, 0, 0);
        hasIcon = typedArray.getBoolean(R.styleable.SettingActionView_settingShowIcon, false);
        // The result is discarded; the line flag is read again further down with a true default.
        typedArray.getBoolean(R.styleable.SettingActionView_settingLine, false);
        if (hasIcon) {
            iconImg.setVisibility(VISIBLE);
            iconImg.setImageResource(typedArray.getResourceId(R.styleable.SettingActionView_settingIcon, android.R.color.transparent));
            leftIconParams.setMargins(marginLeft, 0, 0, 0);
            leftIconParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleTxt.setLayoutParams(leftIconParams);
        }
        titleTxt.setText(typedArray.getString(R.styleable.SettingActionView_settingTitle));
        // A missing settingLine attribute yields true, so a row shows its divider unless told
        // otherwise.
        int lineVisibility = typedArray.getBoolean(R.styleable.SettingActionView_settingLine, true) ? VISIBLE : GONE;
        bottomLine.setVisibility(lineVisibility);
        VdsAgent.onSetViewVisibility(bottomLine, lineVisibility);
        valueType = typedArray.getInt(R.styleable.SettingActionView_settingFieldType, -1);
        String hint = typedArray.getString(R.styleable.SettingActionView_settingEditHint);
        // Plain typeface while the field is empty; the text watcher switches to bold once the
        // trimmed text is non-empty.
        valueEdt.setTypeface(Typeface.DEFAULT);

        typedArray.recycle();
        // valueType selects which value widgets of the row are shown
        switch (valueType) {
            case 1:
                valueTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(valueTxt, VISIBLE);
                navImg.setVisibility(VISIBLE);
                break;
            // Example: settingFieldType 2 shows the edit field, applies a non-empty hint and shows
            // the arrow; 4 shows the same field and hint without the arrow.
            case 2:
                valueEdt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(valueEdt, VISIBLE);
                if (!EmptyUtil.isEmpty(hint)) {
                    valueEdt.setHint(hint);
                }
                navImg.setVisibility(VISIBLE);
                break;
            case 3:
                valueTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(valueTxt, VISIBLE);
                break;
            case 5:
                aSwitch.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(aSwitch, VISIBLE);
                break;
            case 6:
                // Type 6 pins navTxt to the right edge with side margins and shows it beside the
                // arrow; type 7 shows navTxt with the params from the layout file and no arrow.
                navLayoutParams.setMargins(NavTxtMarginLeft, 0, NavTxtMarginRight, 0);
                navLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                navLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                navTxt.setLayoutParams(navLayoutParams);
                navTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(navTxt, VISIBLE);
                navImg.setVisibility(VISIBLE);
                break;
            case 7:
                navTxt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(navTxt, VISIBLE);
                break;
            // Address picker row: setAddrText writes the address text and getAddrText reads it
            // back.
            case 8:
                ll_addr_location.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(ll_addr_location, VISIBLE);
                navImg.setVisibility(VISIBLE);
                break;
            // Clearing all three labels before highlighting the store label makes store the first
            // choice, matching selectedLabel's starting value of 1.
            case 9:
                ll_label.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(ll_label, VISIBLE);
                setAllLabelUnfocused(context);
                setStoreLabelFocused(context);
                break;
            case 4:
                if (!EmptyUtil.isEmpty(hint)) {
                    valueEdt.setHint(hint);
                }
                valueEdt.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(valueEdt, VISIBLE);
                break;
            default:
                break;
        }

        // Passes the row itself, not the switch, so one listener can handle row and switch clicks
        // alike. The switch has already toggled by then, so getSwitchChecked returns the new
        // state.
        aSwitch.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (null != itemClickListener) {
                itemClickListener.onClick(SettingActionView.this);
            }
        });

        // Reports only ACTION_UP, so one tap gives one callback, with the EditText as argument.
        // Returning false leaves the touch to the EditText, which still takes focus and places the
        // cursor.
        valueEdt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (null != editClickListener) {
                    editClickListener.onClick(v);
                }

            }
            return false;
        });


    }

    /**
     * Call after construction to turn on bold-on-input and the label clicks. When optionalInputAc
     * is null, this field drives the confirm button, and updateConfirmButton dereferences
     * blankInputAc, balanceInputAc and addrAc, so they must then be non-null. When optionalInputAc
     * is non-null, only the typeface changes.
     */
    public void setupInputListeners(Context context, TextView btnConfirm, SettingActionView blankInputAc, SettingActionView balanceInputAc, SettingActionView addrAc, SettingActionView optionalInputAc) {

        valueEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "  " trims to "", so the button is dimmed
                // and made unclickable even if the other rows are filled.
                if (EmptyUtil.isEmpty(s.toString().trim())) {
                    valueEdt.setTypeface(Typeface.DEFAULT);
                    if (optionalInputAc == null) {
                        btnConfirm.getBackground().setAlpha(127);
                        btnConfirm.setTextColor(getResources().getColor(R.color.black_opacity50));
                        btnConfirm.setClickable(false);
                    }
                } else {
                    // Non-empty input does not enable the button by itself; updateConfirmButton
                    // rechecks every required row, since any of them may still be blank.
                    valueEdt.setTypeface(Typeface.DEFAULT_BOLD);
                    if (optionalInputAc == null) {
                        updateConfirmButton(btnConfirm, blankInputAc, balanceInputAc, addrAc);
                    }
                }
            }
        });

        // Each label click resets all three labels, highlights one and records its code. The focus
        // method already sets selectedLabel, and the assignment here writes the same value.
        tv_label_store.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setAllLabelUnfocused(context);
            setStoreLabelFocused(context);
            selectedLabel = 1;
        });

        tv_label_warehouse.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setAllLabelUnfocused(context);
            setWarehouseLabelFocused(context);
            selectedLabel = 2;
        });

        tv_label_other.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setAllLabelUnfocused(context);
            setOtherLabelFocused(context);
            selectedLabel = 3;
        });
    }

    public void focusValueEdit() {
        valueEdt.requestFocus();
    }

    /**
     * Trimmed, so an address made only of spaces reads as empty in updateConfirmButton.
     */
    public String getAddrText() {
        return tv_addr.getText().toString().trim();
    }


    /**
     * Returns the trimmed text, e.g. " 12 " becomes "12"; the raw text stays in the field.
     */
    public String getEditText() {
        return valueEdt.getText().toString().trim();
    }

    public int getSelectedAddrLabel() {
        return selectedLabel;
    }

    public boolean getSwitchChecked() {
        return aSwitch.isChecked();
    }

    public EditText getValueEdt() {
        return valueEdt;
    }

    /**
     * Enables the button only when both edit rows hold non-blank text and the address text is
     * neither empty nor the fixed literal compared below. Otherwise the background alpha drops to
     * 127 of 255, about half, and clicks are disabled. Colours come from this view's resources, so
     * any row may be the receiver.
     */
    public void updateConfirmButton(TextView btnConfirm, SettingActionView blankInputAc, SettingActionView balanceInputAc, SettingActionView addrAc) {
        if (EmptyUtil.isEmpty(blankInputAc.getEditText()) ||
                EmptyUtil.isEmpty(balanceInputAc.getEditText()) ||
                addrAc.getAddrText().equals("点击选择") ||
                EmptyUtil.isEmpty(addrAc.getAddrText())) {
            btnConfirm.getBackground().setAlpha(127);
            btnConfirm.setTextColor(getResources().getColor(R.color.black_opacity50));
            btnConfirm.setClickable(false);
        } else {
            btnConfirm.getBackground().setAlpha(255);
            btnConfirm.setTextColor(getResources().getColor(R.color.black));
            btnConfirm.setClickable(true);
        }
    }


    /**
     * Also switches the text to a fixed colour and to bold, and nothing in this class restores
     * them, so the look stays after later calls.
     */
    public void setAddrText(String requestedAddr) {
        tv_addr.setText(requestedAddr);
        tv_addr.setTextColor(getResources().getColor(R.color.big_title_font_A));
        tv_addr.setTypeface(Typeface.DEFAULT_BOLD);

    }

    /**
     * Resets every label to the grey default look but leaves selectedLabel untouched; the callers
     * here follow it with one focus method, which sets the code.
     */
    public void setAllLabelUnfocused(Context context) {
        tv_label_store.setTextColor(context.getResources().getColor(R.color.sort_text_gray));
        tv_label_store.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_default));
        tv_label_warehouse.setTextColor(context.getResources().getColor(R.color.sort_text_gray));
        tv_label_warehouse.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_default));
        tv_label_other.setTextColor(context.getResources().getColor(R.color.sort_text_gray));
        tv_label_other.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_default));
    }

    public void setBottomLineVisible(boolean isVisible) {
        int visibility = isVisible ? VISIBLE : GONE;
        bottomLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(bottomLine, visibility);
    }

    /**
     * Replaces all filters on the field with a single length limit; e.g. 11 stops input at 11
     * characters, and any earlier filter is dropped.
     */
    public void setEditTextMaxLength(int maxLength) {
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        valueEdt.setFilters(filters);
    }

    public void setEditTextType(Typeface typeFace) {
        valueEdt.setTypeface(typeFace);
    }

    public void setEditTxt(String content) {
        this.valueEdt.setText(content);
    }

    public void setInputType(int type) {
        valueEdt.setInputType(type);
    }

    /**
     * TextView.setKeyListener also sets the field's input type from the listener, so calling this
     * after setInputType overrides that type.
     */
    public void setKeyListener(DigitsKeyListener l) {
        valueEdt.setKeyListener(l);
    }

    public void setNavigationText(String txt) {
        navTxt.setText(txt);
    }

    public void setNavigationTextCorlor(int color) {
        navTxt.setTextColor(color);
    }

    /**
     * Registers the listener on the row and keeps it so a switch click can reach it too; passing
     * null clears both.
     */
    @Override
    public void setOnClickListener(OnClickListener itemClickListener) {
        super.setOnClickListener(itemClickListener);
        this.itemClickListener = itemClickListener;
    }

    public void setOnEditClickListener(OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public void setOtherLabelFocused(Context context) {
        tv_label_other.setTextColor(context.getResources().getColor(R.color.label_other_text));
        tv_label_other.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_other));
        selectedLabel = 3;
    }

    /**
     * Also checks or unchecks the switch, so setSelected(true) turns it on without firing its
     * click listener.
     */
    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        aSwitch.setSelected(isSelected);
        aSwitch.setChecked(isSelected);
    }

    /**
     * Shows or hides only the arrow. True also re-pins navTxt to the right with margins; false
     * leaves navTxt's params as they were.
     */
    public void setShowNavImg(boolean hasImg) {
        if (hasImg) {
            navLayoutParams.setMargins(NavTxtMarginLeft, 0, NavTxtMarginRight, 0);
            navLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            navLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            navTxt.setLayoutParams(navLayoutParams);
            navImg.setVisibility(VISIBLE);
        } else {
            navImg.setVisibility(GONE);
        }
    }

    public void setStoreLabelFocused(Context context) {
        tv_label_store.setTextColor(context.getResources().getColor(R.color.label_store_text));
        tv_label_store.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_store));
        selectedLabel = 1;
    }

    public void setSwitchChecked(boolean isChecked) {
        aSwitch.setChecked(isChecked);
    }

    public void setTextTxt(String content) {
        this.valueTxt.setText(content);
    }

    public void setTitleText(String title) {
        titleTxt.setText(title);
    }

    public void setWarehouseLabelFocused(Context context) {
        tv_label_warehouse.setTextColor(context.getResources().getColor(R.color.label_warehouse_text));
        tv_label_warehouse.setBackground(context.getResources().getDrawable(R.drawable.bg_addr_label_warehouse));
        selectedLabel = 2;
    }

}
