/*
 * Builds a ContractorPayMap from a new builder set up by the caller's block.
 */
@file:JvmName("ContractorPayKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildContractorPay(block: ContractorPayBuilder.() -> Unit):
    ContractorPayMap = ContractorPayBuilder(customScalarAdapters).apply(block).build()
