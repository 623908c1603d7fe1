/*
 * Builds the message search binding: it finds views in the inflated layout and copies
 * hasRecentSearch, hasSearchResult and isSearching into the nested search-result binding. Pending
 * work is tracked in the bit mask mDirtyFlags, which is guarded by synchronized blocks on this.
 * Each of those three setters stores its value, sets its bit and requests a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, pushes only the changed values,
 * then runs the nested binding's pending work. invalidateAll and setLifecycleOwner also reach into
 * the nested binding so both stay in step.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;

public class SmiMessageSearchFragmentBindingImpl extends SmiMessageSearchFragmentBinding  {

    /**
     * Five slots in all; view 1, the result FrameLayout, hosts the smi_search_result include,
     * whose binding lands in slot 3, the one the constructor casts to SmiSearchResultBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"smi_search_result"},
            new int[] {3},
            new int[] {R.layout.smi_search_result});
        // Views found by resource id. The numbers are the slots the constructor reads: 2 for the
        // toolbar and 4 for the search bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_toolbar, 2);
        sViewsWithIds.put(R.id.search_bar, 4);
    }

    public SmiMessageSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, using the include and id tables
        // above, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmiMessageSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding) bindings[3]
            );
        // Tags on these two mapped views are cleared once they have been placed in their slots.
        this.messageSearchResultContainer.setTag(null);
        this.messageSearchResultFragmentContainer.setTag(null);
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.searchResultContainer);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value into the nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit, and every mask tested in executeBindings includes it.
                // For example, 0x20 & 0x22 is nonzero, so all three values are pushed.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so its own views are rebound as well.
        searchResultContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one still has dirty bits.
        if (searchResultContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasRecentSearch == variableId) {
            setHasRecentSearch((Boolean) variable);
        }
        else if (BR.hasSearchResult == variableId) {
            setHasSearchResult((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageSearchViewModel) variable);
        }
        else if (BR.isSearching == variableId) {
            setIsSearching((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasRecentSearch(@Nullable Boolean HasRecentSearch) {
        this.mHasRecentSearch = HasRecentSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasRecentSearch);
        super.requestRebind();
    }
    @Override
    public void setHasSearchResult(@Nullable Boolean HasSearchResult) {
        this.mHasSearchResult = HasSearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasSearchResult);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessageSearchViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsSearching(@Nullable Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSearching);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding registered in the constructor; other ids are
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultContainer((com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultContainer(com.salesforce.android.smi.ui.databinding.SmiSearchResultBinding SearchResultContainer, int fieldId) {
        // Only a whole-binding change of the nested binding (BR._all) sets bit 0x1. Changes to a
        // single property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        searchResultContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets its bit again
        // for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasRecentSearch = mHasRecentSearch;
        Boolean hasSearchResult = mHasSearchResult;
        Boolean isSearching = mIsSearching;
        // Each mask pairs one variable's bit with the 0x20 catch-all. If only isSearching changed,
        // the mask is 0x10, which passes the 0x30 test but not 0x22 or 0x24. So only
        // setIsSearching is called on the nested binding.
        if ((dirtyFlags & 0x22L) != 0) {

            this.searchResultContainer.setHasRecentSearch(hasRecentSearch);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.searchResultContainer.setHasSearchResult(hasSearchResult);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.searchResultContainer.setIsSearching(isSearching);
        }
        // Runs the nested binding's pending work now, after its variables were updated above.
        executeBindingsOn(searchResultContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultContainer
        flag 1 (0x2L): hasRecentSearch
        flag 2 (0x4L): hasSearchResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): isSearching
        flag 5 (0x20L): null
    flag mapping end*/
}
