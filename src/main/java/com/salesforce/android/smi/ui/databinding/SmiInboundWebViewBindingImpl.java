/*
 * Binds an inbound web-view conversation entry to a layout whose frame container includes a nested
 * web-view binding, and sends taps on that nested view to the view model. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under this object's lock and pushes only what changed. The nested binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one. Bit 0x1
 * is the nested binding, 0x2 the entry, 0x4 the view model, and 0x8 is set only by invalidateAll.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiInboundWebViewBindingImpl extends SmiInboundWebViewBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots cover the bound views; setIncludes says the view in slot 1, the frame
        // layout, holds the included smi_web_view layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"smi_web_view"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_web_view});
    }
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;

    public SmiInboundWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills three slots: 0 is the constraint-layout root,
        // 1 the frame container and 2 the included binding, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiInboundWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiWebViewBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.urlPreviewContainer.setTag(null);
        // Registering the nested binding lets its field changes reach onFieldChange under local
        // field id 0.
        setContainedBinding(this.webViewContainer);
        this.webViewMessageContainer.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view find this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 routes clicks to _internalCallbackOnClick. It is created once here and
        // attached only on a full bind pass.
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit with 0x8, which passes
                // both checks in executeBindings: the listener test (0x8) and the entry test
                // (0xa).
                mDirtyFlags = 0x8L;
        }
        webViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work even before
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inboundWebView == variableId) {
            setInboundWebView((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundWebView(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView InboundWebView) {
        this.mInboundWebView = InboundWebView;
        synchronized(this) {
            // OR keeps bits that are already pending, so calling setViewModel first and then this
            // setter still refreshes the entry.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundWebView);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bind pass never tests bit 0x4. The view model is read only when a tap arrives,
            // so changing it only runs the nested binding again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its observers follow the same lifecycle as
        // this binding.
        webViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewContainer((com.salesforce.android.smi.ui.databinding.SmiWebViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewContainer(com.salesforce.android.smi.ui.databinding.SmiWebViewBinding WebViewContainer, int fieldId) {
        // Only the all-fields notification from the nested binding marks bit 0x1. Returning true
        // tells the caller the change was handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView inboundWebView = mInboundWebView;
        if ((dirtyFlags & 0x8L) != 0) {

            this.webViewContainer.getRoot().setOnClickListener(mCallback1);
        }
        // 0xa is 0x8 or 0x2, so the entry is pushed on a full invalidation or after
        // setInboundWebView; flags of 0x4 alone skip it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.webViewContainer.setWebViewItem(inboundWebView);
        }
        // Runs the nested binding's own pending work now, so the item it was just given appears in
        // this same pass.
        executeBindingsOn(webViewContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the latest values are used. A null view model
        // ignores the tap, while a null entry is passed on unchanged.
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView inboundWebView = mInboundWebView;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSurveySelected(inboundWebView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewContainer
        flag 1 (0x2L): inboundWebView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
