package app.documents

import com.apollographql.apollo3.exception.ApolloException
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl
import com.cymenex.zego.network.domain.error.toModelAndErrorsPair
import com.cymenex.zego.network.error.toResponse

/**
 * Fetches the user's documents and maps them; Apollo failures become an
 * [Either.Error] built by the repository's error parser.
 */
suspend fun fetchUserDocuments(
    repository: DocumentsRepositoryImpl,
): Either<*, *> {
    // Only ApolloException is caught; any other exception from the service call, the mapper or
    // toResponse reaches the caller.
    return try {
        val response = repository.monolithService.getUserDocuments()
        toResponse(
            response.toModelAndErrorsPair(repository.documentsMapper::map),
            repository.errorParser,
        )
    } catch (e: ApolloException) {
        // Thrown failures go through the same parser that toResponse uses for a returned response.
        Either.Error(repository.errorParser.parse(e))
    }
}
