/*
 * Loads the employee's tax form documents and requests a download URL for one document through
 * Apollo GraphQL calls. Each call returns a cold Flow of RepoResource. The work runs on the IO
 * dispatcher, and thrown failures are emitted as ErrorResource values instead of reaching the
 * collector.
 */
package com.telmedor.taxdocuments.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.GenerateTaxDocumentMutation
import com.telmedor.money.data.service.TaxDocumentsQuery
import com.telmedor.money.data.service.type.GenerateTaxFormDocumentUrlInput
import com.telmedor.taxdocuments.ui.TaxDocumentItemUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class NetworkTaxDocumentsRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : TaxDocumentsRepo {

    override fun fetchTaxDocuments(): Flow<RepoResource<List<TaxDocumentItemUI>>> = flow<RepoResource<List<TaxDocumentItemUI>>> {
        val (_, data, exception) = apolloService.query(
            TaxDocumentsQuery(),
            cachePolicy = ApolloCachePolicy.NETWORK_FIRST
        )
        val taxForms = data?.employee?.taxFormDocuments

        // Returned forms win even when an exception also came back; with neither, the flow
        // completes without emitting.
        if (taxForms != null) {
            emit(SuccessResource(taxForms.toSectionedListUI()))
        } else if (exception != null) {
            // Rethrowing sends the failure to the catch below, which emits it as an ErrorResource.
            throw exception
        }
    }
        .flowOn(dispatchers.io())
        .catch { exception ->
            emit(ErrorResource(exception))
        }

    override fun generateDocUrl(id: String): Flow<RepoResource<String>> = flow<RepoResource<String>> {
        val (_, data, exception) = apolloService.mutate(GenerateTaxDocumentMutation(GenerateTaxFormDocumentUrlInput(id)))
        // A missing URL throws the returned exception, or a generic one if there is none, so a
        // collection emits either one success or one error.
        val documentUrl = data?.generateTaxFormDocumentUrl?.url
            ?: throw (exception ?: Exception("Could not generate URL for document"))

        emit(SuccessResource(documentUrl))
    }.flowOn(dispatchers.io()).catch { exception ->
        emit(ErrorResource(exception))
    }

    companion object {
        const val TAG = "NetworkTaxDocumentsRepository"
    }
}
