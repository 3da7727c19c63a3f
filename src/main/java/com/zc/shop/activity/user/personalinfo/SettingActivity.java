/*
 * Settings screen that shows the app version and the total cache size, lets the user clear the
 * cache after confirming in a dialog, and logs out. Logging out does not clear anything here; it
 * opens MainNewActivity with an exit marker and closes this screen. The cache size text is read
 * again after clearing so the label stays current.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.DataCleanManager;
import com.zc.shop.utils.StatusBarUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.my_setting_version)
    TextView my_setting_version;

    @BindView(R.id.setting_cache_size)
    TextView setting_cache_size;

    /**
     * Last size string read by initCache; cleanCache uses it both to decide whether there is
     * anything to clear and to show it in the dialog.
     */
    String cacheSize;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        initCache();

        // The version label is filled once, when the screen starts.
        my_setting_version.setText(ZcApplication.getAppVersionName(this));
    }

    private void initCache() {
        try {
            // If reading the size throws, the stack trace is printed and both cacheSize and the
            // label keep their previous values.
            cacheSize = DataCleanManager.getTotalCacheSize(ZcApplication.sContext);
            setting_cache_size.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_confirm)
    protected void loginOut() {
        Intent mainIntent = new Intent(SettingActivity.this, MainNewActivity.class);
        // MainNewActivity is expected to read MAIN_TAG and treat "EXIT_TAG" as a request to log
        // out.
        mainIntent.putExtra("MAIN_TAG", "EXIT_TAG");
        startActivity(mainIntent);
        finish();
    }

    @OnClick(R.id.setting_clean_cache)
    public void cleanCache() {
        // Exact string comparison against the formatted empty size "0K"; any other text, even one
        // that stands for zero in another form, opens the confirmation dialog.
        if (cacheSize.equals("0K")) {
            MyToast.show(SettingActivity.this, "没有缓存可以清除了！");
        } else {
            MessageDialog.build(this)
                    .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                    .setTheme(DialogSettings.THEME.LIGHT)
                    .setTitle("清除缓存")
                    .setMessage("缓存大小：" + cacheSize)
                    .setOkButton("确定", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            DataCleanManager.clearAllCache(ZcApplication.sContext);
                            // Reads the size again after clearing, so the label and cacheSize show
                            // what is left.
                            initCache();
                            return false;
                        }
                    }).show();
        }
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
