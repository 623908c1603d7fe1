/*
 * Draws an annotation arrow as a stroke from a start point to an end point, with a two-stroke head
 * at the end when the style is "arrow". The two PointF fields hold the shape's position.
 * updateBounds copies them into an AnnotationRect and records, through the anchor fields, which
 * side of the rect each point sits on. drawRotated reads those anchors back, so translating or
 * resizing the rect drags the points along. createPath builds the drawn stroke, hitTest builds a
 * band around the segment, and drawHandles places the first two handles on the points.
 */
package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnchorHandle;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.HorizontalAnchor;
import com.instabug.library.annotation.VerticalAnchor;
import com.instabug.library.annotation.utility.GeometryUtils;

public final class ArrowShape extends BaseShape {

    /**
     * Length of each head stroke, and also the half width of the band that hitTest tests against.
     */
    private static final float ARROW_HEAD_LENGTH = 60.0f;
    @NonNull
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    public PointF startPoint;
    @NonNull
    public PointF endPoint;
    @Nullable
    public String style;
    /**
     * Angle passed to GeometryUtils.rotatePoint when updatePoints rebuilds the points around the
     * rect center.
     */
    public float rotation;

    public ArrowShape(@NonNull PointF startPoint, @NonNull PointF endPoint, @ColorInt int color, float strokeWidth) {
        super(color, strokeWidth);

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * Mutates the existing start PointF in place and then recomputes the bounds, so the rect edges
     * and anchors match the new position.
     */
    public final void setStartPoint(float x, float y, @NonNull AnnotationRect bounds) {
        startPoint.set(x, y);
        updateBounds(bounds);
    }

    public final void setEndPoint(float x, float y, @NonNull AnnotationRect bounds) {
        endPoint.set(x, y);
        updateBounds(bounds);
    }

    public final void setStyle(@Nullable String style) {
        this.style = style;
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public final void drawRotated(@NonNull Canvas canvas, @NonNull AnnotationRect bounds, @NonNull AnnotationRect rotatedBounds) {
        // Each coordinate snaps to the rect edge named by its anchor; any other anchor value
        // leaves it as is. Example: start (10,50) and end (90,20) give anchors LEFT/BOTTOM for
        // start and RIGHT/TOP for end; after translateBy with dx=dy=5, start becomes (15,55) and
        // end becomes (95,25).
        if (bounds.horizontalAnchor1 == HorizontalAnchor.RIGHT) {
            startPoint.x = bounds.right;
        } else if (bounds.horizontalAnchor1 == HorizontalAnchor.LEFT) {
            startPoint.x = bounds.left;
        }

        if (bounds.verticalAnchor1 == VerticalAnchor.TOP) {
            startPoint.y = bounds.top;
        } else if (bounds.verticalAnchor1 == VerticalAnchor.BOTTOM) {
            startPoint.y = bounds.bottom;
        }

        if (bounds.horizontalAnchor2 == HorizontalAnchor.RIGHT) {
            endPoint.x = bounds.right;
        } else if (bounds.horizontalAnchor2 == HorizontalAnchor.LEFT) {
            endPoint.x = bounds.left;
        }

        if (bounds.verticalAnchor2 == VerticalAnchor.TOP) {
            endPoint.y = bounds.top;
        } else if (bounds.verticalAnchor2 == VerticalAnchor.BOTTOM) {
            endPoint.y = bounds.bottom;
        }

        final Path path = createPath(bounds);
        canvas.drawPath(path, paint);
    }

    @androidx.annotation.NonNull
    @Override
    public final Path createPath(@NonNull AnnotationRect bounds) {
        final Path path = new Path();

        // The head points sit at angle+225 and angle+135, which are 90 degrees apart and symmetric
        // about angle+180. Both are ARROW_HEAD_LENGTH from the end point.
        float angle = GeometryUtils.angleBetween(endPoint.x, endPoint.y,
                startPoint.x, startPoint.y);

        PointF p1 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, 225.0f + angle, endPoint);
        PointF p2 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, angle + 135.0f, endPoint);

        path.moveTo(startPoint.x, startPoint.y);
        // The +1 on both axes keeps the segment nonzero in length even when start and end
        // coincide.
        path.lineTo(endPoint.x + 1, endPoint.y + 1);

        // The head is added only when the style is exactly "arrow"; null or any other style gives
        // a plain line.
        if ("arrow".equals(style)) {
            path.moveTo(p1.x, p1.y);
            path.lineTo(endPoint.x, endPoint.y);
            path.lineTo(p2.x, p2.y);
        }

        return path;
    }

