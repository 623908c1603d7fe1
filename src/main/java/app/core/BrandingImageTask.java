/*
 * Turns two drawable resource IDs, one for the light theme and one for the dark, into bitmaps on
 * the calling thread. It then hands both to the SDK's custom branding image setter through the API
 * checker, which runs the action on its executor.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.instabug.library.Instabug;
import com.instabug.library.apichecker.APIChecker;
import com.instabug.library.apichecker.VoidRunnable;

import app.camera.BrandingBitmapsAction;

public final class BrandingImageTask implements VoidRunnable {
    public final int lightImageResId;
    public final int darkImageResId;

    public BrandingImageTask(int i, int i2) {
        this.lightImageResId = i;
        this.darkImageResId = i2;
    }

    @Override
    public final void run() {
        Bitmap lightBitmap = com.instabug.library.annotation.utility.b_2.a(ContextCompat.getDrawable(Instabug.c, this.lightImageResId));
        Bitmap darkBitmap = com.instabug.library.annotation.utility.b_2.a(ContextCompat.getDrawable(Instabug.c, this.darkImageResId));
        // Both bitmaps are built before this call, so the queued action gets finished images under
        // the API name given here.
        APIChecker.checkAndRunInExecutor("Instabug.setCustomBrandingImage", new BrandingBitmapsAction(17, lightBitmap, darkBitmap));
    }
}
