package com.velrifen.core;

import android.Manifest;
import android.content.Context;

import androidx.annotation.Keep;

import com.velrifen.core.logger.AbstractLogEventTree;
import com.velrifen.core.logger.AbstractTree;
import com.velrifen.core.logger.DebugTree;
import com.velrifen.core.logger.Timberish;
import com.velrifen.core.utils.VelrifenException;

import activity.OverlayManager;

/**
 * Session-wide configuration of the Velrifen SDK.
 *
 */

public class VelrifenSession {

    private boolean debugEnabled = false;
    private String packageName;
    /** Trip classification boolean is initially set to false */
    private boolean tripClassificationEnabled = false;
    /** Trip recording is on for the session unless turned off. */
    private boolean recordingEnabled = true;

    /**
     * packageName stays null until this runs. VelrifenApplication.onCreate calls it.
     */
    public void capturePackageName(Context context) {
        packageName = context.getPackageName();
    }

    public String getPackageName() {
        return packageName;
    }

    private VelrifenSession() {
    }

    private static VelrifenSession instance = null;


    /**
     * Created lazily on first call, without synchronization.
     */
    @Keep
    public static VelrifenSession getInstance() {
        if (instance == null) {
            instance = new VelrifenSession();
        }
        return instance;
    }

    /**
     * Whether trip classification is enabled.
     *
     * @return The boolean value of tripClassificationEnabled
     */
    @Deprecated
    public boolean isTripClassificationEnabled() {
        return tripClassificationEnabled;
    }


    /**
     * Automatic analytics capturing is enabled by default.
     *
     * @return a reference to the VelrifenSession to allow chaining
     */
    @Keep
    public VelrifenSession disableAnalyticsCapture() {

        // forget all analytics trees
        for (AbstractTree tree : Timberish.forest()) {
            // Only AbstractLogEventTree instances are removed. All other planted trees stay.
            if (tree instanceof AbstractLogEventTree) {
                Timberish.uproot(tree);
            }
        }

        return this;
    }


    /**
     * By default, applications with minSdkVersion or targetSdkVersion set lower than the library's requirements will cause an exception to be thrown.
     *
     * @return A reference to the VelrifenSession object
     */
    @Keep
    public VelrifenSession disableMinAndTargetVersionsEnforcement() {
        // nop
        return this;
    }


    @Keep
    public DevelopmentReceiverRegistrar enableDebug(Context context) {
        // The flag must be set before VelrifenApplication.onCreate to take effect there, because
        // FileTree takes isInDebug only when it is planted.
        debugEnabled = true;

        Timberish.plant(new DebugTree());

        return DevelopmentReceiverRegistrar.INSTANCE.register(context);
    }


    @Keep
    public VelrifenSession enableTripClassification(Context context, boolean tripClassification) {

        // A null context is rejected first. Enabling requires the overlay permission, while
        // disabling never checks it.
        if (context == null) {
            throw new VelrifenException("Context can't be null");
        } else if (tripClassification && !OverlayManager.isOverlayPermissionSet(context)) {
            throw new VelrifenException("Before your app can use trip classification, you need to set the " +
                    Manifest.permission.SYSTEM_ALERT_WINDOW + " permission in your manifest");
        } else {
            this.tripClassificationEnabled = tripClassification;
        }
        return this;
    }


    @Keep
    public boolean isInDebug() {
        return debugEnabled;
    }

    public boolean isRecordingEnabled() {
        return recordingEnabled;
    }

}
