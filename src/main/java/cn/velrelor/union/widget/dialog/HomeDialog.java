/*
 * Shows a home-screen popup image for one data item and reports its exposure, close and click to
 * analytics. newInstance hands over the item and the MainPresenter, and onCreateView binds views
 * and, when both are present, builds a UserHelper and wires the two image views. Closing and
 * tapping the image each track the event, tell the presenter the popup was handled by its id, and
 * dismiss. Tapping also jumps to the item's destination through HomeJumpHelper. trackPopupEvent
 * builds the property map for every event and keeps its last destination in jumpTarget.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class HomeDialog extends BaseDialog {
  @BindView(R.id.iv_home_dialog)
  ImageView ivHomeDialog;
  
  @BindView(R.id.iv_close_home_dialog)
  ImageView ivCloseHomeDialog;
  
  /**
   * dataItem and presenter are set only by newInstance and are not kept in arguments. After the
   * fragment is recreated they are null, and the dialog dismisses itself instead of binding.
   */
  private HomeDataItemBean dataItem;
  
  private MainPresenter presenter;
  
  /**
   * Created in initView only when the dialog has its data, and handed to every jump.
   */
  private UserHelper popupTracker;
  
  /**
   * Recomputed at the start of every trackPopupEvent call.
   */
  private String jumpTarget = "-";
  
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // No parent is given, so the layout root's own layout parameters are not applied here.
    View view = inflater.inflate(R.layout.dialog_home, null, false);
    ButterKnife.bind(this, view);
    // Views are bound before this check, so the returned layout is bound even when the dialog is
    // dismissing itself.
    if (dataItem == null || presenter == null) {
      dismissAllowingStateLoss();
      return view;
    }
    initView();
    return view;
  }
  
  private void initView() {
    popupTracker = new UserHelper(getContext());
    bindClickListeners();
  }
  
  private void bindClickListeners() {
    // Besides the listeners, this loads the popup image from the item's URL and sends the exposure
    // event once per view creation.
    ImageLoader.loadImage(ivHomeDialog, dataItem.getImgUrl());
    ivCloseHomeDialog.setOnClickListener((View v) -> {
      VdsAgent.lambdaOnClick(v);
      // Each listener tracks first and dismisses last, so getContext is read while the fragment is
      // still shown.
      trackPopupEvent(dataItem, "popWinClose");
      presenter.markPopupHandled(dataItem.getPopupId());
      dismissAllowingStateLoss();
    });
    ivHomeDialog.setOnClickListener((View v) -> {
      VdsAgent.lambdaOnClick(v);
      trackPopupEvent(dataItem, "popWinClick");
      HomeJumpHelper.jumpSource = "弹窗";
      HomeJumpHelper.jump(getContext(), "首页-弹窗", dataItem, popupTracker);
      presenter.markPopupHandled(dataItem.getPopupId());
      dismissAllowingStateLoss();
    });
    trackPopupEvent(dataItem, "popWinExpose");
  }
  
  public static HomeDialog newInstance(final HomeDataItemBean dataItem, final MainPresenter presenter) {
    HomeDialog dialog = new HomeDialog();
    dialog.dataItem = dataItem;
    dialog.presenter = presenter;
    return dialog;
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // Touches outside the window no longer dismiss it; by onStart the DialogFragment's dialog
    // already exists, so getDialog is usable.
    getDialog().setCanceledOnTouchOutside(false);
  }
  
  /**
   * Builds the property map for one event key and sends it with TrackUtil. The jump id is "-" when
   * targetId is missing or 0, the id as text otherwise, and the link URL whenever the link type is
   * ANNUAL_REPORT or URL. For example targetId 42 with link type URL reports the link URL, while
   * targetId 42 with any other type reports "42".
   */
  void trackPopupEvent(HomeDataItemBean homeDataItemBean, String key) {
    // The || short-circuits, so the comparison with 0 is evaluated only after isNull returned
    // false.
    if (EmptyUtil.isNull(homeDataItemBean.getTargetId()) || homeDataItemBean.getTargetId() == 0) {
      jumpTarget = "-";
    } else {
      jumpTarget = String.valueOf(homeDataItemBean.getTargetId());
    }
    if ("ANNUAL_REPORT".equals(homeDataItemBean.getLinkType()) || "URL".equals(homeDataItemBean.getLinkType())) {
      jumpTarget = homeDataItemBean.getLinkUrl();
    }
    // Nine of the sixteen values are fixed labels; only the time, popup name and id, jump type,
    // jump id, label and first-enter flag come from the item or app state.
    Map map = new HashMap<>();
    map.put("enterSource_var_n", "首页-弹窗");
    map.put("enterSourcePageId_var_n", "首页");
    map.put("enterSourceName_var_n", "首页");
    map.put("enterSourceType_var_n", "首页");
    map.put("referrerpage_var_n", "未定义");
    map.put("referrerpagename_var_n", "未定义");
    map.put("referrerpagetype_var_n", "未定义");
    map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
    map.put("popName_var_n", homeDataItemBean.getName());
    map.put("popId_var_n", String.valueOf(homeDataItemBean.getPopupId()));
    map.put("jumptype_var_n", HomeJumpHelper.getJumpTypeName(homeDataItemBean.getLinkType()));
    map.put("jumpid_var_n", jumpTarget);
    map.put("modelName_var_n", "弹窗");
    map.put("linestyle_var_n", "弹窗");
    map.put("label_var_n", homeDataItemBean.getLookVideoTabLabel());
    map.put("firstEnter_var_n", AppConfig.firstEnter);
    TrackUtil.trackEvent(getContext(), key, map);
  }
}
