/*
 * Shows people in named groups fetched for a work order, lets the user filter them by name, phone
 * or pinyin and tick several, and returns the ticked ones to the caller. setUpViewAndData wires
 * the views and reads the extras, then requests the groups; refreshData flattens the response into
 * alternating group and person rows. The ...Old lists keep the full result while listData holds
 * what the list currently shows, and updateSearch rebuilds listData from them on each text change.
 * Person objects are shared by both, so a tick made while filtered is kept when the filter
 * changes.
 */
package com.mimevex.wireless.a.business.common;

import android.app.Activity;
import android.content.Context;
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
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerEntity;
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

/**
 * 搜索人名的界面
 *
 */
public class PersonSearchActivity extends BaseActivity implements SearchBox.OnSearchBox {

    public static final String PERSON_ID = "person_id";
    public static final String PERSON_NAME = "person_name";
    /**
     * Result extra holding the ticked Person list built by selectPersonList; FROM_TYPE is the
     * start extra that controls the grab status column.
     */
    public static final String PERSON_LIST = "person_list";
    public static final String FROM_TYPE = "from_type";
    /**
     * getView shows the grab status only when mFromType equals FROM_TYPE_GRAB; any other value,
     * including the default -1, hides it.
     */
    public static final int FROM_TYPE_GRAB = 1001;
    public static final int FROM_TYPE_NOMARL = 1000;
    //抢单后可接单
    private static final int GRAB_TYPE_ON = 1;
    private static final int GRAB_TYPE_OFF = 0;

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    @InjectView(R.id.infoListLv)
    ListView infoListLv;
    @InjectView(R.id.arrange_person_net_request_view)
    NetRequestView mNetRequestView;

    /**
     * groupData and childData run in parallel: childData.get(i) holds the members of
     * groupData.get(i). listData is the flat row list the adapter reads.
     */
    private List<Group> groupData;
    private List<List<Person>> childData;
    private List<ListItemEntity> listData;
    /**
     * Unfiltered copies that updateSearch rebuilds listData from; they are filled in refreshData.
     */
    private List<Group> groupOldData;
    private List<List<Person>> childOldData;
    private List<ListItemEntity> listOldData;
    private InfoSelectAdapter adapter = null;
    /**
     * Sent as the work order id in the request; stays -1 when the activity is started without
     * extras.
     */
    private long mWorkOrderId = -1;
    private int mFromType = -1;//来源页

