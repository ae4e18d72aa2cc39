/*
 * Lets the user pick repair staff for a work order and returns the ticked people to the caller.
 * setUpViewAndData binds views, reads extras and allocates the lists, then work() starts the
 * network request. The response goes through refreshData, which builds a grouped listData, a flat
 * persons list shown by the adapter, and "Old" copies kept for searching. Typing in the search box
 * rebuilds persons from personsOld. Ticks are stored on the shared Person objects. The FINISH menu
 * item then collects every selected person from listData into the result.
 */
package com.mimevex.wireless.a.business.common;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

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
 * 维修人员选择界面
 */
public class PersonSearchActivity2 extends BaseActivity implements SearchBox.OnSearchBox
{
    
    /**
     * Extra key that initData reads into mFromType; when it is absent the value stays -1.
     */
    public static final String FROM_TYPE = "from_type";
	
	public static final int FROM_TYPE_NOMARL = 1000;
	
	public static final int FROM_TYPE_GRAB = 1001;
	
	private static final int GRAB_TYPE_OFF = 0;
	
	private static final int GRAB_TYPE_ON = 1;
	
	SearchBox mSearchBox;
	
	ListView infoListLv;
	
	//控制界面刷新
	NetRequestView mNetRequestView;
	
	//模糊搜索状态加载的界面
	LinearLayout mPersonInfoLl;
	
	//人员列表适配器
	private InfoSelectAdapter adapter;
	
	//显示数据实体
	private List<ListItemEntity> listData;
	
	//缓存listData集合原始数据
	private List<ListItemEntity> listOldData;
	
	//人员组集合
	private List<Group> groupData;
	
	//缓存人员组原始数据
	private List<Group> groupOldData;
	
	//人员组集合
	private List<List<Person>> childData;
	
	/**
	 * Copies of the lists above, appended to in refreshData and never replaced by search, so
	 * filtering can always start from the full set.
	 */
	private List<List<Person>> childOldData;
	
	//整个工单的id
	private long mWorkOrderId = -1;
	
	//打开当前Activity的类型
	private int mFromType = -1;
	
	public static final String PERSON_LIST = "person_list";
	
	public static final String PERSON_ID = "person_id";
	
	public static final String PERSON_NAME = "person_name";

	/**
	 * The list the adapter displays: every person after a load, or only the matches after a
	 * search.
	 */
	private List<Person> persons;
	
    /**
     * Unfiltered persons that updateSearch2 filters from; it holds the same Person objects as
     * persons, so a tick made in a filtered view survives a later search.
     */
    private List<Person> personsOld;
    
	@Override
	protected void setUpViewAndData(Bundle savedInstanceState)
	{
		//关闭软键盘的
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The content must be set before ButterKnife.inject, because injection finds the fields by
		// id in this layout.
		setContentView(R.layout.activity_person_select);
		
		//初始化资源
		ButterKnife.inject(this);
		initTitle();
		
		initView();
		// initData must run before work(), because the response callback writes into the lists and
		// adapter created there.
		initData();
		work();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		addMenuTextBtnItem(MenuType.FINISH.ordinal(), R.string.write_order_delete_device_tip_sure);
		return true;
	}
	
	@Override
	protected void onClickMenuItem(int itemId)
	{
	    // The menu id was created as FINISH.ordinal(), so indexing values() maps it back to the
	    // enum; an id outside the enum's range would throw here.
	    MenuType type = MenuType.values()[itemId];
	    switch (type)
		{
			case FINISH:
				MobclickAgent.onEvent(PersonSearchActivity2.this, "1153");
				selectPersonList();
				break;

			default:
				break;
		}
	}
	
	enum MenuType
	{
		FINISH;
	}
	
