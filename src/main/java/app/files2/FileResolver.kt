package app.files2

import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.core.internal.util.FileFactory
import java.io.File

class FileResolver(
    private val factory: FileFactory,
    private val fileName: String
) {

    // Makes sure the factory's directory exists and returns the named file inside it.
    fun resolve(): File {
        // Creating the directory first means callers can write the returned file without making
        // its parent directories themselves.
        FileUtil.createDirectory(factory.a)
        return File("${factory.a}/$fileName")
    }
}