    /**
     * Overloads without woId attach no extras, so mWorkOrderId and mFromType keep -1.
     */
    public static void startActivityForResult(Fragment fromActivity, int requestCode) {
        Intent intent = new Intent(fromActivity.getActivity(), PersonSearchActivity.class);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fromActivity, long woId, int requestCode) {
        Intent intent = new Intent(fromActivity.getActivity(), PersonSearchActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putLong("work_order_id", woId);
        intent.putExtras(mBundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PersonSearchActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, long woId, int requestCode) {
        Intent intent = new Intent(activity, PersonSearchActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putLong("work_order_id", woId);
        intent.putExtras(mBundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only this overload sets FROM_TYPE, which turns on the grab status column when FROM_TYPE_GRAB
     * is passed.
     */
    public static void startActivityForResult(Activity activity, long woId, int fromType, int requestCode) {
        Intent intent = new Intent(activity, PersonSearchActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putLong("work_order_id", woId);
        mBundle.putInt(FROM_TYPE, fromType);
        intent.putExtras(mBundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Order matters: the layout must be set before ButterKnife.inject fills the view fields,
     * initView needs mSearchBox, and initData must create listData and the adapter before work
     * starts the request whose callbacks read them.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_person_select);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the MenuType ordinal, which onClickMenuItem maps back through
        // MenuType.values().
        addMenuTextBtnItem(PersonSearchActivity.MenuType.FINISH.ordinal(), R.string.write_order_delete_device_tip_sure);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // Relies on itemId being an ordinal added in onCreateOptionsMenu.
        PersonSearchActivity.MenuType type = PersonSearchActivity.MenuType.values()[itemId];

        switch (type) {
            case FINISH:
                //统计
                MobclickAgent.onEvent(this, "1153");

                selectPersonList();
                break;
        }
    }

    enum MenuType {
        FINISH
    }

    /**
     * Collects every ticked Person from listData, skipping group rows, and returns them under
     * PERSON_LIST with RESULT_OK. Only the rows currently shown are scanned, so a person hidden by
     * the active filter is not returned even if ticked earlier. Parcelling carries only name,
     * phone and id.
     */
    private void selectPersonList() {
        Intent returnIntent = new Intent();
        ArrayList<Person> arrayList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).object instanceof PersonSearchActivity.Person) {
                if (((Person) listData.get(i).object).isSelected()) {
                    arrayList.add(((Person) listData.get(i).object));
                }
            }
        }
        returnIntent.putParcelableArrayListExtra(PERSON_LIST, arrayList);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void initTitle() {
        setActionBarTitle(R.string.person_search_title);
    }

    private void initView() {
        mSearchBox.setOnSearchBox(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present but no work_order_id, Bundle.getLong yields 0 instead of keeping
            // -1.
            mWorkOrderId = bundle.getLong("work_order_id");
            mFromType = bundle.getInt(FROM_TYPE, -1);
        }
        listData = new ArrayList<>();
        listOldData = new ArrayList<>();
        groupData = new ArrayList<>();
        groupOldData = new ArrayList<>();
        childData = new ArrayList<>();
        childOldData = new ArrayList<>();
        // The adapter reads listData directly, so later changes to that list only need
        // notifyDataSetChanged.
        adapter = new InfoSelectAdapter(this);
        infoListLv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取所有可指派的人员
     */
    private void work() {
        // Hides the list and shows the loading state until a response or error arrives.
        infoListLv.setVisibility(View.GONE);
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showLoading();

        requestData();
    }

    /**
     * Requests the groups for the current employee and mWorkOrderId. On success the list replaces
     * the loading view even when data is null, which leaves an empty list.
     */
    private void requestData() {
        NetGetLaborerEntity.ArrangePersonRequest request = new NetGetLaborerEntity.ArrangePersonRequest(UserPrefEntity
                .getUserEmployeeId(), mWorkOrderId);
        WorkOrderNetRequest.getInstance(this).requestArrangePerson(request, new Response.Listener<NetGetLaborerEntity.ArrangePersonResponse>() {
            @Override
            public void onResponse(NetGetLaborerEntity.ArrangePersonResponse arrangePersonResponse) {
                if (arrangePersonResponse.data != null && arrangePersonResponse.data != null) {
                    refreshData(arrangePersonResponse.data);
                }

                infoListLv.setVisibility(View.VISIBLE);
                mNetRequestView.setVisibility(View.GONE);
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetGetLaborerEntity.ArrangePersonResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // Keeps already loaded rows on a later error; only when nothing is loaded does the
                // error view take over.
                if (listData.size() == 0) {
                    mNetRequestView.setVisibility(View.VISIBLE);
                    mNetRequestView.showError();
                }
                closeWaitting();
            }
        }, this);
    }


    /**
     * 请求完之后刷新界面
     *
     * @param groups:
     */
    private void refreshData(List<NetGetLaborerEntity.ArrangeGroup> groups) {
        // groupData, childData and listData are rebuilt from the response.
        groupData.clear();
        childData.clear();
        listData.clear();
        for (NetGetLaborerEntity.ArrangeGroup g : groups) {
            groupData.add(new Group(g.wtId, g.name));
            List<Person> children = new ArrayList<>();
            if (g.members != null) {
                for (NetGetLaborerEntity.ArrangePerson p : g.members) {
                    // Each member becomes a Person with an empty workStatus; score and grabStatus
                    // stay 0 and isSelected false.
                    children.add(new Person(p.name, p.phone, p.emId, ""));
                }
            }
            childData.add(children);
        }
        // The full copies hold the same Group and Person objects as groupData and childData, so
        // the group stamping below is seen by the search too.
        groupOldData.addAll(groupData);
        childOldData.addAll(childData);
        // Flattens into listData as each group row followed by its members, e.g. groups A{p1,p2}
        // and B{} give rows A, p1, p2, B.
        for (Group groupItem : groupData) {
            ListItemEntity entity = new ListItemEntity(ItemType.GROUP, groupItem);
            listData.add(entity);

            // indexOf finds this group by reference, since Group does not override equals, giving
            // the index of its members in childData.
            int groupPos = groupData.indexOf(groupItem);

            for (Person info : childData.get(groupPos)) {

                // Stamps each member with the id and name of its group row.
                info.setGroupId(((Group) entity.object).id);
                info.setGroupName(((Group) entity.object).name);

                ListItemEntity item = new ListItemEntity(ItemType.CHILD, info);
                listData.add(item);
            }
        }
        listOldData.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the tick on the Person itself, so it is shared with childOldData and survives later
     * filtering; position must point to a person row.
     */
    private void setSelectMap(int position, boolean mChecked) {
        Person person = (Person) listData.get(position).object;
        person.setIsSelected(mChecked);
        adapter.notifyDataSetChanged();
    }

    private void selectPerson(int position) {
        Intent returnIntent = new Intent();
        Bundle mBundle = new Bundle();
        Person person = (Person) listData.get(position).object;
        mBundle.putLong(PERSON_ID, person.id);
        mBundle.putString(PERSON_NAME, person.name);
        returnIntent.putExtras(mBundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    /**
     * Rebuilds listData from the full copies: every group row is kept, even one left with no
     * matching members, and a member is kept when the lowercased text, used as a regular
     * expression, is found in its name or phone, or matches through the pinyin helpers. An empty
     * text is found in every string, so it shows everyone.
     */
    private void updateSearch(String searchtext) {
        String mSearchText = searchtext.toLowerCase();
        List<ListItemEntity> newListData = new ArrayList<>();
        Pattern mPattern;
        try {
            // Text that is not a valid pattern makes compile throw; the catch leaves newListData
            // empty, so the list shows nothing.
            mPattern = Pattern.compile(mSearchText);
            for (Group group : groupOldData) {
                newListData.add(new ListItemEntity(ItemType.GROUP, group));

                int groupPos = groupOldData.indexOf(group);

                for (Person person : childOldData.get(groupPos)) {
                    // A null name or phone is replaced by an empty string on the shared Person, so
                    // the matchers below never see null.
                    if (person.name == null) {
                        person.name = "";
                    }
                    if (person.phone == null) {
                        person.phone = "";
                    }

                    ListItemEntity listItemEntity = new ListItemEntity(ItemType.CHILD, person);

                    //匹配姓名，电话，姓名拼音等是否符合搜索条件
                    Matcher mNameMatcher = mPattern.matcher(((Person) listItemEntity.object).name.toLowerCase());
                    Matcher mNumberMatcher = mPattern.matcher(((Person) listItemEntity.object).phone.toLowerCase());
                    String firstLetters = PinyinUtils.getAllFirstLetter(((Person) listItemEntity.object).name).toLowerCase();
                    // Extra match of the search text against the name's pinyin, split into an
                    // array by PinyinUtils.pinyinToStrArr.
                    boolean isMatcher = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(((Person) listItemEntity.object).name).toLowerCase()), mSearchText);
                    // Example: text "138" is found in a phone "13800001111" by mNumberMatcher even
                    // when the name does not match.
                    if (mNameMatcher.find() || mNumberMatcher.find() || firstLetters.contains(mSearchText) || isMatcher) {
                        newListData.add(listItemEntity);
                    }
                }
            }
        } catch (Exception e) {
            //空的不处理
        }

        //用筛选结果刷新列表
        listData.clear();
        // Refills the same list object in place, because the adapter reads this exact list.
        listData.addAll(newListData);
        adapter.notifyDataSetChanged();
    }

    /**
     * finish() without setResult leaves the result as RESULT_CANCELED, so the caller receives no
     * list.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * One row of the flat list: type says whether object is a Group or a Person, and every reader
     * casts object by that.
     */
    class ListItemEntity {
        ItemType type;
        Object object;

        public ListItemEntity(ItemType type, Object object) {
            this.type = type;
            this.object = object;
        }
    }

    /**
     * Ordinals double as adapter view types: GROUP is 0 and CHILD is 1, matching TYPE_COUNT of 2.
     */
    public static enum ItemType {
        GROUP,
        CHILD
    }

    class Group {
        public long id;
        public String name;

        public Group(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Person entry shown in a row and returned to the caller. Only name, phone and id are written
     * to and read from the parcel, in the same order on both sides; every other field comes back
     * with its default value.
     */
    public static class Person implements Parcelable {
        public String name;
        public String phone;
        public long id;
        public String workStatus;
        public int score;
        public int grabStatus;//1:可接单,0:不可接单
        public long groupId;
        public String groupName;
        public boolean isSelected;//为批量操作使用

        public Person(String name, String number, long id, String workStatus) {
            this.name = name;
            this.phone = number;
            this.id = id;
            this.workStatus = workStatus;
        }

        public Person(String name, String number, long id, String workStatus, int score, int grabStatus) {
            this.name = name;
            this.phone = number;
            this.id = id;
            this.workStatus = workStatus;
            this.score = score;
            this.grabStatus = grabStatus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeLong(this.id);
        }

        public static Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
            @Override
            public Person createFromParcel(Parcel source) {
                return new Person(source);
            }

            @Override
            public Person[] newArray(int size) {
                return new Person[size];
            }
        };

        public Person(Parcel in) {
            this.name = in.readString();
            this.phone = in.readString();
            this.id = in.readLong();
        }
    }

    /**
     * 分组人员列表适配器
     */
    class InfoSelectAdapter extends BaseAdapter {
        private static final int TYPE_COUNT = 2;

        public InfoSelectAdapter(Context context) {
        }

        @Override
        public int getItemViewType(int position) {
            return listData.get(position).type.ordinal();
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Group rows are disabled, so they take no clicks, and getView uses this test to choose
         * between the two layouts.
         */
        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) != ItemType.GROUP.ordinal();
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        /**
         * Because each row type has its own view type, ListView only hands back a convertView
         * inflated for the same type, so the tag cast in each branch matches its holder.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListItemEntity entity = (ListItemEntity) getItem(position);
            final PersonHolder holder;
            if (isEnabled(position)) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.person_search_person_item, null);
                    holder = new PersonHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (PersonHolder) convertView.getTag();
                }

                Person info = (Person) listData.get(position).object;
                holder.nameTv.setText(info.name);
                holder.phoneTv.setText(info.phone);
                holder.scoreTv.setText(info.score + "");

                // Any grabStatus other than GRAB_TYPE_ON is shown as unavailable.
                if (mFromType != FROM_TYPE_GRAB) {
                    holder.statusTv.setVisibility(View.GONE);
                } else {
                    if (info.grabStatus != GRAB_TYPE_ON) {
                        //不可接单
                        holder.statusTv.setText(getString(R.string.work_order_grab_off_tip));
                        holder.statusTv.setTextColor(getResources().getColor(R.color.grey_level1));
                    } else {
                        //可接单
                        holder.statusTv.setText(getString(R.string.work_order_grab_on_tip));
                        holder.statusTv.setTextColor(getResources().getColor(R.color.green));
                    }
                }

                // The row and its checkbox both toggle the tick; the listener reads the Person
                // again at click time through position, which indexes the current listData.
                holder.rootRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isChoose = ((Person) listData.get(position).object).isSelected();
                        setSelectMap(position, !isChoose);
                    }
                });
                // Set on every bind, because a recycled row view still carries the checked state
                // of the row it showed before.
                holder.selectCb.setChecked(info.isSelected());
                holder.selectCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isChoose = ((Person) listData.get(position).object).isSelected();
                        setSelectMap(position, !isChoose);
                    }
                });

                // The last row shows the plain line and all other rows the dotted divider; e.g.
                // with 5 rows only position 4 shows mLine.
                if (position == listData.size() - 1) {
                    holder.mLineDv.setVisibility(View.GONE);
                    holder.mLine.setVisibility(View.VISIBLE);
                } else {
                    holder.mLineDv.setVisibility(View.VISIBLE);
                    holder.mLine.setVisibility(View.GONE);
                }
            } else {//group
                final GroupHolder groupHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.person_search_group_item, null);
                    groupHolder = new GroupHolder();
                    groupHolder.nameTv = (TextView) convertView.findViewById(R.id.person_search_group_item_name_tv);
                    convertView.setTag(groupHolder);
                } else {
                    groupHolder = (GroupHolder) convertView.getTag();
                }

                Group group = (Group) listData.get(position).object;
                groupHolder.nameTv.setText(group.name);
            }
            return convertView;
        }
    }

    /**
     * Views of one person row, bound by ButterKnife in the constructor from the inflated row
     * layout.
     */
    public class PersonHolder {
        @InjectView(R.id.person_search_person_rl)
        RelativeLayout rootRl;
        @InjectView(R.id.person_search_person_item_name_tv)
        TextView nameTv;
        @InjectView(R.id.person_search_person_item_phone_tv)
        TextView phoneTv;
        @InjectView(R.id.person_search_person_item_score_tv)
        TextView scoreTv;
        @InjectView(R.id.person_search_person_item_grab_status_tv)
        TextView statusTv;
        @InjectView(R.id.person_search_person_item_select_status_cb)
        CheckBox selectCb;
        @InjectView(R.id.person_search_person_item_score_tip_tv)
        TextView scoreTipTv;
        @InjectView(R.id.person_search_line_dv)
        DotView mLineDv;
        @InjectView(R.id.person_search_line)
        View mLine;

        public PersonHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Group row holder, filled by hand with findViewById in getView.
     */
    public class GroupHolder {
        TextView nameTv;
    }

}
