/*
 * Draws its entries in equal slices of its height and maps a touch's y to the same slices. Down
 * and move select the entry, repaint the highlight and scroll the linked ListView through the
 * SectionIndexer. Down, up and cancel also notify the listener. The indexer and the list come in
 * through setters, and scrolling does nothing until both are set. setCurrentSelectChar lets the
 * list drive the highlight from outside.
 */
package com.mimevex.wireless.fm_library.widget.PinyinSearchListView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.mimevex.wireless.fm.library.R;

/**
 * The letter bar beside the pinyin search list: touching a letter brings its first entry into
 * view; the letter of the entry at the top of the list is highlighted.
 */
public class QuickAlphabeticBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] mItems;
    private String mCurrentSelectChar;
    private SectionIndexer mSectionIndexer;
    private ListView mQuickAlphabeticLv;
    private OnQuickAlphabeticBar mOnQuickAlphabeticBar;

    public interface OnQuickAlphabeticBar {
        void onQuickAlphabeticBarDown(String currentSelectChar);

        void onQuickAlphabeticBarUp(String currentSelectChar);
    }

    public QuickAlphabeticBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The entries are a tip string from resources first, then # and A to Z, 28 in all.
        mItems = new String[LETTERS.length + 1];
        mItems[0] = context.getString(R.string.search_current_project_tip);
        System.arraycopy(LETTERS, 0, mItems, 1, LETTERS.length);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnQuickAlphabeticBar(OnQuickAlphabeticBar listener) {
        mOnQuickAlphabeticBar = listener;
    }

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        mSectionIndexer = sectionIndexer;
    }

    public void setQuickAlphabeticLv(ListView listView) {
        mQuickAlphabeticLv = listView;
    }

    public void setCurrentSelectChar(String currentSelectChar) {
        // Null and repeated values are ignored, so a repeat call causes no redraw.
        if (currentSelectChar != null && !currentSelectChar.equals(mCurrentSelectChar)) {
            mCurrentSelectChar = currentSelectChar;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) mItems.length;
        for (int i = 0; i < mItems.length; i++) {
            // Entries longer than one character, such as the tip string, show only their first
            // character.
            String item = mItems[i].length() > 1 ? mItems[i].substring(0, 1) : mItems[i];
            mPaint.setColor(mItems[i].equals(mCurrentSelectChar) ? Color.rgb(0x1e, 0x88, 0xe5) : Color.DKGRAY);
            mPaint.setFakeBoldText(mItems[i].equals(mCurrentSelectChar));
            // The baseline sits at three quarters of each slice. For example, a 560 px bar gives
            // 20 px slices, and the first baseline falls at 15.
            canvas.drawText(item, getWidth() / 2f, itemHeight * (i + 0.75f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 100 on a 560 px bar with 28 entries gives index 5. The clamp catches
        // moves dragged above or below the bar.
        int index = (int) (event.getY() / getHeight() * mItems.length);
        index = Math.max(0, Math.min(mItems.length - 1, index));
        String item = mItems[index];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setCurrentSelectChar(item);
                scrollTo(item);
                if (event.getAction() == MotionEvent.ACTION_DOWN && mOnQuickAlphabeticBar != null) {
                    mOnQuickAlphabeticBar.onQuickAlphabeticBarDown(item);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOnQuickAlphabeticBar != null) {
                    mOnQuickAlphabeticBar.onQuickAlphabeticBarUp(item);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(String item) {
        if (mSectionIndexer == null || mQuickAlphabeticLv == null) {
            return;
        }
        Object[] sections = mSectionIndexer.getSections();
        for (int i = 0; i < sections.length; i++) {
            // The entry is matched against the indexer's section objects with equals, so sections
            // must be Strings equal to the bar's entries. An entry with no matching section, or a
            // position below 0, leaves the list where it is.
            if (item.equals(sections[i])) {
                int position = mSectionIndexer.getPositionForSection(i);
                if (position >= 0) {
                    mQuickAlphabeticLv.setSelection(position);
                }
                return;
            }
        }
    }
}
