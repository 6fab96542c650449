/*
 * Builds a ContractorPaymentGroupMap by applying the caller's block to a new builder and then
 * building it.
 */
@file:JvmName("ContractorPaymentGroupKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildContractorPaymentGroup(block: ContractorPaymentGroupBuilder.() ->
    Unit): ContractorPaymentGroupMap = ContractorPaymentGroupBuilder(customScalarAdapters).apply(block).build()
