/*
 * Binds one recent-search row: the text variable fills the body TextView, and two click callbacks
 * forward taps to the MessageSearchViewModel. Setters OR a bit into mDirtyFlags (0x1 index, 0x2
 * view model, 0x4 text, 0x8 full invalidation) and request a rebind. executeBindings applies only
 * text changes, plus the listeners on full invalidation. The index and view model reach no view;
 * the click handler reads them when a tap happens, so the values set most recently are the ones
 * used.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public class SmiRecentSearchItemBindingImpl extends SmiRecentSearchItemBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    // bit flags of the variables that still need rebinding
    public long mDirtyFlags = -1L;
    /**
     * Each OnClickListener carries a source id, 2 for delete and 1 for the body, which
     * _internalCallbackOnClick switches on.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public SmiRecentSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: 0 is the root ConstraintLayout, 1 the body TextView and 2 the delete
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SmiRecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.recentSearchActionDelete.setTag(null);
        this.textRecentSearchBody.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after the callbacks are created, since the first executeBindings
        // attaches them.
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
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered here, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Listeners are attached only on full invalidation (0x8), as in the first pass after
        // construction; setting the index, view model or text never re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.recentSearchActionDelete.setOnClickListener(mCallback2);
            this.textRecentSearchBody.setOnClickListener(mCallback1);
        }
        // 0xc is text (0x4) or full invalidation (0x8). For example, after only setIndex the flags
        // are 0x1, neither block runs, and no view changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRecentSearchBody, text);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel, mIndex and mText into locals at click time; a null view model makes
        // the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel viewModel = mViewModel;
                // index
                int index = mIndex;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The delete tap passes the index last given to setIndex.
                    viewModel.deleteRecentSearchItem(index);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // text
                java.lang.String text = mText;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The body tap passes the text last given to setText.
                    viewModel.updateSearchbarText(text);
                }
                break;
            }
        }
    }
}
