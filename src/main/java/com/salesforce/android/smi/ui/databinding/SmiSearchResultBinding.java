/*
 * Declares the search panel's binding: eight view references from the smi_search_result layout
 * plus three nullable Boolean inputs for whether there is a search result, whether a search is
 * running and whether recent searches exist. The implementing class supplies the setters. Static
 * inflate and bind methods build or attach the binding through ViewDataBinding for that layout.
 * The overloads without a component argument supply DataBindingUtil's default component, and the
 * ones that take a component are deprecated.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;

public abstract class SmiSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageSearchResultEntries;

  @NonNull
  public final ConstraintLayout messageSearchResultEntriesContainer;

  @NonNull
  public final RecyclerView recentSearchEntries;

  @NonNull
  public final TextView recentSearchEntriesTitle;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final LinearLayout searchResultTextContainer;

  @NonNull
  public final TextView searchResultTextTitle;

  @NonNull
  public final ImageView searchStatusImage;

  /**
   * These three input fields are public and mutable, but writing them directly sets no dirty bit
   * and requests no rebind; use the setters so the views follow.
   */
  public Boolean mHasSearchResult;

  public Boolean mIsSearching;

  public Boolean mHasRecentSearch;

  public SmiSearchResultBinding(Object _bindingComponent, View _root,
      RecyclerView messageSearchResultEntries, ConstraintLayout messageSearchResultEntriesContainer,
      RecyclerView recentSearchEntries, TextView recentSearchEntriesTitle,
      TextView searchResultText, LinearLayout searchResultTextContainer, TextView searchResultTextTitle,
      ImageView searchStatusImage) {
    // Passes 0 observed local fields: none of the inputs is an observable object, so changes
    // arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.messageSearchResultEntries = messageSearchResultEntries;
    this.messageSearchResultEntriesContainer = messageSearchResultEntriesContainer;
    this.recentSearchEntries = recentSearchEntries;
    this.recentSearchEntriesTitle = recentSearchEntriesTitle;
    this.searchResultText = searchResultText;
    this.searchResultTextContainer = searchResultTextContainer;
    this.searchResultTextTitle = searchResultTextTitle;
    this.searchStatusImage = searchStatusImage;
  }

  /**
   * SmiSearchResultBindingImpl stores the value, marks it dirty and schedules a rebind; null is
   * allowed and is read as false when bound.
   */
  public abstract void setHasSearchResult(@Nullable Boolean hasSearchResult);

  @Nullable
  public final Boolean getHasSearchResult() {
    // Returns the stored value as it was set, null included, not the unboxed value the views were
    // bound with.
    return mHasSearchResult;
  }

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  @Nullable
  public final Boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setHasRecentSearch(@Nullable Boolean hasRecentSearch);

  @Nullable
  public final Boolean getHasRecentSearch() {
    return mHasRecentSearch;
  }

  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; when attachToRoot
    // is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiSearchResultBinding>inflateInternal(inflater, R.layout.smi_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached to anything and its root layout
    // params are not resolved against a container.
    return ViewDataBinding.<SmiSearchResultBinding>inflateInternal(inflater, R.layout.smi_search_result, null, false, component);
  }

  public static SmiSearchResultBinding bind(@NonNull View view) {
    // For a view already inflated from smi_search_result, whereas the inflate methods create the
    // view themselves.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID selecting this binding's implementation class.
    return (SmiSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.smi_search_result);
  }
}
