package com.instabug.anr.model;

import com.instabug.commons.models.Incident;
import com.instabug.library.model.State;

/** Stand-in for the reporting SDK's captured ANR (SDK release not served). */
public class Anr implements Incident {

    public String id;
    public Incident.Type type = Incident.Type.ANR;
    /** The ANR's details as JSON, with an "error" object. */
    public String detailsJson;
    public State state;
}
