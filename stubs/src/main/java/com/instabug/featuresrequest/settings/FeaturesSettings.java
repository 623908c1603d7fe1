package com.instabug.featuresrequest.settings;

/** Stand-in for the reporting SDK's feature request settings (SDK release not served). */
public final class FeaturesSettings {

    private static final FeaturesSettings INSTANCE = new FeaturesSettings();

    private FeaturesSettings() {
    }

    public static FeaturesSettings getInstance() {
        return INSTANCE;
    }

    /** The stand-in has no back-end settings: a commenter's email is asked for, as by default. */
    public boolean isEmailRequired() {
        return true;
    }
}
