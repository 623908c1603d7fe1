/*
 * Models a stroked rectangle annotation that may be turned by a fixed angle, keeping its outline
 * in one reusable Path. Angles of 0, 90 and 180 are treated as unrotated and use the rect's plain
 * edges; any other angle works on the four corner points held in AnnotationRect. createPath seeds
 * those corners once by turning the edges about the center. Each drag method moves one corner and
 * realigns the rest through the apply methods, then updateBounds copies the path's bounds back
 * into the rect. drawShape strokes whatever createPath returns.
 */
package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;

import com.instabug.library.annotation.AnchorHandle;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.GeometryUtils;

import java.util.List;

/**
 * Shape for rectangle which may rotate relative to X axis
 */
public class RotatedRectShape extends BaseShape {

    /**
     * Fixed at construction; isRotated and every corner realignment read it as the base direction.
     */
    public final int rotation;
    /**
     * One Path is reused for the life of the shape: updatePath resets and refills it, and
     * createPath returns this same instance each time.
     */
    public final Path path;

    public RotatedRectShape(@ColorInt int color, float strokeWidth, int rotation) {
        super(color, strokeWidth);
        path = new Path();
        this.rotation = rotation;
    }

    /**
     * Writes the bounds of the path, as last built by updatePath, into dst's edges.
     */
    public final void updateBounds(AnnotationRect dst) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        dst.set(bounds);
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void updateShapeBounds(AnnotationRect src, AnnotationRect dst, boolean isResize) {
        // On a move of a rotated shape dst is left unchanged; unrotated shapes, and any resize,
        // copy src over dst.
        if (!isRotated() || isResize) {
            dst.copyFrom(src);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public boolean hitTest(PointF point, AnnotationRect bounds) {
        // Rotated: a hit is any path point within HIT_TEST_WIDTH (50) on each axis of the touch,
        // that is, inside a 100x100 square centred on it.
        if (isRotated()) {
            List<PointF> points = GeometryUtils.getPathPoints(path);

            RectF area = new RectF(point.x - HIT_TEST_WIDTH,
                    point.y - HIT_TEST_WIDTH,
                    point.x + HIT_TEST_WIDTH,
                    point.y + HIT_TEST_WIDTH);

            for (PointF p : points) {
                if (area.contains(p.x, p.y)) {
                    return true;
                }
            }

            return false;

        } else {
            // Unrotated: a hit is a band 50 wide on both sides of the border. For bounds
            // 0,0,300,200 the inner rect is 50,50,250,150, so (150,100) misses and (10,100) hits.
            // If a side is under 100 the inner rect is inverted, RectF.contains is false for it,
            // and the whole grown rect hits.
            RectF innerRect = new RectF(bounds);
            innerRect.inset(HIT_TEST_WIDTH, HIT_TEST_WIDTH);

            RectF outerRect = new RectF(bounds);
            outerRect.inset(-HIT_TEST_WIDTH, -HIT_TEST_WIDTH);

            boolean hit = outerRect.contains(point.x, point.y);

            boolean contains = innerRect.contains(point.x, point.y);

            return hit && !contains;
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void drawHandles(Canvas canvas, AnnotationRect rect, AnchorHandle[] dots) {
        // dots needs at least four entries. Unrotated shapes place them on the edges and rotated
        // shapes on the stored corners, in the order top-left, top-right, bottom-right,
        // bottom-left.
        if (!isRotated()) {
            dots[0].setPosition(rect.left, rect.top);
            dots[1].setPosition(rect.right, rect.top);
            dots[2].setPosition(rect.right, rect.bottom);
            dots[3].setPosition(rect.left, rect.bottom);

        } else {
            dots[0].setPosition(rect.topLeft.x, rect.topLeft.y);
            dots[1].setPosition(rect.topRight.x, rect.topRight.y);
            dots[2].setPosition(rect.bottomRight.x, rect.bottomRight.y);
            dots[3].setPosition(rect.bottomLeft.x, rect.bottomLeft.y);
        }

        int color = strokePaint.getColor();
        // Every entry in dots is recoloured to the stroke color and drawn, including any beyond
        // the first four.
        for (AnchorHandle dot : dots) {
            dot.color = color;
            dot.draw(canvas);
        }
    }

    public final boolean isRotated() {
        // Only 0, 90 and 180 count as unrotated; 270, negative values and 360 all take the
        // corner-based path.
        return rotation != 0 && rotation != 180 && rotation != 90;
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void dragTopLeft(float x, float y, AnnotationRect rect) {
        // Corner drags do nothing for unrotated shapes, whose corners are not used.
        if (!isRotated()) {
            return;
        }

        applyTopLeft(x, y, rect, true);

        updateBounds(rect);
    }

    /**
     * Moves topLeft to (x, y) and re-places its two neighbours, topRight and bottomLeft, with
     * placeAt. Each call uses the angle from angleAt and a direction of rotation plus 0, 90, 180
     * or 270, chosen by where the neighbour lies relative to the new corner. If the two points
     * coincide, no branch matches and the neighbour stays where it was.
     */
    public final void applyTopLeft(float x, float y, AnnotationRect rect, boolean applyToOthers) {
        rect.topLeft.set(x, y);
        float angle;

        //rotate top Left
        angle = (float) GeometryUtils.angleAt(rect.bottomRight, rect.topRight, rect.topLeft);

        if (rect.topLeft.x < rect.topRight.x) {
            GeometryUtils.placeAt(angle, rotation, rect.topLeft, rect.topRight);

        } else if (rect.topLeft.y < rect.topRight.y) {
            GeometryUtils.placeAt(angle, rotation, rect.topLeft, rect.topRight);

        } else if (rect.topLeft.x > rect.topRight.x ||
                rect.topLeft.y > rect.topRight.y) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.topLeft, rect.topRight);
        }

        //rotate bottomLeft
        angle = (float) GeometryUtils.angleAt(rect.bottomRight, rect.bottomLeft, rect.topLeft);

        if (rect.topLeft.y < rect.bottomLeft.y) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.topLeft, rect.bottomLeft);

        } else if (rect.topLeft.x > rect.bottomLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.topLeft, rect.bottomLeft);

        } else if (rect.topLeft.y > rect.bottomLeft.y ||
                rect.topLeft.x < rect.bottomLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.topLeft, rect.bottomLeft);
        }

