/*
 * Checks that downloading a statement through the network repository ends with the downloaded
 * file. A fake downloader reports success immediately, and the payloads of the collected flow must
 * be exactly that one file.
 */
package com.telmedor.android.banking.statements

import com.telmedor.android.banking.statements.data.NetworkBankingStatementsRepository
import com.telmedor.android.tools.FileDownloader
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkBankingStatementsRepositoryTest {

    @Test
    fun `a downloaded statement ends the download with its file`() = runBlocking {
        // File equality compares paths, so the payload must name this same temporary file.
        val file = File.createTempFile("statement_2024_3", ".pdf")
        val downloader = object : FileDownloader {
            override suspend fun download(
                url: String,
                fileName: String,
                useAuthentication: Boolean,
                returnFileIfExists: Boolean,
                callback: (RepoResource<File>) -> Unit,
            ) = callback(SuccessResource(file))
        }
        // Every method of this proxy raises an error, so the test fails if the download path
        // touches the query service.
        val apollo = Proxy.newProxyInstance(ApolloService::class.java.classLoader, arrayOf(ApolloService::class.java)) { _, _, _ ->
            error("not used")
        } as ApolloService
        val repository = NetworkBankingStatementsRepository(downloader, apollo, DefaultDispatcherProvider)

        // toList returns only when the flow completes. The timeout turns a flow that never ends
        // into a failure after five seconds instead of a hang.
        val resources = withTimeout(5_000) { repository.downloadStatement("https://app.payroll.example/s.pdf", "statement_2024_3.pdf").toList() }

        assertEquals(listOf(file), resources.map { it.payload })
    }
}
