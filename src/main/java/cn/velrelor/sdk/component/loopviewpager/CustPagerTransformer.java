/*
 * Shrinks and shifts ViewPager pages by their distance from the pager's centre, giving a carousel
 * look. The pager is taken from the first page's parent and cached; offset is 50dp converted to
 * pixels.
 */
package cn.velrelor.sdk.component.loopviewpager;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("ALL")
public class CustPagerTransformer implements ViewPager.PageTransformer{

    private ViewPager viewPager;

    private int offset;

    public CustPagerTransformer(Context context) {
        offset = dpToPx(context, 50);
    }

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
           float postionOffset = ((page.getLeft() - viewPager.getScrollX())
                   + (page.getMeasuredWidth()/ 2)
                   -(viewPager.getMeasuredWidth()/2) ) * 0.2f/viewPager.getMeasuredWidth();
           // Example: in a 1000px pager, a page centred 500px right of centre gives 500*0.2/1000 =
           // 0.1, so scale 0.9 and translation -0.1*offset.
           float scale = 1-Math.abs(postionOffset);
        if (scale > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-offset * postionOffset);
        }
    }
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