        // Re-applying the opposite corner at its own position realigns the same two neighbours
        // from the other side. Passing false stops the two calls from recursing into each other.
        if (applyToOthers) {
            applyBottomRight(rect.bottomRight.x, rect.bottomRight.y, rect, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void dragTopRight(float x, float y, AnnotationRect rect) {
        if (!isRotated()) {
            return;
        }

        applyTopRight(x, y, rect, true);

        updateBounds(rect);
    }

    /**
     * Mirror of applyTopLeft for the top-right corner: topLeft and bottomRight are re-placed, then
     * bottomLeft is re-applied once without chaining further.
     */
    public final void applyTopRight(float x, float y, AnnotationRect rect, boolean applyToOthers) {
        rect.topRight.set(x, y);

        float angle;

        //rotate top right
        angle = (float) GeometryUtils.angleAt(rect.bottomLeft, rect.topLeft, rect.topRight);

        if (rect.topRight.x > rect.topLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.topRight, rect.topLeft);

        } else if (rect.topRight.y > rect.topLeft.y) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.topRight, rect.topLeft);

        } else if (rect.topRight.x < rect.topLeft.x ||
                rect.topRight.y < rect.topLeft.y) {
            GeometryUtils.placeAt(angle, rotation, rect.topRight, rect.topLeft);
        }

        //rotate bottomRight
        angle = (float) GeometryUtils.angleAt(rect.bottomLeft, rect.bottomRight, rect.topRight);

