/*
 * Lets the user pick approvers from a list loaded from the server, filter it by name or pinyin,
 * and return the checked entries to the caller. A caller starts it through one of the
 * startActivityForResult helpers, optionally passing already chosen approvers under PERSON_LIST.
 * setUpViewAndData wires the views, then work shows the loading view and requestData fetches the
 * list. refreshData copies the response into fresh Approver objects, checks those whose ids were
 * passed in, and fills both list, which the adapter shows, and oldList, the full set. Searching
 * rebuilds list from oldList, and the finish menu item sends every checked entry in oldList back.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetApproverEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApprovalPersonSearchActivity extends BaseActivity implements SearchBox.OnSearchBox {
    SearchBox mSearchBox;
    ListView infoListLv;
    NetRequestView mNetRequestView;
    /**
     * Rows the adapter currently shows: equal to oldList after a load, and a filtered subset of it
     * after a search.
     */
    private List<Approver> list;
    private PersonBaseAdapter adapter;
    /**
     * Full set from the last load. It holds the same Approver objects as list, so toggling a row
     * while a search is active also changes the entry here.
     */
    private List<Approver> oldList;
    /**
     * Approvers passed in by the caller, used only to pre-check matching ids; null when the
     * Fragment launcher is used.
     */
    private ArrayList<Approver> approvers;
    public static final String PERSON_LIST = "person_list";
    public static final String PERSON_ID = "person_id";
    public static final String PERSON_NAME = "person_name";

    /**
     * Each constant's ordinal serves as its menu item id, and onClickMenuItem maps the id back
     * with values()[itemId].
     */
    enum MenuType {
        FINISH,
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_person_select);
        // Views must be injected before initView and initData, which dereference mSearchBox and
        // infoListLv.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity; when a restart is due, the method
        // returns before the analytics page-start call.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("添加.选择人员");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加.选择人员");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.FINISH.ordinal(), R.string.write_order_delete_device_tip_sure);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case FINISH:
                //完成
                selectPersonList();
                break;
            default:
                break;
        }
    }

    /**
     * Returns every checked row, including rows hidden by an active search.
     */
    private void selectPersonList() {
        Intent intent = new Intent();
        ArrayList<Approver> selectPersons = new ArrayList<Approver>();
        for (Approver person : oldList) {
            if (person.isSelected()) {
                selectPersons.add(person);
            }
        }
        // Approver's parcel form carries only the id and name, so the receiver gets these entries
        // with isSelected false.
        intent.putParcelableArrayListExtra(PERSON_LIST, selectPersons);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initTitle() {
        setActionBarTitle(R.string.approval_write_order_menu_approver_title);
    }

    private void initView() {
        mSearchBox.setOnSearchBox(this);
    }

    private void initData() {
        approvers = getIntent().getParcelableArrayListExtra(PERSON_LIST);
        list = new ArrayList<Approver>();
        oldList = new ArrayList<Approver>();
        // The adapter reads list directly, so the screen starts with no rows until refreshData
        // fills it.
        adapter = new PersonBaseAdapter();
        infoListLv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void refreshData(List<Approver> data) {
        // A null or empty response hides both the list and the loading view, and leaves list and
        // oldList as they were.
        if (data != null && data.size() > 0) {
            list.clear();
            oldList.clear();
            for (Approver person : data) {
                // Each fresh copy starts unselected, so any selection state in the response is
                // dropped and only ids found in approvers get checked below.
                Approver personNew = new Approver(person.approverId, person.name);
                list.add(personNew);
            }
            adapter.notifyDataSetChanged();
            if (approvers != null && approvers.size() > 0) {
                for (Approver person : list) {
                    for (Approver element : approvers) {
                        // Every loaded id is compared with every passed id. For example, loaded
                        // ids 1, 2 and 3 with passed id 2 leave only id 2 checked. Long.equals
                        // compares values, not references.
                        if (element.approverId.equals(person.approverId)) {
                            person.setIsSelected(true);
                        }
                    }
                }
            }
            // oldList receives the same objects as list, not copies, which keeps selections in
            // sync across later searches.
            oldList.addAll(list);
            infoListLv.setVisibility(View.VISIBLE);
            mNetRequestView.setVisibility(View.GONE);
        } else {
            infoListLv.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.GONE);
        }
    }

    private void work() {
        infoListLv.setVisibility(View.GONE);
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showLoading();
        requestData();
    }

    private void requestData() {
        showWaitting(getString(R.string.net_loading));
        NetGetApproverEntity.ApprovalRequest approvalRequest = new NetGetApproverEntity.ApprovalRequest(0L);
        // Both callbacks close the waiting dialog. On error nothing else changes, so
        // mNetRequestView keeps the loading state that work set.
        WorkOrderNetRequest.getInstance(this).requestGetApprover(approvalRequest, new Response.Listener<NetGetApproverEntity.ApprovalResponse>() {
            @Override
            public void onResponse(NetGetApproverEntity.ApprovalResponse response) {
                refreshData(response.data);
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetGetApproverEntity.ApprovalResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
            }
        }, this);
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    /**
     * 更新搜索结果
     *
     * @param str
     */
    private void updateSearch(String str) {
        // The lowercased query is tested in three ways: as a regular expression against the
        // lowercased name, as a plain substring of the name's pinyin initials, and through
        // isPinYinMatch against the array built from the full pinyin. Any one match keeps the row.
        // Because the query is compiled as a pattern, a query such as a.c keeps a name containing
        // abc.
        String s1 = str.toLowerCase();
        // 搜索匹配姓名，匹配拼音
        List<Approver> subset = new ArrayList<Approver>();
        // Any exception stops the scan. A query such as ( fails at compile, so subset stays empty
        // and the list is cleared; rows matched before a later exception are kept.
        try {
            Pattern p = Pattern.compile(s1);
            for (Approver team : oldList) {
                Matcher matcher = p.matcher(team.name.toLowerCase());
                String pinyin = PinyinUtils.getAllFirstLetter(team.name).toLowerCase();// 得到
                // 汉字对应的拼音首字母
                boolean match = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(team.name).toLowerCase()), s1);

                if (matcher.find() || pinyin.contains(s1) || match) {
                    subset.add(team);
                }
            }
        } catch (Exception e) {
        }

        // An empty query compiles to a pattern that finds a match in every name, so clearing the
        // search box restores all of oldList in load order.
        list.clear();
        list.addAll(subset);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller receives
        // no selection.
        finish();
    }

    /**
     * No PERSON_LIST extra is added, so approvers stays null and nothing starts checked; the
     * result is delivered to the fragment.
     */
    public static void startActivityForResult(Fragment activity, int requestCode) {
        Intent intent = new Intent(activity.getActivity(), ApprovalPersonSearchActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, List<Approver> mList, int requestCode) {
        Intent intent = new Intent(activity, ApprovalPersonSearchActivity.class);
        // The cast requires mList to be an ArrayList at runtime; these objects serve only as id
        // sources for pre-checking.
        intent.putParcelableArrayListExtra(PERSON_LIST, (ArrayList<? extends Parcelable>) mList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Holds one approver's id and name plus a selection flag that exists only in memory.
     * writeToParcel and the Parcel constructor handle approverId and then name, and each side
     * depends on that order.
     */
    public static class Approver implements Parcelable {

        public Long approverId;
        public String name;
        public boolean isSelected;

        public Approver() { /* deliberately empty */ }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public Approver(long tem_id, String tem_name) {
            this.name = tem_name;
            this.approverId = tem_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // approverId is unboxed here, so it must be non-null whenever an Approver is parceled.
            dest.writeLong(this.approverId);
            dest.writeString(this.name);
        }

        public Approver(Parcel in) {
            this.approverId = in.readLong();
            this.name = in.readString();
        }

        public static Creator<Approver> CREATOR = new Creator<Approver>() {

            @Override
            public Approver createFromParcel(Parcel source) {
                return new Approver(source);
            }

            @Override
            public Approver[] newArray(int size) {
                return new Approver[size];
            }
        };
    }


    public class PersonHolder {

        RelativeLayout rootRl;
        TextView nameTv;
        CheckBox selectCb;
        TextView scoreTipTv;
        TextView scoreTv;
        DotView mLineDv;
        View mLine;

        public PersonHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Renders list, not oldList, so every position refers to the currently filtered rows.
     */
    class PersonBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PersonHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.person_search_person_item, null);
                holder = new PersonHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (PersonHolder) convertView.getTag();
            }
            holder.nameTv.setText(list.get(position).name);
            // Listeners are set again on every bind, so a recycled row always toggles the entry at
            // its current position; the row and the checkbox flip the same flag.
            holder.rootRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectMap(position, !list.get(position).isSelected());
                }
            });
            // The checkbox is reset from the model on each bind, so a recycled view never shows a
            // stale check.
            holder.selectCb.setChecked(list.get(position).isSelected());
            holder.selectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectMap(position, !list.get(position).isSelected());
                }
            });
            //不显示评分
            holder.scoreTipTv.setVisibility(View.GONE);
            holder.scoreTv.setVisibility(View.GONE);
            // Only the last row shows the solid line and the others show the dotted divider; with
            // three rows, for example, only position 2 gets mLine.
            if (position == list.size() - 1) {
                holder.mLineDv.setVisibility(View.GONE);
                holder.mLine.setVisibility(View.VISIBLE);
            } else {
                holder.mLineDv.setVisibility(View.VISIBLE);
                holder.mLine.setVisibility(View.GONE);
            }
            return convertView;
        }

        public void setSelectMap(int position, boolean value) {
            // Redraws the whole list so the row's checkbox reflects the new flag.
            list.get(position).setIsSelected(value);
            adapter.notifyDataSetChanged();
        }
    }


}
