/*
 * Renders a list of check items, each showing either a numeric input box or a radio group of
 * options, with optional comment and attached pictures. getView resets a recycled row, then fills
 * it from the item's base content. It colours the title orange for a missing input and red for an
 * out-of-range value or a wrong option, and it may write a default option back into the item.
 * Edits flow back into the same item list through the radio listener and a per-row text watcher,
 * which call change() only when the stored value really differs. Icon taps and picture deletions
 * are forwarded to OnContentChangeListener with the row position.
 */
package com.mimevex.wireless.a.business.patrol.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.db.DBPatrolBaseContent;
import com.mimevex.wireless.a.common.db.DBPatrolDoContent;
import com.mimevex.wireless.a.common.db.DBSpotCheckContentPicture;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.nostra13.universalimageloader.utils.L;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One instance listens to every row's radio group and icons; the row each event belongs to is read
 * from the view's tag.
 */
public class PatrolCheckListAdapter extends BaseAdapter implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DBPatrolDoContent> mDoContents;

    /**
     * Call this before rows are first drawn: each text watcher keeps the listener it received when
     * its row was inflated, whereas picture adapters pick up the current one on every bind.
     */
    public void setContentChangeListener(OnContentChangeListener contentChangeListener) {
        mContentChangeListener = contentChangeListener;
    }

    private OnContentChangeListener mContentChangeListener;

    public PatrolCheckListAdapter(Context context, List<DBPatrolDoContent> contentList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mDoContents = contentList;
    }


    @Override
    public int getCount() {
        return null == mDoContents ? 0 : mDoContents.size();
    }

    @Override
    public DBPatrolDoContent getItem(int position) {
        return mDoContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.patrol_check_list_item, parent, false);
            holder = new ViewHolder(convertView);
            // The watcher is created once per inflated row and retargeted on recycling, so no
            // extra watchers pile up on the same EditText.
            holder.mMyTextWatcher = new MyTextWatcher(position, mDoContents, mContentChangeListener);
            holder.mInputEt.addTextChangedListener(holder.mMyTextWatcher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // This must run before the input text is set below, so the text-change callback
            // compares against this row's stored value, finds it equal and calls no change().
            holder.updatePosition(position);
        }
        DBPatrolDoContent doContent = getItem(position);
        // Everything optional is hidden and reset first, because a recycled row still shows the
        // previous item's state.
        holder.mCommentTv.setVisibility(View.GONE);
        holder.mCommentDv.setVisibility(View.GONE);
        holder.mImagesGv.setVisibility(View.INVISIBLE);
        holder.mInputLl.setVisibility(View.GONE);
        holder.mSelectRg.setVisibility(View.GONE);
        holder.mSelectRg.removeAllViews();
        // clearCheck runs while this adapter is still the group's listener from the last bind; it
        // reports id -1, which onCheckedChanged ignores.
        holder.mSelectRg.clearCheck();
        holder.mSelectRg.setOnCheckedChangeListener(this);
        holder.mSelectRg.setTag(position);
        holder.mMarkIv.setOnClickListener(this);
        holder.mMarkIv.setTag(position);
        holder.mPhotoIv.setOnClickListener(this);
        holder.mPhotoIv.setTag(position);

        // Grey is the default title colour; the branches below may override it with orange or red.
        holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.grey_level1));
        if (null != doContent) {
            if (!TextUtils.isEmpty(doContent.getComment())) {
                holder.mCommentTv.setVisibility(View.VISIBLE);
                holder.mCommentTv.setText(doContent.getComment());
            }

            // The picture grid shows only for a non-empty list; the dot appears only when both a
            // comment and pictures are present. Otherwise the grid stays INVISIBLE, so it still
            // takes up its space.
            if (null != mPicMap && null != mPicMap.get(doContent) && mPicMap.get(doContent).size() > 0) {
                if (!TextUtils.isEmpty(doContent.getComment())) {
                    holder.mCommentDv.setVisibility(View.VISIBLE);
                }
                holder.mImagesGv.setVisibility(View.VISIBLE);
                // A new adapter is made on every bind with this row's position, so deletePhoto
                // reports the right row.
                ContentImageAdapter adapter = new ContentImageAdapter(mContext, position, mPicMap.get(doContent), mContentChangeListener);
                holder.mImagesGv.setAdapter(adapter);
            } else {
                holder.mImagesGv.setAdapter(null);
            }
            DBPatrolBaseContent contentBase = doContent.getPatrolContent();
            if (null != contentBase) {
                StringBuilder title = new StringBuilder();
                // Title is the content plus the unit in brackets, e.g. "Pressure" and "MPa" give
                // "Pressure(MPa)"; a null content gives just the unit part.
                title.append(null != contentBase.getContent() ? contentBase.getContent() : "");
                title.append(TextUtils.isEmpty(contentBase.getUnit()) ? "" : "(" + contentBase.getUnit() + ")");
                holder.mTitleTv.setText(title.toString());
                switch (contentBase.getResultType()) {
                    case 0:
                        //输入值
                        String input = doContent.getResultInput();
                        holder.mInputEt.setText(!TextUtils.isEmpty(input) ? input : "");
                        if (!TextUtils.isEmpty(input)) {
                            holder.mInputEt.setSelection(input.length());
                        } else {//输入值为空，标题标橙色
                            holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_orange));
                        }

                        holder.mInputLl.setVisibility(View.VISIBLE);

                        // Without both bounds or with empty input, the title stays as set above
                        // (orange when empty).
                        if (null == contentBase.getInputFloor() || null == contentBase.getInputUpper() || TextUtils.isEmpty(input)) {
                            return convertView;
                        }
                        Double doubleValue = 0D;
                        try {
                            doubleValue = Double.parseDouble(input);
                        } catch (Exception e) {
                            L.e("输入值解析异常");
                        }
                        // Bounds are inclusive. With floor 10 and upper 20, "25" turns the title
                        // red, while "15" or "20" leave it grey.
                        if (doubleValue < contentBase.getInputFloor() || doubleValue > contentBase.getInputUpper()) {
                            holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                        }
                        break;
                    case 1:
                        //选择值
                        holder.mSelectRg.setVisibility(View.VISIBLE);
                        String[] options = null;
                        if (!TextUtils.isEmpty(contentBase.getSelectEnums())) {
                            // Only the whole string is trimmed, so spaces around inner commas stay
                            // part of an option's text.
                            options = contentBase.getSelectEnums().trim().split(",");
                        }
                        if (null != options && options.length > 0) {
                            String select = doContent.getResultSelect();
                            int rightSelectIndex = -1;
                            int selectIndex = -1;
                            String right = contentBase.getSelectRightValue();
                            for (int i = 0; i < options.length; i++) {
                                String s = options[i];
                                AppCompatRadioButton radioButton = (AppCompatRadioButton) mInflater.inflate(R.layout.patrol_radiobutton, null);
                                radioButton.setText(s);
                                // The button id equals its index in the group; onCheckedChanged
                                // relies on this to fetch the button with getChildAt(checkedId).
                                radioButton.setId(i);
                                holder.mSelectRg.addView(radioButton, i);
                                // The first option equal to one of the comma-separated right
                                // values becomes the default.
                                if (null != right && Arrays.asList(right.split(",")).contains(s) && rightSelectIndex == -1) {
                                    rightSelectIndex = i;
                                }
                                // A null saved answer still lets the loop build every button and
                                // find the right-value index.
                                if (null == select) {
                                    continue;
                                }
                                if (s.equals(select)) {
                                    selectIndex = i;
                                }

                            }
                            //选择了，会回显已选
                            if (selectIndex != -1) {
                                holder.mSelectRg.check(selectIndex);
                            } else if (rightSelectIndex != -1) {
                                // The model is updated before check() so that the callback check()
                                // fires finds the text unchanged and calls no change().
                                doContent.setResultSelect(options[rightSelectIndex]);
                                holder.mSelectRg.check(rightSelectIndex);
                            } else {
                                doContent.setResultSelect(options[0]);
                                holder.mSelectRg.check(0);
                            }

                            // The answer is read back because the defaults above may have replaced
                            // it.
                            select = doContent.getResultSelect();
                            if (null == select || TextUtils.isEmpty(right)) {
                                return convertView;
                            }
                            // Both branches turn the title red when the answer is not one of the
                            // comma-separated right values; a single right value is compared
                            // directly.
                            if (right.contains(",")) {
                                String[] rights = right.split(",");
                                boolean different = true;
                                for (String s : rights) {
                                    if (s.equals(doContent.getResultSelect())) {
                                        different = false;
                                        break;
                                    }
                                }
                                if (different) {
                                    holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                                }
                            } else {
                                if (!right.equals(select)) {
                                    holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                                }

                            }

                        }
                    default:
                        break;
                }
            }
        }


        return convertView;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 comes from clearCheck during rebinding and carries no new answer.
        if (checkedId == -1) {
            return;
        }
        // Every button is unchecked before the picked one is checked, so only one appears selected
        // even though the buttons were inflated from a separate layout.
        for (int i = 0; i < group.getChildCount(); i++) {
            AppCompatRadioButton button = (AppCompatRadioButton) group.getChildAt(i);
            button.setChecked(false);
        }
        AppCompatRadioButton button1 = (AppCompatRadioButton) group.getChildAt(checkedId);
        button1.setChecked(true);
        int position = (int) group.getTag();
        // change() fires only when the chosen text differs from the stored answer; the answer is
        // stored either way.
        if (null != button1.getText() && !button1.getText().toString().equals(mDoContents.get(position).getResultSelect())) {
            if (null != mContentChangeListener) {
                mContentChangeListener.change();
            }
        }
        mDoContents.get(position).setResultSelect(button1.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Both icons carry their row position as the tag set in getView.
        int position = (int) v.getTag();
        switch (v.getId()) {

            case R.id.question_edit_iv: {
                if (null != mContentChangeListener) {
                    mContentChangeListener.exception(position);
                }
            }
            break;
            case R.id.question_take_photo_iv: {
                if (null != mContentChangeListener) {
                    mContentChangeListener.takPhoto(position);
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor; mMyTextWatcher is not bound
     * but assigned by getView.
     */
    static class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        TextView mTitleTv;
        RadioGroup mSelectRg;
        EditText mInputEt;
        MyTextWatcher mMyTextWatcher;
        LinearLayout mInputLl;
        ImageView mMarkIv;
        ImageView mPhotoIv;
        TextView mCommentTv;
        DotView mCommentDv;
        NoScrollGridView mImagesGv;

        /**
         * Retargets the existing watcher at the row now being shown, since the EditText and its
         * watcher are reused.
         */
        public void updatePosition(int position) {
            mMyTextWatcher.updatePosition(position);
        }
    }

    /**
     * Mirrors the row's EditText into the item's stored input and reports real edits through
     * change().
     */
    private static class MyTextWatcher implements TextWatcher {
        private int position;
        private List<DBPatrolDoContent> mDoContents;
        private OnContentChangeListener mContentChangeListener;

        void updatePosition(int position) {
            this.position = position;
        }

        MyTextWatcher(int position, List<DBPatrolDoContent> doContents, OnContentChangeListener contentChangeListener) {
            this.position = position;
            this.mDoContents = doContents;
            this.mContentChangeListener = contentChangeListener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // change() fires for empty to non-empty, for non-empty to empty, and for one non-empty
            // text replaced by another, e.g. "12" to "13". The same text or empty to empty fires
            // nothing.
            if (TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && !TextUtils.isEmpty(s.toString())) {
                if (null != mContentChangeListener) {
                    mContentChangeListener.change();
                }
            }
            if (!TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && TextUtils.isEmpty(s.toString())) {
                if (null != mContentChangeListener) {
                    mContentChangeListener.change();
                }

            }
            if (!TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && !TextUtils.isEmpty(s.toString())) {
                if (!s.toString().equals(mDoContents.get(position).getResultInput())) {
                    if (null != mContentChangeListener) {
                        mContentChangeListener.change();
                    }
                }
            }

            // The text is stored even when nothing was reported, keeping the item equal to what
            // the box shows.
            mDoContents.get(position).setResultInput(s.toString());

        }
    }

    /**
     * Receives edits from the rows: change() for any altered answer, exception and takPhoto with
     * the row position from the icons, and deletePhoto with the row position and the picture's
     * position within that row.
     */
    public interface OnContentChangeListener {
        void change();

        void exception(int postion);

        void takPhoto(int postion);

        void deletePhoto(int index, int position);
    }

    /**
     * Pictures per check item; it may be null, in which case no row shows a grid.
     */
    private Map<DBPatrolDoContent, List<DBSpotCheckContentPicture>> mPicMap;

    /**
     * Only stores the map; rows show it on their next bind.
     */
    public void setPicMap(Map<DBPatrolDoContent, List<DBSpotCheckContentPicture>> picMap) {
        this.mPicMap = picMap;
    }
}
