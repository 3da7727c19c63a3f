/*
 * Hosts two fan-list fragments in R.id.fragment_content and starts on the OnceFansFragment.
 * Tapping the team_fans or team_fans_yj tab swaps between them. switchFragment adds a fragment the
 * first time it is shown and afterwards only hides and shows, so both fragments keep their views
 * and state once added. currentFragment records which one is visible. Each tab handler also
 * recolours the two tab labels, and ll_edit is shown only for the first tab.
 */
package com.zc.shop.activity.user.fansOld;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.user.fansOld.fansSum.FansSumFragment;
import com.zc.shop.activity.user.fansOld.onceFans.OnceFansFragment;
import com.zc.shop.base.BaseActivity;

public class MyFansOldActivity extends BaseActivity {


    @BindView(R.id.team_fans_text)                               TextView       team_fans_text;
    @BindView(R.id.team_fans_yj_text)                            TextView       team_fans_yj_text;
    @BindView(R.id.ll_edit)                               LinearLayout   ll_edit;

    /**
     * Starts as a bare Fragment that was never added to the manager, so it is never null when
     * switchFragment hides the previous fragment.
     */
    private Fragment       currentFragment = new Fragment();
    private OnceFansFragment first           = new OnceFansFragment();
    private FansSumFragment  second          = new FansSumFragment();

    @Override
    protected void init() {
        switchFragment(first).commit();
    }

    /**
     * Builds the transaction but does not commit it, so every caller appends commit(). A fragment
     * is added only once, tagged with its class name. For example, the first tap on team_fans_yj
     * adds FansSumFragment and hides the first one, while later taps only hide one fragment and
     * show the other.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_content, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_fans_old;
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }



    @OnClick(R.id.team_fans)
    public void changeFan() {
        switchFragment(first).commit();
        // ll_edit belongs to the first tab only, and changeFanYJ removes it from layout with GONE.
        ll_edit.setVisibility(View.VISIBLE);
        team_fans_text.setTextColor(getResources().getColor(R.color
                .dodgerblue));
        team_fans_yj_text.setTextColor(getResources().getColor(R
                .color.black2));

    }

    @OnClick(R.id.team_fans_yj)
    public void changeFanYJ() {
        switchFragment(second).commit();
        ll_edit.setVisibility(View.GONE);
        team_fans_yj_text.setTextColor(getResources().getColor(R.color
                .dodgerblue));
        team_fans_text.setTextColor(getResources().getColor(R.color
                .black2));

    }
}
