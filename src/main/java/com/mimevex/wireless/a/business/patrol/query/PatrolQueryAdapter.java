/*
 * Feeds a list view with one row per patrol task summary taken from a caller-supplied list of
 * SimplePatrolTask. getView inflates the row layout only when no recycled view is offered. It
 * keeps a ListItemHolder in the view's tag and then fills names, times, spot count, flag tags,
 * separator lines and a status label from the item at that position. The adapter keeps the
 * caller's list reference rather than its own list, so count and rows follow whatever that list
 * holds when the view asks.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;
import java.util.Map;

public class PatrolQueryAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLI;
    private List<NetQueryPatrolTaskEntity.SimplePatrolTask> mListViewItemList = null;

    /**
     * data must not be null: getCount and getView call methods on it directly.
     */
    public PatrolQueryAdapter(Context context,
                             List<NetQueryPatrolTaskEntity.SimplePatrolTask> data) {
        mContext = context;
        this.mListViewItemList = data;
        mLI = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The id is just the position, so it changes whenever items shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemHolder mListItemHolder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout parameters are not resolved
            // against the list.
            convertView = mLI.inflate(R.layout.patrol_query_task_item, null);
            mListItemHolder = new ListItemHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookups done in the
            // ListItemHolder constructor.
            convertView.setTag(mListItemHolder);
        } else {
            mListItemHolder = (ListItemHolder) convertView.getTag();
        }
        NetQueryPatrolTaskEntity.SimplePatrolTask item = mListViewItemList.get(position);
        // A null item leaves a recycled row showing whatever the previous item wrote into it.
        if (item != null) {
            mListItemHolder.nameTv.setText(item.patrolName);
            mListItemHolder.userNameTv.setText(item.laborer);
            // Each field is written in both branches so a recycled row never keeps another task's
            // time.
            if (item.dueStartDateTime != null) {
                mListItemHolder.startTimeTv.setText(Dateformat.getFormatString(item.dueStartDateTime, "MM-dd HH:mm"));
            } else {
                mListItemHolder.startTimeTv.setText("");
            }
            if (item.dueEndDateTime != null) {
                mListItemHolder.endTimeTv.setText(Dateformat.getFormatString(item.dueEndDateTime, "MM-dd HH:mm"));
            } else {
                mListItemHolder.endTimeTv.setText("");
            }
            // A null spotNumber shows as "0" followed by the same suffix string, so the label
            // never reads "null".
            if (item.spotNumber != null) {
                mListItemHolder.dianweiNumberTv.setText(item.spotNumber + mContext.getString(R.string.patrol_task_diawei_ge_spot));
            } else {
                mListItemHolder.dianweiNumberTv.setText("0" + mContext.getString(R.string.patrol_task_diawei_ge_spot));
            }

            // These tags appear only for counts above zero; null, zero or negative counts hide
            // them.
            if (item.exceptionNumber != null && item.exceptionNumber > 0) {
                mListItemHolder.exceptionStatusTv.setVisibility(View.VISIBLE);
            } else {
                mListItemHolder.exceptionStatusTv.setVisibility(View.GONE);
            }

            if (item.leakNumber != null && item.leakNumber > 0) {
                mListItemHolder.leakStatusTv.setVisibility(View.VISIBLE);
            } else {
                mListItemHolder.leakStatusTv.setVisibility(View.GONE);
            }

            if (item.repairNumber != null && item.repairNumber > 0) {
                mListItemHolder.repairTv.setVisibility(View.VISIBLE);
            } else {
                mListItemHolder.repairTv.setVisibility(View.GONE);
            }

            // Only the final row uses the long separator. With five items, position 4 gets
            // longLine and positions 0 to 3 get the short dotted line.
            if (position == mListViewItemList.size() - 1) {
                // 最后一个
                mListItemHolder.longLine.setVisibility(View.VISIBLE);
                mListItemHolder.shortLine.setVisibility(View.GONE);
            } else {
                mListItemHolder.shortLine.setVisibility(View.VISIBLE);
                mListItemHolder.longLine.setVisibility(View.GONE);
            }

            if (item.status != null) {
                mListItemHolder.statusTv.setVisibility(View.VISIBLE);
                // The status map is fetched on every call to getView, and the task's status code
                // is looked up in it.
                Map<Integer, String> statusMap = PatrolTaskEntity.getPatrolTaskStatusMap(mContext);
                String status = statusMap.get(item.status);
                // A code missing from the map, or mapped to an empty string, hides the label. The
                // switch below still runs and sets its background.
                if (TextUtils.isEmpty(status)) {
                    mListItemHolder.statusTv.setVisibility(View.GONE);
                } else {
                    mListItemHolder.statusTv.setText(status);
                }
                // Codes 0 and 5 share one background. Any other code outside 0 to 5 leaves
                // whatever background a recycled row already had.
                switch (item.status) {
                    case 0://未开始
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.patrol_un_start_background);
                        break;
                    case 1://已完成
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.patrol_complete_tag_background);
                        break;
                    case 2:
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.patrol_tag_blue_background);
                        break;
                    case 3://延迟
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.fm_tishman_delay_background);
                        break;
                    case 4://未检查
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.patrol_un_check_background);
                        break;
                    case 5://未开始
                        mListItemHolder.statusTv.setBackgroundResource(R.drawable.patrol_un_start_background);
                        break;
                    default:
                        break;
                }

            } else {
                mListItemHolder.statusTv.setVisibility(View.GONE);
            }

            // Codes 0 and 4 use the planned-laborer caption. Every other code, and a null status,
            // uses the plain laborer caption.
            if (item.status != null && (item.status == 0 || item.status == 4)) {
                // 未开始和未检查的时候显示计划巡检的人
                mListItemHolder.planTitleTv.setText(mContext.getString(R.string.patrol_task_query_laborer_plan_tip));
            } else {
                mListItemHolder.planTitleTv.setText(mContext.getString(R.string.patrol_task_query_laborer_tip));
            }

            // A null or empty laborer shows as empty text.
            mListItemHolder.laborerTv.setText(!TextUtils.isEmpty(item.laborer) ? item.laborer : "");

        }

        return convertView;
    }

    /**
     * Holds one row's views so getView can fill them without searching the layout again. It is
     * tied to the row view through its tag.
     */
    class ListItemHolder {

        @InjectView(R.id.patrol_task_history_name_tv)
        TextView nameTv;
        @InjectView(R.id.patrol_task_history_user_name_tv)
        TextView userNameTv;
        @InjectView(R.id.patrol_task_history_leak_status_tv)
        TextView leakStatusTv;
        @InjectView(R.id.patrol_task_history_exception_status_tv)
        TextView exceptionStatusTv;
        @InjectView(R.id.patrol_task_history_start_time_tv)
        TextView startTimeTv;
        @InjectView(R.id.patrol_task_history_end_time_tv)
        TextView endTimeTv;
        @InjectView(R.id.patrol_task_history_dianwei_number_tv)
        TextView dianweiNumberTv;
        @InjectView(R.id.patrol_task_history_repair_status_tv)
        TextView repairTv;
        @InjectView(R.id.patrol_task__status_tv)
        TextView statusTv;
        @InjectView(R.id.plan_title_tv)
        TextView planTitleTv;
        @InjectView(R.id.patrol_task_plan_laborer_tv)
        TextView laborerTv;
        @InjectView(R.id.patrol_task_plan_ll)
        LinearLayout planLL;
        @InjectView(R.id.work_order_bottom_line)
        DotView shortLine;
        @InjectView(R.id.work_order_bottom_long_line)
        View longLine;


        /**
         * ButterKnife.inject fills every annotated field from the given row view. Any required id
         * the row lacks makes this fail.
         */
        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
