package com.instabug.library.ui.onboarding;

/** Stand-in for the reporting SDK's welcome message (SDK release not served). */
public final class WelcomeMessage {

    private WelcomeMessage() {
    }

    /** Which welcome message is shown: none, the beta or the live one. */
    public enum State {
        DISABLED,
        BETA,
        LIVE
    }
}
