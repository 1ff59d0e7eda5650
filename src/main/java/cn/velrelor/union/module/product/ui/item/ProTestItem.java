/*
 * Shows a plain string in the single text view of the item_test layout, one adapter row per
 * string.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;

public class ProTestItem extends AdapterItem<String> {

  @BindView(R.id.tv_test)
  TextView textView;

  @Override
  public void bindData(String item,int position) {
    textView.setText(item);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_test;
  }
}
