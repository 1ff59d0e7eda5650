/*
 * Inflates the contact list layout and does nothing more; all content comes from that layout.
 */
package cn.velrelor.union.module.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.base.BaseFragment;

import cn.velrelor.union.R;

/** The contact list of the IM service: its friends come from the IM SDK (none here). */
public class ContractFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_im_contract, container, false);
    }
}
