/*
 * An image view measured with its width spec for both sides, so that inside a PieceViewGroup it
 * comes out square, cropping its picture to fill.
 */
package com.mimevex.wireless.fm_library.exgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One image cell of a PieceViewGroup, shown square and cropped to fill.
 */
public class ImagePieceView extends ImageView {

    public ImagePieceView(Context context) {
        this(context, null);
    }

    public ImagePieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec ties the height to the width; for example, an
        // exact 200 px width gives a 200 by 200 cell.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
