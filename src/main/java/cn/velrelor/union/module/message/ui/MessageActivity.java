/*
 * Hosts one message fragment in a pager, picked by the select_index extra: 0 gives the comment
 * list and 1 the system message list. The msg_title extra becomes the toolbar title, and
 * msg_type_id is kept in a public field that getMsgTypeId also returns.
 */
package cn.velrelor.union.module.message.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.PageAdapter;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.module.main.view.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    private String msgTitle; //消息标题;
    private int selectIndex;
    public int msgTypeId;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.v_pager)
    CustomViewPager vPager;

    public int getMsgTypeId() {
        return msgTypeId;
    }

    @Override
    public int getLayout() {
        return R.layout.act_message;
    }
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Tabs stay hidden because at most one page is ever added.
        tabLayout.setVisibility(View.GONE);
        msgTitle = getIntent().getStringExtra("msg_title");
        selectIndex = getIntent().getIntExtra("select_index",0);
        msgTypeId = getIntent().getIntExtra("msg_type_id", 0);
        // A missing or empty title gives an empty toolbar title.
        if (EmptyUtil.isEmpty(msgTitle)){
            setupToolbar("");
        }else {
            setupToolbar(msgTitle);
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Any other index adds no page, so the pager adapter gets two empty lists.
        if (selectIndex == 0) {
            titles.add("评论");
            fragments.add(CommentMessageFragment.newInstance());
        } else if (selectIndex == 1){
            titles.add("系统消息");
            fragments.add(SystemMessageFragment.newInstance());
        }
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, titles);
        vPager.setAdapter(pageAdapter);
    }

}
