/*
 * Binds a rich-link preview row: a link item supplies the host-name text, the title text and the
 * image's content description, and a file asset supplies the image to load. Each setter stores its
 * value, sets one dirty bit and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the views whose inputs changed. Construction
 * maps the layout's five views into slots, hands them to the superclass and marks everything
 * dirty, so the first pass fills every view.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiRichLinkBindingImpl extends SmiRichLinkBinding  {

    /**
     * Maps a view ID to its slot in the array that mapBindings fills; only the chevron arrow is
     * found this way, and the other four slots come from the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron_arrow, 4);
    }

    public SmiRichLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree into an array of five slots, one per view this
        // binding keeps, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiRichLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, so the slot numbers
        // appear out of order; slot 0 is the root LinearLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these four views for mapBindings; the chevron arrow, found
        // by ID, is left alone.
        this.smiRichLink.setTag(null);
        this.urlPreviewHostName.setTag(null);
        this.urlPreviewImage.setTag(null);
        this.urlPreviewTitle.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer left mDirtyFlags at all ones; this call replaces that with 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x4 alone already matches both masks tested
                // in executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Lets code that knows only a BR id set a variable; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.linkItem == variableId) {
            setLinkItem((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem) variable);
        }
        else if (BR.richLinkImage == variableId) {
            setRichLinkImage((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLinkItem(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem LinkItem) {
        // A null item is allowed; executeBindings then passes a null url and a null title on to
        // the views.
        this.mLinkItem = LinkItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row are handled by one pass.
        notifyPropertyChanged(BR.linkItem);
        super.requestRebind();
    }
    @Override
    public final void setRichLinkImage(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset RichLinkImage) {
        this.mRichLinkImage = RichLinkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.richLinkImage);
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem linkItem = mLinkItem;
        java.lang.String linkItemUrl = null;
        java.lang.String linkItemTitleItemTitle = null;
        java.io.File richLinkImageFile = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset richLinkImage = mRichLinkImage;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem linkItemTitleItem = null;

        // 0x5 matches a linkItem change (0x1) or invalidate all (0x4); after only setRichLinkImage
        // the flags are 0x2, 0x2 & 0x5 is 0, and the text views are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null linkItem, the url, title item and title all stay null, and those
                // nulls are still bound below.
                if (linkItem != null) {
                    // read linkItem.url
                    linkItemUrl = linkItem.getUrl();
                    // read linkItem.titleItem
                    linkItemTitleItem = linkItem.getTitleItem();
                }


                if (linkItemTitleItem != null) {
                    // read linkItem.titleItem.title
                    linkItemTitleItemTitle = linkItemTitleItem.getTitle();
                }
        }
        // 0x6 matches a richLinkImage change (0x2) or invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (richLinkImage != null) {
                    // read richLinkImage.file
                    richLinkImageFile = richLinkImage.getFile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.hostFromUrl(this.urlPreviewHostName, linkItemUrl);
            this.urlPreviewTitle.setText(linkItemTitleItemTitle);
            if (getBuildSdkInt() >= 4) {
                // The title doubles as the image's content description, so the image is described
                // by the same text the row shows.
                this.urlPreviewImage.setContentDescription(linkItemTitleItemTitle);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null asset or a null file reaches loadFile as null, together with the RichLink
            // image type.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.urlPreviewImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.RichLink, richLinkImageFile);
        }
    }
    // dirty flags: 0x1L linkItem, 0x2L richLinkImage, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
