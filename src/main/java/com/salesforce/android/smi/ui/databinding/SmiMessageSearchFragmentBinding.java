/*
 * Holds references to the message search screen's views: the toolbar, the two result containers,
 * the search bar and the nested search-result binding. It also holds four bindable variables whose
 * setters a subclass must supply. Every inflate overload and bind picks the
 * smi_message_search_fragment layout and passes the work to ViewDataBinding. Callers then set
 * variables, and the subclass pushes them into the nested binding. The getters only return the
 * stored fields, so they show whatever the last setter call stored.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;

public abstract class SmiMessageSearchFragmentBinding extends ViewDataBinding {
  /**
   * Value for the hasRecentSearch variable. It is null until set, and the subclass reads it when
   * it rebinds.
   */
  public Boolean mHasRecentSearch;

  public Boolean mHasSearchResult;

  public MessageSearchViewModel mViewModel;

  public Boolean mIsSearching;

  @NonNull
  public final View defaultToolbar;

  @NonNull
  public final FrameLayout messageSearchResultContainer;

  @NonNull
  public final ConstraintLayout messageSearchResultFragmentContainer;

  @NonNull
  public final SearchView searchBar;

  /**
   * Binding of the included search-result layout. The three Boolean variables of this class are
   * forwarded to it when they change.
   */
  @NonNull
  public final SmiSearchResultBinding searchResultContainer;

  public SmiMessageSearchFragmentBinding(Object _bindingComponent, View _root,
      View defaultToolbar, FrameLayout messageSearchResultContainer,
      ConstraintLayout messageSearchResultFragmentContainer, SearchView searchBar,
      SmiSearchResultBinding searchResultContainer) {
    // The 1 reserves one observed slot in the base class, which the subclass fills with the nested
    // search-result binding.
    super(_bindingComponent, _root, 1);
    this.defaultToolbar = defaultToolbar;
    this.messageSearchResultContainer = messageSearchResultContainer;
    this.messageSearchResultFragmentContainer = messageSearchResultFragmentContainer;
    this.searchBar = searchBar;
    this.searchResultContainer = searchResultContainer;
  }

  public abstract void setHasRecentSearch(@Nullable Boolean hasRecentSearch);

  @Nullable
  public final Boolean getHasRecentSearch() {
    return mHasRecentSearch;
  }

  public abstract void setHasSearchResult(@Nullable Boolean hasSearchResult);

  @Nullable
  public final Boolean getHasSearchResult() {
    return mHasSearchResult;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public final MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  @Nullable
  public final Boolean getIsSearching() {
    return mIsSearching;
  }

  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one from DataBindingUtil, so every path ends
    // in the form that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<SmiMessageSearchFragmentBinding>inflateInternal(inflater, R.layout.smi_message_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached root view with no parent layout parameters.
    return ViewDataBinding.<SmiMessageSearchFragmentBinding>inflateInternal(inflater, R.layout.smi_message_search_fragment, null, false, component);
  }

  public static SmiMessageSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (SmiMessageSearchFragmentBinding)bind(component, view, R.layout.smi_message_search_fragment);
  }
}
