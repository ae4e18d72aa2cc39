/*
 * Turns a list of contract summaries into list rows. The adapter holds the same list object it is
 * given, so its owner changes the rows by editing that list and calling notifyDataSetChanged.
 * getView reuses a recycled row when one is offered and reads its holder from the tag. It then
 * fills code, name, type, a payment tag, a status tag and a date range from the entity at that
 * position, and picks the divider style by whether the row is last.
 */
package com.mimevex.wireless.a.business.contract.manager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

/**
 * 合同管理页面adapter
 */
public class ContractManagerAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<ContractBaseEntity.ContractSimpleEntity> mContractEntities;

    public ContractManagerAdapter(List<ContractBaseEntity.ContractSimpleEntity> contractEntities) {
        mContractEntities = contractEntities;
        // Built once from FMAPP's context; every row is inflated through it.
        mInflater = LayoutInflater.from(FMAPP.getContext());
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, but getItem and getView index the list directly and
        // expect it to be non-null.
        return mContractEntities == null ? 0 : mContractEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return mContractEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot rather than to a contract.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On a row's first use it is inflated with attachToRoot false so the ListView attaches it,
        // the holder is injected once and kept in the tag; later calls on the same row reuse that
        // holder and skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.contract_query_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContractBaseEntity.ContractSimpleEntity simpleEntity = mContractEntities.get(position);
        // Each text and visibility below is set on both branches because the row may be recycled
        // from another contract.
        if (simpleEntity != null) {
            viewHolder.mContractCodeTv.setText(!TextUtils.isEmpty(simpleEntity.code) ? simpleEntity.code : "");
            viewHolder.mContractTypeTv.setText(!TextUtils.isEmpty(simpleEntity.type) ? simpleEntity.type : "");
            viewHolder.mContractNameTv.setText(!TextUtils.isEmpty(simpleEntity.name) ? simpleEntity.name : "");
            // payment is a nullable Boolean: true shows the contract_cost_type_take text on red,
            // false the contract_cost_type_get text on green, and null hides the tag with GONE so
            // it takes no space.
            if (simpleEntity.payment != null) {
                viewHolder.mContractpayTypeTv.setVisibility(View.VISIBLE);
                if (simpleEntity.payment) {
                    viewHolder.mContractpayTypeTv.setText(R.string.contract_cost_type_take);
                    viewHolder.mContractpayTypeTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                } else {
                    viewHolder.mContractpayTypeTv.setText(R.string.contract_cost_type_get);
                    viewHolder.mContractpayTypeTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                }
            } else {
                viewHolder.mContractpayTypeTv.setText("");
                viewHolder.mContractpayTypeTv.setVisibility(View.GONE);
            }
            if(simpleEntity.status != null) {
                viewHolder.mContractStatusTv.setVisibility(View.VISIBLE);
                // The label comes from ContractBaseEntity's status map keyed by the status value;
                // statuses 2, 3 and 5 share the red background, 0 is blue, 1 orange, 4 green and 6
                // grey.
                viewHolder.mContractStatusTv.setText(ContractBaseEntity.getContractStatusMap().get(simpleEntity.status));
                switch (simpleEntity.status) {
                    case 6:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    case 0:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 4:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_green_background);
                        break;
                    case 2:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 3:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 5:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 1:
                        viewHolder.mContractStatusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                }
            } else {
                // INVISIBLE rather than GONE keeps the tag's space, so rows without a status keep
                // the same layout; the placeholder text is not shown while the view is invisible.
                viewHolder.mContractStatusTv.setVisibility(View.INVISIBLE);
                viewHolder.mContractStatusTv.setText("无状态");
            }

            // Builds the range from whichever dates exist, each formatted as yyyy-MM-dd: both give
            // "start~end", only a start gives "start~", only an end gives "~end", and neither
            // gives an empty string.
            StringBuffer createTimes = new StringBuffer("");
            if(simpleEntity.startTime != null) {
                createTimes.append(Dateformat.getFormatString(simpleEntity.startTime, "yyyy-MM-dd"));
            }
            if(simpleEntity.startTime != null||simpleEntity.endTime != null) {
                createTimes.append("~");
            }
            if(simpleEntity.endTime != null) {
                createTimes.append(Dateformat.getFormatString(simpleEntity.endTime, "yyyy-MM-dd"));
            }
            viewHolder.mContractCreatetimeTv.setText(createTimes.toString());
        }
        // The last row shows the full-width line and hides the dot divider, and every other row
        // does the opposite; both are set each time because recycled rows move between positions.
        if (position == mContractEntities.size() - 1) {
            viewHolder.mDotView.setVisibility(View.GONE);
            viewHolder.mLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDotView.setVisibility(View.VISIBLE);
            viewHolder.mLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's eight views, filled by ButterKnife.inject through the matching injector.
     */
    static class ViewHolder {
        @InjectView(R.id.contract_code_tv)
        TextView mContractCodeTv;
        @InjectView(R.id.contract_name_tv)
        TextView mContractNameTv;
        @InjectView(R.id.contract_type_tv)
        TextView mContractTypeTv;
        @InjectView(R.id.contract_pay_type_tv)
        TextView mContractpayTypeTv;
        @InjectView(R.id.contract_status_tv)
        TextView mContractStatusTv;
        @InjectView(R.id.contract_create_time_tv)
        TextView mContractCreatetimeTv;
        @InjectView(R.id.work_order_bottom_line)
        DotView mDotView;
        @InjectView(R.id.work_order_bottom_long_line)
        View mLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
