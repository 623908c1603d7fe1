package com.instabug.survey.ui.survey;

import androidx.fragment.app.Fragment;

/** Stand-in for the reporting SDK's survey page (SDK release not served). */
public abstract class SurveyFragment extends Fragment {
}
