/*
 * Reads the parcelable stored under the "attachment" key of a Bundle, typed either as an image
 * asset or as a PDF asset.
 */
package attachment;

import android.os.Bundle;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;

public abstract class AttachmentExtractor {
    /**
     * Uses the typed getParcelable overload, which needs API 33; the result is null when the key
     * is absent.
     */
    public static Object getImageAttachment(Bundle bundle) {
        return bundle.getParcelable("attachment", FileAsset.ImageAsset.class);
    }

    public static Object getPdfAttachment(Bundle bundle) {
        return bundle.getParcelable("attachment", FileAsset.PdfAsset.class);
    }
}
