package com.instabug.apm.cache.model;

/** Stand-in for the reporting SDK's APM experiments record of a session (SDK release not served). */
public class ExperimentData {

    /** How many experiments the session had, kept or dropped. */
    public int totalCount;
}
