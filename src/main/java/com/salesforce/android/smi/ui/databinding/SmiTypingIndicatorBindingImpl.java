/*
 * Binds a typing-indicator entry to a layout with three included inbound-avatar bindings, an
 * overflow avatar image, a body text view and a container. setTypingIndicator stores the entry,
 * sets dirty bit 0x8 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock and counts the entries of getParticipants(). It then shows one, two or three avatars,
 * the overflow image and the container according to that count and the active flag. Lifecycle
 * owner, invalidation and pending-binding checks are all forwarded to the three includes, which
 * are flushed at the end of each pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.AbstractMap;

public class SmiTypingIndicatorBindingImpl extends SmiTypingIndicatorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six binding slots in all. The setIncludes call says the root at slot 0 holds three
        // includes of the same inbound avatar layout, stored at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_avatar", "smi_inbound_avatar"},
            new int[] {3, 4, 5},
            new int[] {R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_avatar});
    }

    public SmiTypingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private SmiTypingIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the container ConstraintLayout, 1 the overflow avatar image, 2 the body
        // text, and 3 to 5 the three avatar bindings. These casts depend on that order matching
        // the static include table.
        super(bindingComponent, root
            , (SmiInboundAvatarBinding) bindings[3]
            , (SmiInboundAvatarBinding) bindings[4]
            , (SmiInboundAvatarBinding) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // included bindings report to this binding as their container
        if (this.avatar1 != null) {
            setContainedBinding(this.avatar1);
        }
        if (this.avatar2 != null) {
            setContainedBinding(this.avatar2);
        }
        if (this.avatar3 != null) {
            setContainedBinding(this.avatar3);
        }
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.avatarMore.setTag(null);
        this.textInboundMessageBody.setTag(null);
        this.typingIndicatorContainer.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting invalidated makes the first pass apply every value, including the fixed
        // body-text setting.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is outside the flag mapping and marks a full rebind. It is the only bit
                // that runs the body-text adapter in executeBindings(), and it also passes the 0x18 check.
                // Assigning instead of OR-ing drops any pending avatar bits and replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full rebind also redraws the avatar layouts
        // and not only their visibility.
        avatar1.invalidateAll();
        avatar2.invalidateAll();
        avatar3.invalidateAll();
        // Queues a later executeBindings() pass that consumes the flag set above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any of the three includes counts, so a caller waiting on
            // this also waits for the avatars.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar1.hasPendingBindings()) {
            return true;
        }
        if (avatar2.hasPendingBindings()) {
            return true;
        }
        if (avatar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so all four bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        avatar1.setLifecycleOwner(lifecycleOwner);
        avatar2.setLifecycleOwner(lifecycleOwner);
        avatar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the typingIndicator id is accepted. Any other id returns false and changes nothing,
        // and an object of another type fails the cast.
        if (BR.typingIndicator == variableId) {
            setTypingIndicator((UIConversationEntry.TypingIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTypingIndicator(@Nullable UIConversationEntry.TypingIndicator TypingIndicator) {
        // The field is written before the dirty bit, so the pass that sees bit 0x8 also reads the
        // new value. Null is allowed, and it hides every avatar and the container.
        this.mTypingIndicator = TypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typingIndicator);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 2 are the three avatar includes and map to bits 0x1, 0x2 and 0x4. Only
        // a BR._all change marks the bit and returns true. No block in executeBindings() tests these bits.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar1((SmiInboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeAvatar2((SmiInboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeAvatar3((SmiInboundAvatarBinding) object, fieldId);
        }
        // Any other local field id is not watched here and reports no change.
        return false;
    }
    private boolean onChangeAvatar1(SmiInboundAvatarBinding Avatar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar2(SmiInboundAvatarBinding Avatar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar3(SmiInboundAvatarBinding Avatar3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int avatarCount = 0;
        boolean AvatarCountGreaterThanOne = false;
        boolean AvatarCountGreaterThanTwo = false;
        boolean AvatarAvailable = false;
        // The field is read once into a local, so a single pass works on one indicator even if the
        // setter runs meanwhile.
        UIConversationEntry.TypingIndicator typingIndicator = mTypingIndicator;
        boolean AvatarCountGreaterThanThree = false;
        AbstractMap parsedAvatarImages = null;
        boolean typingIndicatorActiveVariable = false;

        // Mask 0x18 joins the indicator bit 0x8 and the full-rebind bit 0x10, so either bit
        // recomputes every derived value.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null indicator leaves the map null, the count 0 and active false.
                if (typingIndicator != null) {
                    // read typingIndicator.parsedAvatarImages
                    parsedAvatarImages = typingIndicator.getParticipants();
                    // read typingIndicator.active
                    typingIndicatorActiveVariable = typingIndicator.isActive();
                }

                // Visibility depends only on how many entries getParticipants() returns, not on
                // their contents.
                if (parsedAvatarImages != null) {
                    // read typingIndicator.parsedAvatarImages.size()
                    avatarCount = parsedAvatarImages.size();
                }

                // read typingIndicator.parsedAvatarImages.size() > 3
                AvatarCountGreaterThanThree = (avatarCount) > (3);
                // read typingIndicator.parsedAvatarImages.size() >= 3
                AvatarCountGreaterThanTwo = (avatarCount) >= (3);
                // read typingIndicator.parsedAvatarImages.size() >= 1
                AvatarAvailable = (avatarCount) >= (1);
                // read typingIndicator.parsedAvatarImages.size() >= 2
                AvatarCountGreaterThanOne = (avatarCount) >= (2);
        }
        // Traced thresholds: with 2 participants avatar1 and avatar2 show while avatar3 and the
        // overflow image are gone. With 3, all three avatars show, and with 5 the overflow image
        // shows too. AvatarCountGreaterThanTwo is true from three participants.
        if ((dirtyFlags & 0x18L) != 0) {

            // All three avatars receive the same indicator object. The include decides what to
            // draw from it, while its visibility is set here.
            this.avatar1.setInboundMessage(typingIndicator);
            CommonBindingAdapters.visibleOrGone(this.avatar1.getRoot(), AvatarAvailable);
            this.avatar2.setInboundMessage(typingIndicator);
            CommonBindingAdapters.visibleOrGone(this.avatar2.getRoot(), AvatarCountGreaterThanOne);
            this.avatar3.setInboundMessage(typingIndicator);
            CommonBindingAdapters.visibleOrGone(this.avatar3.getRoot(), AvatarCountGreaterThanTwo);
            CommonBindingAdapters.visibleOrGone(this.avatarMore, AvatarCountGreaterThanThree);
            // The whole container shows only while isActive() is true, whatever the participant
            // count.
            CommonBindingAdapters.visibleOrGone(this.typingIndicatorContainer, typingIndicatorActiveVariable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The body-text adapter always gets TRUE and does not read the indicator, so it only
            // needs to run on a full rebind.
            ConversationBindingAdapters.isTypingIndicator(this.textInboundMessageBody, Boolean.TRUE);
        }
        // The includes are flushed after their inputs are set above, so their own pending bindings
        // apply in this same pass.
        executeBindingsOn(avatar1);
        executeBindingsOn(avatar2);
        executeBindingsOn(avatar3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: avatar1
        1: avatar2
        2: avatar3
        3: typingIndicator
    flag mapping end*/
}
