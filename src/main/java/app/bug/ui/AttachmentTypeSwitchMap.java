/*
 * Builds a table from each Attachment.Type ordinal to a fixed case number from 1 to 6, so a switch
 * on attachment type can use those numbers. The array is sized to the enum as it exists at run
 * time. Each entry is set in its own try block, so a constant missing at run time throws
 * NoSuchFieldError, which is ignored while the other entries are still filled.
 */
package app.bug.ui;

import com.instabug.library.model.Attachment;

public abstract class AttachmentTypeSwitchMap {

    public static final int[] $SwitchMap$com$instabug$library$model$Attachment$Type;

    static {
        // Sizing from values() keeps every ordinal in range; an unlisted constant's entry stays 0.
        int[] iArr = new int[Attachment.Type.values().length];
        $SwitchMap$com$instabug$library$model$Attachment$Type = iArr;
        try {
            // For example, EXTRA_IMAGE maps to 1, and later entries follow in declared order up to
            // AUTO_SCREEN_RECORDING_VIDEO, which maps to 6.
            iArr[Attachment.Type.EXTRA_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.GALLERY_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.MAIN_SCREENSHOT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.EXTRA_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.GALLERY_VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$instabug$library$model$Attachment$Type[Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
