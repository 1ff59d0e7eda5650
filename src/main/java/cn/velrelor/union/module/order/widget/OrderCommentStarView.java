/*
 * Five-star rating picker. Tapping a star sets the rating to that star's number, shows the stars
 * up to it as selected and the rest as unselected, and reports the rating to the listener. The
 * rating stays 0 until a star is tapped. getStatus returns it, and getDescription maps it to a
 * label from the list given to setCommentDescription.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentStarView extends LinearLayout {
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    /**
     * The label for rating n sits at index n-1, so every rating resolves only if the list holds at
     * least five entries.
     */
    private List<String> descriptions;
    /**
     * 0 means no star has been tapped yet; a tap sets a value from 1 to 5.
     */
    private int rating = 0;
    private OnRatingChangeListener listener;

    public OrderCommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.widget_order_comment_star, this, true));
        descriptions = new ArrayList<>();
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5})
    void click(View view) {

        // Example: tapping iv_3 sets rating 3, gives iv1 to iv3 the selected icon and gives iv4
        // and iv5 the unselected one.
        switch (view.getId()) {
            case R.id.iv_1:
                rating = 1;
                iv1.setImageResource(R.mipmap.icon_order_comment_select);
                iv2.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv3.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv4.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv5.setImageResource(R.mipmap.icon_order_comment_unselect);
                break;
            case R.id.iv_2:
                rating = 2;
                iv1.setImageResource(R.mipmap.icon_order_comment_select);
                iv2.setImageResource(R.mipmap.icon_order_comment_select);
                iv3.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv4.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv5.setImageResource(R.mipmap.icon_order_comment_unselect);
                break;
            case R.id.iv_3:
                rating = 3;
                iv1.setImageResource(R.mipmap.icon_order_comment_select);
                iv2.setImageResource(R.mipmap.icon_order_comment_select);
                iv3.setImageResource(R.mipmap.icon_order_comment_select);
                iv4.setImageResource(R.mipmap.icon_order_comment_unselect);
                iv5.setImageResource(R.mipmap.icon_order_comment_unselect);
                break;
            case R.id.iv_4:
                rating = 4;
                iv1.setImageResource(R.mipmap.icon_order_comment_select);
                iv2.setImageResource(R.mipmap.icon_order_comment_select);
                iv3.setImageResource(R.mipmap.icon_order_comment_select);
                iv4.setImageResource(R.mipmap.icon_order_comment_select);
                iv5.setImageResource(R.mipmap.icon_order_comment_unselect);
                break;
            case R.id.iv_5:
                rating = 5;
                iv1.setImageResource(R.mipmap.icon_order_comment_select);
                iv2.setImageResource(R.mipmap.icon_order_comment_select);
                iv3.setImageResource(R.mipmap.icon_order_comment_select);
                iv4.setImageResource(R.mipmap.icon_order_comment_select);
                iv5.setImageResource(R.mipmap.icon_order_comment_select);
                break;
        }

        // Fires on every tap, including a repeat tap on the star already chosen.
        if (listener != null) {
            listener.onRatingChanged(rating);
        }

    }

    /**
     * Call only after a star is tapped and labels are set. Rating 0 reads index -1 and an unset
     * list is empty; both lookups throw IndexOutOfBoundsException.
     */
    public String getDescription() {
        return descriptions.get(rating - 1);
    }

    public int getStatus() {
        return rating;
    }

    /**
     * A non-null list is used as given; null appends five default labels to the current list.
     */
    public void setCommentDescription(List<String> texts) {
        if (texts != null) {
            descriptions = texts;
        } else {
            descriptions.add("1星");
            descriptions.add("2星");
            descriptions.add("3星");
            descriptions.add("4星");
            descriptions.add("5星");
        }
    }

    /**
     * Stores the rating listener; only one is kept, so a later call replaces it.
     */
    public void setOnClickListeners(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int rating);
    }
}
