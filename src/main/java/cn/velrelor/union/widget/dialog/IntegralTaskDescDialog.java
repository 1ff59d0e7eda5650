/*
 * Shows the details of one points task in a centred dialog and lets the user close it or act on
 * the task. newInstance hands over the task item without saving it in arguments, so after
 * recreation taskItem is null and the dialog dismisses itself. Otherwise initView sizes and styles
 * the card and bindTaskData fills in name, points, period, description and the action button.
 * Tapping the action button sends two analytics events, posts a FinishIntegralTaskEvent on the
 * default EventBus and dismisses; the close icon only dismisses.
 * IntegralTaskDescDialog_ViewBinding wires both clicks.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.event.FinishIntegralTaskEvent;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntegralTaskDescDialog extends BaseDialog {
  @BindView(R.id.iv_close_integral_task_dialog)
  ImageView ivcloseTaskDialog;
  
  @BindView(R.id.rl_forc_update_layout)
  RelativeLayout rl_forc_update_layout;
  
  @BindView(R.id.tv_integral_task_title_dialog)
  TextView tv_integral_task_title_dialog;
  
  @BindView(R.id.tv_integral_task_amount)
  TextView tv_integral_task_amount;
  
  @BindView(R.id.tv_order_statisic_date)
  TextView tv_order_statisic_date;
  
  @BindView(R.id.tv_task_desc)
  TextView tv_task_desc;
  
  @BindView(R.id.tv_go_to_finish_task)
  TextView tv_go_to_finish_task;
  
  @BindView(R.id.rl_integral_task_desc)
  RelativeLayout rl_integral_task_desc;
  
  /**
   * Set only through newInstance; read by bindTaskData and goFishTask.
   */
  private IntegralTaskListItemBean taskItem;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_integral_task, null, false);
    ButterKnife.bind(this, view);
    // Views are bound before this check, so the returned layout is bound even while the dialog
    // dismisses itself.
    if (taskItem == null) {
      dismissAllowingStateLoss();
      return view;
    }
    initView();
    return view;
  }
  
  private void initView() {
    // The card is the screen width minus 68 dp, and its height is that width divided by the fixed
    // ratio. For a 1080 px screen where dp2px gives 204 px, the width is 876 px and the height is
    // 876 / 0.75615764 ≈ 1158.5, truncated to 1158 px.
    int margin = ScreenUtil.dp2px(getContext(), 68);
    int width = ScreenUtil.getScreenWidth(getContext()) - margin;
    int height = (int) (width / 0.75615764F);
    // New RelativeLayout params carry no rules, so any positioning rules from the layout file are
    // replaced and only the computed size remains.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
    rl_forc_update_layout.setLayoutParams(params);
    tv_integral_task_title_dialog.getPaint().setFakeBoldText(true);
    tv_integral_task_title_dialog.setText(taskItem.getTaskName());
    tv_integral_task_amount.getPaint().setFakeBoldText(true);
    tv_go_to_finish_task.getPaint().setFakeBoldText(true);
    // Gives the card a white background with 12 dp corners and the action button a gradient
    // between the two given ARGB colors with 22 dp corners.
    ViewStyleUtil.setRoundBackground(rl_integral_task_desc, ScreenUtil.dp2px(getContext(), 12f), "#FFFFFF", 0, "");
    ViewStyleUtil.setGradientBackground(tv_go_to_finish_task, ScreenUtil.dp2px(getContext(), 22f), 0xffffe873, 0xfffdd23c);
    bindTaskData();
  }
  
  private void bindTaskData() {
    tv_integral_task_title_dialog.setText(taskItem.getTaskName());
    // An empty points string shows as 0.
    tv_integral_task_amount.setText(EmptyUtil.isEmpty(taskItem.getPointStr()) ? "0" : taskItem.getPointStr());
    // When the period string is empty the date line is GONE, so it takes no space, and VdsAgent is
    // told of the same visibility value.
    int dateVisibility = EmptyUtil.isEmpty(taskItem.getPeriodStr()) ? View.GONE : View.VISIBLE;
    tv_order_statisic_date.setVisibility(dateVisibility);
    VdsAgent.onSetViewVisibility(tv_order_statisic_date, dateVisibility);
    if (!EmptyUtil.isEmpty(taskItem.getPeriodStr())) {
      tv_order_statisic_date.setText(taskItem.getPeriodStr());
    }
    // A completed task gets the completed label, the other text color and a background alpha of
    // 120 out of 255, about 47 percent opaque; an open task keeps full opacity.
    tv_go_to_finish_task.setText(taskItem.isCompleteFlag() ? "已完成" : "去完成");
    tv_go_to_finish_task.setTextColor(taskItem.isCompleteFlag() ? getResources().getColor(R.color.transpant_big_title_font_A) : getResources().getColor(R.color.big_title_font_A));
    tv_go_to_finish_task.getBackground().setAlpha(taskItem.isCompleteFlag() ? 120 : 255);
    tv_task_desc.setText(taskItem.getDescription());
  }
  
  @Override
  public void onStart() {
    super.onStart();
    Window dialogWindow = getDialog().getWindow();
    // Centres the window; by onStart the dialog window exists.
    dialogWindow.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
    dialogWindow.setAttributes(lp);
  }
  
  @OnClick(R.id.iv_close_integral_task_dialog)
  void closeDialog(View view) {
    // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
    dismissAllowingStateLoss();
  }
  
  @OnClick(R.id.tv_go_to_finish_task)
  void goFishTask(View view) {
    // Two tracking events with different keys both carry the task id and name; the second also
    // carries a fixed page name.
    Map ptClickMap = new HashMap<>();
    ptClickMap.put("taskid_var_n", String.valueOf(taskItem.getTaskId()));
    ptClickMap.put("taskname_var_n", taskItem.getTaskName());
    TrackUtil.trackEvent(getContext(), "HomePt_Help_Finish_Click_n", ptClickMap);
    Map map = new HashMap<>();
    map.put("taskid_var_n", String.valueOf(taskItem.getTaskId()));
    map.put("taskname_var_n", taskItem.getTaskName());
    map.put("pagename_var_n", "我的联盟页");
    TrackUtil.trackEvent(getContext(), "Pt_Finish_Click_n", map);
    // Subscribers on the default EventBus receive this same taskItem instance; the dialog itself
    // only posts and dismisses.
    FinishIntegralTaskEvent finishIntegralTaskEvent = new FinishIntegralTaskEvent();
    finishIntegralTaskEvent.setIntegralTaskListItemBean(taskItem);
    EventBus.getDefault().post(finishIntegralTaskEvent);
    dismissAllowingStateLoss();
  }
  
  public static IntegralTaskDescDialog newInstance(IntegralTaskListItemBean taskItem) {
    IntegralTaskDescDialog dialog = new IntegralTaskDescDialog();
    dialog.taskItem = taskItem;
    return dialog;
  }
}
