/*
 * Presents a discount breakdown as a list with a close control. The constructor inflates the
 * layout, binds the fields, bolds the title and attaches a CartDiscountViewAdapter with a vertical
 * LinearLayoutManager. setData hands the bean's block list to that adapter. A tap on rl_close
 * reaches closeView, which notifies the CloseListener registered through
 * setShadowVisibilityListner.
 */
package cn.velrelor.union.module.cart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.module.cart.adapter.CartDiscountViewAdapter;

/**
 * Package: cn.velrelor.union.module.cart.widget
 */
public class CartDiscountPopupView extends FrameLayout {
    private CloseListener listener;
    @BindView(R.id.rv_discount_detail_content)
    RecyclerView rvList;
    @BindView(R.id.tv_discount_title)
    TextView tv_discount_title;
    private CartDiscountViewAdapter adapter;

    public CartDiscountPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_cart_discount_detail, this, true);
        // Binding must happen before initTitle and initList, because both dereference the bound
        // title and list fields.
        ButterKnife.bind(this, root);
        initTitle();
        initList();
    }

    /** 标题 */
    private void initTitle() {
        // Fake bold thickens the glyph strokes through the paint rather than switching to a bold
        // typeface.
        tv_discount_title.getPaint().setFakeBoldText(true);
    }

    /** 列表 */
    private void initList() {
        adapter = new CartDiscountViewAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.rl_close)
    void closeView() {
        // Only the listener from the latest setShadowVisibilityListner call is notified; this view
        // does not hide itself.
        listener.onClose();
    }

    public interface CloseListener {
        void onClose();
    }

    public void setData(CartDiscountDetailBean bean) {
        adapter.setData(bean.getBlockList());
    }

    public void setShadowVisibilityListner(CloseListener listner) {
        this.listener = listner;
    }
}
