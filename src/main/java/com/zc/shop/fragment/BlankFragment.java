/*
 * Supplies a fragment that inflates blank_fragment and does nothing in init.
 */
package com.zc.shop.fragment;

import com.zc.shop.R;
import com.zc.shop.base.BaseFragment;

public class BlankFragment extends BaseFragment {
    @Override
    protected int getContentResourseId() {
        return R.layout.blank_fragment;
    }

    @Override
    protected void init() {

    }
}
