/*
 * Draws the picture through an image matrix that showZoom rebuilds from scratch: a fit-and-centre
 * step from the view and drawable sizes, then the user's zoom matrix on top. Layout changes and
 * touch moves both lead to showZoom. onTouchEvent keeps the previous event's centre, finger span
 * and finger count, so each move acts as a step on zoom and zoomScale.
 */
package com.jalvorio.painting;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows its picture fitted as fitCenter would, zooms with two fingers around their centre and,
 * zoomed, pans with one finger; while zoomed the pager takes none of its drags.
 */
public class TouchImageView extends ImageView
{
    private static final float MAX_ZOOM = 4f;

    /** The zoom and pan, applied after fitting. */
    private final Matrix zoom = new Matrix();
    /**
     * Total scale held in zoom, kept between 1 and MAX_ZOOM; one-finger panning works only above
     * 1.
     */
    private float zoomScale = 1f;
    private float lastX, lastY, lastSpan;
    private boolean lastPinch;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView applies the image matrix only with this scale type.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        showZoom();
        return changed;
    }

    private void showZoom() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // For a 1000x800 view and a 500x500 picture, fit is min(2, 1.6) = 1.6, and the 800x800
        // result is shifted by (100, 0) to centre it.
        float fit = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(),
                             getHeight() / (float) drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(fit, fit);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2,
                             (getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean pinch = event.getPointerCount() > 1;
        float x = pinch ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float y = pinch ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float span = pinch ? (float) Math.hypot(event.getX(0) - event.getX(1),
                                                event.getY(0) - event.getY(1)) : 0f;

        // A move steps from the last event only when as many fingers are down as then.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pinch == lastPinch) {
            if (pinch && lastSpan > 0) {
                // The span ratio scales the running total: zoomScale 1 with span 20 then 40 gives
                // 2, clamped to 1..4. postScale then applies only the change, scale / zoomScale,
                // around the fingers' centre.
                float scale = Math.max(1f, Math.min(MAX_ZOOM, zoomScale * span / lastSpan));
                zoom.postScale(scale / zoomScale, scale / zoomScale, x, y);
                zoomScale = scale;
                if (zoomScale == 1f) {
                    // Back at 1, leftover pan is dropped so the picture returns to exactly fitted.
                    zoom.reset();
                }
            } else if (!pinch && zoomScale > 1f) {
                zoom.postTranslate(x - lastX, y - lastY);
            }
            showZoom();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastPinch = pinch;
        // This is set on every event, so the pager gets drags again once an unzoomed picture has
        // only one finger on it.
        getParent().requestDisallowInterceptTouchEvent(pinch || zoomScale > 1f);
        return true;
    }
}
