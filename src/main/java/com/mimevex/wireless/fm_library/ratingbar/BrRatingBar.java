package com.mimevex.wireless.fm_library.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Five stars for a satisfaction grade, chosen in whole stars.
 */
public class BrRatingBar extends RatingBar {

    /**
     * Whole-star steps make the rating always a whole number from 0 to 5.
     */
    public BrRatingBar(Context context) {
        this(context, null);
    }

    public BrRatingBar(Context context, AttributeSet attrs) {
        // These are set after super, so they override any numStars or stepSize given in the layout
        // XML.
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
    }
}
