/*
 * Draws a circular magnifier annotation from a bitmap and keeps the circle it last drew for hit
 * tests and its handle. drawBitmap must run first, because it sets radius, centerX, centerY and
 * handlePoint, which hitTest and drawHandles then read. A move copies the old bounds, and a resize
 * scales the new bounds uniformly about their center. No path or frame is produced for this shape.
 */
package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnchorHandle;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.BitmapUtils2;
import com.instabug.library.annotation.utility.GeometryUtils;
import com.instabug.library.settings.SettingsManager;

public final class MagnifierShape extends BitmapShape {

    /**
     * Circle geometry in canvas coordinates, written by each drawBitmap call; all three stay 0
     * until the first draw.
     */
    public float radius;
    public float centerX;
    public float centerY;

    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public PointF handlePoint;

    public MagnifierShape(@Nullable Bitmap bitmap) {
        super(Color.RED);
        this.bitmap = bitmap;
        // A new magnifier starts selected.
        selected = true;
    }

    public final void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public final void drawBitmap(Canvas canvas, Bitmap src, float left, float top) {

        // Integer halves are taken before min, so odd sizes truncate: a 101x80 source gives
        // min(50, 40) = 40. The center below uses float halves, 50.5 + left.
        radius = Math.min(src.getWidth() / 2, src.getHeight() / 2);

        centerX = (src.getWidth() / 2f) + left;
        centerY = (src.getHeight() / 2f) + top;

        handlePoint = GeometryUtils.pointOnCircle(radius, 45f, new PointF(centerX, centerY));

        Bitmap scaled = BitmapUtils2.scaleBitmap(src, 200);
        Bitmap copy = BitmapUtils2.copyForMagnifier(scaled);

        canvas.drawBitmap(copy, left, top, null);
    }

    @Override
    public final boolean hitTest(@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") PointF point, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect shapeSrcRect) {
        // shapeSrcRect is ignored and the stored circle is tested instead. Before any draw the
        // radius is 0, so the region is empty and every point misses. Point coordinates are
        // truncated to int.
        Region region = new Region();

        RectF bounds = new RectF();

        Path path = new Path();

        path.addCircle(centerX, centerY, radius, Path.Direction.CW);

        path.computeBounds(bounds, true);

        region.setPath(path, new Region((int) bounds.left,
                (int) bounds.top,
                (int) bounds.right,
                (int) bounds.bottom));

        return region.contains((int) point.x, (int) point.y);
    }

    @Override
    public final void updateShapeBounds(@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect originalBounds, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect scaleBounds, boolean scaled) {

        float width;
        float height;
        float xRatio;
        float yRatio;

        float diffX = Math.abs(scaleBounds.width() - originalBounds.width());
        float diffY = Math.abs(scaleBounds.height() - originalBounds.height());

        // The resize flag is not read; a change of under one pixel in both width and height counts
        // as a move.
        if (diffX < 1f && diffY < 1f) { // if only moved
            scaleBounds.copyFrom(originalBounds);

        } else { // scaled
            width = originalBounds.width();
            height = originalBounds.height();
            xRatio = width / scaleBounds.width();
            yRatio = height / scaleBounds.height();

            // Worked case: original 100x100 and new 200x150 give ratios 0.5 and 0.667. The larger,
            // 0.667, scales the new bounds about their center to about 133x100.
            float factor = Math.max(xRatio, yRatio);

            Matrix matrix = new Matrix();

            matrix.postScale(factor, factor, scaleBounds.centerX(), scaleBounds.centerY());

            matrix.mapRect(scaleBounds);
        }
    }

    @Nullable
    @Override
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public final Path createPath(@Nullable AnnotationRect src) {
        // There is no stored path; hitTest builds its circle itself.
        return null;
    }

    @Override
    public final void drawFrame(Canvas canvas, @Nullable PointF topLeft, @Nullable PointF topRight, @Nullable PointF bottomRight, @Nullable PointF bottomLeft) {

    }

    @Override
    public final void drawHandles(Canvas canvas, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnnotationRect srcRect, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") AnchorHandle[] handles) {
        //draws one dot as handle
        PointF point = handlePoint != null ? handlePoint : srcRect.getCenterPoint();

        // Only the third handle is used, so handles needs at least three entries. It gets the same
        // PointF instance as handlePoint, not a copy.
        handles[2].position = point;

        handles[2].color = SettingsManager.getInstance().getPrimaryColor();

        handles[2].draw(canvas);
    }
}
