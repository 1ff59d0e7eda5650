/*
 * Fills one list row from an InteractionBean with its content, photo grid, reply count, time and
 * review status. A tap on the row container sends the bean's details id to a DetailsClickListener.
 * STATUS maps review states to the int codes that both this item and InteractDetailItem compare
 * with bean.getStatus().
 */
package cn.velrelor.union.module.interactive.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.module.interactive.widget.DispatchRelativeLayout;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 互动的列表item
 */
public class InteractItem extends AdapterItem<InteractBean.InteractionBean> {

    @BindView(R.id.rl_container)
    DispatchRelativeLayout rl_container;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rv_img)
    GridImageRecyclerView rvImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private DetailsClickListener listener;


    public InteractItem(DetailsClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_interact;
    }

    @Override
    public void bindData(InteractBean.InteractionBean bean, int position) {
        rvImg.setEditMode(false);

        //文字
        tvContent.setText(bean.getContent());
        //图片
        if (bean.getPhotos().size() == 0) {
            rvImg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rvImg, View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rvImg, View.VISIBLE);
            rvImg.setImageList(bean.getPhotos());
        }
        //评论数量
        tvNum.setText(String.valueOf(bean.getReply_count()));
        //时间
        tvTime.setText(bean.getCreated_time());
        //状态
        if (bean.getStatus() == STATUS.NONE.getStatus())
            ivStatus.setVisibility(View.GONE);
        else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(
                    bean.getStatus() == STATUS.PASSED.getStatus() ? R.drawable.icon_checked
                            : bean.getStatus() == STATUS.WAITING.getStatus() ? R.drawable.icon_checking
                            : R.drawable.icon_check_failed);
        }

        // The listener is replaced on every bind and captures the current bean, so a rebound row
        // reports the id of its latest data.
        rl_container.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // A null listener is allowed, and the tap then does nothing beyond the VdsAgent call.
            if (listener != null)
                listener.onDetailsClick(bean.getDetails_id());
        });

    }

    public interface DetailsClickListener {
        void onDetailsClick(int detailId);
    }

    /**
     * The codes run from 0 to 3; bindData shows the failed icon for any code other than 0, 1 or 2.
     */
    public enum STATUS {

        NONE(0),
        PASSED(1),
        WAITING(2),
        REFUSED(3);

        private int status;

        STATUS(int state) {
            this.status = state;
        }

        public int getStatus() {
            return status;
        }
    }
}