        if (rect.topRight.y < rect.bottomRight.y) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.topRight, rect.bottomRight);

        } else if (rect.topRight.x > rect.bottomRight.x) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.topRight, rect.bottomRight);

        } else if (rect.topRight.y > rect.bottomRight.y ||
                rect.topRight.x < rect.bottomRight.x) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.topRight, rect.bottomRight);
        }

        if (applyToOthers) {
            applyBottomLeft(rect.bottomLeft.x, rect.bottomLeft.y, rect, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void dragBottomRight(float x, float y, AnnotationRect rect) {
        if (!isRotated()) {
            return;
        }

        applyBottomRight(x, y, rect, true);

        updateBounds(rect);
    }

    /**
     * Mirror for the bottom-right corner: topRight and bottomLeft are re-placed, then topLeft is
     * re-applied once without chaining further.
     */
    public final void applyBottomRight(float x, float y, AnnotationRect rect, boolean applyToOthers) {
        rect.bottomRight.set(x, y);

        float angle;

        //rotate bottomRight
        angle = (float) GeometryUtils.angleAt(rect.topLeft, rect.topRight, rect.bottomRight);

        if (rect.bottomRight.y > rect.topRight.y) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.bottomRight, rect.topRight);

        } else if (rect.bottomRight.x < rect.topRight.x) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.bottomRight, rect.topRight);

        } else if (rect.bottomRight.y < rect.topRight.y ||
                rect.bottomRight.x > rect.topRight.x) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.bottomRight, rect.topRight);
        }

        //rotate bottomLeft
        angle = (float) GeometryUtils.angleAt(rect.topLeft, rect.bottomLeft, rect.bottomRight);

        if (rect.bottomRight.x > rect.bottomLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.bottomRight, rect.bottomLeft);

        } else if (rect.bottomRight.y > rect.bottomLeft.y) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.bottomRight, rect.bottomLeft);

        } else if (rect.bottomRight.x < rect.bottomLeft.x ||
                rect.bottomRight.y < rect.bottomLeft.y) {
            GeometryUtils.placeAt(angle, rotation, rect.bottomRight, rect.bottomLeft);
        }

        if (applyToOthers) {
            applyTopLeft(rect.topLeft.x, rect.topLeft.y, rect, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void dragBottomLeft(float x, float y, AnnotationRect rect) {
        if (!isRotated()) {
            return;
        }

        applyBottomLeft(x, y, rect, true);

        updateBounds(rect);
    }

    /**
     * Mirror for the bottom-left corner: topLeft and bottomRight are re-placed, then topRight is
     * re-applied once without chaining further.
     */
    public final void applyBottomLeft(float x, float y, AnnotationRect rect, boolean applyToOthers) {
        rect.bottomLeft.set(x, y);

        float angle;
        //rotate bottomLeft
        angle = (float) GeometryUtils.angleAt(rect.topRight, rect.topLeft, rect.bottomLeft);

        if (rect.bottomLeft.y > rect.topLeft.y) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.bottomLeft, rect.topLeft);

        } else if (rect.bottomLeft.x < rect.topLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 270, rect.bottomLeft, rect.topLeft);

        } else if (rect.bottomLeft.y < rect.topLeft.y ||
                rect.bottomLeft.x > rect.topLeft.x) {
            GeometryUtils.placeAt(angle, rotation + 90, rect.bottomLeft, rect.topLeft);
        }

        //rotate bottomRight
        angle = (float) GeometryUtils.angleAt(rect.topRight, rect.bottomRight, rect.bottomLeft);

        if (rect.bottomLeft.x < rect.bottomRight.x) {
            GeometryUtils.placeAt(angle, rotation, rect.bottomLeft, rect.bottomRight);

        } else if (rect.bottomLeft.y < rect.bottomRight.y) {
            GeometryUtils.placeAt(angle, rotation, rect.bottomLeft, rect.bottomRight);

        } else if (rect.bottomLeft.x > rect.bottomRight.x ||
                rect.bottomLeft.y > rect.bottomRight.y) {
            GeometryUtils.placeAt(angle, rotation + 180, rect.bottomLeft, rect.bottomRight);
        }

        if (applyToOthers) {
            applyTopRight(rect.topRight.x, rect.topRight.y, rect, false);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawRotated(Canvas canvas, AnnotationRect rect, AnnotationRect drawOnBitmapRect) {

        // Corners are seeded only for a rotated shape whose source rect has none yet. The edge
        // points, e.g. (0,0), (100,0), (100,50), (0,50) for rect 0,0,100,50, are turned by
        // rotation about the center (50,25) and stored in drawOnBitmapRect, which is marked as
        // set. rect itself stays unmarked, so createPath below seeds its own corners too.
        if (isRotated() && !rect.cornersSet) {
            drawOnBitmapRect.cornersSet = true;

            PointF topLeft = new PointF(rect.left, rect.top);
            PointF topRight = new PointF(rect.right, rect.top);
            PointF bottomRight = new PointF(rect.right, rect.bottom);
            PointF bottomLeft = new PointF(rect.left, rect.bottom);

            float centerX = rect.centerX();
            float centerY = rect.centerY();

            topLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, topLeft);
            topRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, topRight);
            bottomRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, bottomRight);
            bottomLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, bottomLeft);

            drawOnBitmapRect.topLeft.set(topLeft);
            drawOnBitmapRect.topRight.set(topRight);
            drawOnBitmapRect.bottomRight.set(bottomRight);
            drawOnBitmapRect.bottomLeft.set(bottomLeft);
        }

        drawShape(canvas, rect);
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    @Override
    public final Path createPath(AnnotationRect rect) {
        // The cornersSet guard makes this seeding happen once per rect, so corners moved later by
        // drags or translateBy are not recomputed from the axis-aligned edges.
        if (isRotated() && !rect.cornersSet) {//if there is rotation and corners are not set before
            rect.cornersSet = true;

            PointF topLeft = new PointF(rect.left, rect.top);
            PointF topRight = new PointF(rect.right, rect.top);
            PointF bottomRight = new PointF(rect.right, rect.bottom);
            PointF bottomLeft = new PointF(rect.left, rect.bottom);

            float centerX = rect.centerX();
            float centerY = rect.centerY();

            topLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, topLeft);
            topRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, topRight);
            bottomRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, bottomRight);
            bottomLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, bottomLeft);

            rect.topLeft.set(topLeft);
            rect.topRight.set(topRight);
            rect.bottomRight.set(bottomRight);
            rect.bottomLeft.set(bottomLeft);
        }

        updatePath(rect);

        return path;
    }

    /**
     * Unrotated shapes take the rect's edges. Rotated ones take a closed outline through the
     * corners in order top-left, top-right, bottom-right, bottom-left, so it uses whatever corner
     * values the rect holds.
     */
    public void updatePath(AnnotationRect rect) {
        path.reset();

        if (!isRotated()) {
            path.addRect(rect, Path.Direction.CW);
        } else {
            path.moveTo(rect.topLeft.x, rect.topLeft.y);
            path.lineTo(rect.topRight.x, rect.topRight.y);
            path.lineTo(rect.bottomRight.x, rect.bottomRight.y);

            path.lineTo(rect.bottomLeft.x, rect.bottomLeft.y);
            path.close();
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    @Override
    public final void translateBy(AnnotationRect scaleRect, AnnotationRect originalRect, int offsetX, int offsetY) {
        // Corners and edges are both shifted from originalRect, not added onto scaleRect, so
        // repeated calls with the same offset give the same result; e.g. left 10 with offsetX 5
        // gives 15. cornersSet is left unchanged.
        scaleRect.topLeft.set(originalRect.topLeft.x + offsetX, originalRect.topLeft.y + offsetY);
        scaleRect.topRight.set(originalRect.topRight.x + offsetX, originalRect.topRight.y + offsetY);
        scaleRect.bottomRight.set(originalRect.bottomRight.x + offsetX, originalRect.bottomRight.y + offsetY);
        scaleRect.bottomLeft.set(originalRect.bottomLeft.x + offsetX, originalRect.bottomLeft.y + offsetY);

        scaleRect.left = originalRect.left + offsetX;
        scaleRect.top = originalRect.top + offsetY;

        scaleRect.right = originalRect.right + offsetX;
        scaleRect.bottom = originalRect.bottom + offsetY;
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawFrame(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight,
                          PointF bottomLeft) {

    }

    public void drawShape(Canvas canvas, AnnotationRect rect) {
        // The path is rebuilt on every draw through createPath, which may seed the rect's corners
        // first.
        canvas.drawPath(createPath(rect), strokePaint);
    }
}
