/*
 * Sends a category-remap mutation for one transaction through the repository's Apollo service and
 * reports the result on the flow. A response with data emits a success resource. A response
 * without data throws GustoNetworkDebitError instead of emitting, so callers must handle it.
 */
package com.telmedor.money.debit.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.TransactionCategoryInput
import com.telmedor.money.data.service.type.TransactionCategoryName
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<RemapTransactionCategoryMutation.Data>>.remapTransactionCategoryFlow(
    category: String,
    debitRepository: NetworkDebitRepository,
    transactionId: String
) {
    // A null asset scale leaves the icon scale absent from the request, and the image type is
    // always PNG.
    val (statusCode, remapTransactionCategoryData, errorMultiplexer) = debitRepository.apolloService.mutate(
        RemapTransactionCategoryMutation(
            TransactionCategoryInput(
                TransactionCategoryName.safeValueOf(category),
                Optional.absent(),
                transactionId = transactionId
            ),
            iconScale = Optional.presentIfNotNull(debitRepository.remoteAssetScaleProvider.assetScale()),
            Optional.presentIfNotNull(ImageFileType.PNG)
        )
    )
    // Success depends only on the data being non-null, even if errors came back alongside it.
    remapTransactionCategoryData?.let {
        emit(SuccessResource(it))
    } ?: run {
        throw GustoNetworkDebitError(
            reason = "Unable to update category",
            exception = errorMultiplexer,
            responseCode = statusCode
        )
    }
}
