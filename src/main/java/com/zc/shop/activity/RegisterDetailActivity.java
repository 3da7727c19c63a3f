/*
 * Collects the registration details for the user passed in through the intent and sends them with
 * UserApi.updateWjsInfo when the register button is tapped. A single UserInfo is filled step by
 * step: init sets its defaults, the spinner listeners and fillSp update it, and doRegister adds
 * the typed fields. Once the main thread is idle, the bank list is fetched into spinner3 and the
 * assets file all.json is parsed into two sets of province/city/area lists. The display set holds
 * the text before the first "-", and the "_ori" set keeps the full names, so the picker's choice
 * can be split afterwards. On success the returned user is stored with the current token, and the
 * activity finishes with result code 909.
 */
package com.zc.shop.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.BankInfo;
import com.zc.shop.bean.remote.UserInfo;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.DialogHelp;
import com.zc.shop.utils.GetJsonDataUtil;
import com.zc.shop.utils.JsonBean;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class RegisterDetailActivity extends BaseActivity {

    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.spinner2)
    MaterialSpinner spinner2;
    @BindView(R.id.spinner3)
    MaterialSpinner spinner3;
    @BindView(R.id.bank_branch_name)
    ClearEditText bankBranchName;
    @BindView(R.id.user_real_name)
    ClearEditText user_real_name;
    @BindView(R.id.logic_real_name)
    ClearEditText logic_real_name;
    @BindView(R.id.bank_name)
    ClearEditText bank_name;
    @BindView(R.id.bank_no)
    ClearEditText bank_no;
    @BindView(R.id.id_card)
    ClearEditText id_card;
    @BindView(R.id.user_tel)
    TextView user_tel;
    @BindView(R.id.user_mail)
    ClearEditText user_mail;
    @BindView(R.id.add_location_address)
    EditText add_location_address;
    @BindView(R.id.add_location_area)
    TextView mTvAddress;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.register_tongyi)
    CheckBox registerCieyiCk;
    @BindView(R.id.aggree_xieyi_tv)
    TextView agreeXieYiTv;

    /**
     * User read from the "userRemote" intent extra. It may be null, and then the phone text and
     * the user id are simply left unset.
     */
    User userRemote;
    /**
     * Request body shared by init, the spinner listeners, fillSp and doRegister. It is created
     * once in init and reused on every register attempt.
     */
    UserInfo userInfo;

    @Override
    protected void init() {
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
        // The button is hidden only when the flag is exactly "0". A null user, a null flag or any
        // other value keeps it visible, so doRegister stays reachable.
        if (userRemote != null && userRemote.getIsRegWjs() != null && userRemote.getIsRegWjs().equals("0")) {
            btn_register.setVisibility(View.GONE);
        }
        if (userRemote != null) {
            user_tel.setText(userRemote.getMobile());
        }
        // These defaults match the first item each spinner shows. The listeners only run on a user
        // pick, so without these values an untouched spinner would leave the fields unset.
        userInfo = new UserInfo();
        userInfo.setCustomType("1");//个人
        userInfo.setIdCardType("1");//身份证
        userInfo.setInviterMobile("0051");
        spinner.setItems("个人", "法人");
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (item.equals("个人")) {
                    userInfo.setCustomType("1");
                } else {
                    // Any item other than the first one maps to custom type "2".
                    userInfo.setCustomType("2");
                }
            }
        });
        spinner2.setItems("身份证");
        spinner2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (item.equals("身份证")) {
                    userInfo.setIdCardType("1");
                } else if (item.equals("护照")) {
                    userInfo.setIdCardType("2");
                }
            }

        });
        // The open bank follows the user's pick. fillSp sets the first bank, which spinner3 shows
        // before any pick. spinner3 has no items until fillSp runs.
        spinner3.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

                userInfo.setOpenBank(item);
            }

        });

        // Waiting for the queue to go idle lets the screen draw before the network request and the
        // asset parsing start. Returning false removes the handler, so both loads run only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initBankInfo();
                initJsonData();
                return false;
            }
        });
        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden first so that it does not stay open over the picker.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                showPickerView();
            }
        });
        // The message dialog appears on every run of init, after all listeners are in place.
        DialogHelp.getMessageDialog(this, "仅限18-59周岁用户注册,请确定您已经符合注册条件!").show();
    }

    /**
     * Holds the banks from the latest successful response. Each success replaces it rather than
     * merging into it.
     */
    List<BankInfo> tempList = new ArrayList<>();
    private void initBankInfo() {
        UserApi.Instance().getDictBankInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(RegisterDetailActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject object = (JsonObject) new JsonParser().parse(response);
                // Only a "success" value of "true" is handled. Any other value is dropped
                // silently, leaving spinner3 empty and openBank unset. A body that is not a JSON
                // object, or has no "success" key, throws here.
                if (object.get("success").getAsString().trim().equals("true")) {
                    BankInfo[] companyPics = new Gson().fromJson(object.get("data").getAsJsonObject().get("banklist"), BankInfo[].class);
                    List<BankInfo> bankList = Arrays.asList(companyPics);
                    tempList = new ArrayList<BankInfo>(bankList);
                    // An empty banklist skips fillSp, whose get(0) would otherwise throw.
                    if (tempList != null && tempList.size() > 0) {
                        fillSp();
                    }

                }
            }
        });
    }

    /**
     * Builds the display names in server order and stamps each BankInfo's id with its index. For
     * example, three banks get ids "0", "1" and "2", matching their spinner positions. openBank is
     * set to the first name because spinner3 shows that item without firing its listener.
     */
    private void fillSp() {
        List<String> stringList = new ArrayList<>();
        int i = 0;
        for (BankInfo bankInfo : tempList) {
            stringList.add(bankInfo.getBankName());
            //设置一个我自己隐藏的属性
            bankInfo.setId("" + i);
            i++;
        }
        spinner3.setItems(stringList);
        userInfo.setOpenBank(stringList.get(0));
    }


    /**
     * A new picker is built on every tap from the display lists. If tapped before initJsonData has
     * run, those lists are still empty.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  "
                        + options2Items.get(options1).get(option2)
                        + "  "
                        + options3Items.get(options1).get(option2).get(options3);
                String tx2 = options1Items.get(options1).getPickerViewText()
                        + "  "
                        + options2Items.get(options1).get(option2)
                        + "  "
                        + options3Items.get(options1).get(option2).get(options3);
                mTvAddress.setText(tx);
                chooseAddress = tx2;
                // Each part is the second "-" segment of the full name. For example, a full name
                // "X-12" gives "12", while the picker shows "X". A full name without "-" throws
                // ArrayIndexOutOfBoundsException here.
                chooseProvince = options1Items_ori.get(options1).getPickerViewText().split("-")[1];
                chooseCity = options2Items_ori.get(options1).get(option2).split("-")[1];
                chooseArea = options3Items_ori.get(options1).get(option2).get(options3).split("-")[1];
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The three display lists are parallel. options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the areas of city c, so the picker indexes all three
     * with the same positions.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Same shape as the display lists, but holding the full, unsplit names that showPickerView
     * splits after "-".
     */
    private ArrayList<JsonBean> options1Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items_ori = new ArrayList<>();
    /**
     * Set together on each picker confirm. chooseProvince being non-null is what doRegister checks
     * to know a region was picked.
     */
    private String chooseAddress;
    private String chooseProvince;
    private String chooseCity;
    private String chooseArea;

    private void initJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "all.json");//获取assets目录下的json文件数据

        // The data is parsed twice so the two province lists are separate objects. Renaming the
        // display copies in place then leaves the _ori copies intact.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        ArrayList<JsonBean> jsonBean_ori = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        options1Items_ori = jsonBean_ori;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // Province names in the display list are cut to the text before the first "-".
            jsonBean.get(i).setName(jsonBean.get(i).getName().split("-")[0]);
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> CityList_ori = new ArrayList<>();//该省的城市列表（第二级）

            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> Province_AreaList_ori = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName.split("-")[0]);//添加城市
                CityList_ori.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> City_AreaList_ori = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                    City_AreaList_ori.add(CityName);
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName.split("-")[0]);
                        City_AreaList_ori.add(AreaName);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_AreaList_ori.add(City_AreaList_ori);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            options2Items_ori.add(CityList_ori);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            options3Items_ori.add(Province_AreaList_ori);
        }

    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean. Any failure is
     * printed, and the beans parsed so far are returned, so bad or missing data gives a short or
     * empty list rather than an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_register_detail;
    }

    /**
     * Checks run in a fixed order: name, agreement checkbox, bank number, branch (whitespace-only
     * is rejected), and trimmed ID number. The first failure shows a toast and returns without a
     * request. Email and the legal-representative name are not checked and may be empty.
     */
    @OnClick(R.id.btn_register)
    public void doRegister() {
        String userName = user_real_name.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            MyToast.show(RegisterDetailActivity.this, "请输入客户名称");
            return;
        }
        if (!registerCieyiCk.isChecked()) {
            MyToast.show(RegisterDetailActivity.this, "请选择用户协议!");
            return;
        }
        String bank = bank_no.getText().toString();
        if (TextUtils.isEmpty(bank)) {
            MyToast.show(RegisterDetailActivity.this, "请输入银行账号");
            return;
        }
        String bankRrombank = bankBranchName.getText().toString();
        if (TextUtils.isEmpty(bankRrombank) || TextUtils.isEmpty(bankRrombank.trim())) {
            MyToast.show(RegisterDetailActivity.this, "请输入支行信息");
            return;
        }
        String idCard = id_card.getText().toString().trim();

        if (TextUtils.isEmpty(idCard)) {
            MyToast.show(RegisterDetailActivity.this, "请输入证件号");
            return;
        }
        userInfo.setRealName(userName);
        userInfo.setBankCard(bank);
        userInfo.setIdCard(idCard);
        userInfo.setEmail(user_mail.getText().toString());
        // When a region was picked, chooseAddress is prefixed with no separator. For example, "P
        // C  A" and "Road 1" become "P  C  ARoad 1".
        String tempDetailAdress = add_location_address.getText().toString();
        if (chooseProvince != null) {
            tempDetailAdress = chooseAddress + tempDetailAdress;
        }
        userInfo.setDetailAddress(tempDetailAdress);
        if (userRemote != null) {
            userInfo.setUserId(userRemote.getId());
        }
        // The branch text is stored as typed, untrimmed, even though the check above trims it.
        userInfo.setBankRemark(bankRrombank);
        userInfo.setCorporateAgent(logic_real_name.getText().toString());

        UserApi.Instance().updateWjsInfo(userInfo, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showSafeToast(RegisterDetailActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject object = (JsonObject) new JsonParser().parse(response);
                        if (object.get("success").getAsString().trim().equals("true")) {
                            // This local variable shadows the field, so the activity's userRemote
                            // is left unchanged.
                            User userRemote = new Gson().fromJson(object.get("data").getAsJsonObject().get("user"), User.class);

                            String token = ZcApplication.getInstance().getToken();
                            ZcApplication.getInstance().putUser(userRemote, token);

                            MyToast.show(RegisterDetailActivity.this, "注册成功");
                            // The result is set before finish so the calling screen receives 909.
                            setResult(909);
                            finish();
                        } else {
                            // On failure the server's "message" text is shown, and the activity
                            // stays open for another try.
                            MyToast.show(RegisterDetailActivity.this, "" + object.get("message").getAsString());
                        }
                    }
                }

        );
    }

    /**
     * Back finishes with no result set. The agreement text opens an asset page in WebViewActivity,
     * passing an empty string as the other argument.
     */
    @OnClick({R.id.ll_back, R.id.aggree_xieyi_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.aggree_xieyi_tv:
                WebViewActivity.jumpToWebViewActivity(RegisterDetailActivity.this,"file:///android_asset/readMessage.html","");
                break;
        }
    }


}
