package com.instabug.commons.configurations;

/** Stand-in for the reporting SDK's handler of the features (configuration) response (SDK release not served). */
public interface DashcamAnswerListener {

    void resetConfiguration();

    void handleConfiguration(String json);
}
