/*
 * Shows the check questions of one patrol point as list rows, each with its answer, comment, image
 * marker, operator, operation time and kind, and a status tag. getView recycles row views through
 * a holder kept in the view tag and fills it from the item at the given position. It maps the
 * item's status ordinal to the tag text and background, and to whether the comment area and repair
 * button appear. The read-only flag fixed at construction decides whether the repair button can
 * show on abnormal rows. Tapping that button passes the row position to the listener set with
 * setRepairListener, and tapping the image marker opens an image viewer over the item's image ids.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class PatrolQueryTaskDianweiQuestionAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference, not a copy, so changes to that list appear after
     * notifyDataSetChanged. A null list makes getCount throw.
     */
    private List<NetQueryPatrolTaskDetailEntity.DetailPatrolTaskItem> mData = null;
    private LayoutInflater mLI;
    private Context mContext;
    private RepairListener mRepairListener;
    private NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments mEquipment;
    /**
     * When true, the repair button stays hidden even on abnormal rows.
     */
    private boolean readOnly;

    public PatrolQueryTaskDianweiQuestionAdapter(Context context, boolean readOnly, List<NetQueryPatrolTaskDetailEntity
            .DetailPatrolTaskItem> list) {
        super();
        mContext = context;
        mData = list;
        // The inflater is taken once from the context's system service and reused for every new
        // row.
        mLI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.readOnly = readOnly;

    }


    public void setmEquipment(NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments mEquipment) {
        this.mEquipment = mEquipment;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ListItemHolder itemHolder;
        // A null view means there is no row to recycle. In that case the row is inflated with
        // attachToRoot false, so the list attaches it, and the holder is stored in the tag.
        // Otherwise the tag already holds the holder made for that view.
        if (view == null) {
            view = mLI.inflate(R.layout.patrol_task_history_dianwei_question_item, parent, false);
            itemHolder = new ListItemHolder(view);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ListItemHolder) view.getTag();
        }

        NetQueryPatrolTaskDetailEntity.DetailPatrolTaskItem questionData = mData.get(position);
        // Each visibility below is set in both branches, so a recycled row does not carry the
        // earlier item's state. A null entry skips all of this and leaves the recycled row's old
        // content in place.
        if (questionData != null) {
            itemHolder.questionTv.setText(questionData.content);
            itemHolder.answerTv.setText(questionData.result == null ?
                    "" : questionData.result);
            itemHolder.describeTv.setText(questionData.comment != null ?
                    questionData.comment : "");
            // The image marker shows only when there is at least one image id. Because a GONE view
            // gets no taps, the click handler below never iterates a null or empty list.
            if (questionData.imageIds != null && questionData.imageIds.size() > 0) {
                itemHolder.imageIv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.imageIv.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(questionData.operator)){
                itemHolder.operatorLL.setVisibility(View.GONE);
            }else {
                itemHolder.operatorLL.setVisibility(View.VISIBLE);
                itemHolder.operatorTv.setText(questionData.operator);
            }
            if(questionData.operationTime == null){
                itemHolder.timeLL.setVisibility(View.GONE);
            }else {
                itemHolder.timeLL.setVisibility(View.VISIBLE);
                itemHolder.timeTv.setText(Dateformat.getFormatString(questionData.operationTime, "yyyy-MM-dd HH:mm"));
            }
            if(questionData.operationType == null){
                itemHolder.operatorTypeLL.setVisibility(View.GONE);
            }else {
                itemHolder.operatorTypeLL.setVisibility(View.VISIBLE);
                // Any non-null type other than 0 takes the second string, so 1 and 2 both show the
                // report text.
                if(questionData.operationType == 0){
                    //标记异常
                    itemHolder.operatorTypeTv.setText(mContext.getResources().getString(R.string.patrol_operate_type_mark));
                }else {
                    //报告异常
                    itemHolder.operatorTypeTv.setText(mContext.getResources().getString(R.string.patrol_operate_type_report));
                }
            }
            // The handler reads the item again by position at tap time. Each image id becomes a
            // Picture with its running index: ids [7, 9] give indexes 0 and 1. The viewer opens at
            // the first picture.
            itemHolder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<CommonImageShowActivity.Picture> arrays = new ArrayList<>();

                    int i = 0;
                    for (Long id : mData.get(position).imageIds) {
                        CommonImageShowActivity.Picture pic = new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(id), i);
                        arrays.add(pic);
                        i++;
                    }
                    CommonImageShowActivity.startActivity(mContext, arrays, 0);
                }
            });

            itemHolder.repairBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener has been set, a tap does nothing.
                    if (mRepairListener != null) {
                        mRepairListener.repair(position);
                    }
                }
            });


            // A null status hides the tag, the comment area and the repair button together.
            if (questionData.status == null) {
                itemHolder.statusTv.setVisibility(View.GONE);
                itemHolder.describeLl.setVisibility(View.GONE);
                itemHolder.describeTv.setVisibility(View.GONE);
                itemHolder.repairBtn.setVisibility(View.GONE);
            } else {
                // The status number is used as an ordinal of ContentStatus, so it must lie between
                // 0 and the enum's size minus one; 0 maps to the first declared constant.
                NetQueryPatrolTaskDetailEntity.ContentStatus status = NetQueryPatrolTaskDetailEntity.ContentStatus.values()[questionData.status];
                switch (status) {
                    case STATUS_ABNORMAL:
                        // processed is a nullable Boolean. A null value counts as not processed,
                        // so only an explicit true shows the handled text. The red background is
                        // the same either way.
                        if (questionData.processed != null && questionData.processed) {
                            itemHolder.statusTv.setText(mContext.getString(R
                                    .string.patrol_task_query_exception_handle));
                            itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        } else {
                            itemHolder.statusTv.setText(mContext.getString(R
                                    .string.patrol_task_query_exception));
                            itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        }
                        itemHolder.statusTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                        itemHolder.statusTv.setVisibility(View.VISIBLE);
                        if (!readOnly){
                            itemHolder.repairBtn.setVisibility(View.VISIBLE);
                        }else {
                            itemHolder.repairBtn.setVisibility(View.GONE);
                        }
                        itemHolder.describeLl.setVisibility(View.VISIBLE);
                        itemHolder.describeTv.setVisibility(View.VISIBLE);

                        break;
                    case STATUS_ABNORMAL_HANDLED:
                        itemHolder.statusTv.setText(mContext.getString(R
                                .string.patrol_task_query_exception_handle));
                        itemHolder.statusTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                        itemHolder.statusTv.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                        itemHolder.statusTv.setVisibility(View.VISIBLE);
                        if (!readOnly){
                            itemHolder.repairBtn.setVisibility(View.VISIBLE);
                        }else {
                            itemHolder.repairBtn.setVisibility(View.GONE);
                        }
                        itemHolder.describeLl.setVisibility(View.VISIBLE);
                        itemHolder.describeTv.setVisibility(View.VISIBLE);
                        break;
                    // Missed checks never offer repair, even when the adapter is not read-only,
                    // and they hide the comment area.
                    case STATUS_MISS:
                        itemHolder.statusTv.setText(mContext.getString(R
                                .string.patrol_task_query_leak));
                        itemHolder.statusTv.setTextColor(mContext.getResources().getColor(R.color.main_white));
                        itemHolder.statusTv.setBackgroundResource(R.drawable.patrol_leak2_background);
                        itemHolder.statusTv.setVisibility(View.VISIBLE);
                        itemHolder.describeLl.setVisibility(View.GONE);
                        itemHolder.describeTv.setVisibility(View.GONE);
                        itemHolder.repairBtn.setVisibility(View.GONE);
                        break;
                    default:
                        itemHolder.statusTv.setVisibility(View.GONE);
                        itemHolder.describeLl.setVisibility(View.GONE);
                        itemHolder.describeTv.setVisibility(View.GONE);
                        itemHolder.repairBtn.setVisibility(View.GONE);
                        break;
                }
            }


        }
        // The last row's divider is made INVISIBLE rather than GONE, so it still takes its space.
        // With 3 items, only position 2 hides it.
        if (position == mData.size() - 1) {
            itemHolder.shortLine.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.shortLine.setVisibility(View.VISIBLE);
        }


        return view;
    } //getView


    /**
     * Caches the row's child views so that recycled rows skip repeated lookups. The fields are
     * package-private because the injector assigns them directly.
     */
    class ListItemHolder {
        RelativeLayout questionRl;
        TextView questionTv;
        TextView answerTv;
        TextView statusTv;
        LinearLayout describeLl;
        LinearLayout timeLL;
        TextView timeTv;
        LinearLayout operatorLL;
        TextView operatorTv;
        LinearLayout operatorTypeLL;
        TextView operatorTypeTv;
        TextView describeTv;
        ImageView imageIv;
        Button repairBtn;
        DotView shortLine;


        ListItemHolder(View view) {
            ButterKnife.inject(this, view);
        }


    } //ViewHolder

    /**
     * This may be called before or after rows exist, because the click handlers read the field
     * only at tap time.
     */
    public void setRepairListener(RepairListener repairListener) {
        this.mRepairListener = repairListener;
    }

    /**
     * Receives the adapter position of the row whose repair button was tapped.
     */
    public interface RepairListener {
        void repair(int position);
    }


}
