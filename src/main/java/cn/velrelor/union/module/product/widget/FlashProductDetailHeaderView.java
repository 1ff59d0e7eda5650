/*
 * A frame layout holding a rolling banner of a product's cover images. The first setData call
 * builds the adapter, the hint dots, the click handler and the pager settings. Later calls only
 * swap the image list into the existing adapter and refresh it. Tapping a page opens the photo
 * viewer at that index over the whole list.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.ui.adapter.NewFlashBannerAdapter;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;

/**
 * 闪电活动页面的轮播
 */
public class FlashProductDetailHeaderView extends FrameLayout {

    private NewFlashBannerAdapter adapter;

    /**
     * Replaced on every setData call. The click lambda is registered only once, so it reads this
     * field to get the current images.
     */
    private FlashProductDetailsBean mBean;

    @BindView(R.id.banner)
    MyRollPagerView banner;


    /**
     * Only the attribute-set constructor exists, so the view is built by layout inflation.
     */
    public FlashProductDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // Inflating with attachToRoot true puts the layout's children directly inside this frame
        // before the banner field is bound.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_flash_prduct_detail_header, this, true));
    }

    public void setData(FlashProductDetailsBean bean){
        mBean = bean;
        if(adapter == null){
            adapter = new NewFlashBannerAdapter(banner, bean.getCover_image_url());
            // One image turns scrolling off. Any other count, including zero, turns it on.
            // Scrolling and the hint view are set only on this first call.
            if(bean.getCover_image_url().size()==1){
                banner.setScanScroll(false);
            }else{
                banner.setScanScroll(true);
            }
            banner.setHintView(new ColorPointHintView(getContext(), Color.parseColor("#FDD23C"),Color.parseColor("#404B4B4B")));
            banner.setAdapter(adapter);
            banner.setOnItemClickListener(position -> {
                // The list is cast to ArrayList, so it must be one. The lambda reads the bean from
                // the latest call.
                PhotoActivity.startWithOptions(getContext(), (ArrayList<String>) mBean.getCover_image_url(), position, true);
            });
            banner.getViewPager().setClipChildren(false);
            // Up to three pages on each side stay alive, and clipChildren false lets neighbouring
            // pages be drawn beyond the pager's bounds.
            banner.getViewPager().setOffscreenPageLimit(3);

        }else{
            adapter.setmBanners(bean.getCover_image_url());
            adapter.notifyDataSetChanged();
        }
    }
}
