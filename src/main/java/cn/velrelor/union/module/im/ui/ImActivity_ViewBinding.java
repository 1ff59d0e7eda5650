package cn.velrelor.union.module.im.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ImActivity_ViewBinding implements Unbinder {
  private ImActivity activity;

  private View personsView;

  public ImActivity_ViewBinding(final ImActivity activity, View view) {
    this.activity = activity;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.iv_persons, "method 'jumpContractPersonPager'");
    personsView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.jumpContractPersonPager();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    personsView.setOnClickListener(null);
    personsView = null;
  }
}
