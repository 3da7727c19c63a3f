/*
 * Lists the logged-in user's fans in a two-level expandable list and lets the user act on each
 * fan. init starts the first-level request with the activeFlag argument and then wires up
 * MyFansExpandAdapter over fansList. initFans's reply sends the fan total over EventBus, toggles
 * the empty view and fills the adapter. Tapping a collapsed group fetches that fan's own fans and
 * expands the group only after they arrive. The adapter calls fansOperater back to grant an
 * activation code or to activate a fan, and the server's verdict is shown as a toast.
 */
package com.zc.shop.fragment.item;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.adapter.MyFansExpandAdapter;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.remote.UserFans;
import com.zc.shop.bean.remote.UserFansExp;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyFansFragment extends BaseFragment implements MyFansExpandAdapter.OnItemClickListener {

    /**
     * Parent rows are fans and child rows are that fan's own fans, loaded on demand.
     */
    @BindView(R.id.fans_list_exp)
    ExpandableListView fans_list_exp;
    /**
     * Empty-state view; it starts visible and is hidden once the first reply holds at least one
     * fan.
     */
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    MyFansExpandAdapter myFansAdapter;
    /**
     * Total fan count from the reply's data.pageList.total, kept as the raw string that goes out
     * in the EventBus event.
     */
    String totalFansNum;
    /**
     * page and limit build the 1-based start index sent to the server: with page 1 and limit 10
     * the start is "1", and page 2 would give "11".
     */
    int page = 1;
    /**
     * Cleared when a reply returns fewer rows than limit.
     */
    private boolean isLoadMore = true;
    int limit = 10;
    private List<UserFans> fansList = new ArrayList<>();
    /**
     * Filter sent with the first-level request and used to pick the event code for the total; it
     * must be in the arguments, or the equals call in the reply throws.
     */
    String activeFlag;


    @Override
    protected int getContentResourseId() {
        return R.layout.item_fans_fragment;
    }

    @Override
    protected void init() {
        ll_noData.setVisibility(View.VISIBLE);
        // The request starts before the adapter exists, but its reply uses myFansAdapter, so the
        // adapter is created straight after this call.
        activeFlag = getArguments().getString("activeFlag");
        initFans();
        myFansAdapter = new MyFansExpandAdapter(getActivity(), fans_list_exp, fansList);
        fans_list_exp.setAdapter(myFansAdapter);
        myFansAdapter.setOnItemClickListener(this);

        fans_list_exp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                // An expanded group just collapses; a collapsed one is only expanded after its
                // children load.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    final UserFans userFans = fansList.get(groupPosition);
                    // Child rows always use filter "1" and the same start/limit as the top level,
                    // keyed by the tapped fan's id.
                    MoneyApi.Instance().getFansList(userFans.getId(), "1", ((page - 1) * (limit) + 1) + "", limit + "", new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showSafeToast(mContext, e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                            String success = jsonObject.get("success").getAsString();

                            List<UserFans> infoRemoteList = new ArrayList<>();
                            // If success is not "true", nothing is stored and the group stays
                            // collapsed.
                            if (success.trim().equals("true")) {

                                Gson gson = new Gson();
                                UserFansExp[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject()
                                        .get("pageList").getAsJsonObject().get("list"), UserFansExp[].class);

                                List<UserFansExp> arrayList = Arrays.asList(array);
                                List<UserFansExp> temperList = new ArrayList<>(arrayList);
                                // The children are stored on the fan entity before expandGroup, so
                                // the adapter has rows to draw when the group opens.
                                userFans.setFansExpList(temperList);
                                fans_list_exp.expandGroup(groupPosition);
                            }
                        }
                    });
                }

                // Returning true consumes the click, so the list never toggles the group itself;
                // otherwise it would expand before any children were loaded.
                return true;
            }
        });
    }


    private void initFans() {
        MoneyApi.Instance().getFansList(ZcApplication.getInstance().getLoginUser().getId(), activeFlag, ((page - 1) * (limit) + 1) + "", limit + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(mContext, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();

                Gson gson = new Gson();
                // The total is read before success is checked, so every reply must carry
                // data.pageList.total or this line throws.
                totalFansNum = gson.fromJson(jsonObject.get("data").getAsJsonObject()
                        .get("pageList").getAsJsonObject().get("total"), String.class);
                // Posts the fan total; the event code depends on activeFlag
                if (activeFlag.equals("1")) {
                    MessageEvent messageEvent = new MessageEvent(933);
                    messageEvent.setData(totalFansNum);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    MessageEvent messageEvent = new MessageEvent(932);
                    messageEvent.setData(totalFansNum);
                    EventBus.getDefault().post(messageEvent);
                }
                List<UserFans> infoRemoteList = new ArrayList<>();
                if (success.trim().equals("true")) {


                    UserFans[] array = gson.fromJson(jsonObject.get("data").getAsJsonObject()
                            .get("pageList").getAsJsonObject().get("list"), UserFans[].class);

                    List<UserFans> arrayList = Arrays.asList(array);
                    infoRemoteList = new ArrayList<>(arrayList);
                }


                // An empty result hides the list and leaves the empty view showing; a non-empty
                // one hides the empty view.
                if (infoRemoteList.size() == 0) {
                    fans_list_exp.setVisibility(View.GONE);
                } else {
                    ll_noData.setVisibility(View.GONE);
                }
                // A short page means no more data: for example, 7 rows with limit 10 clears
                // isLoadMore.
                if (infoRemoteList.size() < limit) {
                    isLoadMore = false;
                }
                // The first page replaces the adapter's rows; later pages are appended.
                if (page == 1) {
                    myFansAdapter.setLists(infoRemoteList);
                } else {
                    myFansAdapter.addLists(infoRemoteList);
                }
                myFansAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(int position, UserFans entity) {

    }

    @Override
    public void fansOperater(int operate, UserFans entity) {
        // 1 or 2 is sent as the grant type; any other value activates the user instead. Both
        // calls target the fan whose row was tapped.
        if (operate == 1 || operate == 2) {
            MoneyApi.Instance().giveActiveCodeToUser(ZcApplication.getInstance().getLoginUser().getId(), entity.getId(), operate + "", new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    // A "true" success shows a fixed confirmation toast; anything else shows the
                    // server's message field, which must then be present.
                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                    String success = jsonObject.get("success").getAsString();
                    if (success.trim().equals("true")) {
                        MyToast.show(mContext, "激活码发放成功！");

                    } else {
                        String errorMessage = jsonObject.get("message").getAsString();
                        MyToast.show(mContext, errorMessage);
                    }
                }
            });
        } else {
            MoneyApi.Instance().activeTheUser(ZcApplication.getInstance().getLoginUser().getId(), entity.getId(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {

                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                    String success = jsonObject.get("success").getAsString();
                    if (success.trim().equals("true")) {
                        MyToast.show(mContext, "用户激活成功！");

                    } else {
                        String errorMessage = jsonObject.get("message").getAsString();
                        MyToast.show(mContext, errorMessage);
                    }
                }
            });

        }
    }

}
