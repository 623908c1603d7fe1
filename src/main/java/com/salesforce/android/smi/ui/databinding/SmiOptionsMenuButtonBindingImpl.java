/*
 * Builds the options-menu button binding. The layout root is an AppCompatButton whose text follows
 * the title variable, and clicks come back into this class through a callback object. Each setter
 * stores a value, sets a dirty bit and requests a rebind. executeBindings takes a snapshot of the
 * bits, clears them and applies only the view work they cover. On a click, the current view model
 * receives the current option item. Both are read at click time, so later setter calls take effect
 * without waiting for a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public class SmiOptionsMenuButtonBindingImpl extends SmiOptionsMenuButtonBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton optionButton;
    /**
     * Created once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick and is attached to the button by the first executeBindings.
     */
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener onClickCallback;

    public SmiOptionsMenuButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, so no include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SmiOptionsMenuButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );

        this.optionButton = (androidx.appcompat.widget.AppCompatButton) bindings[0];
        this.optionButton.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Sets the catch-all bit so the first executeBindings both attaches the click listener and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and appears in both masks tested in executeBindings, so
                // every view action runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationOptionsViewModel) variable);
        }
        else if (BR.optionItem == variableId) {
            setOptionItem((OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationOptionsViewModel ViewModel) {
        // Bit 0x2 changes no view, because the click handler reads mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable OptionItem OptionItem) {
        // Bit 0x4 likewise changes no view; mOptionItem is read only when a click arrives.
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // The listener is attached only on a full invalidation, because the same object is reused.
        if ((dirtyFlags & 0x8L) != 0) {

            this.optionButton.setOnClickListener(onClickCallback);
        }
        // 0x9 covers the title bit and the catch-all. setTitle (0x1) or invalidateAll (0x8)
        // updates the text, but a view-model-only change (0x2) gives 0x2 & 0x9 = 0 and skips it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionButton, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // optionItem
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem optionItem = mOptionItem;



        // With no view model the click does nothing; a null option item is still passed through.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectMenuOption(optionItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): optionItem
        flag 3 (0x8L): null
    flag mapping end*/
}
