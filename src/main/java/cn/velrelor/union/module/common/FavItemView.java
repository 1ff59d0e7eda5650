/*
 * Card that shows one Fav's name, item count and product strip, and opens that fav when tapped.
 * initView inflates the card layout into this view and binds the fields; bindFav then fills the
 * card or hides it entirely.
 */
package cn.velrelor.union.module.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.module.favorite.FavoriteNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;

public class FavItemView extends RelativeLayout {
    @BindView(R.id.fav_list)
    FavItemProductView favList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public FavItemView(Context context) {
        super(context);
        initView();
    }

    public FavItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.item_home_fav, this, true));
        setBackgroundColor(Color.WHITE);
    }

    public void bindFav(Fav fav, boolean showInfo, String module, String moduleId) {
        // An empty fav hides the card and returns before any text, list or click listener is set,
        // so those keep the values from the previous bind.
        if (EmptyUtil.isEmpty(fav)) {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
            return;
        }
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);

        tvName.setText(fav.getName());
        // The count comes from the fav's items_count field, not from the size of the list passed
        // to the strip.
        tvCount.setText(fav.getItems_count() + "个单品");
        favList.bindFav(fav, showInfo, module, moduleId);

        // Replaced on each bind so the click opens the fav currently shown.
        setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            FavoriteNavigator.open(getContext(), fav.getId());
            HashMap<String, Object> map = new HashMap<>();
            map.put("清单ID", fav.getId());
            map.put("清单名称", fav.getName());
        });
    }
}
