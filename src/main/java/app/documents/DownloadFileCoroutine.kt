package app.documents

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl

/**
 * Downloads and saves a file, re-wrapping the helper's result; a success
 * keeps only its data.
 */
fun downloadFile(
    repository: DocumentsRepositoryImpl,
    fileUrl: String,
    fileName: String,
): Either<*, *> =
    when (val result = repository.okHttpHelper.downloadAndSaveFile(fileUrl, fileName)) {
        is Either.Success -> Either.Success(result.data)
        is Either.Error -> Either.Error(result.error)
    }
