/*
 * Base for the app's support fragments. onCreateView inflates the layout from
 * getContentResourseId, binds ButterKnife to it, keeps the Unbinder, and calls init before it
 * returns the view. onAttach stores the host in mContext. jsonTokener strips a leading byte-order
 * mark from reply text, and a startActivity overload applies the same login check as the activity
 * bases.
 */
package com.zc.shop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;

public abstract class BaseFragment extends Fragment {

    protected LayoutInflater mInflater;
    protected Bundle savedInstanceState;
    private View mView;
    public Context mContext;
    /**
     * The Unbinder returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    protected String jsonTokener(String json) {
        if (json != null && json.startsWith("\uFEFF")) {
            json = json.substring(1);
        }
        return json;
    }

    protected abstract int getContentResourseId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.mInflater = inflater;
        this.savedInstanceState = savedInstanceState;
        // Inflating with a null root means the layout's root view gets no layout params from
        // container.
        mView = this.mInflater.inflate(getContentResourseId(), null);
        unbinder = ButterKnife.bind(this, mView);

        // init runs after bind, so subclasses can use bound views in it.
        init();
        return mView;
    }

    /**
     * If getLoginUser is null, the intent is passed to putIntent and the login screen opens instead of
     * the target, as in the activity bases.
     */
    public void startActivity(Intent intent, boolean needLogin) {
        if (needLogin) {
            if (ZcApplication.getInstance().getLoginUser() != null) {
                super.startActivity(intent);
            } else {
                ZcApplication.getInstance().putIntent(intent);
                super.startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
