package com.instabug.survey.models;

import java.io.Serializable;

/** Stand-in for the reporting SDK's survey question as its answer listeners see it (SDK release not served). */
public class SurveyQuestion implements Serializable {
}
