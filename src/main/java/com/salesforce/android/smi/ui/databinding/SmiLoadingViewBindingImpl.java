/*
 * Binds a loading-screen layout to a CommonViewModel. The model's isLoading LiveData shows or
 * hides two placeholder frames, and four included placeholder-message bindings are driven
 * alongside them. The constructor maps the inflated views into a 14-slot array, registers the
 * included bindings as children and calls invalidateAll, so the first executeBindings pass is a
 * full rebind. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, applies the matching
 * adapters, then runs each child. Lifecycle owner, invalidation and pending checks are forwarded
 * to all four children.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;

public class SmiLoadingViewBindingImpl extends SmiLoadingViewBinding {

    /**
     * Says which binding slots hold included layouts. It is filled once in the static block and
     * shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag. mapBindings
     * uses it to fill slots 8 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Frame taken from binding slot 2; the root view is slot 0. executeBindings gives it the
     * isLoading value and, on a full rebind, the placeholder animation with true.
     */
    public final FrameLayout mboundView0;
    /**
     * Frame from slot 3. It gets the same isLoading value as mboundView0, but the placeholder
     * animation with false.
     */
    public final FrameLayout mboundView3;
    public final SmiPlaceholderSystemMessageBinding placeholderSystemMessage;
    public final SmiOutboundPlaceholderMessageBinding outboundPlaceholderMessage;
    public final SmiInboundPlaceholderMessageBinding inboundPlaceholderMessage;
    /**
     * A separate binding instance over the same outbound layout as outboundPlaceholderMessage,
     * taken from slot 7. Each of the four children is forwarded every invalidation, pending check,
     * lifecycle owner and execution.
     */
    public final SmiOutboundPlaceholderMessageBinding secondOutboundPlaceholderMessage;

    // bit 0: viewModel.isLoading(), bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // 14 is the total slot count and must match the count passed to mapBindings in the
        // constructor. Index 1 is the LinearLayout that holds the four includes in slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] {"smi_placeholder_system_message", "smi_outbound_placeholder_message", "smi_inbound_placeholder_message", "smi_outbound_placeholder_message"},
                new int[] {4, 5, 6, 7},
                new int[] {R.layout.smi_placeholder_system_message, R.layout.smi_outbound_placeholder_message, R.layout.smi_inbound_placeholder_message, R.layout.smi_outbound_placeholder_message});
        // These six views are found by id, so the constructor does not clear binding tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chatbox, 8);
        sViewsWithIds.put(R.id.chat_add_button, 9);
        sViewsWithIds.put(R.id.conversation_input_constraint_layout, 10);
        sViewsWithIds.put(R.id.input_text_layout_container, 11);
        sViewsWithIds.put(R.id.send_message_text_field, 12);
        sViewsWithIds.put(R.id.chat_send_message_button, 13);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array indexed as sIncludes and
     * sViewsWithIds describe. The private constructor then casts each slot, so a view moved to
     * another index fails with ClassCastException.
     */
    public SmiLoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SmiLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[12]
            );
        this.loadingChatView.setTag(null);
        this.loadingContainerView.setTag(null);
        this.placeholderSystemMessage = (SmiPlaceholderSystemMessageBinding) bindings[4];
        // setContainedBinding makes this binding the child's parent, so a rebind the child
        // requests is handled through this binding's pass.
        if (this.placeholderSystemMessage != null) {
            setContainedBinding(this.placeholderSystemMessage);
        }
        this.outboundPlaceholderMessage = (SmiOutboundPlaceholderMessageBinding) bindings[5];
        if (this.outboundPlaceholderMessage != null) {
            setContainedBinding(this.outboundPlaceholderMessage);
        }
        this.inboundPlaceholderMessage = (SmiInboundPlaceholderMessageBinding) bindings[6];
        if (this.inboundPlaceholderMessage != null) {
            setContainedBinding(this.inboundPlaceholderMessage);
        }
        this.secondOutboundPlaceholderMessage = (SmiOutboundPlaceholderMessageBinding) bindings[7];
        if (this.secondOutboundPlaceholderMessage != null) {
            setContainedBinding(this.secondOutboundPlaceholderMessage);
        }
        this.mboundView0 = (FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Storing this under the dataBinding tag lets later lookups on the root return this
        // binding instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction with the full-rebind bit set, so the first pass applies isLoading and
        // starts the placeholder animation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; bit 2 alone already makes
                // executeBindings redo every step.
                mDirtyFlags = 0x4L;
        }
        placeholderSystemMessage.invalidateAll();
        outboundPlaceholderMessage.invalidateAll();
        inboundPlaceholderMessage.invalidateAll();
        secondOutboundPlaceholderMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the same lock the setters use. The children are then asked in
        // order, and the first with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderSystemMessage.hasPendingBindings()) {
            return true;
        }
        if (outboundPlaceholderMessage.hasPendingBindings()) {
            return true;
        }
        if (inboundPlaceholderMessage.hasPendingBindings()) {
            return true;
        }
        if (secondOutboundPlaceholderMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type. Any other id changes
            // nothing and returns false.
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside mask 0x7, so a new model re-reads isLoading and moves the LiveData
            // observation. It does not restart the placeholder animation, which needs bit 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so the LiveData they observe follow the same lifecycle as
        // this binding's isLoading observation.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderSystemMessage.setLifecycleOwner(lifecycleOwner);
        outboundPlaceholderMessage.setLifecycleOwner(lifecycleOwner);
        inboundPlaceholderMessage.setLifecycleOwner(lifecycleOwner);
        secondOutboundPlaceholderMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the only one this binding registers, through
        // updateLiveDataRegistration(0, ...) in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        // Only a whole-value change (BR._all) marks bit 0. Returning true tells the framework a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonViewModel viewModel = mViewModel;
        Boolean viewModelIsLoadingGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;

        // 0x7 covers bits 0 to 2, so a LiveData change, a new model or a full rebind all re-read
        // the value. Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 is
        // nonzero, so this runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With no view model this passes null, which drops the slot-0 observation so an
                // old model's LiveData no longer marks bit 0.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // The value stays null when the LiveData is missing or holds no value yet, and
                    // the adapter receives that null.
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.isLoading(this.mboundView0, viewModelIsLoadingGetValue);
            ConversationBindingAdapters.isLoading(this.mboundView3, viewModelIsLoadingGetValue);
        }
        // Only a full rebind sets the animation. With flags 0x2 from setViewModel, 0x2 & 0x4 is
        // zero and this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            ConversationBindingAdapters.setPlaceholderAnimation(this.mboundView0, true);
            ConversationBindingAdapters.setPlaceholderAnimation(this.mboundView3, false);
        }
        // Children run after this binding's own views, each applying its own pending bits.
        executeBindingsOn(placeholderSystemMessage);
        executeBindingsOn(outboundPlaceholderMessage);
        executeBindingsOn(inboundPlaceholderMessage);
        executeBindingsOn(secondOutboundPlaceholderMessage);
    }
}
