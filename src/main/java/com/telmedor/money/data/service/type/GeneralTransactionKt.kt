/*
 * Runs the block on a fresh builder that shares the scope's adapters, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGeneralTransaction(block: GeneralTransactionBuilder.() -> Unit): GeneralTransactionMap =
    GeneralTransactionBuilder(customScalarAdapters).apply(block).build()
