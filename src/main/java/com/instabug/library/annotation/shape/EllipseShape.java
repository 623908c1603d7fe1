/*
 * Ellipse annotation on a rotatable rect. updatePath rebuilds the inherited path, and drawShape
 * strokes the result of createPath with strokePaint. At rotation 0 or 180 the bounds are
 * axis-aligned, so a plain oval fits them. At any other rotation the ellipse is approximated by
 * four cubic curves through the edge midpoints of the rect's corner points.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.GeometryUtils;

public final class EllipseShape extends RotatedRectShape {

    public EllipseShape(@ColorInt int color, float strokeWidth, int rotation) {
        super(color, strokeWidth, rotation);
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull AnnotationRect bounds) {
        final Path path = createPath(bounds);
        canvas.drawPath(path, strokePaint);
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
    public final void updatePath(@NonNull AnnotationRect bounds) {
        path.reset();
        // Only 0 and 180 take the oval branch; every other value, 90 included, uses the curves.
        if (rotation == 0 || rotation == 180) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            // Each edge contributes its midpoint and two quarter points. Example: a top edge from
            // (0,0) to (100,0) gives midpoint (50,0), a left quarter (25,0) and a right quarter
            // (75,0).
            PointF energy0 = GeometryUtils.midpoint(bounds.topLeft, bounds.topRight); // top

            PointF energy0Left = GeometryUtils.midpoint(bounds.topLeft, energy0);
            PointF energy0Right = GeometryUtils.midpoint(bounds.topRight, energy0);

            PointF energy1 = GeometryUtils.midpoint(bounds.topRight, bounds.bottomRight); // right

            PointF energy1Left = GeometryUtils.midpoint(bounds.topRight, energy1);
            PointF energy1Right = GeometryUtils.midpoint(bounds.bottomRight, energy1);

            PointF energy2 = GeometryUtils.midpoint(bounds.bottomRight, bounds.bottomLeft); // bottom

            PointF energy2Left = GeometryUtils.midpoint(bounds.bottomRight, energy2);
            PointF energy2Right = GeometryUtils.midpoint(bounds.bottomLeft, energy2);

            PointF energy3 = GeometryUtils.midpoint(bounds.bottomLeft, bounds.topLeft); // left

            PointF energy3Left = GeometryUtils.midpoint(bounds.bottomLeft, energy3);
            PointF energy3Right = GeometryUtils.midpoint(bounds.topLeft, energy3);

            // Each curve runs from one edge midpoint to the next, in the order top, right, bottom,
            // left, and back to top. Its control points are the two quarter points beside the
            // corner the curve rounds.
            path.moveTo(energy0.x, energy0.y);
            path.cubicTo(energy0Right.x, energy0Right.y, energy1Left.x, energy1Left.y, energy1.x, energy1.y);
            path.cubicTo(energy1Right.x, energy1Right.y, energy2Left.x, energy2Left.y, energy2.x, energy2.y);
            path.cubicTo(energy2Right.x, energy2Right.y, energy3Left.x, energy3Left.y, energy3.x, energy3.y);
            path.cubicTo(energy3Right.x, energy3Right.y, energy0Left.x, energy0Left.y, energy0.x, energy0.y);

            // Closing makes the four curves one closed contour for stroking and filling.
            path.close();
        }
    }
}
