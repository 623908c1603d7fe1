package com.instabug.crash.models;

import com.instabug.commons.models.Incident;
import com.instabug.library.model.State;

/** Stand-in for the reporting SDK's captured crash (SDK release not served). */
public class Crash implements Incident {

    public String id;
    /** The crash's details as JSON, with an "error" object. */
    public String detailsJson;
    public State state;
    private final boolean handled;

    public Crash(boolean handled) {
        this.handled = handled;
    }

    /** A crash the app reported itself is non-fatal; an uncaught one is fatal. */
    public Incident.Type getType() {
        return handled ? Incident.Type.NonFatalCrash : Incident.Type.FatalCrash;
    }
}
