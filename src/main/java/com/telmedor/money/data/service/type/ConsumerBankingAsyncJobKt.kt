/*
 * Builds an OtherConsumerBankingAsyncJobMap from a DSL block and a caller-given typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherConsumerBankingAsyncJob(typename: String,
    block: OtherConsumerBankingAsyncJobBuilder.() -> Unit): OtherConsumerBankingAsyncJobMap {
    val builder = OtherConsumerBankingAsyncJobBuilder(customScalarAdapters)
    builder.block()
    // Assigned after the block runs, so it overrides any __typename the block set.
    builder.__typename = typename
    return builder.build()
}
