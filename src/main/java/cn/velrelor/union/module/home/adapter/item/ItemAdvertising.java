/*
 * Binds a wide banner entry of the new home feed. It rounds the image's corners, sizes the image
 * from the screen width and loads the first data entry's image. On tap it records a tracking event
 * and hands that first entry to HomeJumpHelper. Only element 0 of data.getData() is ever used.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import java.util.HashMap;
import java.util.Map;

public class ItemAdvertising extends AdapterItem<NewHomeItem> {

    @BindView(R.id.iv_advertising)
    ImageView iv_advertising;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_advertising;
    }

    @Override
    public void bindData(NewHomeItem data, int i) {
        if (EmptyUtil.isNull(data)) {
            return;
        }

        // Sets a 12dp rounded background. Together with setClipToOutline below, this clips the
        // image content to those rounded corners.
        ViewStyleUtil.setRoundBackground(iv_advertising, DensityUtil.dp2px(getContext(), 12f), "", 0, "");

        iv_advertising.setClipToOutline(true);

        // width: screen width minus 24dp, height: width / 5.318182
        int imgWidth = (ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 24f));
        // Example: on a 1080px-wide screen where 24dp converts to 72px, imgWidth is 1008 and
        // imgHeight is 1008 / 5.318182 ≈ 189.5, truncated to 189.
        int imgHeight = (int) ((imgWidth) / 5.318182f);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(imgWidth, imgHeight);

        iv_advertising.setLayoutParams(layoutParams);

        // With an empty data list an empty URL is passed to the loader. getData() itself must not
        // be null, because size() is called on it.
        String imgUrl = data.getData().size() > 0 ? data.getData().get(0).getImgUrl() : "";
        ImageLoader.loadImage(iv_advertising, imgUrl, R.mipmap.img_loading);

        iv_advertising.setOnClickListener(v -> {
            // Checked again at tap time, because the click can arrive while the list is empty. The
            // map carries the first entry's fields, plus a fixed style label, under the keys sent
            // with homepage_longads_click_n.
            if (EmptyUtil.isEmpty(data.getData())) {
                return;
            }

            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("modelName_var_n", data.getData().get(0).getModelName());
            valueMap.put("linestyle_var_n", "长条广告位");
            valueMap.put("floor_var", data.getData().get(0).getFloor());
            valueMap.put("positionName_var", data.getData().get(0).getPositionName());
            valueMap.put("jumptype_var_n", data.getData().get(0).getJumptype());
            valueMap.put("jumpid_var_n", data.getData().get(0).getJumpid());
            valueMap.put("label_var_n", data.getData().get(0).getLookVideoTabLabel());
            TrackUtil.trackEvent(getContext(), "homepage_longads_click_n", valueMap);

            UserHelper userHelper = new UserHelper(getContext());
            // Tracking is sent before the jump, and a fresh UserHelper is built on each tap.
            HomeJumpHelper.jump(getContext(), "首页-栏目", data.getData().get(0), userHelper);
        });
    }
}
