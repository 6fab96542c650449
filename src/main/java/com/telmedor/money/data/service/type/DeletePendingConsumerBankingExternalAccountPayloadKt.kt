/*
 * Makes the deletion payload builder from the scope's scalar adapters, applies the block to it and
 * returns what build gives back.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildDeletePendingConsumerBankingExternalAccountPayload(block: DeletePendingConsumerBankingExternalAccountPayloadBuilder.() -> Unit):
    DeletePendingConsumerBankingExternalAccountPayloadMap =
    DeletePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters).apply(block).build()
