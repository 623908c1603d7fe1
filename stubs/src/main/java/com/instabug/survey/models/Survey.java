package com.instabug.survey.models;

import java.io.Serializable;
import java.util.ArrayList;

/** Stand-in for the reporting SDK's survey model (SDK release not served): the fields the tree reads. */
public class Survey implements Serializable {

    /** The token the app shows the survey by (Surveys.showSurvey). */
    public String token;
    public String title;

    /** 2 marks a special survey. */
    public int type;
    public boolean hasSingleRatingQuestion;
    public final ArrayList<Object> questions = new ArrayList<>();
}
