/*
 * A LinearLayout that holds a customer service row and its title, which are filled in by its
 * binding class; neither constructor inflates a layout or binds views.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.union.R;

public class OrderAllianceServiceHeaderView extends LinearLayout {

    @BindView(R.id.rl_contact_customer_service)
    RelativeLayout rl_contact_customer_service;

    @BindView(R.id.tv_customer_service_title)
    TextView tv_customer_service_title;

    public void setData(boolean show) {
    }

    /**
     * Delegates with null attributes.
     */
    public OrderAllianceServiceHeaderView(Context context) {
        this(context, null);
    }

    public OrderAllianceServiceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
