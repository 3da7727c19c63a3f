/*
 * Fills the profile screen from the User object passed under the "userRemote" extra and builds a
 * UserInfo that only carries the ID card type. When the extra is absent, init leaves every text,
 * the bottom button label and the visibility of scoll_text_ll as the layout defines them. The same
 * User object is put into the intents for the ID and bank screens.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.BankInfo;
import com.zc.shop.bean.remote.UserInfo;
import com.zc.shop.utils.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of the profile passed in the "userRemote" extra. Both the bottom button and back
 * only close the screen; the ID-card row opens the identity check and the bank-card row the card
 * binding.
 */
public class UserAuthActivity extends BaseActivity {

    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.user_tel)
    TextView user_tel;
    @BindView(R.id.user_real_name)
    TextView user_real_name;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_no)
    TextView bank_no;
    @BindView(R.id.bank_remark)
    TextView bankRemark;
    @BindView(R.id.id_card)
    TextView id_card;
    @BindView(R.id.user_mail)
    TextView user_mail;
    @BindView(R.id.add_location_area)
    TextView mTvAddress;
    @BindView(R.id.add_location_address)
    TextView add_location_address;
    @BindView(R.id.scoll_text_ll)
    LinearLayout scoll_text_ll;
    UserInfo userInfo;

    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.spinner2)
    TextView spinner2;
    @BindView(R.id.spinner3)
    TextView spinner3;
    @BindView(R.id.logic_real_name)
    TextView logic_real_name;
    @BindView(R.id.user_wjs_account)
    TextView user_wjs_account;
    @BindView(R.id.user_wjs_account_ll)
    RelativeLayout user_wjs_account_ll;
    @BindView(R.id.card_type)
    TextView card_type;

    User userRemote;

    private String chooseProvince;
    private String chooseCity;
    private String chooseArea;
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<JsonBean> options1Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items_ori = new ArrayList<>();

    @Override
    protected void init() {
        // getSerializableExtra returns null when the extra is missing, which skips the whole fill
        // block below.
        userRemote = (User) getIntent().getSerializableExtra("userRemote");

        // Created even without a user, so it is never null after init.
        userInfo = new UserInfo();

        if (userRemote != null) {
            // Mobile and real name are set without a check; the other fields below keep the layout
            // text when their value is null.
            user_tel.setText(userRemote.getMobile());
            user_real_name.setText(userRemote.getRealName());
            if (userRemote.getOpenBank() != null) {
                bank_name.setText(userRemote.getOpenBank());
            }
            if (userRemote.getBankCard() != null) {
                bank_no.setText(userRemote.getBankCard());
            }
            // The remark uses isEmpty, so an empty string also keeps the layout text, unlike the
            // plain null checks.
            if (!TextUtils.isEmpty(userRemote.getBankRemark())) {
                bankRemark.setText(userRemote.getBankRemark());
            }
            if (userRemote.getIdCard() != null) {
                id_card.setText(userRemote.getIdCard());
            }
            if (userRemote.getEmail() != null) {
                user_mail.setText(userRemote.getEmail());
            }
            if (userRemote.getDetailAddress() != null) {
                add_location_address.setText(userRemote.getDetailAddress());
            }
            // Type "1" shows the ID card label and any other non-null value the passport label;
            // for example "2" gives the passport label. A null type shows the ID card label and
            // stores "1", so userInfo always ends up with a type when a user is given.
            if (userRemote.getIdCardType() != null) {
                userInfo.setIdCardType(userRemote.getIdCardType());
                if (userRemote.getIdCardType().equals("1")) {
                    card_type.setText("身份证");
                } else {
                    card_type.setText("护照");
                }
            } else {
                card_type.setText("身份证");
                userInfo.setIdCardType("1");
            }
            if (userRemote.getWjsBank() != null) {
                user_wjs_account.setText(userRemote.getWjsBank());
            }
            // The bottom button is relabelled here, but doRegister only finishes either way.
            btn_register.setText("返回");
            // The scrolling text block is made visible only when a user was passed.
            scoll_text_ll.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.btn_register})
    public void doRegister() {
        finish();
    }


    /**
     * Each target opens at most one screen, and this screen stays open under the ID and bank
     * screens since those branches do not finish it.
     */
    @OnClick({R.id.ll_back, R.id.id_card, R.id.bank_no})
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.id_card) {
            // 身份认证
            Intent intent = new Intent(this, CheckIdentityActivity.class);
            // Passes the User object as received, which is null when this screen was opened
            // without one.
            intent.putExtra("userRemote", userRemote);
            startActivity(intent);
        } else if (view.getId() == R.id.bank_no) {
            // 绑定银行卡
            Intent intent = new Intent(this, MyBankInfoActivity.class);
            intent.putExtra("userRemote", userRemote);
            startActivity(intent);
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_user_auth;
    }

    List<BankInfo> tempList = new ArrayList<>();


}
