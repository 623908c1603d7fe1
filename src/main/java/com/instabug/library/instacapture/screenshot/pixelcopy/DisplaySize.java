/*
 * Records the real pixel size of an activity's default display, which includes system decoration
 * areas that getSize would leave out.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import androidx.annotation.NonNull;

public final class DisplaySize {
    public int width;
    public int height;
    /**
     * A null activity, display, resources or display metrics returns early, so width and height
     * stay 0.
     */
    public DisplaySize(@NonNull Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.getWindowManager().getDefaultDisplay() == null) {
            return;
        }
        if (activity.getResources() == null) {
            return;
        }
        if (activity.getResources().getDisplayMetrics() == null) {
            return;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if(display != null) {
            display.getRealSize(point);
        }
        this.width = point.x;
        this.height = point.y;
    }
}