	/**
	 * 返回已选择的人员
	 */
	private void selectPersonList()
	{
		Intent intent= new Intent();
	
		ArrayList<Person> list = new ArrayList<Person>();
		// Walks listData rather than persons, so people hidden by the current search filter but
		// still ticked are returned too. Group rows are skipped by the instanceof check.
		for(int i = 0;i < listData.size();i++){
		    if(listData.get(i).object instanceof Person){
		        Person person = (Person) listData.get(i).object;
		        if(person.isSelected())
                    list.add(person);
		    }
		}

		// Only name, phone and id survive the parcel (see writeToParcel), so the caller gets
		// Person objects whose other fields are at their defaults.
		intent.putParcelableArrayListExtra(PERSON_LIST, list);
		setResult(RESULT_OK,intent);
		finish();
	}
	
	/**
	 * 加载标题
	 */
	private void initTitle(){
		setActionBarTitle(R.string.person_search_title);
	}
	
	/**
	 * 加载界面信息
	 */
	private void initView(){
		mSearchBox.setOnSearchBox(this);
		//工单维修中时加载的布局
		mPersonInfoLl.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			// getLong returns 0 if the bundle exists but lacks this key; with no extras at all,
			// getExtras is null and mWorkOrderId keeps -1.
			mWorkOrderId = bundle.getLong("work_order_id");
			mFromType = bundle.getInt(FROM_TYPE, -1);
		}
		
		listData = new ArrayList<ListItemEntity>();
		listOldData = new ArrayList<ListItemEntity>();
		
		groupData = new ArrayList<PersonSearchActivity2.Group>();
		groupOldData = new ArrayList<PersonSearchActivity2.Group>();
		
		childData = new ArrayList<List<Person>>();
		childOldData = new ArrayList<List<Person>>();
		persons = new ArrayList<Person>();
		personsOld = new ArrayList<Person>();

		adapter = new InfoSelectAdapter();
		infoListLv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	
	/**
	 * 刷新列表
	 */
	private void refreshData(List<NetGetLaborerEntity.ArrangeGroup> data)
	{
	    
		//清空临时集合
		groupData.clear();
		// Only the display lists are cleared; the "Old" lists below are appended to, so they keep
		// whatever they already held.
		childData.clear();
		listData.clear();
		persons.clear();
		
		//刷新服务器数据到临时集合
		for(com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerEntity.ArrangeGroup group : data){
			groupData.add(new Group(group.wtId, group.name));
			// This local list shadows the persons field; this.persons on the following lines is
			// the adapter's list.
			List<Person> persons = new ArrayList<Person>();
			
			if(group.members != null){
				for(com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerEntity.ArrangePerson person : group.members){
					// The phone argument here is the work-status parameter position, so phone
					// stays null and workStatus becomes "", while emId becomes the id.
					persons.add(new Person(person.name, person.emId, "", person.status, person.woNumber));
				}
			}
			childData.add(persons);
			this.persons.addAll(persons);
		}
		
		groupOldData.addAll(groupData);
		childOldData.addAll(childData);
		personsOld.addAll(this.persons);
		
		//整理分好组的临时集合到Adapter使用的集合
		for(Group group : groupData){
			ListItemEntity groupentity = new ListItemEntity(ItemType.GROUP, group);
			listData.add(groupentity);
			// Group does not override equals, so indexOf finds this exact object's position, which
			// matches its members' slot in childData. Example: groups A with two people and B with
			// one yield listData [A, a1, a2, B, b1] and persons [a1, a2, b1].
			int groupIndex = groupData.indexOf(group);
			for(Person person : childData.get(groupIndex)){
			    person.setGroupId(((Group)groupentity.object).id);
			    person.setGroupName(((Group)groupentity.object).name);
                ListItemEntity childentity = new ListItemEntity(ItemType.CHILD, person);
                listData.add(childentity);
            }
		}
		
		listOldData.addAll(listData);
		adapter.notifyDataSetChanged();
	}
	
	class Group{
		public long id;
		public String name;
		
		public Group(long id, String name) {
			this.id = id;
			this.name = name;
		}
	}
	
