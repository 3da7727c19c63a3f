/*
 * Lets the user enter a receiver, phone number and street address, pick a province, city and area
 * from a three-level picker, and post the result as a new address. When the main thread first goes
 * idle, a bundled JSON asset is parsed into two parallel sets of nested lists. The display lists
 * hold only the name part of each "name-code" entry, and the raw lists keep the full entry. The
 * picker shows the display lists; on a selection the same indices are applied to the raw lists to
 * pull out the three codes that saveAddress sends. A successful save finishes with result code 1,
 * which ChooseLocationActivity takes as its cue to reload its list.
 */
package com.zc.shop.activity.user.location;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAddressRemote;
import com.zc.shop.utils.GetJsonDataUtil;
import com.zc.shop.utils.JsonBean;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;

public class AddLocationActivity extends BaseActivity {

    @BindView(R.id.add_location_receiver)EditText add_location_receiver;
    @BindView(R.id.add_location_receiverMobile)EditText add_location_receiverMobile;
    @BindView(R.id.add_location_address)EditText add_location_address;
    @BindView(R.id.add_location_area)TextView mTvAddress;

    /**
     * Display lists for the picker's three columns, with the code part stripped: provinces, then
     * cities per province, then areas per city.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Raw counterparts with the same shape that keep the full "name-code" strings, so a picker
     * index selects the same entry here.
     */
    private ArrayList<JsonBean> options1Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items_ori = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items_ori = new ArrayList<>();
    /**
     * Codes taken from the last picker selection; they stay null until a selection is made, and
     * saveAddress sends them as they are.
     */
    private String chooseProvince;
    private String chooseCity;
    private String chooseArea;

    @BindView(R.id.ll_back)LinearLayout ll_back;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_location;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // Defers the asset parsing until the message queue has no pending work, so the screen can
        // draw first; returning false removes the handler after its one run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initJsonData();
                return false;
            }
        });
        // Closes any keyboard left open by the text fields before the picker appears.
        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                showPickerView();
            }
        });

    }

    @OnClick({R.id.add_location_save
    })
    public void saveAddress(){
        String receiver = add_location_receiver.getText().toString();
        String mobile = add_location_receiverMobile.getText().toString();
        String location = add_location_address.getText().toString();
        // Builds the request from the text exactly as typed; no field is checked for being empty
        // before sending.
        final UserAddressRemote remote = new UserAddressRemote();
        remote.setReceiver(receiver);
        remote.setReceiveMobile(mobile);
        remote.setDetailAddress(location);
        remote.setProvinceId(chooseProvince);
        remote.setCityId(chooseCity);
        remote.setAreaId(chooseArea);
        // The user id comes from the logged-in user held by the application object.
        remote.setUserId(ZcApplication.getInstance().getLoginUser().getId());

        showDialog();
        UserApi.Instance().addUserLocation(remote, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(AddLocationActivity.this, e.toString());
                hideDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideDialog();
                // The response must be a JSON object with a "success" member; its value is read as
                // a string and compared after trimming, so both true and "true" count as success.
                JsonObject result = (JsonObject) new JsonParser().parse(response);
                String success = result.get("success").getAsString();
                if(success.trim().equals("true")){
                    // Result code 1 is what ChooseLocationActivity's onActivityResult waits for,
                    // together with its request code 901, before reloading addresses.
                    setResult(1);
                    finish();
                }else {
                    ToastUtils.showSafeToast(AddLocationActivity.this, "添加地址失败");
                }
            }
        });
    }


    private void showPickerView() {// 弹出选择器

        // A new picker is built on each tap and bound to the lists as they are at that moment.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
        String tx = options1Items.get(options1).getPickerViewText()
                + "  "
                + options2Items.get(options1).get(option2)
                + "  "
                + options3Items.get(options1).get(option2).get(options3);
        mTvAddress.setText(tx);

        //取出省、市、区的编号
        chooseProvince = options1Items_ori.get(options1).getPickerViewText().split("-")[1];
        chooseCity = options2Items_ori.get(options1).get(option2).split("-")[1];
        chooseArea = options3Items_ori.get(options1).get(option2).get(options3).split("-")[1];

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The three lists must line up: one inner city list per province and one area list per
        // city, which initJsonData keeps by building them in the same loop.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "all.json");//获取assets目录下的json文件数据

        // The data is parsed twice to get two independent object trees. The loop below overwrites
        // the province names in jsonBean with their name part, while jsonBeanOri keeps the full
        // "name-code" strings.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        ArrayList<JsonBean> jsonBeanOri = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        options1Items_ori = jsonBeanOri;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> CityList_ori = new ArrayList<>();//该省的城市列表（第二级）原
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> Province_AreaList_ori = new ArrayList<>();//该省的所有地区列表（第三极）

            // The province name is cut to the part before the first '-'; the raw copy in
            // options1Items_ori is left untouched.
            jsonBean.get(i).setName(jsonBean.get(i).getName().split("-")[0]);
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                // The display list gets the name only and the raw list gets the whole entry, at
                // the same index.
                CityList.add(CityName.split("-")[0]);//添加城市
                CityList_ori.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                ArrayList<String> City_AreaList_ori = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A single empty entry keeps the third level non-empty for this city, so the
                    // picker's three columns stay the same shape. The raw list gets the city itself,
                    // whose code then stands for the area.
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

            // Lists are appended once per province in loop order, so index i here matches province
            // i in both province lists.
            options2Items_ori.add(CityList_ori);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            options3Items_ori.add(Province_AreaList_ori);
        }
    }

    /**
     * Parses a JSON array into JsonBean objects one element at a time with Gson. On any exception
     * the stack trace is printed and the returned list holds whatever was parsed before the
     * failure, possibly nothing, so the picker then has fewer provinces or none.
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

    @OnClick({R.id.ll_back})
    public void onClick(View v) {
        // Only the back layout is bound to this method, so the check always matches.
        if(v.getId() == R.id.ll_back){
            finish();
        }
    }

}
