package app.support2

import android.content.ContentResolver
import android.provider.Settings

/** Tells whether the app runs on a Firebase Test Lab device (reported to Sentry with each event). */
class TestLabDetector {

    /** Test Lab devices set the system setting "firebase.test.lab" to "true". */
    fun isFirebaseTestLab(contentResolver: ContentResolver): Boolean =
        "true" == Settings.System.getString(contentResolver, "firebase.test.lab")
}
