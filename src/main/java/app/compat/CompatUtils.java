/*
 * Static pass-through wrappers around typed Android platform calls for package-info flags, text
 * layout and line breaking, class-checked Intent and Bundle extras, and back-callback
 * registration. Each method forwards its arguments straight to one platform call and keeps no
 * state, so callers reach these platform types only through this class.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

import com.salesforce.android.smi.ui.UIConfiguration;
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog;

import java.io.Serializable;
import java.util.ArrayList;

import app.support.BackInvokedCallback;

public abstract class CompatUtils {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        // Wraps the raw flag value 128 in the typed flag object that the newer PackageManager
        // overloads take.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Zero requests no optional package details.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so the platform allocates a new
        // Metrics object; the result is null when the text cannot be laid out as a single boring
        // line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * The class-checked getters here return null when the key is absent or the stored value is not
     * an instance of the given class.
     */
    public static Serializable getSerializableExtra(Intent intent, String str) {
        return intent.getSerializableExtra(str, Serializable.class);
    }

    public static Serializable getSerializableAttachmentList(Bundle bundle) {
        // Only an ArrayList stored under ATTACHMENT_LIST is returned; a value of any other type
        // yields null.
        return bundle.getSerializable("ATTACHMENT_LIST", ArrayList.class);
    }

    public static Serializable getSerializableArg(Bundle bundle, String str) {
        return bundle.getSerializable(str, Serializable.class);
    }

    public static Object getConfigurationExtra(Intent intent) {
        return intent.getParcelableExtra("configuration", UIConfiguration.class);
    }

    public static Object getParcelableExtra(Intent intent, String str) {
        return intent.getParcelableExtra(str, Parcelable.class);
    }

    public static Object getImageListener(Bundle bundle) {
        return bundle.getParcelable("listener", AttachmentViewerDialog.ImageListener.class);
    }

    public static Object getParcelableArg(Bundle bundle, String str) {
        return bundle.getParcelable(str, Parcelable.class);
    }

    public static void requirePackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The PackageInfo result is discarded; the call serves only to throw NameNotFoundException
        // when the package is not installed.
        packageManager.getPackageInfo(str, packageInfoFlags);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedCallback callback) {
        // Higher priority values are dispatched first, so the fixed 1000000 decides where this
        // callback ranks among others registered on the same dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
