package com.instabug.survey.ui.survey.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.instabug.survey.ui.survey.SurveyFragment;

import java.util.List;

/**
 * Pager adapter holding the survey question fragments.
 */
public final class SurveyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list change the pages and the
     * pager has to be notified of them.
     */
    public final List<SurveyFragment> fragments;

    public SurveyPagerAdapter(@NonNull FragmentManager fm, @NonNull List<SurveyFragment> fragmentList) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the mode in which off-screen pages are
        // still resumed.
        super(fm, 0);
        fragments = fragmentList;
    }

    @Override
    public final SurveyFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * gets number of fragments in adapter
     *
     * @return number of fragments
     */
    @Override
    public final int getCount() {
        return fragments.size();
    }
}
