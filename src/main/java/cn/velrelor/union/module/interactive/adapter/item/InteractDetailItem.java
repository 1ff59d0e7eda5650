/*
 * Fills one detail row from an InteractionBean: status icon, publisher, content, time and a
 * read-only image grid. The grid is shown only when the bean has photos. The BindView fields must
 * be injected before bindData runs, and the status codes come from InteractItem.STATUS.
 */
package cn.velrelor.union.module.interactive.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class InteractDetailItem extends AdapterItem<InteractBean.InteractionBean> {


    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_img)
    GridImageRecyclerView rvImg;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public InteractDetailItem() {
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_interact_detail;
    }

    @Override
    public void bindData(InteractBean.InteractionBean bean, int position) {
        //状态
        if (bean.getStatus() == InteractItem.STATUS.NONE.getStatus())
            ivStatus.setVisibility(View.GONE);
        else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(
                    bean.getStatus() == InteractItem.STATUS.PASSED.getStatus() ? R.drawable.icon_checked
                            : bean.getStatus() == InteractItem.STATUS.WAITING.getStatus() ? R.drawable.icon_checking
                            : R.drawable.icon_check_failed);
        }
        //谁发文的
        tvFrom.setText(bean.getPublisher());
        //文字
        tvContent.setText(bean.getContent());
        tvTime.setText(bean.getCreated_time());
        // Edit mode is turned off on every bind, so the grid stays read-only even if the view was
        // used before.
        rvImg.setEditMode(false);
        //图片
        if (bean.getPhotos().size() == 0) {
            rvImg.setVisibility(View.GONE);
            // Right after each visibility change, the same state is reported to VdsAgent.
            VdsAgent.onSetViewVisibility(rvImg, View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rvImg, View.VISIBLE);
            rvImg.setImageList(bean.getPhotos());
        }
    }
}
