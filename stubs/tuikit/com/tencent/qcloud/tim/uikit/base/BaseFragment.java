/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.BaseFragment (TUIKit is not here).
 * A plain stand-in: an AndroidX Fragment, as in TUIKit.
 */
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
