package com.cymenex.zego.feature.policies

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.documents.data.DocumentsMapper
import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl
import com.cymenex.zego.feature.monolithClient
import com.cymenex.zego.feature.monolithService
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocumentUseCase
import com.cymenex.zego.logging.Taqueria
import com.cymenex.zego.network.QueuedTokenAuth
import com.cymenex.zego.network.app
import com.cymenex.zego.network.bffService
import com.cymenex.zego.network.error.ApolloErrorParser
import com.cymenex.zego.network.helper.FileHelper
import com.cymenex.zego.network.helper.OkHttpHelper
import com.cymenex.zego.network.signIn
import com.cymenex.zego.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PolicyDocumentsTest {
    @Test
    fun aDocumentOfThePolicyOpensFromTheLinkTheBackEndGives() = runBlocking {
        val bff = bffService(QueuedTokenAuth(BackendServer.shared().signIn("sam.driver@example.com").first))
        val policy = bff.getActivePolicies().data!!.me.activePolicies!!.first()
        val client = monolithClient()
        val logger = Taqueria(arrayOf())
        val repository = DocumentsRepositoryImpl(
            monolithService(client), ApolloErrorParser(), OkHttpHelper(client, client, logger, FileHelper(app, logger)),
            DocumentsMapper(), Dispatchers.IO,
        )

        val file = PolicyDocumentUseCase(repository).downloadDocument(policy.documents.first().url, "certificate.pdf").first()

        assertTrue((file as Either.Success).data.readText().contains(policy.policyNumber))
    }
}
