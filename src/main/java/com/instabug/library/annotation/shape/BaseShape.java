package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnchorHandle;
import com.instabug.library.annotation.AnnotationRect;

import java.io.Serializable;

/**
 * Base of the annotation shapes. It holds the stroke paint, the shadow paint and the selection
 * flag shared by every shape.
 */
public abstract class BaseShape implements Serializable {

    /**
     * Starts false. MagnifierShape sets it to true in its constructor.
     */
    public boolean selected = false;
    public final Paint strokePaint;
    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public final Paint shadowPaint;

    /**
     * Constructor
     *
     * @param color color of stroke
     * @param width width of stroke
     */
    public BaseShape(@ColorInt int color, float width) {
        // An anti-aliased, outline-only stroke with round caps. The caller supplies the colour and
        // width.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(width);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Black at alpha 0x80, which is 128 of 255, or about half opacity.
        shadowPaint.setColor(Color.argb(0x80, 0, 0, 0));
    }

    /**
     * Draws shape based on passed source bounds, this method draws shape on canvas using {@code createPath(AnnotationRect)}, to catch rotation
     * Return rotated shape's bounds on {@code dstRect}
     */
    public abstract void drawRotated(Canvas canvas, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect srcRect, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect dstRect);

    /**
     * Updates shape's bounds based on resizing
     *
     * @param srcBounds source bounds we need to change bounds from
     * @param dstBounds new bounds depending on source
     * @param resized   flag for shape resize
     */
    public abstract void updateShapeBounds(@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect srcBounds, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect dstBounds, boolean resized);

    /**
     * Returns {@code false} if point is not in area of shape
     *
     * @param point         point to hit test
     * @param shapeSrcRect bounds of shape
     * @return true if point inside shape bounds
     */
    public abstract boolean hitTest(@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") PointF point, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect shapeSrcRect);

    /**
     * Extracts anchor handle for shape from source bounds of shape
     *
     * @param canvas  canvas to draw
     * @param srcRect bounds of shape
     * @param handles result array
     */
    public abstract void drawHandles(Canvas canvas, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect srcRect, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnchorHandle[] handles);

    /**
     * Translates points of shape by {@code screenHitX} and {@code screenHitY}, and saves result to {@code scaleRect}
     */
    public abstract void translateBy(@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect scaleRect, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect originalRect, int screenHitX, int screenHitY);

    /**
     * Creates path region for shape from {@code src} and returns it.
     */
    public abstract Path createPath(@Nullable AnnotationRect src);

    /**
     * Draws frame for shape by border points
     */
    public abstract void drawFrame(Canvas canvas, @Nullable PointF topLeft, @Nullable PointF topRight, @Nullable PointF bottomRight, @Nullable PointF bottomLeft);

    /**
     * Read back from strokePaint, so it follows any later change to that paint.
     */
    public final float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Touch tolerance in the same units as the shape's rect. It allows 50 on each side, giving a
     * band or square 100 wide in the hit tests.
     */
    protected static final float HIT_TEST_WIDTH = 50f;
}
