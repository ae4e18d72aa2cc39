/*
 * Binds a list of SimpleDemand items to rows of a shared item layout, reusing rows through a
 * ListItemHolder stored as each view's tag. Each row shows the code, requester, a status tag
 * coloured by status value, an origin icon, the type, the description and a formatted creation
 * time. Row and button taps go to an optional OperateWorkOrderListener with the row position. The
 * adapter keeps the caller's list reference rather than a copy, so the activity changes that list
 * and calls notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.my.myDemand;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.entity.MyDemandBaseEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class MyDemandAdapter extends BaseAdapter {
    private Context                                            mContext;
    /**
     * A null list makes getCount return 0, so no rows are requested.
     */
    private List<MyDemandBaseEntity.SimpleDemand>                mData         = null;
    private LayoutInflater                                     mLI;
    private OperateWorkOrderListener                           mOperateWorkOrderListener;

    public MyDemandAdapter(Context context, List<MyDemandBaseEntity.SimpleDemand> items) {
        mContext = context;
        mData = items;
        mLI = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        // A new row is inflated, and its holder stored in the tag, only when there is no view to
        // reuse; a reused view returns its holder through getTag.
        if (convertView == null) {
            convertView = mLI.inflate(R.layout.activity_service_un_check_home_item, null);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        final MyDemandBaseEntity.SimpleDemand demand = mData.get(position);


        if (null != demand) {

            holder.codeTv.setText(demand.code);
            // Empty text is set explicitly because a reused row would otherwise still show the
            // previous item's requester.
            if (!TextUtils.isEmpty(demand.requester)) {
                holder.neederTv.setText(demand.requester);
            } else {
                holder.neederTv.setText("");
            }

            //status
            if (null != demand.status) {
                holder.statusTv.setVisibility(View.VISIBLE);
                // The label comes from the status map, and the background follows the value: 0
                // red, 1 orange, 2 and 3 blue, 4 grey, and other values set no background.
                holder.statusTv.setText(NetServiceDemandBaseEntity.getDemandCompleteStatusMap(mContext).get(demand.status));
                switch (demand.status) {
                    case 0:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        break;
                    case 1:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                        break;
                    case 2:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    case 3:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                        break;
                    case 4:
                        holder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                        break;
                    default:
                        break;
                }
            } else {
                // A null status hides the tag instead of blanking it, which is why the other
                // branch sets VISIBLE again on reused rows.
                holder.statusTv.setVisibility(View.GONE);
            }

            if (null != demand.origin) {
                holder.originTv.setVisibility(View.VISIBLE);
                //来源
                switch (demand.origin) {
                    case 0:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webside);
                        break;
                    case 1:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_smartphone);
                        break;
                    case 2:
                        holder.originTv.setBackgroundResource(R.drawable.service_control_orgin_webchart);
                        break;
                    default:
                        break;
                }
            } else {
                holder.originTv.setVisibility(View.GONE);
            }

            if (null != demand.type) {
                holder.priorityTv.setVisibility(View.VISIBLE);
                holder.priorityTv.setText(demand.type);
            } else {
                holder.priorityTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(demand.desc)) {
                holder.describeTv.setText(demand.desc);
            } else {
                holder.describeTv.setText("");
            }

            // Formatting is done by Dateformat.getFormatString, and this pattern leaves out the
            // year.
            holder.createTimeTv.setText(Dateformat.getFormatString(demand.createDate, "MM-dd HH:mm"));

            // Listeners are attached again on every bind, so a reused row reports the position it
            // now shows, captured through the final parameter.
            holder.mainRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOperateWorkOrderListener) {
                        mOperateWorkOrderListener.clickOrder(position);
                    }
                }
            });
            holder.operateBtn.setText(mContext.getString(R.string.function_service_demand_satisfaction_tip));
            holder.operateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps do nothing until setOperateListener has supplied a listener.
                    if (null != mOperateWorkOrderListener) {
                        mOperateWorkOrderListener.operateOrder(position);
                    }
                }
            });
        }

        return convertView;
    }

    public void setOperateListener(OperateWorkOrderListener listener) {
        mOperateWorkOrderListener = listener;
    }

    /**
     * 处理
     */
    public interface OperateWorkOrderListener {
        void operateOrder(int pos);

        void clickOrder(int pos);
    }

    /**
     * Holds the row's views once ButterKnife.inject has run on the root view, so getView does not
     * look them up again on reuse.
     */
    public static class ListItemHolder {

        public RelativeLayout mainRl;
        public TextView codeTv;
        public TextView neederTv;
        public TextView statusTv;
        public TextView originTv;
        public TextView priorityTv;
        public TextView describeTv;
        public TextView createTimeTv;
        public Button operateBtn;

        public ListItemHolder(View rootView) {
            ButterKnife.inject(this, rootView);
        }
    }
}
