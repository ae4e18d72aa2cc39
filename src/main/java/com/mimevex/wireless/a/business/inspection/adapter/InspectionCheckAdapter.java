/*
 * Renders a list of inspection items as rows that show either a free-text input or a set of radio
 * options, and writes what the user enters back into the shared item list. getView rebuilds each
 * recycled row from its item. It colours the title orange when an input is empty, and red when a
 * number falls outside its bounds or a choice misses the expected answer. Radio changes reach
 * onCheckedChanged and text changes reach a per-row MyTextWatcher; both store the value on the
 * item and call the listener's change when it differs. The row position travels in view tags and
 * in the watcher, so getView refreshes both on every bind.
 */
package com.mimevex.wireless.a.business.inspection.adapter;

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
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the one listener for every row's radio group and icons, so the handlers recover the row
 * from the view's tag rather than from a captured variable.
 */
public class InspectionCheckAdapter extends BaseAdapter implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Pictures per item, keyed by the Item objects of mDoContents; while this is null, every grid
     * is left without an adapter.
     */
    private Map<InspectionContentDetailEntity.InspectionContentDetail.Item, ArrayList<CommonImageShowActivity.Picture>> mPicMap;
    private List<InspectionContentDetailEntity.InspectionContentDetail.Item> mDoContents;
    private OnContentChangeListener mContentChangeListener;

    /**
     * Implemented by the hosting screen: change fires when a value differs from the stored one,
     * and exception or takPhoto fires when a row's mark or photo icon is tapped. The same listener
     * is also handed to InspecContentImageAdapter.
     */
    public interface OnContentChangeListener {
        void change();//输入值变化

        void exception(int position);//异常事件

        void takPhoto(int position);

        void deletePhoto(int position, int imagePosition);
    }

    public InspectionCheckAdapter(Context context, List<InspectionContentDetailEntity.InspectionContentDetail.Item> doContents) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The list is held, not copied, so answers the rows write back appear in the caller's list
        // and in getData.
        mDoContents = doContents;
    }

    /**
     * Rows inflated before this call keep the listener their MyTextWatcher was given, because the
     * watcher stores its own reference when it is created.
     */
    public void setContentChangeListener(OnContentChangeListener contentChangeListener) {
        this.mContentChangeListener = contentChangeListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mDoContents == null ? 0 : mDoContents.size();
    }

    @Override
    public InspectionContentDetailEntity.InspectionContentDetail.Item getItem(int position) {
        return mDoContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder vh;
        if (view == null) {
            view = mInflater.inflate(R.layout.patrol_check_list_item, parent, false);
            vh = new ViewHolder(view);
            // One watcher per inflated row, created with the first position it serves; later
            // reuses only move it through updatePosition.
            vh.mMyTextWatcher = new MyTextWatcher(position, mDoContents, mContentChangeListener);
            //此操作会保存EditText数据
            vh.mInputEt.addTextChangedListener(vh.mMyTextWatcher);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
            // A recycled row must point its watcher at the new position before any setText below,
            // or the text would be written onto the item the row showed before.
            vh.updatePosition(position);
        }
        //默认全部隐藏
        vh.mCommentTv.setVisibility(View.GONE);
        vh.mCommentDv.setVisibility(View.GONE);
        vh.mImagesGv.setVisibility(View.INVISIBLE);
        vh.mInputLl.setVisibility(View.GONE);
        vh.mSelectRg.setVisibility(View.GONE);


        // Clears the previous item's options. clearCheck reports -1 to the listener, which
        // onCheckedChanged ignores.
        vh.mSelectRg.removeAllViews();
        vh.mSelectRg.clearCheck();
        vh.mSelectRg.setOnCheckedChangeListener(this);
        // The tag is set before any check() call below, because check fires onCheckedChanged,
        // which reads the row position from this tag.
        vh.mSelectRg.setTag(position);

        vh.mMarkIv.setOnClickListener(this);
        vh.mMarkIv.setTag(position);
        vh.mPhotoIv.setOnClickListener(this);
        vh.mPhotoIv.setTag(position);


        //默认字体颜色
        vh.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.grey_level1));
        //设置数据
        final InspectionContentDetailEntity.InspectionContentDetail.Item item = mDoContents.get(position);
        if (item != null) {
            // Example: title "Pressure" with unit "kPa" gives "Pressure(kPa)"; an empty unit adds
            // nothing and a null title becomes empty.
            String title = (item.getTitle() == null ? "" : item.getTitle()) + (TextUtils.isEmpty(item.getUnit()) ? "" : "(" + item.getUnit() + ")");
            vh.mTitleTv.setText(title);
            if (!TextUtils.isEmpty(item.getDesc())) {
                vh.mCommentDv.setVisibility(View.VISIBLE);
                vh.mCommentTv.setText(item.getDesc());
                vh.mCommentTv.setVisibility(View.VISIBLE);
            }
            // A new image adapter is built on each bind. Setting null otherwise stops a recycled
            // grid from showing another item's pictures.
            if (mPicMap != null && mPicMap.get(item) != null && mPicMap.get(item).size() > 0) {
                vh.mImagesGv.setVisibility(View.VISIBLE);
                InspecContentImageAdapter adapter = new InspecContentImageAdapter(mContext, position, mPicMap.get(item), mContentChangeListener);
                vh.mImagesGv.setAdapter(adapter);
            } else {
                vh.mImagesGv.setAdapter(null);
            }
            switch (item.getResultType()) {
                case InspectionContentDetailEntity.CONTENT_RESULT_TYPE_INPUT:
                    //输入框输入
                    //是否漏检
                    if ((item.isLeak != null && item.isLeak) || (item.change != null && item.change)) {
                        // Each setText here passes through the attached watcher, whose
                        // afterTextChanged stores the text on the item.
                        vh.mInputEt.setText(item.getResultInput());
                    } else if (!TextUtils.isEmpty(item.getResultInput())) {
                        /*输入过值，则显示上次输入值*/
                        vh.mInputEt.setText(item.getResultInput());
                    } else if (item.defaultInputValue != null) {
                        //如果没输入，有默认值的时候，设置默认值
                        String defaultValue = StringUtil.formatDouble(item.defaultInputValue);
                        vh.mInputEt.setText(defaultValue);
                    }
                    // Reads getResultInput again, which by now holds whatever the setText calls
                    // above stored through the watcher, including a formatted default.
                    String value = item.getResultInput();
                    vh.mInputEt.setText(TextUtils.isEmpty(value) ? "" : value);
                    if (!TextUtils.isEmpty(value)) {
                        // Puts the cursor after the last character.
                        vh.mInputEt.setSelection(value.length());
                    } else {
                        /*输入值为空时设置为橙色*/
                        vh.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_orange));
                    }
                    vh.mInputLl.setVisibility(View.VISIBLE);
                    if (item.getInputFloor() != null && item.getInputUpper() != null && !TextUtils.isEmpty(value)) {
                        //判断输入值是否在允许的范围内
                        Double inputValue = 0.0;
                        try {
                            inputValue = Double.parseDouble(value);
                        } catch (Exception e) {
                            L.e("输入值解析异常");
                        }
                        if (inputValue < item.getInputFloor() || inputValue > item.getInputUpper()) {
                            //超出范围
                            vh.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                        }
                    }
                    break;
                case InspectionContentDetailEntity.CONTENT_RESULT_TYPE_SELECT:
                    //单选按钮
                    vh.mSelectRg.setVisibility(View.VISIBLE);
                    String[] rgContent = null;
                    if (!TextUtils.isEmpty(item.getSelectEnums())) {
                        // Example: " A,B,C " is trimmed and split into options A, B and C. Each
                        // option becomes a radio button whose id is its index.
                        rgContent = item.getSelectEnums().trim().split(",");
                    }
                    //选项不为空时
                    if (rgContent != null && rgContent.length > 0) {
                        String resultSelect = item.getResultSelect();
                        String rightValue = item.getSelectRightValue();
                        int defaultIndex = -1;
                        int selectMarkedIndex = -1;
                        for (int i = 0; i < rgContent.length; i++) {
                            String str = rgContent[i];
                            AppCompatRadioButton rb = (AppCompatRadioButton) mInflater.inflate(R.layout.patrol_radiobutton, null);
                            rb.setText(str);
                            rb.setId(i);
                            vh.mSelectRg.addView(rb, i);
                            // contains is a substring test on the whole rightValue, so with
                            // rightValue "B,C" option B is the first one marked.
                            if (rightValue != null && rightValue.contains(str) && selectMarkedIndex == -1) {
                                /*记录第一个标记值的位置*/
                                selectMarkedIndex = i;
                            }
                            if (resultSelect != null && str.equals(resultSelect)) {
                                defaultIndex = i;
                            }
                        }
                        // The choice falls back in order: the stored answer, else the first marked
                        // option, else the first option. The last two are written to the item
                        // before check(). Example: options A,B,C with no stored answer and
                        // rightValue "B" selects B.
                        if (defaultIndex != -1) {
                            vh.mSelectRg.check(defaultIndex);
                        } else {
                            if (selectMarkedIndex != -1) {
                                //有标记值时选择标记值
                                item.setResultSelect(rgContent[selectMarkedIndex]);
                                vh.mSelectRg.check(selectMarkedIndex);
                            } else {
                                item.setResultSelect(rgContent[0]);
                                vh.mSelectRg.check(0);
                            }
                        }
                        /*选中项目与标记不符合时标红*/
                        String currentSelect = item.getResultSelect();
                        if (currentSelect != null && !TextUtils.isEmpty(rightValue)) {
                            // With several expected values the selection must equal one of them
                            // exactly. Example: rightValue "B,C" with A selected turns the title
                            // red; with C selected it stays grey.
                            if (rightValue.contains(",")) {
                                String[] rightValues = rightValue.split(",");
                                boolean isRed = true;
                                for (String aRightValue : rightValues) {
                                    if (aRightValue.equals(item.getResultSelect())) {
                                        isRed = false;
                                        break;
                                    }
                                }
                                if (isRed) {
                                    vh.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                                }
                            } else {
                                if (!rightValue.equals(currentSelect)) {
                                    vh.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.main_red));
                                }
                            }
                        }
                    }
                    break;
            }
        }
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //选中被清除时
        if (checkedId == -1) {
            return;
        }
        // Every button is unchecked first and the chosen one is rechecked by index. This works
        // because getView gives each button its index as its id.
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            ((AppCompatRadioButton) group.getChildAt(i)).setChecked(false);
        }
        AppCompatRadioButton mySelect = (AppCompatRadioButton) group.getChildAt(checkedId);
        mySelect.setChecked(true);
        // The position comes from the tag getView sets before it calls check().
        int position = (int) group.getTag();//获取之前设置在group里面的位置
        // change fires only when the text differs from the stored answer, so rechecking the stored
        // option on rebind, or a fallback already written in getView, stays silent.
        if (mySelect.getText() != null && !mySelect.getText().toString().equals(mDoContents.get(position).getResultSelect())) {
            if (mContentChangeListener != null) {
                mContentChangeListener.change();
            }
        }
        //设置选择项到list中
        mDoContents.get(position).setResultSelect(mySelect.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Both icons carry their row position as a tag; the view id picks which callback runs.
        int positon = (int) v.getTag();
        switch (v.getId()) {
            case R.id.question_edit_iv:
                if (mContentChangeListener != null) {
                    mContentChangeListener.exception(positon);
                }
                break;
            case R.id.question_take_photo_iv:
                if (mContentChangeListener != null) {
                    mContentChangeListener.takPhoto(positon);
                }
                break;
        }
    }

    /**
     * 文本输入框输入内容后自动保存方法
     */
    private static class MyTextWatcher implements TextWatcher {
        private List<InspectionContentDetailEntity.InspectionContentDetail.Item> mDoContents;
        private int position;
        private OnContentChangeListener mContentChangeListener;

        void updatePosition(int position) {
            this.position = position;
        }

        MyTextWatcher(int position, List<InspectionContentDetailEntity.InspectionContentDetail.Item> doContents, OnContentChangeListener contentChangeListener) {
            this.position = position;
            this.mDoContents = doContents;
            this.mContentChangeListener = contentChangeListener;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The three tests call change for empty to filled, filled to empty, and a different
         * non-empty value; equal text, or empty to empty, calls nothing. Either way the text is
         * stored and setChange(true) is called on the item.
         */
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && !TextUtils.isEmpty(s.toString())) {
                //原始值 空 新输入 非空
                if (mContentChangeListener != null) {
                    mContentChangeListener.change();
                }
            }
            if (!TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && TextUtils.isEmpty(s.toString())) {
                //原始值 非空 新输入 空
                if (mContentChangeListener != null) {
                    mContentChangeListener.change();
                }
            }
            if ((!TextUtils.isEmpty(mDoContents.get(position).getResultInput()) && !TextUtils.isEmpty(s.toString()) && !s.toString().equals(mDoContents.get(position).getResultInput()))) {
                //原始值 非空 新输入 非空 不等值
                if (mContentChangeListener != null) {
                    mContentChangeListener.change();
                }
            }
            mDoContents.get(position).setResultInput(s.toString());
            //变化
            mDoContents.get(position).setChange(true);
        }
    }

    /**
     * Its view fields are filled by ButterKnife.inject in the constructor, and getView sets
     * mMyTextWatcher right after the holder is created.
     */
    static class ViewHolder {
        @InjectView(R.id.question_title_tv)
        TextView mTitleTv;
        @InjectView(R.id.question_content_rg)
        RadioGroup mSelectRg;
        @InjectView(R.id.question_input_et)
        EditText mInputEt;
        @InjectView(R.id.question_input_ll)
        LinearLayout mInputLl;
        @InjectView(R.id.question_edit_iv)
        ImageView mMarkIv;
        @InjectView(R.id.question_take_photo_iv)
        ImageView mPhotoIv;
        @InjectView(R.id.question_comment_tv)
        TextView mCommentTv;
        @InjectView(R.id.question_comment_dv)
        DotView mCommentDv;
        @InjectView(R.id.question_images_gv)
        NoScrollGridView mImagesGv;

        MyTextWatcher mMyTextWatcher;

        public void updatePosition(int position) {
            mMyTextWatcher.updatePosition(position);
        }

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Returns the live list, holding every answer the rows wrote back.
     */
    public List<InspectionContentDetailEntity.InspectionContentDetail.Item> getData() {
        return mDoContents;
    }

    /**
     * Only rows bound after this call use the new map; rows already shown keep their old grid
     * until getView runs for them again.
     */
    public void setPicMap(Map<InspectionContentDetailEntity.InspectionContentDetail.Item, ArrayList<CommonImageShowActivity.Picture>> picMap) {
        this.mPicMap = picMap;
    }
}
