package com.instabug.survey.models;

import java.io.Serializable;

/** Stand-in for the reporting SDK's survey question model (SDK release not served). */
public class SurveyQuestion2 implements Serializable {

    public String title;

    /** The answer the user gave, or null/empty while unanswered. */
    public String selectedAnswer;
}
