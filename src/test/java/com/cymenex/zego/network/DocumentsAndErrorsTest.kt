/*
 * Covers two error paths. OkHttpHelper.downloadAndSaveFile must turn a 404 from the backend into
 * Either.Error holding ErrorEntity.HttpError(404). ApolloErrorParser must map a GraphQL error list
 * and partial error type names to ErrorEntity values.
 */
package com.cymenex.zego.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.bffschema.type.LookupVehicleFilters
import com.cymenex.zego.bffschema.type.LookupVehicleInput
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.domain.error.ErrorEntity
import com.cymenex.zego.domain.error.PartialErrorType
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.helper.FileHelper
import com.cymenex.zego.network.helper.OkHttpHelper
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class DocumentsAndErrorsTest {
    private val backend = BackendServer.shared()
    private val logger = Taqueria(arrayOf())

    @Test
    fun aMissingDocumentIsAnHttpError() = runBlocking {
        val helper = OkHttpHelper(OkHttpClient(), OkHttpClient(), logger, FileHelper(app, logger))
        // The path names a policy the backend does not hold, so the request is expected to get
        // 404.
        val missing = helper.downloadAndSaveFile(backend.baseUrl + "documents/no-such-policy/SCHEDULE.pdf", "x.pdf")
        assertEquals(ErrorEntity.HttpError(404), (missing as Either.Error).error)
    }

    @Test
    fun graphQlErrorsAndPartialErrorTypesAreParsed() = runBlocking {
        val parser = ApolloErrorParser()
        val bff = bffService(QueuedTokenAuth(backend.signIn("sam.driver@example.com").first))
        // A lookup for a plate the backend does not know returns GraphQL errors, which the parser
        // must map to ErrorEntity.ApolloError.Data.
        val errors = bff.vehicleLookup(LookupVehicleInput(LookupVehicleFilters("NO5UCH"))).errors
        assertTrue(parser.parse(errors) is ErrorEntity.ApolloError.Data)
        // A known type name maps to its PartialErrorType.
        assertEquals(PartialErrorType.TOKEN_EXPIRED, parser.parse("GetMagicLinkTokenExpiredError", "late").type)
        // An unknown type name throws ApolloPartialErrorException instead of returning a value,
        // and runCatching captures it for the check.
        assertTrue(runCatching { parser.parse("SomethingElse", null) }.exceptionOrNull() is ApolloErrorParser.ApolloPartialErrorException)
    }
}
