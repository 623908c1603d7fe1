package app.documents

import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl

/**
 * Downloads and saves a file from the BFF, re-wrapping the helper's result;
 * a success keeps only its data.
 */
fun downloadFileFromBff(
    repository: DocumentsRepositoryImpl,
    fileUrl: String,
    fileName: String,
): Either<*, *> {
    // Both branches build a new Either, so the helper's type arguments are dropped and only
    // Either<*, *> is returned.
    return when (val result = repository.okHttpHelper.downloadAndSaveFileFromBFF(fileUrl, fileName)) {
        is Either.Success -> Either.Success(result.data)
        is Either.Error -> Either.Error(result.error)
    }
}
