/*
 * Hosts PostTabFragment in the fl_container frame under a toolbar with an empty title, and opens
 * search from the search icon. The fragment is added only when there is no saved state. The search
 * call passes this class's simple name as the source and empty strings for every other argument.
 */
package cn.velrelor.union.module.post.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.module.search.SearchNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PostActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    @Override
    public int getLayout() {
        return R.layout.act_post;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        super.afterPostCreate(savedInstanceState);
        setupToolbar("");
        // A recreated screen gets its fragment back from the saved state; only a new one adds it.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PostTabFragment fragment = new PostTabFragment();
        transaction.add(R.id.fl_container, fragment);
        // Hands the same transaction, container id and fragment to the GrowingIO agent before the
        // commit.
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_container, fragment, transaction);
        transaction.commit();
    }
    @OnClick(R.id.iv_search)
    void clickSearch() {
        SearchNavigator.openSearch(this, "", "", PostActivity.class.getSimpleName(), "", "", "");
    }
}
