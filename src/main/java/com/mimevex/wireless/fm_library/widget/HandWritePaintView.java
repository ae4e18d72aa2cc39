/*
 * Keeps each stroke as its own Path in mPaths. A touch down starts and appends a path, moves and
 * the up event extend it with straight segments, and up ends the stroke. onDraw and getmBitmap
 * paint the same list with the same paint, so the picture matches the screen. undo drops the last
 * path, and removeAllPaint drops them all.
 */
package com.mimevex.wireless.fm_library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A signature pad: the finger draws black strokes on white; strokes can be taken back one by one
 * or all, and getmBitmap gives the drawing as a picture.
 */
public class HandWritePaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> mPaths = new ArrayList<>();
    private Path mCurrentPath;

    public HandWritePaintView(Context context) {
        this(context, null);
    }

    public HandWritePaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
        setFocusable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentPath = new Path();
                mCurrentPath.moveTo(x, y);
                mPaths.add(mCurrentPath);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The null check covers move or up events that arrive without a preceding down on
                // this view.
                if (mCurrentPath != null) {
                    mCurrentPath.lineTo(x, y);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mCurrentPath = null;
                }
                break;
            default:
                // Other actions, such as cancel, go to View and skip the redraw. Returning true
                // for down is what keeps the move and up events coming.
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * The drawing on white, the size of the view.
     */
    public Bitmap getmBitmap() {
        // The size is at least 1x1 because createBitmap throws on a zero width or height, as
        // happens before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white here because the view's background is not part of the path list.
        canvas.drawColor(Color.WHITE);
        for (Path path : mPaths) {
            canvas.drawPath(path, mPaint);
        }
        return bitmap;
    }

    public void undo() {
        if (!mPaths.isEmpty()) {
            mPaths.remove(mPaths.size() - 1);
            invalidate();
        }
    }

    public void removeAllPaint() {
        mPaths.clear();
        invalidate();
    }
}
