/*
 * Keeps a ViewPager in step with a TabLayout. Selecting a tab moves the pager to that tab's page,
 * and unselect and reselect events are ignored.
 */
package app.featuresrequest.ui;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabListener implements TabLayout.BaseOnTabSelectedListener {
    public final ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab's e field is used as the page index handed to setCurrentItem.
        this.viewPager.setCurrentItem(tab.e);
    }
}
