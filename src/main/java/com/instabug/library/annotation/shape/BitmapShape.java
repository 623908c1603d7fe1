/*
 * Base for shapes that paint part of a held bitmap at the shape's bounds. drawRotated clips the
 * bounds to the bitmap, cuts out that piece and passes it to the subclass's drawBitmap with a
 * target position. Hit testing uses the bounds grown by the stroke width plus 20.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnnotationRect;

public abstract class BitmapShape extends BaseShape {

    @Nullable
    public Bitmap bitmap;

    public BitmapShape(@ColorInt int color) {
        super(color, 0);
    }

    @Override
    public final void drawRotated(@NonNull Canvas canvas, @NonNull AnnotationRect bounds, @NonNull AnnotationRect rotatedBounds) {
        if (bitmap != null) {
            float x = bounds.left;
            float y = bounds.top;
            float width = bounds.width();
            float height = bounds.height();

            // Clips the region to the bitmap. Example: left -30 with width 100 becomes x 0 with
            // width 70, and a 50-pixel-wide bitmap then cuts that to 50.
            if (x < 0) {
                width = width + x;
                x = 0;
            }

            if (y < 0) {
                height = height + y;
                y = 0;
            }

            if (x + width > bitmap.getWidth()) {
                width = bitmap.getWidth() - x;
            }

            if (y + height > bitmap.getHeight()) {
                height = bitmap.getHeight() - y;
            }

            // A region lying fully outside the bitmap ends with a nonpositive size, and nothing is
            // drawn; Bitmap.createBitmap would reject such sizes.
            if (width > 0 && height > 0) {
                Bitmap b = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height);
                float cropX = bounds.left < 0 ? bounds.right - b.getWidth() : bounds.left;
                float cropY = bounds.top < 0 ? bounds.bottom - b.getHeight() : bounds.top;
                drawBitmap(canvas, b, cropX, cropY);
            }
        }
    }

    @Override
    public boolean hitTest(@NonNull PointF point, @NonNull AnnotationRect bounds) {
        // The bounds grow by this margin on every side, and the point is truncated to ints before
        // the containment test.
        float width = getStrokeWidth() + 20;
        RectF absoluteBounds = new RectF(bounds);
        absoluteBounds.inset(-width, -width);
        return absoluteBounds.contains((int) point.x, (int) point.y);
    }

    public abstract void drawBitmap(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float x, float y);

    @Override
    public final void translateBy(@NonNull AnnotationRect destination, @NonNull AnnotationRect source, int dx, int dy) {
        destination.left = source.left + dx;
        destination.top = source.top + dy;
        destination.right = source.right + dx;
        destination.bottom = source.bottom + dy;
    }
}
