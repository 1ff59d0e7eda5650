/*
 * Binds one integral task row. The bean's completion flag sets the status button's label, text
 * colour and background alpha. The row's position, compared with the lastPosition given at
 * construction, hides the bottom divider on the final row. The help icon shows only when the bean
 * has a description; tapping it records a tracking event and opens the description through
 * LoadingHelper. Tapping the status button of an unfinished task records two tracking events, then
 * either posts an IntegralBrowseTaskEvent or hands the bean's jump data to IntegralJumpHelper.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.IntegralBrowseTaskEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.IntegralJumpHelper;
import cn.velrelor.union.util.TrackUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ItemHomeChildIntegralTask extends AdapterItem<IntegralTaskListItemBean> {
    @BindView(R.id.tv_integral_task_status)
    TextView tvIntegralTaskStatus;
    @BindView(R.id.tv_integral_task_title)
    TextView tvIntegralTaskTitle;
    @BindView(R.id.tv_get_integral_way)
    TextView tvGetIntegralWay;
    @BindView(R.id.tv_integral_task_cnt)
    TextView tvIntegralTaskCnt;
    @BindView(R.id.rl_integral_task_title_and_desc)
    RelativeLayout rlIntegralTaskTitleAndDesc;
    @BindView(R.id.iv_integral_task_title)
    ImageView ivIntegralTaskTitle;
    @BindView(R.id.view_bottom_segmentation_line)
    View viewBottomSegmentationLine;
    /**
     * Index of the final row, fixed at construction; bindData compares each position against it to
     * decide whether the divider shows.
     */
    private int lastPosition;

    public ItemHomeChildIntegralTask(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_child_integral_task;
    }

    @Override
    public void bindData(IntegralTaskListItemBean data, int position) {
        // With lastPosition 2, rows 0 and 1 keep the divider and row 2 hides it. Both branches set
        // visibility, so the result depends only on this bind's position.
        viewBottomSegmentationLine.setVisibility(position == lastPosition ? View.GONE : View.VISIBLE);
        tvIntegralTaskStatus.getPaint().setFakeBoldText(true);
        tvIntegralTaskCnt.getPaint().setFakeBoldText(true);
        // An empty description hides the help icon, so there is nothing to open for that task.
        ivIntegralTaskTitle.setVisibility(EmptyUtil.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
        // Label, colour and background alpha all follow the same flag, so all three must change
        // together.
        tvIntegralTaskStatus.setText(data.isCompleteFlag() ? "已完成" : "去完成");
        tvIntegralTaskStatus.setTextColor(data.isCompleteFlag() ? getContext().getResources().getColor(R.color.transpant_big_title_font_A) : getContext().getResources().getColor(R.color.big_title_font_A));
        // Completed rows draw the background at alpha 120 of 255, a little under half opacity;
        // open rows use the full 255.
        tvIntegralTaskStatus.getBackground().setAlpha(data.isCompleteFlag() ? 120 : 255);
        tvIntegralTaskTitle.setText(data.getTaskName());
        tvGetIntegralWay.setText(data.getShortName());
        tvIntegralTaskCnt.setText("+" + data.getPointStr());
        // Each bind installs new listeners that capture this bind's bean, so a tap always acts on
        // the bean bound most recently.
        ivIntegralTaskTitle.setOnClickListener(v -> {
            Map<String, String> taskHelp = new HashMap<>();
            taskHelp.put("taskid_var_n", String.valueOf(data.getTaskId()));
            taskHelp.put("taskname_var_n", data.getTaskName());
            TrackUtil.trackEvent(getContext(), "HomePt_Help_Click_n", taskHelp);
            LoadingHelper.showTaskDescription(((FragmentActivity) getContext()), data);
        });
        tvIntegralTaskStatus.setOnClickListener(v -> {
            // Taps on completed tasks are ignored entirely: no tracking event and no navigation.
            if (!data.isCompleteFlag()) {
                Map<String, String> taskClick = new HashMap<>();
                taskClick.put("taskid_var_n", String.valueOf(data.getTaskId()));
                taskClick.put("taskname_var_n", data.getTaskName());
                TrackUtil.trackEvent(getContext(), "HomePt_Finish_Click_n", taskClick);

                Map<String, String> taskClickSource = new HashMap<>();
                taskClickSource.put("enterSource_var_n", "积分任务");
                taskClickSource.put("enterSourcePageId_var_n", "首页");
                taskClickSource.put("enterSourceName_var_n", "首页");
                taskClickSource.put("enterSourceType_var_n", "首页");
                taskClickSource.put("referrerpage_var_n", "未定义");
                taskClickSource.put("referrerpagename_var_n", "未定义");
                taskClickSource.put("referrerpagetype_var_n", "未定义");
                // The click start time is read when the tap happens, not when the row is bound.
                taskClickSource.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                taskClickSource.put("taskid_var_n", String.valueOf(data.getTaskId()));
                taskClickSource.put("taskname_var_n", data.getTaskName());
                taskClickSource.put("pagename_var_n", "首页");
                taskClickSource.put("firstEnter_var_n", AppConfig.firstEnter);
                TrackUtil.trackEvent(getContext(), "Pt_Finish_Click_u", taskClickSource);
                // Task type 4 skips direct navigation and posts an event on the default EventBus
                // for a subscriber to handle. Every other type jumps straight away, with the home
                // page as both source labels.
                if (data.getTaskType() == 4) {
                    EventBus.getDefault().post(new IntegralBrowseTaskEvent(data));
                } else {
                    IntegralJumpHelper.getInstance().jump(getContext(), data.getJumpType(), data.getJumpPageId(),
                            data.getJumpUrl(),
                            "首页", "首页");
                }
            }
        });
    }
}
