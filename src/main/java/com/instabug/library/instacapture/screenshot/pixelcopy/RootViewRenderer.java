/*
 * Paints an activity's dialog windows in place onto an existing bitmap, using root views from
 * FieldHelper placed at each window's frame.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.instabug.library.instacapture.screenshot.FieldHelper;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;

public abstract class RootViewRenderer {
    @CheckResult
    public static Bitmap drawDialogsOnBitmap(@NonNull Activity activity, @NonNull Bitmap bitmap) {
        if (activity == null) {
            return bitmap;
        }
        List<RootViewInfo> rootViews = FieldHelper.getRootViews(activity, null);
        if (rootViews == null || rootViews.isEmpty()) {
            return bitmap;
        }

        // The first pass draws each dialog with no dimming. The second pass goes through the
        // dialogs in list order: for each one it fills the whole canvas with that dialog's dim
        // colour and then draws the dialog again, so a later dialog sits above the dimming of an
        // earlier one.
        try {
            Canvas canvas = new Canvas(bitmap);
            for (RootViewInfo rootViewInfo : rootViews) {
                if (rootViewInfo.isDialog()) {
                    drawRootView(canvas, rootViewInfo);
                }
            }

            for (RootViewInfo rootViewInfo : rootViews) {
                if (rootViewInfo.isDialog()) {
                    // dimAmount runs from 0 to 1 and scales to an alpha from 0 to 255 with
                    // truncation, so 0.5 gives 127, a black overlay at about half opacity.
                    final int backgroundDimAmountAlpha = (int) (rootViewInfo.layoutParams.dimAmount * 255);
                    final int backgroundDimAmountColor =
                            Color.argb(backgroundDimAmountAlpha, 0, 0, 0);
                    canvas.drawColor(backgroundDimAmountColor);
                    drawRootView(canvas, rootViewInfo);
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the bitmap is still returned with whatever was drawn
            // before the error.
            InstabugSDKLogger.e(
                    "IBG-Core", "Something went wrong while getting root views", e);
        }

        return bitmap;
    }

    /**
     * Skips views that have zero width or height. Otherwise it moves the canvas to the frame's
     * top-left corner and draws; the restore undoes that translation so later draws are not
     * shifted.
     */
    public static void drawRootView(Canvas canvas, RootViewInfo rootViewInfo) {
        View rootView = rootViewInfo.rootView;
        if (rootView.getWidth() == 0 || rootView.getHeight() == 0) {
            return;
        }

        canvas.save();
        canvas.translate(rootViewInfo.frame.left, rootViewInfo.frame.top);
        rootView.draw(canvas);
        canvas.restore();
    }
}
