/*
 * Shows a list of strings in a dialog anchored at the bottom and spanning the screen width, with a
 * confirm text that dismisses it. newInstance wraps the list as the only element of a new
 * ArrayList and stores that in the static infoList and in the arguments. onCreate reads it back
 * from the arguments, and onCreateView takes element 0 for an IndentActivityAdapter. infoList is
 * static, so every instance shares whichever list was stored last.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.adapter.IndentActivityAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class IndentActivityDialog extends BaseDialog {
  
  /**
   * Raw ArrayList whose single element is the string list; shared by all instances of the dialog.
   */
  private static ArrayList infoList;
  
  @BindView(R.id.tv_sure)
  TextView tvSure;
  
  @BindView(R.id.lv_activity)
  ListView lvActivity;
  
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.Theme_custom_dialog);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Reading from the arguments lets a recreated fragment refill infoList even when the static
      // field was never set in the current process.
      infoList = bundle.getParcelableArrayList("cn.velrelor.union.widget.dialog.IndentActivityDialog.info");
    }
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_indent_activity, null, false);
    ButterKnife.bind(this, view);
    // adapter
    List<String> list = (List<String>) infoList.get(0);
    IndentActivityAdapter adapter = new IndentActivityAdapter(getActivity(), list);
    lvActivity.setAdapter(adapter);

    tvSure.setOnClickListener((View v) -> {
      VdsAgent.lambdaOnClick(v);
      this.dismiss();
    });

    return view;
  }
  
  public static IndentActivityDialog newInstance(List<String> list) {
    infoList = new ArrayList();
    infoList.add(list);
    IndentActivityDialog fragment = new IndentActivityDialog();
    Bundle bundle = new Bundle();
    // 传递列表
    bundle.putParcelableArrayList("cn.velrelor.union.widget.dialog.IndentActivityDialog.info", infoList);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // 底部弹出，宽度铺满
    Window dialogWindow = getDialog().getWindow();
    // Window adjustments happen in onStart, after the dialog and its window have been created.
    dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
    // The window spans the full screen width.
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);
  }
}
