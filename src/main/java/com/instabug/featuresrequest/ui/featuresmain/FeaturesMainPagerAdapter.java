/*
 * Gives a ViewPager the main screen's two pages by asking a FragmentProvider for each one; the
 * provider owns and caches the page instances.
 */
package com.instabug.featuresrequest.ui.featuresmain;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.instabug.featuresrequest.listeners.FragmentProvider;

public final class FeaturesMainPagerAdapter extends FragmentPagerAdapter {

    public final FragmentProvider fragmentProvider;

    public FeaturesMainPagerAdapter(FragmentManager fm, FragmentProvider fragmentProvider) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks on pages whenever
        // the current page changes.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position, including one out of range, goes straight to the provider, which chooses
        // the fallback page.
        switch (position) {
            default:
            case 0:
            case 1:
                return fragmentProvider.getFragment(position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // These are fixed English titles; the main fragment labels its tabs with localized strings
        // of its own.
        switch (position) {
            case 0:
                return "Features";
            case 1:
                return "My features";
            default:
                return "";
        }
    }

}
