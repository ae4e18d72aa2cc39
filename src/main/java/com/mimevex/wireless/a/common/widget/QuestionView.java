/*
 * Renders one question either as a single-choice list of radio buttons or as a text field for a
 * number, plus an optional comment line and a grid of square photo cells. A host fills the view
 * with showSelect or showInput and tags it with setIndext. It listens through OnEditLitener, whose
 * callbacks carry that index for comment, photo and delete actions, and which gets checkChange
 * when an answer changes. Answers come back through getSelectValue, getInputStringValue and
 * getInputDoubleValue. The comment and photo list live in mComment and mImagePaths, which
 * showCommentGrid and the inner ImageAdapter read, and refreshData replaces them.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.DebugLog;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.MyRadioButton;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class QuestionView extends RelativeLayout {
    /**
     * DEFAULT_ID minus one (-1) is the "nothing chosen" sentinel that showSelect uses for its ids.
     * It is the same value RadioGroup reports when no button is checked.
     */
    private final int DEFAULT_ID = 0;
    /**
     * Column count for the photo grid; init also divides the usable screen width by it to size
     * each square cell.
     */
    private final int IMAGE_NUM_COLUMNS = 4;
    /**
     * 标题
     */
    private TextView mTitleTv;
    /**
     * 当前问题索引
     */
    private int mIndex;
    /**
     * 单选区域
     */
    private RadioGroup mAnswerRg;
    /**
     * 底部线
     */
    private View btmLine;
    /**
     * 输入区域
     */
    private LinearLayout mInputLl;
    /**
     * 输入框
     */
    private EditText mInputEt;
    /**
     * 输入底部线
     */
    private View mEditLine;
    /**
     * 编辑区域
     */
    private LinearLayout mEditLl;
    /**
     * 编辑区域
     */
    private LinearLayout mEditEditLl;
    /**
     * 编辑图片
     */
    private ImageView mEditIv;
    /**
     * 拍照区域
     */
    private LinearLayout mTakePhotoLl;
    /**
     * 拍照图片
     */
    private ImageView mTakePhotoIv;
    /**
     * 备注值
     */
    private TextView mCommentTv;
    /**
     * 备注分割值
     */
    private DotView mCommentDv;
    /**
     * 图片加载区域
     */
    private NoScrollGridView mImagesGv;
    /**
     * 网格数据
     */
    private List<CommonImageShowActivity.Picture> mImagePaths;
    /**
     * 网格适配器
     */
    private ImageAdapter mImageAdapter;
    /**
     * 问题修改事件
     */
    private OnEditLitener mQuestionEditLitener;
    /**
     * 编辑状态
     */
    private boolean mEdit;
    /**
     * 单选记录
     */
    private String mSelectResult;
    /**
     * 输入记录
     */
    private String mInputResult;
    /**
     * 备注记录
     */
    private String mComment;
    /**
     * 图片宽度
     */
    private int gridItemWidth;
    /**
     * 上下线值
     */
    private double floorValue, upperValue;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 正确答案
     */
    private String rightVaule;
    /**
     * 输入监听
     */
    private TextWatcher mInputWatcher;

    /**
     * The two XML-inflation constructors leave mEdit at its default false, so the edit area is
     * hidden and no photo delete badges are shown.
     */
    public QuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Views built in code default to editable. mEdit must be assigned before init, because init
     * reads it to show or hide the edit area.
     */
    public QuestionView(Context context) {
        super(context);
        mEdit = true;
        init(null);
    }

    public QuestionView(Context context, boolean edit) {
        super(context);
        mEdit = edit;
        init(null);
    }

    /**
     * 初始化控件
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        // Inflates the question layout straight into this RelativeLayout (attach is true), so the
        // findViewById lookups below search the inflated children.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_question, this, true);
        mTitleTv = (TextView) findViewById(R.id.question_title_tv);
        mAnswerRg = (RadioGroup) findViewById(R.id.question_content_rg);
        mInputLl = (LinearLayout) findViewById(R.id.question_input_ll);
        mInputEt = (EditText) findViewById(R.id.question_input_et);
        mEditLine = findViewById(R.id.question_input_bottom_line_view);
        mEditLl = (LinearLayout) findViewById(R.id.question_edit_ll);
        if (mEdit) {
            mEditLl.setVisibility(View.VISIBLE);
        } else {
            mEditLl.setVisibility(View.GONE);
        }
        mEditEditLl = (LinearLayout) findViewById(R.id.question_edit_edit_ll);
        mEditIv = (ImageView) findViewById(R.id.question_edit_iv);
        mTakePhotoLl = (LinearLayout) findViewById(R.id.question_take_photo_ll);
        mTakePhotoIv = (ImageView) findViewById(R.id.question_take_photo_iv);
        mCommentTv = (TextView) findViewById(R.id.question_comment_tv);
        mCommentDv = (DotView) findViewById(R.id.question_comment_dv);
        mImagesGv = (NoScrollGridView) findViewById(R.id.question_images_gv);
        btmLine = findViewById(R.id.question_bottom_line_view);
        mImagesGv.setNumColumns(IMAGE_NUM_COLUMNS);
        /**选择结果事件监听*/
        mAnswerRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in showSelect reports -1. Returning here keeps mSelectResult
                // unchanged instead of fetching a child at position -1.
                if (checkedId == -1) {
                    return;
                }
                // Every child is unchecked by hand before the chosen one is set, so at most one
                // option shows as selected.
                for (int i = 0; i < mAnswerRg.getChildCount(); i++) {
                    MyRadioButton child = (MyRadioButton) group.getChildAt(i);
                    child.setChecked(false);

                }
                // showSelect gives each button an id equal to its child position, so checkedId
                // also works as an index. For example, check(1) selects the second option and
                // stores its text in mSelectResult.
                MyRadioButton checked = (MyRadioButton) group.getChildAt(checkedId);
                checked.setChecked(true);
                mSelectResult = checked.getText();
            }
        });
        /**添加备注*/
        mEditEditLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index from setIndext so the host knows which question's comment to
                // edit.
                if (mQuestionEditLitener != null) {
                    mQuestionEditLitener.editComment(mIndex);
                }
            }
        });
        /**输入框焦点监听*/
        mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Highlights the underline while the field has focus and greys it when focus
                // leaves.
                if (hasFocus) {
                    mEditLine.setBackgroundColor(getResources().getColor(
                            R.color.floating_edit_text_highlighted_color));
                } else {
                    mEditLine.setBackgroundColor(getResources().getColor(R.color.grey_level12));
                }
            }
        });
        /**拍照*/
        mTakePhotoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuestionEditLitener != null) {
                    mQuestionEditLitener.takPhoto(mIndex);
                }
            }
        });
        // mImagePaths is created once here; later calls clear and refill this same list, so the
        // adapter always reads the same object.
        mImagePaths = new ArrayList<>();
        mContext = getContext();
        mImageAdapter = new ImageAdapter();
        // The cell width computed next is the screen width minus 46 dp, split over four columns.
        // Example: a 1080 px screen at density 3 gives 46 dp = 138 px, and (1080 - 138) / 4 = 235
        // px after integer division.
        mImagesGv.setAdapter(mImageAdapter);
        /**屏幕宽度减去边距后按列数均分*/
        gridItemWidth = (DensityUtil.getDisplayWidth(mContext) - DensityUtil.dpToPx(46))
                / IMAGE_NUM_COLUMNS;
    }


    /**
     * 初始化单选
     *
     * @param question     标题
     * @param selectVaules 选项
     * @param rightVaule   正确答案
     * @param selectValue  选中值
     * @param comment      备注
     * @param photo        图片数据
     * @return 选项是否足够显示
     */
    public boolean showSelect(String question, String[] selectVaules, String rightVaule, String selectValue, String comment, List<CommonImageShowActivity.Picture> photo) {
        // Builds the options from the non-empty entries of selectVaules, and returns false with
        // only the title shown when fewer than two remain. The first selection prefers
        // selectValue, then rightVaule, then the first option. Example: {"Yes","","No"} with right
        // "No" and select null gives ids 0 and 1 and rightId 1, so "No" is checked and becomes
        // getSelectValue().
        List<String> values = new ArrayList<>();
        this.rightVaule = rightVaule;
        /*将非空值转变 为list*/
        if (selectVaules != null) {
            for (String value : selectVaules) {
                // Empty strings are dropped, so blank slots in the array never become buttons.
                if (!value.isEmpty()) {
                    values.add(value);
                }
            }
        }
       /*当选项少于两个就直接显示题目，不显示选项*/
        if (values.size() < 2) {
            // The early return leaves the comment, the photos and any radio buttons from an
            // earlier call untouched.
            DebugLog.d("选择项不足两项");
            mAnswerRg.setVisibility(View.GONE);
            mInputEt.setVisibility(View.GONE);
            mInputLl.setVisibility(View.GONE);
            mTitleTv.setText(question);
            return false;
        }
        /*清空选项*/
        mAnswerRg.removeAllViews();
        // clearCheck resets the group's checked id to -1. RadioGroup.check ignores a repeat of the
        // current id, so after this reset the later check call always notifies the listener that
        // refreshes mSelectResult.
        mAnswerRg.clearCheck();
        MyRadioButton button;
        // Both ids start at the -1 sentinel and stay there when no option text matches.
        int selectId = DEFAULT_ID - 1;
        int rightId = selectId;
        int id = 0;
        /*添加新按钮设置选中方式*/
        for (String item : values) {
            button = new MyRadioButton(getContext());
            button.getmSelectRb().setBackgroundResource(R.drawable.radio_btn_bg);
            if (id > 0) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                p.setMargins(0, DensityUtil.dpToPx(16), 0, 0);
                button.setLayoutParams(p);
            }
            // The id equals the insertion index passed to addView just below, which is what the
            // checked-change listener relies on.
            button.setId(id);
            button.setText(item);
            mAnswerRg.addView(button, id, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // If the same text appears more than once, the last matching position wins for both
            // rightId and selectId.
            if (rightVaule != null && item.equals(rightVaule)) {
                rightId = id;
            }
            if (selectValue != null && item.equals(selectValue)) {
                selectId = id;
            }
            id++;
            /**触摸事件监听*/
            button.setOnSelectClickListener(new MyRadioButton.OnSelectClickListener() {
                @Override
                public void onSelectClickListener(int checkId) {
                    mAnswerRg.check(checkId);
                    // The listener is only notified when one has been set.
                    if (QuestionView.this.mQuestionEditLitener != null) {
                        QuestionView.this.mQuestionEditLitener.checkChange();
                    }
                }
            });
        }
        /*设置选中项*/
        if (selectId != DEFAULT_ID - 1) {
            mAnswerRg.check(selectId);
        } else if (rightId != DEFAULT_ID - 1) {
            mAnswerRg.check(rightId);
        } else {
            mAnswerRg.check(DEFAULT_ID);
        }
        /*显示控件*/
        mAnswerRg.setVisibility(View.VISIBLE);
        mInputEt.setVisibility(View.GONE);
        mInputLl.setVisibility(View.GONE);
        mTitleTv.setText(question);


        mComment = comment;
        mImagePaths.clear();
        // addAll needs a non-null photo list here, whereas refreshData skips a null list.
        mImagePaths.addAll(photo);

        showCommentGrid();

        // check() above already set mSelectResult through the listener, so this reads the option
        // just chosen. The title turns red when rightVaule does not contain that text. With right
        // "No" and "Yes" selected it turns red; with right "Yes/No" and "No" selected it does not.
        String selected = getSelectValue();
        if (!TextUtils.isEmpty(rightVaule) && !rightVaule.contains(selected)) {
            mTitleTv.setTextColor(getResources().getColor(R.color.main_red));
        }
        return true;
    }

    /**
     * 输入值显示
     *
     * @param question
     * @param inputValue
     * @param lowValue
     * @param highValue
     * @param comment
     * @param photo
     */
    public void showInput(String question, String inputValue, Double lowValue, Double highValue, String comment, List<CommonImageShowActivity.Picture> photo) {
        // Switches to text-field mode, fills the field with inputValue, and gives it focus, so the
        // underline takes the highlight colour.
        mAnswerRg.setVisibility(View.GONE);
        mInputEt.setVisibility(View.VISIBLE);
        mInputLl.setVisibility(View.VISIBLE);
        mInputEt.setText(inputValue);
        mInputEt.requestFocus();
        mTitleTv.setText(question);
        mComment = comment;

        mImagePaths.clear();
        mImagePaths.addAll(photo);
        showCommentGrid();
        // Each bound is stored only when given; a null leaves the earlier floorValue or upperValue
        // in place.
        if (lowValue != null) {
            floorValue = lowValue;

        }
        if (highValue != null) {
            upperValue = highValue;
        }
        // The red title needs both bounds. The text is parsed by getInputDoubleValue, so blank or
        // non-numeric input counts as 0. With low 10 and high 20, "25" and "" both turn the title
        // red, while "15" does not.
        if (lowValue != null && highValue != null) {
            if (getInputDoubleValue() < lowValue || getInputDoubleValue() > highValue) {
                mTitleTv.setTextColor(getResources().getColor(R.color.main_red));
            }
        }

        // Any earlier watcher is replaced, so checkChange fires once per edit. setText above runs
        // before this, so it does not trigger the watcher.
        if (mInputWatcher != null) {
            mInputEt.removeTextChangedListener(mInputWatcher);
        }
        mInputWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (QuestionView.this.mQuestionEditLitener != null) {
                    QuestionView.this.mQuestionEditLitener.checkChange();
                }


            }
        };
        mInputEt.addTextChangedListener(mInputWatcher);
    }

    /**
     * @param index
     */
    public void setIndext(int index) {
        // The index stored here is the qIndex that every OnEditLitener callback receives.
        mIndex = index;
    }

    /**
     * 添加点击事件
     */
    public void setOnEditLitener(OnEditLitener mOnEditLitener) {
        // Null is accepted; every callback site in this class checks for a listener first.
        this.mQuestionEditLitener = mOnEditLitener;
    }


    /**
     * 得到每一题选项的结果
     */
    public String getSelectValue() {
        // Returns the text of the option most recently checked. It stays null until an option has
        // been checked, which includes the case where showSelect returned false on first use.
        return mSelectResult;
    }

    /**
     * 得到每一题的输入结果
     */
    public String getInputStringValue() {
        // Reads the live field text on every call and caches it in mInputResult.
        mInputResult = mInputEt.getText().toString();
        return mInputResult;
    }

    /**
     * 得到每一题的输入结果
     */
    public double getInputDoubleValue() {
        // Double.valueOf accepts forms like "12.5" or " 3 ". Empty or non-numeric text throws and
        // falls back to 0, so a typed 0 looks the same as a failed parse.
        double value = 0;
        try {
            value = Double.valueOf(mInputEt.getText().toString());
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }


    /**
     * 得到每一题的备注值
     */
    public String getComment() {
        return mComment;
    }

    /**
     * 得到每一题的图片值
     */
    public List<CommonImageShowActivity.Picture> getImagePaths() {
        // Returns the list the grid itself shows, not a copy.
        return mImagePaths;
    }

    /**
     * 刷新数据
     */
    public void refreshData(String comment, List<CommonImageShowActivity.Picture> images) {
        // A null argument keeps the current value, so a caller can update only the comment or only
        // the photos.
        if (images != null) {
            mImagePaths.clear();
            mImagePaths.addAll(images);
        }
        if (comment != null) mComment = comment;
        showCommentGrid();
    }

    /**
     * 展示图片以及数据刷新
     */
    private void showCommentGrid() {
        // A null or empty comment hides both the comment text and its dotted divider.
        if (mComment == null || mComment.isEmpty()) {
            mCommentTv.setVisibility(View.GONE);
            mCommentDv.setVisibility(View.GONE);
        } else {
            mCommentTv.setText(mComment);
            mCommentTv.setVisibility(View.VISIBLE);
            mCommentDv.setVisibility(View.VISIBLE);
        }

        // With no photos the grid becomes INVISIBLE, so it keeps its space. The divider is hidden
        // even when a comment is showing.
        if (mImagePaths.size() == 0) {
            mImagesGv.setVisibility(View.INVISIBLE);
            mCommentDv.setVisibility(View.GONE);
            mImageAdapter.notifyDataSetChanged();
        } else {
            mImagesGv.setVisibility(View.VISIBLE);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Feeds mImagePaths to the photo grid. getItem returns null and getItemId returns 0, so only
     * getCount and getView carry data.
     */
    class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return mImagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ImageItemHolder holder;
            View rowView = view;
            // A new cell is inflated only when no recycled view is offered; otherwise the holder
            // stored in its tag is reused.
            if (rowView == null) {
                holder = new ImageItemHolder();

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.image_grid_item, null);
                holder.mIv = (ImageView) rowView.findViewById(R.id.image_item_iv);
                holder.mDeleteIv = (ImageView) rowView.findViewById(R.id.image_opt_item_delete_iv);
                rowView.setTag(holder);
            } else {
                holder = (ImageItemHolder) rowView.getTag();
            }

            // Each cell is forced square at gridItemWidth on every bind, whether the cell is new
            // or recycled.
            rowView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, gridItemWidth));
            CommonImageShowActivity.Picture item = mImagePaths.get(position);

            // Tags the image view with the new path before any load starts, so a recycled cell
            // carries the path it is now showing.
            holder.mIv.setTag(item.path);
            // Local files load through LoadImageAsyncTask, with the rotation from
            // readPictureDegree passed as a string. Other paths go through the shared image
            // loader, with a small placeholder image.
            if (mImagePaths.get(position).local) {
                new LoadImageAsyncTask(holder.mIv, false).execute(item.path, "" + ImageUtils.readPictureDegree(item.path));

            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).
                        displayImage(item.path, holder.mIv, R.drawable.default_small_image, FMAPP.getDeviceId_2());
            }

            // Delete badges appear only in edit mode.
            if (mEdit) {
                holder.mDeleteIv.setVisibility(View.VISIBLE);
            } else {
                holder.mDeleteIv.setVisibility(View.GONE);
            }
            // The empty click listener makes the badge clickable, so it keeps receiving the
            // gesture after ACTION_DOWN. The touch listener below acts on ACTION_UP and returns
            // false, so normal click handling still runs.
            holder.mDeleteIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.mDeleteIv.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // mEdit is checked again at tap time, so a read-only view never opens the
                        // dialog.
                        if (mEdit) {
                            SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                            dialog.setTitleText(getResources().getString(R.string.dialog_picture_tip_title));
                            dialog.setConfirmText(getResources().getString(R.string.delete_picture_tip_sure));
                            dialog.setCancelText(getResources().getString(R.string.delete_picture_tip_cancel));
                            dialog.setConfirmClickListener(new OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog, int flag) {
                                    // Only reports the position, and mImagePaths is left as it is.
                                    // The updated list must come back through refreshData.
                                    if (mQuestionEditLitener != null) {
                                        mQuestionEditLitener.deletePhoto(mIndex, position);
                                    }
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            dialog.setCancelClickListener(new OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog, int flag) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                            dialog.setContentText(getResources().getString(R.string.delete_picture_tip_content));
                            dialog.show();
                        }
                    }
                    return false;
                }
            });

            // Same pattern as the delete badge: the empty click listener keeps the cell receiving
            // the gesture until ACTION_UP.
            holder.mIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.mIv.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // The viewer gets a new list rebuilt from each path and opens at the
                        // tapped position, so it never holds mImagePaths itself.
                        ArrayList<CommonImageShowActivity.Picture> pictures = new ArrayList<>();
                        for (CommonImageShowActivity.Picture picture : mImagePaths) {
                            pictures.add(new CommonImageShowActivity.Picture(true, picture.path, 0));
                        }
                        CommonImageShowActivity.startActivity(mContext, pictures, position);
                    }
                    return false;
                }
            });
            return rowView;
        }

    }

    /**
     * Callbacks from one question view: qIndex is the value from setIndext, and pIndex is a
     * position in the photo list.
     */
    public interface OnEditLitener {
        void editComment(int qIndex);

        void takPhoto(int qIndex);

        void deletePhoto(int qIndex, int pIndex);

        void checkChange();


    }


    private class ImageItemHolder {
        ImageView mIv;
        ImageView mDeleteIv;
    }


}
