package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

/**
 * [buildConsumerBankingCustomer] is a type-safe data builder for constructing Maps compatible with
 * the GraphQL type [ConsumerBankingCustomer]
 */
public inline fun BuilderScope.buildConsumerBankingCustomer(block: ConsumerBankingCustomerBuilder.() -> Unit): ConsumerBankingCustomerMap =
    ConsumerBankingCustomerBuilder(this.customScalarAdapters).apply(block).build()
