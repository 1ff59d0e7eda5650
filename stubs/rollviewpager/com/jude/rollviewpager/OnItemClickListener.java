// Stands for RollViewPager 1.4's com.jude.rollviewpager.OnItemClickListener (not served).
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