    @Override
    public final boolean hitTest(@NonNull PointF point, @NonNull AnnotationRect bounds) {
        // This call rewrites the passed rect and its anchors as a side effect of hit testing.
        updateBounds(bounds);

        float angle = GeometryUtils.angleBetween(endPoint.x, endPoint.y, startPoint.x, startPoint.y);

        // Offsetting both ends at angle±90 gives a rectangle 2 × 60 = 120 wide along the segment.
        // The order p1, p2, p3, p4 walks its edges without crossing.
        PointF p1 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, angle + 90.0f, startPoint);
        PointF p2 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, angle + 270.0f, startPoint);

        PointF p3 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, angle + 270.0f, endPoint);
        PointF p4 = GeometryUtils.pointAtAngle(ARROW_HEAD_LENGTH, angle + 90.0f, endPoint);

        Region region = new Region();
        RectF boundsF = new RectF();

        Path path = new Path();
        path.moveTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        path.lineTo(p3.x, p3.y);
        path.lineTo(p4.x, p4.y);
        path.close();
        path.computeBounds(boundsF, true);
        // Region.setPath needs a clip region, so the path's bounding box, truncated to ints, is
        // used. The test point is also truncated, because contains takes ints.
        region.setPath(path, new Region((int) boundsF.left, (int) boundsF.top, (int) boundsF.right, (int) boundsF.bottom));

        return region.contains((int) point.x, (int) point.y);
    }

    @Override
    public final void drawFrame(@NonNull Canvas canvas, @NonNull PointF topLeft, @NonNull PointF topRight, @NonNull PointF bottomLeft, @NonNull PointF bottomRight) {
        // Left intentionally blank
    }

    /**
     * Rebuilds the points as a horizontal segment through the rect center with length max(width,
     * height), then rotates both about the center. Example: a 100×40 rect at the origin gives
     * (0,20) and (100,20) before rotation. Both fields receive new PointF objects.
     */
    public final void updatePoints(@NonNull AnnotationRect source) {
        float d = Math.max(source.width(), source.height());
        PointF p1 = new PointF(source.centerX() - d / 2f, source.centerY());
        PointF p2 = new PointF(source.centerX() + d / 2f, source.centerY());

        startPoint = GeometryUtils.rotatePoint(source.centerX(), source.centerY(), rotation, p1);
        endPoint = GeometryUtils.rotatePoint(source.centerX(), source.centerY(), rotation, p2);
    }

    /**
     * Either branch keeps left <= right and top <= bottom. Anchor1 names the sides holding the
     * start point and anchor2 the sides holding the end point; on a tie the else branch puts start
     * on RIGHT or BOTTOM.
     */
    public final void updateBounds(@NonNull AnnotationRect bounds) {
        if (startPoint.x < endPoint.x) {
            bounds.left = startPoint.x;
            bounds.right = endPoint.x;
            bounds.horizontalAnchor1 = HorizontalAnchor.LEFT;
            bounds.horizontalAnchor2 = HorizontalAnchor.RIGHT;
        } else {
            bounds.right = startPoint.x;
            bounds.left = endPoint.x;
            bounds.horizontalAnchor1 = HorizontalAnchor.RIGHT;
            bounds.horizontalAnchor2 = HorizontalAnchor.LEFT;
        }

        if (startPoint.y < endPoint.y) {
            bounds.top = startPoint.y;
            bounds.bottom = endPoint.y;
            bounds.verticalAnchor1 = VerticalAnchor.TOP;
            bounds.verticalAnchor2 = VerticalAnchor.BOTTOM;
        } else {
            bounds.bottom = startPoint.y;
            bounds.top = endPoint.y;
            bounds.verticalAnchor1 = VerticalAnchor.BOTTOM;
            bounds.verticalAnchor2 = VerticalAnchor.TOP;
        }
    }

    @Override
    public final void updateShapeBounds(@NonNull AnnotationRect source, @NonNull AnnotationRect destination, boolean isDrawing) {
        destination.set(source);
    }

    @Override
    public final void drawHandles(@NonNull Canvas canvas, @NonNull AnnotationRect bounds, @NonNull AnchorHandle[] handles) {
        int color = paint.getColor();

        // Only handles 0 and 1 are used, so the array needs at least two entries. The handles
        // share the point objects rather than copies.
        handles[0].position = startPoint;
        handles[1].position = endPoint;

        final int handlesCount = 2;
        for (int i = 0; i < handlesCount; i++) {
            handles[i].color = color;
            handles[i].draw(canvas);
        }
    }

    @Override
    public final void translateBy(@NonNull AnnotationRect destination, @NonNull AnnotationRect source, int dx, int dy) {
        // Only the edges move and the anchors stay, so the next drawRotated shifts both points by
        // dx, dy.
        destination.left = source.left + dx;
        destination.top = source.top + dy;
        destination.right = source.right + dx;
        destination.bottom = source.bottom + dy;
    }
}
