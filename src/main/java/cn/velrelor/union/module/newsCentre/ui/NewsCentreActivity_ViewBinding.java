/*
 * Binds the activity's tab strip, pager and three strings from the inflated layout and its
 * resources, and clears the two view references again on unbind.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.tabs.TabLayout;

public class NewsCentreActivity_ViewBinding implements Unbinder {
    private NewsCentreActivity target;

    public NewsCentreActivity_ViewBinding(NewsCentreActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_centre_vp, "field 'viewPager'", ViewPager.class);

        Resources res = source.getContext().getResources();
        target.title = res.getString(R.string.news_centre_title);
        target.comment = res.getString(R.string.news_centre_comment);
        target.news = res.getString(R.string.news_centre_system_news);
    }

    @Override
    public void unbind() {
        NewsCentreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice; only the
        // view fields are reset, while the strings stay.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
