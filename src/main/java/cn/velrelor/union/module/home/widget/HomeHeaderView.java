/*
 * A search header view that inflates its layout into itself and sends clicks on the bar or the
 * rotating hint view to a tracked search-page launch. setHintData keeps the hint words and their
 * bean and starts the notice view cycling through the words. jumpToSearch then reads the notice
 * view's current index to prefill the search with the word on show. Before setHintData, or with an
 * empty word list, a click opens search with an empty keyword.
 */
package cn.velrelor.union.module.home.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.util.TrackUtil;

import ezy.ui.view.NoticeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHeaderView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in initView; it shows the rotating hints and reports which one is
     * visible.
     */
    @BindView(R.id.nv_home_search)
    NoticeView nvHomeSearch;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearch;
    /**
     * Supplies the request id passed to the search page; it stays null until setHintData runs.
     */
    private HintSeachWordsBean hintSearchWords;
    private List<String> hintWords;
    /**
     * Written on each click; nothing else in this class reads it.
     */
    private String searchKeyword;


    public HomeHeaderView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Attaches to this view, so the returned view is this header and binding against it finds
        // the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_search_header, this, true);
        ButterKnife.bind(this, view);
        // Fake bold thickens the strokes through the paint without needing a bold typeface.
        tvHomeSearch.getPaint().setFakeBoldText(true);

    }

    @OnClick({R.id.ll_home_search, R.id.nv_home_search})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_home_search:
            case R.id.nv_home_search:
                jumpToSearch();
                break;
        }

    }

    /**
     * 统计、跳转搜索页
     */
    void jumpToSearch() {
        // Tracking is sent on every click, before navigation, even if opening search then fails.
        Map trackMap = new HashMap();

        trackMap.put("modelName_var_n", "搜索框");
        trackMap.put("linestyle_var_n", "搜索框");
        //模块layer
        trackMap.put("floor_var", "-");
        //是否首次进入
        trackMap.put("firstEnter_var_n", AppConfig.firstEnter);
        TrackUtil.trackEvent(getContext(), "homepage_search_click_n", trackMap);
        try {
            // A missing word list or a missing bean each lead to an empty keyword; the request id
            // is still taken from the bean when there is one.
            if (EmptyUtil.isEmpty(hintWords) || EmptyUtil.isNull(hintSearchWords)) {
                //轮询提示词为空
                searchKeyword = "";//输入为空
                SearchNavigator.openSearch(getContext(), "", "0"
                        , "HomeFragment"
                        , "首页"
                        , "首页"
                        , "首页"
                        , EmptyUtil.isNull(hintSearchWords) ? "" : (EmptyUtil.isEmpty(hintSearchWords.getRequestId()) ? "" : hintSearchWords.getRequestId())
                        , "首页"
                        , "首页"
                        , "首页"

                );
            } else {
                //有轮询提示词
                searchKeyword = EmptyUtil.isEmpty(hintWords.get(nvHomeSearch.getIndex()).toString()) ? "" : hintWords.get(nvHomeSearch.getIndex()).toString();
                // The keyword is the word at the notice view's current index: index 2 of [a, b, c]
                // gives c. An index outside the list throws and is caught below.
                SearchNavigator.openSearch(getContext(), searchKeyword, "0", "HomeFragment"
                        , "首页"
                        , "首页"
                        , "首页"
                        , EmptyUtil.isEmpty(hintSearchWords.getRequestId()) ? "" : hintSearchWords.getRequestId()
                        , "首页"
                        , "首页"
                        , "首页"

                );
            }
        } catch (Exception e) {
            // Failures are only printed, so a click may end after tracking with no navigation.
            e.printStackTrace();
        }
    }


    /**
     * Safe to call again to replace the words, since the notice view is restarted with the new
     * list; the next click reads whatever was stored last.
     */
    public void setHintData(List<String> hintWords, HintSeachWordsBean hintSearchWords) {
        this.hintSearchWords = hintSearchWords;
        this.hintWords = hintWords;
        nvHomeSearch.start(hintWords);
    }
}
