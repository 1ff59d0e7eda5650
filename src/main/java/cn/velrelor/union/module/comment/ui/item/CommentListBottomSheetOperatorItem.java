/*
 * Renders one entry of a comment's bottom-sheet menu and turns a tap into a CommentMenuEvent on
 * the default EventBus. bindData loads the menu string array, colours the entry by its place in
 * that array and shows the text. onClick later matches the shown text back against the same array
 * to pick an event type, so bindData must run before a click.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.event.CommentMenuEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One entry of a comment's bottom-sheet menu; clicking it posts a CommentMenuEvent from the screen
 * that opened the sheet (the sheet's from, kept here as commentId).
 */
public class CommentListBottomSheetOperatorItem extends AdapterItem<String> {

    @BindView(R.id.comment_item_operator_txt)
    TextView operatorTxt;

    /**
     * Filled on each bindData call; onClick reads it, so it is null until the item has been bound
     * once.
     */
    String[] operatorItems;

    private String commentId;

    public CommentListBottomSheetOperatorItem(String id) {
        commentId = id;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment_list_bottom_operator;
    }

    @Override
    public void bindData(String s, int position) {
        operatorItems = getContext().getResources().getStringArray(R.array.comment_list_dialog_items);

        // Entries equal to array items 2 or 3 get one colour and the last array item another;
        // other entries keep the layout's colour.
        if (s.equals(operatorItems[2]) || s.equals(operatorItems[3])) {
            operatorTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.app_content4));
        } else if (s.equals(operatorItems[operatorItems.length - 1])) {
            operatorTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.middle_title_font_D));
        }
        operatorTxt.setText(s);
    }

    @OnClick(R.id.comment_item_ll)
    void onClick() {
        String txt = operatorTxt.getText().toString().trim();
        if (txt == null) {
            return;
        }

        // Maps the chosen menu entry to its event type
        int type;
        if (txt.equals(operatorItems[0])) {
            type = 4;
        } else if (txt.equals(operatorItems[1])) {
            type = 5;
        } else if (txt.equals(operatorItems[2])) {
            type = 6;
        } else if (txt.equals(operatorItems[3])) {
            type = 7;
        } else if (txt.equals(operatorItems[4])) {
            type = 8;
        } else if (txt.equals(operatorItems[5])) {
            type = 9;
        } else if (txt.equals(operatorItems[6])) {
            type = 16;
        } else if (txt.equals(operatorItems[7])) {
            type = 17;
        } else if (txt.equals(operatorItems[8])) {
            type = 18;
        } else {
            type = -1;
        }
        // The position is always -1 here, and the id given to the constructor is passed instead;
        // for example, text equal to operatorItems[6] posts type 16.
        EventBus.getDefault().post(new CommentMenuEvent(type, -1, commentId));
    }
}
