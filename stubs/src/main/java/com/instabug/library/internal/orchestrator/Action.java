package com.instabug.library.internal.orchestrator;

/** Stand-in for the reporting SDK's orchestrated action (SDK release not served). */
public interface Action {
    void run() throws Exception;
}
