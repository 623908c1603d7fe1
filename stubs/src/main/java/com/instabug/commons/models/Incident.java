package com.instabug.commons.models;

/** Stand-in for the reporting SDK's captured incident (crash, ANR, ...) (SDK release not served). */
public interface Incident {

    enum Type {
        FatalCrash,
        NonFatalCrash,
        ANR,
        BG_ANR,
        FatalHang,
        NDKCrash,
        Termination
    }
}
