/*
 * Shows a route number string in one list row, drawn with fake-bold paint; a null or empty value
 * sets the text to an empty string rather than passing the value through.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;

public class DocumentNumberItem extends AdapterItem<String> {
    @BindView(R.id.tv_document_number)
    TextView documentNumber;

    @Override
    public int getLayoutResId() {
        return R.layout.item_document_number;
    }

    @Override
    public void bindData(String routeSn, int position) {
        documentNumber.setText(EmptyUtil.isEmpty(routeSn) ? "" : routeSn);
        documentNumber.getPaint().setFakeBoldText(true);
    }
}
