/*
 * Freehand annotation that keeps the drawn path and its sample points in their original
 * coordinates. On each draw it maps the path's original bounds onto the current rect with a FILL
 * matrix, so moving or resizing stretches the stroke. hitTest reuses that same matrix field to map
 * the sample points, so hit testing follows the most recent draw. updateShapeBounds resizes by
 * uniform scaling.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.List;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.GeometryUtils;

public final class PathShape extends RotatedRectShape {

    /**
     * Computed once from the original path in the constructor; it is the source rect of every
     * mapping.
     */
    @NonNull
    public final RectF bounds;
    @NonNull
    public final Paint paint;
    @NonNull
    public final Path path2;
    @NonNull
    public final List<PointF> points;
    @NonNull
    public final Matrix matrix;

    public PathShape(@NonNull Path path, float strokeWidth, @NonNull Paint paint, @NonNull List<PointF> points) {
        super(paint.getColor(), strokeWidth, 0);
        this.path2 = path;
        // The copy keeps later changes to the caller's Paint from altering this stroke.
        this.paint = new Paint(paint);
        this.points = points;

        bounds = new RectF();
        path2.computeBounds(bounds, true);
        matrix = new Matrix();
    }

    @Override
    public final void drawRotated(@NonNull Canvas canvas, @NonNull AnnotationRect bounds2, @NonNull AnnotationRect rotatedBounds) {
        Matrix matrix2 = matrix;
        matrix.reset();
        // Transforming a copy leaves path2 in original coordinates; transforming it directly would
        // stack scalings across draws.
        Path temp = new Path(path2);
        // FILL scales x and y separately, so the stroke's aspect ratio can change.
        matrix2.setRectToRect(bounds, new RectF(bounds2), Matrix.ScaleToFit.FILL);
        temp.transform(matrix2);
        canvas.drawPath(temp, paint);
    }

    @Override
    public final boolean hitTest(@NonNull PointF point, @NonNull AnnotationRect bounds) {
        // The hit area is a square with half side 50 around the touch point. Before any draw the
        // matrix is the identity, so the points are tested in original coordinates.
        int diameter = 50;
        RectF area = new RectF(point.x - diameter, point.y - diameter, point.x + diameter, point.y + diameter);
        for (PointF point2 : points) {
            float[] f = {point2.x, point2.y};
            float[] f2 = new float[2];
            matrix.mapPoints(f2, f);
            if (area.contains(f2[0], f2[1])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void drawFrame(@NonNull Canvas canvas, @NonNull PointF topLeft, @NonNull PointF topRight, @NonNull PointF bottomRight, @NonNull PointF bottomLeft) {
        Paint paint = shadowPaint;
        GeometryUtils.drawLine(canvas, topLeft, topRight, paint);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, paint);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, paint);
        GeometryUtils.drawLine(canvas, bottomLeft, bottomRight, paint);
    }

    @Override
    public final void updateShapeBounds(@NonNull AnnotationRect source, @NonNull AnnotationRect destination, boolean isDrawing) {
        // A size change under 1 unit in both dimensions just copies the source. Otherwise the
        // destination is scaled about its own center by the larger ratio. Example: source 200×100
        // and destination 100×100 give ratios 2 and 1, so the destination becomes 200×200.
        if (Math.abs(destination.width() - source.width()) < 1 && Math.abs(destination.height() - source.height()) < 1) {
            destination.set(source);
        } else {
            float maxScale = Math.max(source.width() / destination.width(), source.height() / destination.height());
            Matrix matrix = new Matrix();
            matrix.postScale(maxScale, maxScale, destination.centerX(), destination.centerY());
            matrix.mapRect(destination);
        }
    }
}
