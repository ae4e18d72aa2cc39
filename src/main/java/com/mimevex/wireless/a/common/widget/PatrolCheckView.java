/*
 * Renders one inspection question as either a set of radio options or a numeric input field,
 * followed by the inspector's comment and a grid of photo thumbnails. A caller fills it through
 * showSelect or showInput. Both store the comment and image list and then redraw them through
 * showCommentGrid, and refreshData can later replace either part. User actions flow out through
 * OnEditListener, tagged with the index given to setIndext, and typed text also flows out through
 * OnInputListener. Answers are read back with getSelectValue, getInputStringValue or
 * getInputDoubleValue, and the title turns red when the shown answer misses the expected value or
 * range.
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

public class PatrolCheckView extends RelativeLayout {
    private TextView mTitleTv;
    private RadioGroup mAnswerRg;

    /**
     * Text of the checked option. It is written only by the radio group's change listener, so it
     * stays null until an option is checked.
     */
    private String mSelectResult;

    private LinearLayout mInputLl;
    private EditText mInputEt;
    private View mEditLine;
    /**
     * Holds the last text read by getInputStringValue; it is not updated as the user types.
     */
    private String mInputResult;

    private LinearLayout mEditLl;
    private LinearLayout mEditEditLl;
    private ImageView mEditIv;

    private LinearLayout mTakePhotoLl;
    private ImageView mTakePhotoIv;

    private TextView mCommentTv;
    private DotView mCommentDv;
    private NoScrollGridView mImagesGv;
    private View btmLine;

    /**
     * Controls whether the edit bar and the photo delete icons are shown. Only the two-argument
     * constructor sets it, before init reads it; the other constructors keep true.
     */
    private boolean mEdit = true;

    private String mComment;
    /**
     * Shared with ImageAdapter, which draws one grid cell per entry, and handed out as-is by
     * getImagePaths.
     */
    private List<CommonImageShowActivity.Picture> mImagePaths;

    /**
     * Passed to every OnEditListener callback so one listener can serve many question views.
     */
    private int mIndex;
    private OnEditListener mQuestionEditListener;

    private OnInputListener mOnInputListener;

    private final int DEFAULT_ID = 0;

    private ImageAdapter mImageAdapter;
    private Context mContext;

    private final int IMAGE_NUM_COLUMNS = 4;

    /**
     * Width and height in pixels of each square thumbnail cell, computed once in init.
     */
    private int gridItemWidth;

    /**
     * Numeric range for showInput. Each bound is overwritten only when a non-null value is passed;
     * otherwise the previous value, or 0, remains.
     */
    private double floorValue;
    private double upperValue;
    private String rightVaule;

    public PatrolCheckView(Context context) {
        super(context);
        init(null);
    }

    public PatrolCheckView(Context context, boolean mEdit) {
        super(context);
        this.mEdit = mEdit;
        init(null);
    }

    public PatrolCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PatrolCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_view_question2, this, true);
        mTitleTv = (TextView) findViewById(R.id.question_title_tv);
        mAnswerRg = (RadioGroup) findViewById(R.id.question_content_rg);
        mInputLl = (LinearLayout) findViewById(R.id.question_input_ll);
        mInputEt = (EditText) findViewById(R.id.question_input_et);
        mEditLine = findViewById(R.id.question_input_bottom_line_view);
        mEditLl = (LinearLayout) findViewById(R.id.question_edit_ll);
        if(mEdit){
        	mEditLl.setVisibility(View.VISIBLE);
        }else{
        	mEditLl.setVisibility(View.GONE);
        }
        mEditEditLl = (LinearLayout) findViewById(R.id.question_edit_edit_ll);
        mEditIv = (ImageView) findViewById(R.id.question_edit_iv);
        mTakePhotoLl = (LinearLayout) findViewById(R.id.question_take_photo_ll);
        mTakePhotoIv = (ImageView) findViewById(R.id.question_take_photo_iv);
        mCommentTv = (TextView) findViewById(R.id.question_comment_tv);
        mCommentDv = (DotView) findViewById(R.id.question_comment_dv);
        mImagesGv = (NoScrollGridView) findViewById(R.id.question_images_gv);
        btmLine  = findViewById(R.id.question_bottom_line_view);
        mImagesGv.setNumColumns(IMAGE_NUM_COLUMNS);
        
        // Ids equal child positions because showSelect gives each button its index as id, which
        // lets getChildAt(checkedId) find the checked button. The id -1 comes from clearCheck and
        // is ignored, so no button is looked up for it.
        mAnswerRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            	if(checkedId == -1){
            		return;
            	}
                // MyRadioButton children are unchecked by hand and then the chosen one is checked,
                // which keeps exactly one marked.
                for (int i = 0; i < mAnswerRg.getChildCount(); i++) {
                    MyRadioButton rb = (MyRadioButton) group.getChildAt(i);
                    rb.setChecked(false);
                }
                MyRadioButton rb = (MyRadioButton) group.getChildAt(checkedId);
                rb.setChecked(true);
                mSelectResult = rb.getText();
            }
        });

        mEditEditLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuestionEditListener != null) {
                    mQuestionEditListener.editComment(mIndex);
                }
            }
        });
        // Colors the underline of the input field to show whether it has focus.
        mInputEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEditLine.setBackgroundColor(getResources().getColor(R.color.floating_edit_text_highlighted_color));
                } else {
                    mEditLine.setBackgroundColor(getResources().getColor(R.color.grey_level12));
                }
            }
        });
        mTakePhotoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mQuestionEditListener != null) {
                    mQuestionEditListener.takPhoto(mIndex);
                }
            }
        });
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            	// setText in showInput fires this watcher; the listener is only notified when one
            	// has been set.
            	if (mQuestionEditListener != null) {
            		mQuestionEditListener.checkChange();
            	}
                // Receives this view along with the text, so one listener can tell several
                // question views apart.
                if (mOnInputListener != null) {
                    mOnInputListener.onInput(PatrolCheckView.this, s.toString());
                }
            }
        });
        mImagePaths = new ArrayList<>();
        mContext = getContext();
        mImageAdapter = new ImageAdapter();
        mImagesGv.setAdapter(mImageAdapter);
        // Screen width minus 46dp of side spacing, split over four columns with integer division.
        // For example, a 1080 px screen where 46dp is 138 px gives (1080 - 138) / 4 = 235 px per
        // cell.
        gridItemWidth = (DensityUtil.getDisplayWidth(mContext) - DensityUtil.dpToPx(46))
                / IMAGE_NUM_COLUMNS;
    }

    /**
     * Returns false and shows only the title when fewer than two non-empty options remain; the
     * comment and images are then left untouched. Otherwise it rebuilds the buttons and always
     * returns true.
     */
    public boolean showSelect(String title, String[] contens, String rightValue, String currenSelect, String comment, List<CommonImageShowActivity.Picture> imagePaths) {
    	List<String> writeContent = new ArrayList<String>();
    	this.rightVaule = rightValue;
    	// Empty strings are dropped, so a null array and an array with a single non-empty entry
    	// both reach the early return below.
    	if(contens!=null){
    		for(String item:contens){
    			if(!item.isEmpty()){
    				writeContent.add(item);
    			}
    		}
    	}
        if (writeContent.size() < 2) {
        	DebugLog.d("选择项不足两项");
            mAnswerRg.setVisibility(GONE);
            mInputEt.setVisibility(GONE);
            mInputLl.setVisibility(GONE);
            mTitleTv.setText(title);
            return false;
        }
        // Buttons from a previous call are removed. clearCheck reports id -1, which the change
        // listener skips.
        mAnswerRg.removeAllViews();
        mAnswerRg.clearCheck();
        int index = 0;
        int rightValueIndex = -1;
        int currentValueIndex = -1;
        for (String info : writeContent){
            MyRadioButton rb = new MyRadioButton(getContext());
            rb.getmSelectRb().setBackgroundResource(R.drawable.radio_btn_bg);
            if (index > 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DensityUtil.dpToPx(16), 0, 0); //构造函数里的左上右下边距
                rb.setLayoutParams(layoutParams);
            }
            // The id must match the insertion index for the change listener's getChildAt lookup.
            rb.setId(index);
            rb.setText(info);
            mAnswerRg.addView(rb, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // With duplicate option text the last matching index wins, since each match overwrites
            // the earlier one.
            if(rightValue!=null){
            	if(info.equals(rightValue)){
            		rightValueIndex  = index;
            	}
            }
            if(currenSelect!=null){
            	if(info.equals(currenSelect)){
            		currentValueIndex  = index;
            	}
            }
            index++;
            // A tap checks the button through the group, which runs the change listener and
            // updates mSelectResult, and then tells the edit listener that something changed.
            rb.setOnSelectClickListener(new MyRadioButton.OnSelectClickListener(){
                @Override
                public void onSelectClickListener(int id) {
                	mAnswerRg.check(id);
                	if (mQuestionEditListener != null) {
                		mQuestionEditListener.checkChange();
                	}
                }
            });
        }
        // The initial choice is the current answer first, then the expected value, then the first
        // option. For options Normal and Abnormal, with expected Normal and no current answer,
        // index 0 is checked.
        if(currentValueIndex!=-1){
        	mAnswerRg.check(currentValueIndex);
        }else if(rightValueIndex!=-1){
        	mAnswerRg.check(rightValueIndex);
        }else{
        	mAnswerRg.check(0);
        }
        mAnswerRg.setVisibility(VISIBLE);
        mInputEt.setVisibility(GONE);
        mInputLl.setVisibility(GONE);
        mTitleTv.setText(title);
        mComment = comment;
        mImagePaths.clear();
        // addAll throws on a null list, so callers must pass a list here, even an empty one.
        mImagePaths.addAll(imagePaths);
        showCommentGrid();
        
        //判断颜色
        String currentSelect = getSelectValue();
        // The selection counts as correct when the expected value contains it as a substring, so
        // expected Normal accepts Normal. With no expected value any choice counts as correct.
        // Only a mismatch reaches the red title, and every path still returns true.
        if(!TextUtils.isEmpty(rightValue)){
        	if(rightValue.contains(currentSelect)){
        		return true;
        	}
        }else{
        	return true;
        }
        mTitleTv.setTextColor(getResources().getColor(R.color.main_red));
        return true;
    }

    /**
     * Replaces the options with the number field, stores the comment and images, and stores
     * whichever range bounds are non-null.
     */
    public void showInput(String title, String number, Double floorValue, Double upperValue, String comment, List<CommonImageShowActivity.Picture> imagePaths) {
        mAnswerRg.setVisibility(GONE);
        mInputEt.setVisibility(VISIBLE);
        mInputLl.setVisibility(VISIBLE);
        // setText fires the TextWatcher, so listeners that are already set receive checkChange and
        // onInput for this initial value.
        mInputEt.setText(number);
        mInputEt.requestFocus();
        mTitleTv.setText(title);
        mComment = comment;
        mImagePaths.clear();
        mImagePaths.addAll(imagePaths);
        showCommentGrid();
        if(floorValue!=null){
        	this.floorValue = floorValue;
        }
        if(upperValue!=null){
        	this.upperValue = upperValue;
        }
        //判断颜色
        if(floorValue!=null&&upperValue!=null){
        	if(getInputDoubleValue()<floorValue||getInputDoubleValue()>upperValue){
        		mTitleTv.setTextColor(getResources().getColor(R.color.main_red));
        	}
        }
    }

    public void setIndext(int index) {
        this.mIndex = index;
    }

    public void setOnEditLitener(OnEditListener mOnEditLitener) {
        this.mQuestionEditListener = mOnEditLitener;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.mOnInputListener = onInputListener;
    }

    public String getSelectValue() {
        return mSelectResult;
    }

    /**
     * Caches the text in mInputResult before returning it.
     */
    public String getInputStringValue() {
        mInputResult = mInputEt.getText().toString();
        return mInputResult;
    }
    
    /**
     * Returns 0 for empty or non-numeric text because any parsing exception is swallowed, so a
     * typed 0 cannot be told apart from invalid input.
     */
    public double getInputDoubleValue(){
    	double value = 0;
    	try{
    		value = Double.valueOf(mInputEt.getText().toString());
    	}catch(Exception e){
    		
    	}
    	return value;
    }

    public String getComment() {
        return mComment;
    }

    /**
     * Returns the live list that the grid shows; changes to it appear after the next
     * showCommentGrid.
     */
    public List<CommonImageShowActivity.Picture> getImagePaths() {
        return mImagePaths;
    }

    /**
     * A null argument keeps the current value, which lets a caller update just the comment or just
     * the photos.
     */
    public void refreshData(String comment, List<CommonImageShowActivity.Picture> imagePaths) {
        if (imagePaths != null) {
            mImagePaths.clear();
            mImagePaths.addAll(imagePaths);
        }
        if (comment != null) {
            mComment = comment;
        }
        showCommentGrid();
    }

    /**
     * The dot appears only when there is a comment and at least one image. An empty grid is made
     * INVISIBLE rather than GONE, so it keeps its place in the layout. The adapter is refreshed in
     * both cases.
     */
    private void showCommentGrid() {
        if (mComment != null && !mComment.isEmpty()) {
            mCommentTv.setText(mComment);
            mCommentTv.setVisibility(VISIBLE);
            mCommentDv.setVisibility(VISIBLE);
        } else {
            mCommentTv.setVisibility(GONE);
            mCommentDv.setVisibility(GONE);
        }

        if (mImagePaths.size() == 0) {
            mImagesGv.setVisibility(INVISIBLE);
            mCommentDv.setVisibility(GONE);
            mImageAdapter.notifyDataSetChanged();
        } else {
            mImagesGv.setVisibility(VISIBLE);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Feeds mImagePaths into the thumbnail grid. getItem and getItemId return placeholders, so
     * only the position is meaningful in callbacks.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ImageItemHolder holder;
            // Inflated cells keep their holder in the view tag, so recycled cells skip
            // findViewById.
            if (convertView == null) {
                holder = new ImageItemHolder();
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.image_grid_item, null);
                holder.mIv = (ImageView) convertView.findViewById(R.id.image_item_iv);
                holder.mDeleteIv = (ImageView) convertView.findViewById(R.id.image_opt_item_delete_iv);
                convertView.setTag(holder);
            } else {
                holder = (ImageItemHolder) convertView.getTag();
            }

            // Forces a square cell of the width computed in init.
            convertView.setLayoutParams(new AbsListView.LayoutParams(gridItemWidth, gridItemWidth));

            CommonImageShowActivity.Picture picture = mImagePaths.get(position);
            holder.mIv.setTag(picture.path);
            // Local files are loaded through LoadImageAsyncTask with the degree from
            // ImageUtils.readPictureDegree passed as a string. Other paths go through the shared
            // image loader with a default placeholder.
            if (mImagePaths.get(position).local) {
                LoadImageAsyncTask loadImageAsyncTask = new LoadImageAsyncTask(holder.mIv, false);
                loadImageAsyncTask.execute(picture.path, ImageUtils.readPictureDegree(picture.path) + "");
            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).displayImage(picture.path, holder.mIv, R.drawable.default_small_image, FMAPP.getDeviceId_2());
            }

            if (mEdit) {
                holder.mDeleteIv.setVisibility(VISIBLE);
            } else {
                holder.mDeleteIv.setVisibility(GONE);
            }

            holder.mDeleteIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The dialog opens on ACTION_UP only while editing is on. Returning false leaves the
            // event to the view's normal handling.
            holder.mDeleteIv.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && mEdit) {
                        SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                        dialog.setTitleText(getResources().getString(R.string.dialog_picture_tip_title));
                        dialog.setConfirmText(getResources().getString(R.string.delete_picture_tip_sure));
                        dialog.setCancelText(getResources().getString(R.string.delete_picture_tip_cancel));
                        dialog.setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int confirmType) {
                                // Removing the photo is left to the listener. This view only
                                // reports the question index and grid position, and the grid
                                // changes once refreshData or a show method is called.
                                if (mQuestionEditListener != null) {
                                    mQuestionEditListener.deletePhoto(mIndex, position);
                                }
                                sweetAlertDialog.dismiss();
                            }
                        });
                        dialog.setCancelClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog, int confirmType) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                        dialog.setContentText(getResources().getString(R.string.delete_picture_tip_content));
                        dialog.show();
                    }
                    return false;
                }
            });
            holder.mIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Opens the image viewer on all photos of this question, starting at the touched
            // position. Each entry is rebuilt from its path alone.
            holder.mIv.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        ArrayList<CommonImageShowActivity.Picture> pictures = new ArrayList<>();
                        for (CommonImageShowActivity.Picture picture : mImagePaths) {
                            pictures.add(new CommonImageShowActivity.Picture(true, picture.path, 0));
                        }
                        CommonImageShowActivity.startActivity(mContext, pictures, position);
                    }
                    return false;
                }
            });
            return convertView;
        }

        class ImageItemHolder {
            ImageView mIv;
            ImageView mDeleteIv;
        }
    }

    /**
     * Every callback carries mIndex. checkChange fires on any answer change, whether from a tapped
     * option or from typed text.
     */
    public interface OnEditListener {
    	void checkChange();
        void editComment(int index);

        void takPhoto(int index);

        void deletePhoto(int index, int position);
    }

    /**
     * Receives this view and the whole current text after each change to the input.
     */
    public interface OnInputListener {
        void onInput(View view, String input);
    }
}
