/*
 * Drives the search panel's visibility from three Boolean inputs. Setters store a value, set its
 * dirty bit and request a rebind. executeBindings unboxes all three inputs, counting null as
 * false. It shows the message-result list only while searching and results exist, and shows the
 * recent-search list and its title only while not searching and recent searches exist. It then
 * hands all three values to setSearchStatus for the status area. Construction maps eight views
 * into slots and marks everything dirty for the first pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiSearchResultBindingImpl extends SmiSearchResultBinding  {

    /**
     * The three views listed here are reached by view ID; slots 0 to 4 come from the layout's
     * binding tags, which is why only those five views get setTag(null) below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_status_image, 5);
        sViewsWithIds.put(R.id.search_result_text_title, 6);
        sViewsWithIds.put(R.id.search_result_text, 7);
    }

    public SmiSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view field of SmiSearchResultBinding; the root ConstraintLayout is
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SmiSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so the slot numbers
        // appear out of order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.messageSearchResultEntries.setTag(null);
        this.messageSearchResultEntriesContainer.setTag(null);
        this.recentSearchEntries.setTag(null);
        this.recentSearchEntriesTitle.setTag(null);
        this.searchResultTextContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x8, which matches every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a non-Boolean value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.hasSearchResult == variableId) {
            setHasSearchResult((java.lang.Boolean) variable);
        }
        else if (BR.isSearching == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else if (BR.hasRecentSearch == variableId) {
            setHasRecentSearch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHasSearchResult(@Nullable java.lang.Boolean HasSearchResult) {
        this.mHasSearchResult = HasSearchResult;
        synchronized(this) {
            // 0x1 falls only within masks 0xb and 0xf, so a change here never touches the
            // recent-search views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasSearchResult);
        super.requestRebind();
    }
    @Override
    public final void setIsSearching(@Nullable java.lang.Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            // 0x2 falls within every mask (0xb, 0xe and 0xf), because the searching state decides
            // both lists and the status area.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSearching);
        super.requestRebind();
    }
    @Override
    public final void setHasRecentSearch(@Nullable java.lang.Boolean HasRecentSearch) {
        this.mHasRecentSearch = HasRecentSearch;
        synchronized(this) {
            // 0x4 falls within 0xe and 0xf only, so the message-result list is left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasRecentSearch);
        super.requestRebind();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass
            // schedule another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasSearchResult = mHasSearchResult;
        java.lang.Boolean isSearching = mIsSearching;
        java.lang.Boolean hasRecentSearch = mHasRecentSearch;
        boolean hasSearchResultBoolean = false;
        boolean isSearchingBoolean = false;
        boolean hasRecentSearchBoolean = false;
        boolean notSearching = false;
        boolean showSearchResults = false;
        boolean showRecentSearches = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset input behaves like false.
            hasSearchResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasSearchResult);
            isSearchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSearching);
            hasRecentSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasRecentSearch);

            if((dirtyFlags & 0xbL) != 0) {
                if(isSearchingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // notSearching is computed only when mask 0xe matches; otherwise it stays false,
                // and the recent-search block below is skipped anyway.
                notSearching = !isSearchingBoolean;
                if((dirtyFlags & 0xeL) != 0) {
                    if(notSearching) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // search results are shown only while searching, recent searches only while not
        if ((dirtyFlags & 0xbL) != 0 && isSearchingBoolean) {
            // With isSearching true and hasSearchResult true, this becomes true while
            // showRecentSearches stays false even if hasRecentSearch is true; with isSearching
            // null (unboxed to false), this stays false and showRecentSearches equals
            // hasRecentSearch.
            showSearchResults = hasSearchResultBoolean;
        }
        if ((dirtyFlags & 0xeL) != 0 && notSearching) {
            showRecentSearches = hasRecentSearchBoolean;
        }

        if ((dirtyFlags & 0xbL) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.messageSearchResultEntries, showSearchResults);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The recent list and its title always receive the same flag, so they change
            // visibility together.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.recentSearchEntries, showRecentSearches);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.recentSearchEntriesTitle, showRecentSearches);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any change, since the status area depends on all three unboxed values.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setSearchStatus(this.searchResultTextContainer, isSearchingBoolean, hasRecentSearchBoolean, hasSearchResultBoolean);
        }
    }
    // dirty flags: 0x1L hasSearchResult, 0x2L isSearching, 0x4L hasRecentSearch, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
