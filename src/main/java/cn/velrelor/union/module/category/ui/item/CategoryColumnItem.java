/*
 * One cell of the channel grid: it shows a channel's name and cover image, and opens that
 * channel's column page through ColumnNavigator when the image is tapped.
 */
package cn.velrelor.union.module.category.ui.item;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ChannelBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.column.ColumnNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class CategoryColumnItem extends AdapterItem<ChannelBean> {

    @BindView(R.id.item_category_column_img)
    ImageView img;
    @BindView(R.id.item_category_column_txt)
    TextView txt;
    @BindDimen(R.dimen.normal_corner_radius)
    int radius;

    @Override
    public void bindData(final ChannelBean data, int pos) {
        if (data == null) {
            return;
        }
        // The listener is set again on every bind, so a recycled cell opens the channel it now
        // shows; the channel id is passed as a string.
        img.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ColumnNavigator.open(getContext(), String.valueOf(data.getId()));
            Map<String, String> map = new HashMap<>();
            String idColumn = data.getName();
            map.put("栏目名称", idColumn);
        });
        txt.setText(data.getName());
        ImageLoader.loadImage(img, data.getCover_image_url());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category_column;
    }
}
