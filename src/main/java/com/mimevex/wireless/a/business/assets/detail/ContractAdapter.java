/*
 * Feeds a list widget with one row per contract in an asset's detail, reading straight from the
 * list given to the constructor. getView reuses an offered row by reading its ListItemHolder from
 * the row's tag, or inflates a new one. It then copies the contract's name, code, vendor name,
 * start and due dates, amount and description into the holder's text views. Null fields show as
 * empty text, and a null element blanks every view, so a reused row never keeps the previous
 * contract's values. getCount calls size on the list, so the caller must keep it non-null.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

/**
 * 资产详情内的合同
 */
public class ContractAdapter extends BaseAdapter {
	/**
	 * Backing list, kept as the caller's own reference rather than copied; positions index into it
	 * directly.
	 */
	private List<AssetDeviceDetailEntity.Contract> mListViewItemList = null;
	private Context mContext;
	private LayoutInflater mLI;

	public ContractAdapter(Context context, List<AssetDeviceDetailEntity.Contract> list) {
		this.mContext = context;
		this.mListViewItemList = list;
		// Fetched once here and reused for every new row in getView.
		this.mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mListViewItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return mListViewItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not stay with a contract if the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListItemHolder holder;
		AssetDeviceDetailEntity.Contract contract;
		
		if(convertView == null) {
			//第一次加载时convertView == null，那么生成一个View和其中包含的一个Holder对象
			final View view = mLI.inflate(R.layout.assets_detail_contract_item, parent, false);
			holder = new ListItemHolder(view);
			//将Holder存在View中
			view.setTag(holder);
			convertView = view;
		} else {	//重复加载时，获取相应的view和holder
			holder = (ListItemHolder) convertView.getTag();
		}
		//根据position获取相应的对象，然后将值显示在每个listitem中
		contract = mListViewItemList.get(position);
		// A null entry still gets a row; the else branch clears every view so a recycled row shows
		// nothing stale.
		if(contract != null) {
			holder.tvName.setText(contract.name == null ? "" : contract.name);
			holder.tvCode.setText(contract.code == null ? "" : contract.code);
			// The repair department view is filled from the vendor name field.
			holder.tvRepairDepartment.setText(contract.mVendorName == null ? "" : contract.mVendorName);
			if(contract.startDate != null) {
				// Dates are formatted as a four-digit year, two-digit month and two-digit day
				// joined by dashes. A null date is set to empty text instead of being passed to
				// the formatter.
				holder.tvStartDate.setText(Dateformat.getFormatString(contract.startDate, "yyyy-MM-dd"));
			} else {
				holder.tvStartDate.setText("");
			}
			if(contract.dueDate != null) {
				holder.tvDeadDate.setText(Dateformat.getFormatString(contract.dueDate, "yyyy-MM-dd"));
			} else {
				holder.tvDeadDate.setText("");
			}
			holder.tvAmounts.setText(contract.amounts == null ? "" : contract.amounts);
			holder.tvDescribe.setText(contract.cDescription == null ? "" : contract.cDescription);

		} else {
			holder.tvName.setText("");
			holder.tvCode.setText("");
			holder.tvRepairDepartment.setText("");
			holder.tvStartDate.setText("");
			holder.tvDeadDate.setText("");
			holder.tvAmounts.setText("");
			holder.tvDescribe.setText("");
		}
		// This is the recycled row when one was offered, otherwise the newly inflated one.
		return convertView;
	}
	    
	//内部类，存放item中的其他的view（相当于viewholder）
	class ListItemHolder {

		/**
		 * Every id annotated here must exist in the assets_detail_contract_item layout, or the
		 * constructor's inject call fails for that field.
		 */
		@InjectView(R.id.assets_detail_contract_item_name_tv)
		TextView tvName;

		@InjectView(R.id.assets_detail_contract_item_code)
		TextView tvCode;

		@InjectView(R.id.assets_detail_contract_item_repair_department)
		TextView tvRepairDepartment;

		@InjectView(R.id.assets_detail_contract_item_start_date)
		TextView tvStartDate;

		@InjectView(R.id.assets_detail_contract_item_dead_date)
		TextView tvDeadDate;

		@InjectView(R.id.assets_detail_contract_item_amounts)
		TextView tvAmounts;

		@InjectView(R.id.assets_detail_contract_item_describe)
		TextView tvDescribe;

		ListItemHolder(View view){
			// Binding happens once per inflated row; afterwards getView keeps the holder in the
			// row's tag and reuses it.
			ButterKnife.inject(this, view);
		}
	}

}
