/*
 * Shows one hint message in a title-less dialog whose OK button dismisses it. newInstance stores
 * the text in the arguments, onCreate copies it into hintText, onCreateView inflates and binds,
 * and onActivityCreated runs after both, so the view and the string exist when the text is set.
 * Because the text lives in arguments, a recreated fragment still has it.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;

public class HintDialog
  extends BaseDialog {
  @BindView(R.id.hint_desc_txt)
  TextView hintTxt;
  
  String hintText;
  
  public static HintDialog newInstance(final String hint) {
    HintDialog fragment = new HintDialog();
    Bundle bundle = new Bundle();
    bundle.putString("hint", hint);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    hintTxt.setText(hintText);
  }
  
  @OnClick(R.id.hint_ok_btn)
  void onClick() {
    dismiss();
  }
  
  @Override
  public void onCreate(final Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    // The theme is 0 here, so the dialog keeps its default theme.
    setStyle(STYLE_NO_TITLE, 0);
    Bundle args = getArguments();
    if (args != null) {
      hintText = args.getString("hint");
    } else {
      // Fallback text for a fragment created without arguments, for example through the plain
      // constructor rather than newInstance.
      hintText = "ERRO";
    }
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_hint, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
}
