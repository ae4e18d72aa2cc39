/*
 * Shows an image through two matrices combined: a base matrix that fits the drawable centred in
 * the view, and a supplementary matrix holding the user's zoom and pan. Touch events go to a scale
 * detector and a gesture detector, which change only the supplementary matrix. Every change then
 * passes through applyMatrix, which joins both, centres or clamps the result and sets it on the
 * view. A new drawable or a new view size resets both matrices.
 */
package com.mimevex.wireless.fm_library.tools.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its image to the view and lets the user zoom it (pinch, or double tap
 * between fit and 3x) and move the zoomed image; at fit size it leaves swipes to its pager.
 */
public class PhotoView extends ImageView {
    /**
     * This limit is relative to the fitted size, because the scale is read from the supplementary
     * matrix only.
     */
    private static final float MAX_SCALE = 3f;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Scratch array reused by getScale on every read.
     */
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The resulting zoom is clamped to the range 1 to MAX_SCALE, then the factor is
                // recomputed to land exactly on it. For example, scale 2.8 times 1.2 would be
                // 3.36, so the target is 3 and the factor becomes about 1.071.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning only happens while zoomed. At fit size the scroll is not consumed.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(final MotionEvent e) {
                final float from = getScale();
                // Any zoom above fit goes back to 1, and fit size goes to MAX_SCALE.
                final float to = from > 1f ? 1f : MAX_SCALE;
                final long start = System.currentTimeMillis();
                Compat.postOnAnimation(PhotoView.this, new Runnable() {
                    @Override
                    public void run() {
                        // This is a linear 200 ms animation. Each frame scales by the ratio of the
                        // wanted scale to the current one, so the steps end exactly at `to`. For
                        // example, from 1 to 3 at t = 0.5, the wanted scale is 2.
                        float t = Math.min(1f, (System.currentTimeMillis() - start) / 200f);
                        float scale = from + (to - from) * t;
                        float factor = scale / getScale();
                        mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                        applyMatrix();
                        if (t < 1f) {
                            Compat.postOnAnimation(PhotoView.this, this);
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * Only the x scale of the supplementary matrix is read, so 1 means fitted size whatever the
     * base fit was.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // A changed frame means a new size, so the image is refitted and any zoom is dropped.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        // Before layout, or for a drawable without an intrinsic size, the base stays identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps a zoomed image covering the view where it can, so it is not dragged out of sight.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            // A part that is narrower than the view is centred; a wider one is pulled so no gap
            // shows. For example, with a view 1000 wide: a rect 800 wide at left 50 gives dx 50. A
            // rect from 100 to 2100 gives -100, bringing the left edge to 0.
            float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
                    : Math.min(0, -rect.left) + Math.max(0, getWidth() - rect.right);
            float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
                    : Math.min(0, -rect.top) + Math.max(0, getHeight() - rect.bottom);
            // The correction is stored in the supplementary matrix too, so the next gesture starts
            // from the corrected position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
            setImageMatrix(mDrawMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be handled in the same stream.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed or with several fingers down, the parent is told not to intercept, so
            // drags pan the image. At fit size with one finger, the parent pager may take the
            // swipe.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