	/**
	 * Parcelable so a list of selected people can travel back to the caller in the result Intent;
	 * the constructors leave unset fields at their defaults.
	 */
	public static class Person implements Parcelable{
	    
		public Person(String name, String phone, long id, String workStatus) {
			this.name = name;
			this.phone = phone;
			this.id = id;
			this.workStatus = workStatus;
		}
		
		public Person(String name, long id, String workStatus, Integer status, Integer woNumber){
			this.name = name;
			this.id = id;
			this.workStatus = workStatus;	
			this.status = status;
			this.woNumber = woNumber;
		}
		
		public Person(String name, String phone, long id, String workStatus, Integer status){
		    this(name, phone, id, workStatus);
		    this.status = status;
		}
		
        public Person(String name, String phone, long id, String workStatus, int score,int grabStatus) {
            this.name = name;
            this.phone = phone;
            this.id = id;
            this.workStatus = workStatus;
            this.score = score;
            this.grabStatus = grabStatus;
        }

	    public long groupId;
		public String name;
		public String phone;
		public long id;
		public String workStatus;
		public Integer woNumber;
		//0离线1在线2已在工单里
		public Integer status;
		public boolean isSelected;
		public int score;
		public int grabStatus;
		public String number;
		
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

        public String groupName;

        @Override
	    public int describeContents()
	    {
	        return 0;
	    }

	    /**
	     * Writes only name, phone and id. The Parcel constructor must read them back in this exact
	     * order, or the fields will be mismatched.
	     */
	    @Override
	    public void writeToParcel(Parcel dest, int flags)
	    {
	        dest.writeString(name);
	        dest.writeString(phone);
	        dest.writeLong(id);
	    }
	    
	    public static Parcelable.Creator<Person> CREATOR = new Creator<Person>()
        {
            @Override
            public Person createFromParcel(Parcel source)
            {
                return new Person(source);
            }

            @Override
            public Person[] newArray(int size)
            {
                return new Person[size];
            }
        };
        
	    public Person(Parcel source){
	        this.name = source.readString();
	        this.phone = source.readString();
	        this.id = source.readLong();
	    }
	}
	
	//列表项实体
	class ListItemEntity{
		/**
		 * GROUP entries hold a Group and CHILD entries hold a Person; code that reads object
		 * relies on this pairing when it casts.
		 */
		ItemType type;
		Object object;
		
		public ListItemEntity(ItemType type, Object object) {
			this.type = type;
			this.object = object;
		}
	}
	
	//类型
	public enum ItemType{
		GROUP, CHILD
	}

	//适配器
	class InfoSelectAdapter extends BaseAdapter{
		@Override
		public int getCount()
		{
			// Counts persons only, so the list shows person rows without group headers; listData
			// is used only when the result is built.
			return persons.size();
		}

		@Override
		public Object getItem(int position)
		{
			return persons.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			PersonHolder mPersonHolder;
			// Rows are inflated once and then recycled through the tag. Every view state is set
			// again below, so a reused row never keeps another person's values.
			if(convertView == null){
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.person_search_person_new_item,
						null);
				
				mPersonHolder = new PersonHolder(convertView);
				convertView.setTag(mPersonHolder);
			}else{
				mPersonHolder = (PersonHolder) convertView.getTag();
			}
			Person person = persons.get(position);
			
			mPersonHolder.nameTv.setText(person.name);
			// A null status is displayed the same way as status 0. Status 2 hides the text and
			// falls through to default, and any other value leaves the recycled row's previous
			// text and colour.
			if(persons.get(position).status != null){
				mPersonHolder.statusTv.setVisibility(View.VISIBLE);
				int status = persons.get(position).status;
				switch (status)
				{
				case 0://离线
					mPersonHolder.statusTv.setText(getResources().getString(R.string.person_off_guard));
					mPersonHolder.statusTv.setTextColor(getResources().getColor(R.color.clock_setting_disable));
					break;
				case 1://在线
					mPersonHolder.statusTv.setText(getResources().getString(R.string.person_on_guard));
					mPersonHolder.statusTv.setTextColor(getResources().getColor(R.color.clock_setting));
					break;

				case 2://已在工单
					mPersonHolder.statusTv.setVisibility(View.INVISIBLE);
				default:
					break;
				}
			}else{
				mPersonHolder.statusTv.setVisibility(View.VISIBLE);
				mPersonHolder.statusTv.setText(getResources().getString(R.string.person_off_guard));
				mPersonHolder.statusTv.setTextColor(getResources().getColor(R.color.clock_setting_disable));
			}
			
