package cn.velrelor.sdk.component.pageIndicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 拓展页面指示器。
 */

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
