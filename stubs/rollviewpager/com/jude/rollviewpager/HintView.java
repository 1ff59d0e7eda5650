// Stands for RollViewPager 1.4's com.jude.rollviewpager.HintView (not served): the page indicator's contract.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
