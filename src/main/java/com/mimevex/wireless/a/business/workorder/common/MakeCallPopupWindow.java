/*
 * Shows a popup listing the phone numbers of RequestorDial entries and reports which row the user
 * picked. setList stores the list and attaches an adapter that inflates one text row per entry.
 * Picking a row dismisses the popup, logs an analytics event and passes the row position to the
 * listener. Cancel, or a lift outside the content layout, closes the popup without a callback.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.entity.RequestorDial;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MakeCallPopupWindow extends CustomPopWindow {

    private List<RequestorDial> list;
    ListView mCalllv;
    TextView cancelTv;
    LinearLayout mLinearLayout;
    private LayoutInflater inflater;
    /**
     * Created as the fields initialise, after the base constructor has run; its constructor sets
     * the outer inflater that getView uses.
     */
    private CallBaseAdapter mCallBaseAdapter = new CallBaseAdapter(mContext);

    public MakeCallPopupWindow(Activity mContext) {
        super(mContext);
    }

    /**
     * Needs mCalllv bound first, and the list must not be null, since getCount calls size on it.
     * The adapter reads this field directly rather than keeping a copy.
     */
    public void setList(List<RequestorDial> list) {
        this.list = list;
        mCalllv.setAdapter(mCallBaseAdapter);
        mCalllv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // Logs a fixed analytics event id before calling back.
                MobclickAgent.onEvent(mContext, "1068");
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItemListener(position);
                }
            }
        });
    }

    public void cancelWin() {
        dismiss();
    }

    /**
     * Rows come straight from the outer list, and item ids equal positions.
     */
    class CallBaseAdapter extends BaseAdapter {

        public CallBaseAdapter(Context mContext) {
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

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
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            ListItemHolder itemHolder;
            // Recycled rows reuse the holder stored in the view tag, so only new rows are inflated
            // and bound.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.popupwin_make_call_select_items, null);
                itemHolder = new ListItemHolder(convertView);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ListItemHolder) convertView.getTag();
            }
            itemHolder.mDialPhoneTv.setText(list.get(position).getPhoneNum());
            return convertView;
        }

        public class ListItemHolder {
            public TextView mDialPhoneTv;

            public ListItemHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }

    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mLinearLayout.getTop();
        int bottom = mLinearLayout.getBottom();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {//抬起
            if (y < top || y > bottom) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    @Override
    public int initView() {
        return R.layout.popupwin_make_call_select;
    }

    /**
     * Receives the zero-based position of the picked row, which also indexes the list passed to
     * setList.
     */
    public interface OnClickItemListener {
        void onClickItemListener(int index);
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}
