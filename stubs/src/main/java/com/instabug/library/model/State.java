package com.instabug.library.model;

import java.io.Serializable;

/** Stand-in for the reporting SDK's device/app state captured with a report (SDK release not served). */
public class State implements Serializable {

    /** The state's attributes as a JSON object. */
    public String attributesJson;
}
