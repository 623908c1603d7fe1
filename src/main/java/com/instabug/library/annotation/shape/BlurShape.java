/*
 * Blur annotation that keeps a blurred copy of a source bitmap and, through
 * BitmapShape.drawRotated, paints the piece of it that lies under the shape's bounds. The
 * selection frame is four straight lines drawn in shadowPaint. The handles sit on the rect's
 * corners and take the primary color from SettingsManager.
 */
package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnchorHandle;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.BitmapUtils2;
import com.instabug.library.annotation.utility.GeometryUtils;
import com.instabug.library.settings.SettingsManager;

public final class BlurShape extends BitmapShape {

    /**
     * Radius passed to BitmapUtils2.blur on construction and on every setBitmap call.
     */
    private static final int blurRadius = 18;

    @NonNull
    public final Context context;

    public BlurShape(@Nullable Bitmap bitmap, @NonNull Context context) {
        super(Color.RED);
        this.context = context;

        // With a null bitmap the field stays null and the shape is not marked selected, so
        // drawRotated paints nothing until setBitmap supplies one.
        if (bitmap != null) {
            this.bitmap = BitmapUtils2.blur(bitmap, blurRadius, context);
            this.selected = true; // Selected by default.
        }
    }

    /**
     * Null is ignored and the previous blurred bitmap is kept; every non-null call blurs the whole
     * source again.
     */
    public final void setBitmap(@Nullable Bitmap sourceBitmap) {
        if (sourceBitmap != null) {
            bitmap = BitmapUtils2.blur(sourceBitmap, blurRadius, context);
        }
    }

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @androidx.annotation.NonNull
    @Override
    public final Path createPath(@NonNull AnnotationRect bounds) {
        return null; // Not implemented
    }

    @Override
    public final void drawBitmap(@NonNull Canvas canvas, @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") @NonNull Bitmap bitmap, float x, float y) {
        // Passing a null Paint draws the bitmap with default settings.
        canvas.drawBitmap(bitmap, x, y, null);
    }

    @Override
    public final void drawFrame(@NonNull Canvas canvas, @NonNull PointF topLeft, @NonNull PointF topRight, @NonNull PointF bottomRight, @NonNull PointF bottomLeft) {
        // The four lines join the corners exactly as the parameters are named, forming the rect
        // outline.
        Paint paint = shadowPaint;
        GeometryUtils.drawLine(canvas, topLeft, topRight, paint);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, paint);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, paint);
        GeometryUtils.drawLine(canvas, bottomLeft, bottomRight, paint);
    }

    @Override
    public final void drawHandles(@NonNull Canvas canvas, @NonNull AnnotationRect bounds, @NonNull AnchorHandle[] handles) {
        // Handle i goes to corner i, so the corners array must be at least as long as the handles
        // array. The primary color is read on each draw.
        PointF[] corners = bounds.corners();
        for (int i = 0; i < handles.length; i++) {
            handles[i].position = corners[i];
            handles[i].color = SettingsManager.getInstance().getPrimaryColor();
            handles[i].draw(canvas);
        }
    }

    @Override
    public final void updateShapeBounds(@NonNull AnnotationRect source, @NonNull AnnotationRect destination, boolean isDrawing) {
        destination.set(source);
    }
}
