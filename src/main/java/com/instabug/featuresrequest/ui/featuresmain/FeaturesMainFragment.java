/*
 * Shows feature requests on two tabs: a ViewPager whose pages come from getFragment, a sort row
 * that opens a popup menu, and toolbar actions to close the screen or add a feature. onCreate must
 * run before the pager asks for pages, because it creates the fragments list and reads the saved
 * sort choice that each page is built with. Each page is registered in fragments when it is
 * created, so notifySortChanged can push a new order to every page that exists. The light or dark
 * color theme picks the tab bar colors and the popup style.
 */
package com.instabug.featuresrequest.ui.featuresmain;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.featuresrequest.ui.FeatureRequestsActionListener;
import app.featuresrequest.ui.FeatureRequestsView;
import app.featuresrequest.ui.SortMenuItemListener;
import app.featuresrequest.ui.ViewPagerTabListener;

import com.google.android.material.tabs.TabLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FragmentProvider;
import com.instabug.featuresrequest.listeners.SortListener;
import com.instabug.featuresrequest.settings.FeaturesSettings;
import com.instabug.featuresrequest.ui.custom.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.custom.ToolbarMenuItem;
import com.instabug.featuresrequest.ui.custom.MenuItemType;
import com.instabug.featuresrequest.ui.featuresmain.mainallfeatures.AllFeaturesFragment;
import com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures.MyFeaturesFragment;
import com.instabug.featuresrequest.ui.newfeature.SearchFeaturesFragment;
import com.instabug.featuresrequest.utils.FeaturesTextUtils;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class FeaturesMainFragment extends BaseFeaturesFragment implements FeatureRequestsView, FragmentProvider {

    /**
     * Index of the all-features page, which is position 0 in getFragment.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Created in initContentViews, and refreshFeatures reads it, so refreshFeatures must not run
     * before the views are set up.
     */
    public FeaturesMainPagerAdapter pagerAdapter;

    /**
     * These are stored only when all three views are found in initContentViews; otherwise they
     * stay null and the later checks skip them.
     */
    public TabLayout tabLayout;
    public LinearLayout tabsContainer;
    public ViewPager viewPager;

    /**
     * Each page is built once by getFragment and reused for later requests for the same position.
     */
    public AllFeaturesFragment allFeaturesFragment;
    public MyFeaturesFragment myFeaturesFragment;

    public Button sortButton;

    /**
     * Set in onCreate as sortSelection == 0; it is passed to each page when the page is created
     * and chooses the sort button's label.
     */
    public Boolean sortByTopVoted = false;
    /**
     * Loaded from FeaturesSettings in onCreate and used as the index of the checked item in
     * showSortMenu, so it must be a valid position in the sort menu.
     */
    public int sortSelection = 1;// 0 for "Top Voted" : 1 for "Recently Updated"

    /**
     * Pages that receive sort changes; filled by getFragment, created in onCreate and set to null
     * in onDestroy.
     */
    public ArrayList<SortListener> fragments;

    @Override
    public final int getLayoutRes() {
        return R.layout.ib_fr_features_main_fragment;
    }

    @Override
    public final String getTitle() {
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST,
                getLocalizedString(R.string.instabug_str_features_request_header)
        );
    }

    @Override
    public final ToolbarMenuItem getToolbarLeftItem() {
        // action 0: close
        return new ToolbarMenuItem(R.drawable.ibg_core_ic_close, R.string.close, new FeatureRequestsActionListener(this, 0), MenuItemType.ICON);
    }

    @Override
    public final void addToolbarActions() {
        // action 1: add a feature
        menuItems.add(new ToolbarMenuItem(R.drawable.ibg_fr_ic_add_white_36dp, -1, new FeatureRequestsActionListener(this, 1), MenuItemType.ICON));
    }

    @Override
    public final void initContentViews(View view, Bundle savedInstanceState) {
        // Passing this as the FragmentProvider makes the adapter get its pages from getFragment;
        // the child fragment manager ties those pages to this fragment.
        pagerAdapter = new FeaturesMainPagerAdapter(getChildFragmentManager(), this);

        final TabLayout tabLayout = (TabLayout) findView(R.id.tab_layout);
        final LinearLayout tabsContainer = (LinearLayout) findView(R.id.tabsContainer);
        final ViewPager viewPager = (ViewPager) findView(R.id.pager);

        // All three views are needed together; if any one is missing, none of the tab setup runs.
        if (tabLayout != null && tabsContainer != null && viewPager != null) {
            // Tabs are added in page order, so tab i matches pager position i: 0 for all features,
            // 1 for my features.
            tabLayout.addTab(tabLayout.newTab().setText(getLocalizedString(R.string.features_rq_main_fragment_tab1)));
            tabLayout.addTab(tabLayout.newTab().setText(getLocalizedString(R.string.features_rq_main_fragment_tab2)));

            tabLayout.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            tabsContainer.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());

            viewPager.setAdapter(pagerAdapter);
            // The two listeners keep tabs and pager in step both ways: a swipe moves the tab
            // indicator, and a tab tap changes the page.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager));

            // The fields are assigned only after the wiring, so the theme block below runs only
            // for fully set-up views.
            this.tabLayout = tabLayout;
            this.tabsContainer = tabsContainer;
            this.viewPager = viewPager;
        }

        // The sort icon drawable needs a Context; without one the sort row gets no click listener
        // and sortButton stays null.
        if (getContext() != null) {
            final LinearLayout sortingActionsLayout = (LinearLayout) findView(R.id.sortingActionsLayoutRoot);
            final ImageView imgSortActions = (ImageView) findView(R.id.imgSortActions);
            if (imgSortActions != null) {
                imgSortActions.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ibg_fr_ic_sort));
            }
            sortButton = (Button) findView(R.id.btnSortActions);
            if (sortingActionsLayout != null) {
                sortingActionsLayout.setOnClickListener(this);
            }
            if (sortButton != null) {
                // The label follows the choice loaded in onCreate; for example, sortSelection 0
                // makes sortByTopVoted true and shows the top-rated label.
                if (sortByTopVoted) {
                    sortButton.setText(FeaturesTextUtils.formatText(getLocalizedString(R.string.sort_by_top_rated)));
                } else {
                    sortButton.setText(FeaturesTextUtils.formatText(getLocalizedString(R.string.sort_by_recently_updated)));
                }
            }
        }

        // Reads the fields, not the locals, so this runs only when the tab setup above succeeded,
        // and it replaces the colors set there.
        View view1 = this.tabLayout;
        View view2 = this.tabsContainer;
        if (view2 != null && view1 != null) {
            int primaryColor;
            // The light theme keeps the configured primary color; any other theme paints both the
            // container and the tab bar with the dark toolbar color.
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                view2.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
                primaryColor = SettingsManager.getInstance().getPrimaryColor();
            } else {
                view2.setBackgroundColor(getResources().getColor(R.color.ib_fr_toolbar_dark_color));
                primaryColor = getResources().getColor(R.color.ib_fr_toolbar_dark_color);
            }
            view1.setBackgroundColor(primaryColor);
        }

    }

    /**
     * Returns the cached page, creating it on first request with the current sort choice and
     * registering it for sort changes. Any position other than 1 falls through to case 0 and
     * returns the all-features page. Because it adds to fragments, it must run between onCreate
     * and onDestroy.
     */
    @Override
    public final Fragment getFragment(int position) {
        switch (position) {
            case 1: {
                if (myFeaturesFragment == null) {
                    myFeaturesFragment = MyFeaturesFragment.newInstance(sortByTopVoted);
                    fragments.add(myFeaturesFragment);
                }
                return myFeaturesFragment;
            }
            default:
            case 0: {
                if (allFeaturesFragment == null) {
                    allFeaturesFragment = AllFeaturesFragment.newInstance(sortByTopVoted);
                    fragments.add(allFeaturesFragment);
                }
                return allFeaturesFragment;
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the cached pages, the fragments list and the sort state
        // across configuration changes instead of rebuilding them.
        this.setRetainInstance(true);
        // FeaturesMainPresenter sends search clicks to showProgress and close clicks to
        // hideProgress on this fragment.
        presenter = new FeaturesMainPresenter(this);

        fragments = new ArrayList<>();
        //Set the sort by status
        sortSelection = FeaturesSettings.getSortSelection();
        sortByTopVoted = sortSelection == 0;
    }


    /**
     * Opens the search screen: adds a SearchFeaturesFragment to the activity's container and puts
     * it on the back stack under "search_features", so Back returns here. Does nothing when there
     * is no host activity.
     */
    @Override
    public final void showProgress() {
        if (getHostActivity() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = this.getHostActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.instabug_fragment_container, new SearchFeaturesFragment());
        fragmentTransaction.addToBackStack("search_features");
        fragmentTransaction.commit();
    }

    /**
     * Closes the whole screen by finishing the host activity; the presenter calls this for the
     * close action.
     */
    @Override
    public final void hideProgress() {
        finishActivity();
    }

    /**
     * Builds a popup anchored to view, styled for the current color theme, with the current choice
     * checked; item clicks go to a SortMenuItemListener that holds this fragment.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void showSortMenu(View view) {
        if(getContext() == null){
            return;
        }
        Context wrapper;
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            wrapper = new ContextThemeWrapper(getContext(), R.style.IbFrPopupMenuOverlapAnchorLight);
        } else {
            wrapper = new ContextThemeWrapper(getContext(), R.style.IbFrPopupMenuOverlapAnchorDark);
        }
        PopupMenu popupMenu = new PopupMenu(wrapper, view, Gravity.RIGHT);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.ib_fr_sorting_actions_pop_up, popupMenu.getMenu());
        // sortSelection indexes the inflated menu directly; for example, 1 checks the second item.
        popupMenu.getMenu().getItem(sortSelection).setChecked(true);

        popupMenu.setOnMenuItemClickListener(
                new SortMenuItemListener(this)
        );
        popupMenu.show();
    }


    @Override
    @SuppressLint("STARVATION")
    public final void onClick(View v) {
        // Only the sorting row is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.sortingActionsLayoutRoot) {
            showSortMenu(v);
        }
    }

    /**
     * Sends the new order to every page created so far; a page created later is built with the
     * value sortByTopVoted holds at that moment.
     */
    public final void notifySortChanged(boolean sortByTopVoted) {
        for (SortListener fragment : fragments) {
            fragment.onSortChanged(sortByTopVoted);
        }
    }

    /**
     * Moves to the my-features page and reloads both lists. getItem goes through getFragment, so a
     * missing page is created first; the casts hold because position 0 always yields
     * AllFeaturesFragment and position 1 MyFeaturesFragment.
     */
    public final void refreshFeatures() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
        ((AllFeaturesFragment) pagerAdapter.getItem(0)).onRefresh();
        ((MyFeaturesFragment) pagerAdapter.getItem(1)).onRefresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, getFragment must not create a page, because it adds to this list.
        fragments = null;
    }
}
