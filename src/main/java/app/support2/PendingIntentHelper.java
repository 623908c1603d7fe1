package app.support2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helper class for deciding which flags to use when using
 * {@link android.app.PendingIntent#getActivity(Context, int, Intent, int)} or
 * {@link PendingIntent#getBroadcast(Context, int, Intent, int)}
 */
public final class PendingIntentHelper {

    public static PendingIntentHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Same as pendingIntentFlags with isMutable false.
     */
    public static int immutableFlags(Context context, int flags) {
        return pendingIntentFlags(context, flags, false);
    }

    /**
     * @param flags common flags, for example {@link PendingIntent#FLAG_UPDATE_CURRENT}
     * @param isMutable whether the mutable rather than the immutable flag is added
     * @return int flags or'ed with corresponding SDK specific flag if needed or only <code>flags</code> otherwise.
     */
    public static int pendingIntentFlags(Context context, int flags, boolean isMutable) {
        int specializedFlags = 0;
        // Both the device and the app's target SDK must be Android 12 (S) or later; otherwise
        // flags pass through unchanged. For example, FLAG_UPDATE_CURRENT with isMutable false
        // becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
            specializedFlags = isMutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE;
        }

        return flags | specializedFlags;
    }

    public final PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static final PendingIntentHelper INSTANCE = new PendingIntentHelper();
}
