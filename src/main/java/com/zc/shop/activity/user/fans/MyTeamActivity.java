package com.zc.shop.activity.user.fans;

/**
 * 我的团队（"我的" 页面打开它，带 extra "userRemote"）。
 * 就是 MyFansActivity 的界面：粉丝列表的 adapter 要求宿主是 MyFansActivity，所以这里继承它。
 */
public class MyTeamActivity extends MyFansActivity {
}
