/*
 * Supplies an AdapterView with per-project statistics rows built from a list of ChartGeneralBean,
 * treating the first row as the totals row. The ChartType given at construction decides which bean
 * counters getView reads: patrol rows combine several counters, while the other types use finished
 * and unfinished. getView recycles rows through the ViewHolder kept in each view's tag, fills in
 * the counts, computes a completion percentage and swaps dotted and solid separators on the edge
 * rows. Beans in the list are changed in place, because null counters are replaced by 0.
 */
package com.mimevex.wireless.a.business.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.chart.bean.ChartGeneralBean;
import com.mimevex.wireless.a.business.chart.bean.ChartType;
import com.mimevex.wireless.a.common.utils.StringUtils;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class ChartProjectAdapter extends BaseAdapter {

    private List<ChartGeneralBean> mProjectInfo;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime; getView branches on it for every row, so all rows of one
     * adapter share one counting mode.
     */
    private ChartType type;

    public ChartProjectAdapter(Context context, List<ChartGeneralBean> projectInfo, ChartType type) {
        mProjectInfo = projectInfo;
        mContext = context;
        this.type = type;
    }

    /**
     * Row 0 is the totals row, so it is reported as not enabled; other rows defer to BaseAdapter,
     * which reports them enabled.
     */
    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            return false;
        } else {
            return super.isEnabled(position);
        }
    }

    @Override
    public int getCount() {
        return mProjectInfo == null ? 0 : mProjectInfo.size();
    }

    @Override
    public ChartGeneralBean getItem(int position) {
        // Unlike getCount, this has no null guard on the list. It is only reached for positions
        // below getCount, which is 0 when the list is null.
        return mProjectInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is passed in, and its holder is stored as
        // the tag so that reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chart_single_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChartGeneralBean b = getItem(position);
        int finishd = 0;
        int unfinish = 0;
        int count = 0;
        int divideCount = 0;
        // Patrol rows show completed as finished and delay as unfinished, and divideCount is their
        // sum. Example: completed=3, delay=1, unbegin=2, inprogress=1, incompleted=1, additional=2
        // gives divideCount 4, count 4+6=10 and 40%.
        if (type == ChartType.PATROL) {
            // Only this branch makes the two patrol sections visible; for other types they keep
            // the visibility the layout gives them.
            holder.mLlPatrol.setVisibility(View.VISIBLE);
            holder.mLlPatrol2.setVisibility(View.VISIBLE);
            holder.mTvTitleFinish.setText(R.string.chart_patrol_on_tile_finish);
            holder.mTvTitleDelayFinish.setText(R.string.chart_patrol_delay_finish);
            // Null counters are written back as 0 into the bean itself, so the sums below never
            // unbox null.
            if (b.completed == null) {
                b.completed = 0;
            }
            finishd = b.completed;
            if (b.delay == null) {
                b.delay = 0;
            }
            unfinish = b.delay;
            divideCount = b.completed + b.delay;
            count += divideCount;
            if (b.unbegin == null) {
                b.unbegin = 0;
            }
            if (b.inprogress == null) {
                b.inprogress = 0;
            }
            if (b.incompleted == null) {
                b.incompleted = 0;
            }
            if (b.additional == null) {
                b.additional = 0;
            }
            if (b.cancel == null) {
                b.cancel = 0;
            }
            count += b.unbegin + b.inprogress + b.incompleted + b.additional;

            holder.mTvUnCheck.setText(String.valueOf(b.incompleted));
            holder.mTvAdditional.setText(String.valueOf(b.additional));
            holder.mTvInprogress.setText(String.valueOf(b.inprogress));
            holder.mTvUnbegin.setText(String.valueOf(b.unbegin));
        } else {
            // Other types measure finished against finished plus unfinished. For example,
            // finished=3 and unfinished=1 give count 4 and 75%.
            if (b.finished == null) {
                b.finished = 0;
            }
            if (b.unfinished == null) {
                b.unfinished = 0;
            }
            count = b.finished + b.unfinished;
            finishd = b.finished;
            divideCount = b.finished;
            unfinish = b.unfinished;
        }
        holder.mTvFinish.setText(String.valueOf(finishd));
        holder.mTvUnFinish.setText(String.valueOf(unfinish));
        holder.mTvCount.setText(String.valueOf(count));
        // WORK leaves mTvTitleP with the text from the layout.
        switch (type) {
            case PATROL:
                holder.mTvTitleP.setText(R.string.chart_plan_task_total);
                break;
            case PLAN:
                holder.mTvTitleP.setText(R.string.chart_plan_task_total);
                break;
            case WORK:
                break;
        }
        // Row 0 is labeled with the total string; every other row shows the project name passed
        // through StringUtils.getValue.
        if (position == 0) {
            holder.mTvTextTotal.setText(R.string.chart_total);
        } else {
            holder.mTvTextTotal.setText(StringUtils.getValue(b.projectName));
        }
        String totalPercent;
        // A zero count would divide by zero, so 0% is shown directly. Otherwise the ratio is taken
        // as a float, scaled by 100 and then formatted.
        if (count != 0) {
            totalPercent = StringUtil.formatFloatCost(((float) (divideCount) / count) * 100) + "%";
        } else {
            totalPercent = "0%";
        }
        holder.mTvTotal.setText(totalPercent);
        // The first and last rows show the solid view and mView instead of the dotted line; with a
        // single row, position 0 is both.
        if (position == mProjectInfo.size() - 1 || position == 0) {
            holder.mDv.setVisibility(View.GONE);
            holder.mSolidView.setVisibility(View.VISIBLE);
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mDv.setVisibility(View.VISIBLE);
            holder.mSolidView.setVisibility(View.GONE);
            holder.mView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views. The fields are package-private so that the injector can assign them,
     * and the constructor fills all of them through ButterKnife.inject.
     */
    static
    class ViewHolder {
        TextView mTvTextTotal;
        TextView mTvTotal;
        TextView mTvTitleP;
        TextView mTvCount;
        TextView mTvTitleFinish;
        TextView mTvFinish;
        TextView mTvTitleDelayFinish;
        TextView mTvUnFinish;
        TextView mTvUnCheck;
        TextView mTvAdditional;
        TextView mTvInprogress;
        LinearLayout mLlPatrol;
        TextView mTvUnbegin;
        LinearLayout mLlPatrol2;
        DotView mDv;
        View mSolidView;
        View mView;
        LinearLayout mLlTop;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
