/*
 * Shows a list of Tag objects as selectable filter rows and changes their check flags when a row
 * is clicked. getView inflates or reuses a row, binds it through MyViewHolder and styles it as
 * checked or unchecked. onItemClick edits the flags in the same mTags list and calls
 * notifyDataSetChanged so that every row is drawn again from the new flags. Item 0 is exclusive
 * against all other items.
 */
package com.mimevex.wireless.a.business.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.nostra13.universalimageloader.utils.L;

import java.util.List;

/**
 * description:filter标签Adapter
 */
public class TagAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * The caller's list is kept, not copied, so click changes are visible to whoever passed it in.
     */
    private List<Tag> mTags;
    private Context mContext;

    public TagAdapter(Context context, List<Tag> tags) {
        mContext = context;
        mTags = tags;
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public Object getItem(int i) {
        return mTags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Tag entity = mTags.get(i);
        MyViewHolder holder = null;
        // A new row stores its holder as the view tag, so a recycled convertView can hand the same
        // holder back without looking up its views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.query_condition_tag_view, viewGroup, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // For a null entry the views keep whatever a recycled row last showed.
        if (entity != null) {
            holder.textView.setText(entity.getName());
            holder.checkImg.setVisibility(entity.isCheck() ? View.VISIBLE : View.GONE);

            if (entity.isCheck()) {
                holder.tagLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.checked_bg));
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_green));

            } else {
                holder.tagLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.normal_bg));
                holder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.grey_level1));
            }
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Toggles the clicked tag first; the branches below then enforce that tag 0 excludes all
        // the others.
        mTags.get(i).setCheck(!mTags.get(i).isCheck());
        // Clicking tag 0 clears every tag and checks tag 0, so it stays checked even if it was
        // already checked; with [A checked, B checked], clicking A leaves only A checked.
        if (i == 0) {
            for (int j = 0; j < mTags.size(); j++)
                mTags.get(j).setCheck(false);

            mTags.get(0).setCheck(true);
        } else {
            if (!mTags.get(i).isCheck()) {
                mTags.get(i).setCheck(false);
            } else {
                mTags.get(i).setCheck(true);
            }
            // Any toggle of a later tag unchecks tag 0: with A checked, clicking B gives B checked
            // and A unchecked.
            mTags.get(0).setCheck(false);
        }

        L.e(i + "------------" + mTags.get(i).getName() + "--------" + mTags.get(i).isCheck());
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.inject through the generated injector, so they must not
     * be private.
     */
    static public class MyViewHolder {
        ImageView checkImg;
        TextView textView;
        LinearLayout tagLl;

        public MyViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
