// Stand-in for the in-app messaging SDK's AttachmentViewerDialog (not served): only its ImageListener, the
// callbacks that the viewer's image, GIF and PDF pages call on the dialog that holds them (handed to the pages
// as a Parcelable argument).
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.os.Parcelable

internal class AttachmentViewerDialog {
    interface ImageListener : Parcelable {
        fun dismissView()
        fun toggleImmersiveMode()
        fun toggleViewPagerInteraction(areEnabled: Boolean)
    }
}