			if(person.woNumber != null){
				mPersonHolder.woNumTv.setText(person.woNumber+"");
			}else{
				// A null work-order count is shown as 0.
				mPersonHolder.woNumTv.setText("0");
			}
			
			mPersonHolder.rootRl.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View arg0)
				{
					// position is captured per bind, and the listener is replaced on every getView
					// call, so it always toggles the person currently shown in this row.
					setSelectMap(position, !persons.get(position).isSelected());
				}
			});
			mPersonHolder.selectCb.setChecked(person.isSelected());
			mPersonHolder.selectCb.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    setSelectMap(position, !persons.get(position).isSelected());
                }
            });
			
			//最后一条数据显示短线
			if(position == persons.size() - 1){
				mPersonHolder.mLineDv.setVisibility(View.GONE);
				mPersonHolder.mLine.setVisibility(View.VISIBLE);
			}else{
				mPersonHolder.mLineDv.setVisibility(View.VISIBLE);
				mPersonHolder.mLine.setVisibility(View.GONE);
			}
			return convertView;
		}
		
	}
	
	public class PersonHolder{
		
		RelativeLayout rootRl;
		
		TextView nameTv;
		
		TextView statusTv;
		
		CheckBox selectCb;
				
		DotView mLineDv;
		
		View mLine;
		
		TextView woNumTv;
		
		public PersonHolder(View mView){
			ButterKnife.inject(this, mView);
		}
	}
	
	/**
	 * 执行工单
	 */
	private void work()
	{
		// The list stays hidden behind the loading view until the request returns.
		infoListLv.setVisibility(View.GONE);
		mNetRequestView.setVisibility(View.VISIBLE);
		mNetRequestView.showLoading();
		
		requestData();
	}
	
	private void requestData()
	{
		NetGetLaborerEntity.ArrangePersonRequest request = new NetGetLaborerEntity.ArrangePersonRequest(UserPrefEntity
				.getUserEmployeeId(), mWorkOrderId);
		
		WorkOrderNetRequest.getInstance(this).requestArrangePerson(request, new Response.Listener<NetGetLaborerEntity.ArrangePersonResponse>()
		{

			@Override
			public void onResponse(NetGetLaborerEntity.ArrangePersonResponse response)
			{
				// A null data field skips the refresh but still reveals the list, which then shows
				// whatever persons already held.
				if(response.data != null){
					refreshData(response.data);
				}
				
				infoListLv.setVisibility(View.VISIBLE);
				mNetRequestView.setVisibility(View.GONE);
				closeWaitting();
			}
		}, new NetRequest.NetErrorListener<NetGetLaborerEntity.ArrangePersonResponse>()
		{
			@Override
			public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType)
			{
				// The error view appears only when nothing has been loaded yet; otherwise the list
				// already shown is left in place. The wait dialog is closed on both paths.
				if(listData.size() == 0){
					mNetRequestView.setVisibility(View.VISIBLE);
					mNetRequestView.showError();
				}
				closeWaitting();
			}
		}, this);
	}

	
	/**
	 * 设置选中的人员
	 * @param isSelect
	 */
	private void setSelectMap(int position, boolean isSelect){
		// position indexes the filtered persons list, the same list the row was bound from.
		persons.get(position).setIsSelected(isSelect);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSearchTextChanged(String text)
	{
	    updateSearch2(text);
	}

	/**
	 * 搜索方法2（本地过滤人员列表）
	 * @param charSequence
	 */
	private void updateSearch2(String charSequence) {

        // The lowercased text is compiled as a regular expression. An empty query matches every
        // name, so clearing the box shows everyone again.
        charSequence =charSequence.toLowerCase();
        List<Person> data = new ArrayList<>();

        //正则顾虑
        try {
            // Text that is not a valid pattern, such as a lone "(", throws here before any person
            // is checked, so the catch leaves data empty and the list shows no one.
            Pattern pattern = Pattern.compile(charSequence);
            Matcher matcher =null;
            Matcher matcherTel = null;
            for (Person person : personsOld) {

                // Null names and phones are replaced on the Person object itself, so the change
                // persists after the search.
                if(person.name ==null){
                    person.name = "";
                }if(person.phone == null){
                    person.phone = "";
                }
                matcher = pattern.matcher(person.name.toLowerCase());
                matcherTel = pattern.matcher(person.phone.toLowerCase());

                // Matches against the string PinyinUtils.getAllFirstLetter builds from the name
                // using plain substring search, not the regex.
                String allFirstPinyin = PinyinUtils.getAllFirstLetter(person.name).toLowerCase();
                //匹配拼音
                boolean isFullword =PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(person.name).toLowerCase()),charSequence);

                // A person is kept if any one of the four tests passes: a regex hit in the name, a
                // regex hit in the phone, the query contained in the first-letter string, or a
                // full pinyin match.
                if(matcher.find() || matcherTel.find() || allFirstPinyin.contains(charSequence) || isFullword){
                    data.add(person);
                }
            }
        } catch (Exception e) {

        }

        //更新显示数据
        persons.clear();
        // If an exception stops the loop early, only the people matched before it are shown.
        persons.addAll(data);
        adapter.notifyDataSetChanged();
    }
	
	@Override
	public void onBackPressed()
	{	
	    // Finishes without calling setResult, so the caller receives the default cancelled result
	    // and no list.
	    finish();
	}
	
	/**
	 * 打开窗口，带返回值
	 * @param fromActivity
	 * @param requestCode
	 */
	public static void startActivityForResult(Fragment fromActivity, int requestCode){
		// Sends no extras, so the screen opens with mWorkOrderId at -1.
		Intent intent = new Intent(fromActivity.getActivity(), PersonSearchActivity2.class);
		fromActivity.startActivityForResult(intent, requestCode);
	}
	
	public static void startActivityForResult(Fragment fromActivity, long work_order_id, int requestCode){
		Intent intent = new Intent(fromActivity.getActivity(), PersonSearchActivity2.class);
		Bundle bundle = new Bundle();
		bundle.putLong("work_order_id", work_order_id);
		intent.putExtras(bundle);
		fromActivity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * 打开窗口，带返回值
	 * @param fromActivity
	 * @param requestCode
	 */
	public static void startActivityForResult(Activity fromActivity, int requestCode){
		Intent intent = new Intent(fromActivity, PersonSearchActivity2.class);
		fromActivity.startActivityForResult(intent, requestCode);
	}
	
	public static void startActivityForResult(Activity fromActivity, long work_order_id, int requestCode){
		Intent intent = new Intent(fromActivity, PersonSearchActivity2.class);
		Bundle bundle = new Bundle();
		bundle.putLong("work_order_id", work_order_id);
		intent.putExtras(bundle);
		fromActivity.startActivityForResult(intent, requestCode);
	}
	
	public static void startActivityForResult(Activity fromActivity, long work_order_id,int from_tpe, int requestCode){
        Intent intent = new Intent(fromActivity, PersonSearchActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putLong("work_order_id", work_order_id);
        // Stored under "from_tpe", a different key from FROM_TYPE, which is the key initData
        // reads.
        bundle.putInt("from_tpe", from_tpe);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
