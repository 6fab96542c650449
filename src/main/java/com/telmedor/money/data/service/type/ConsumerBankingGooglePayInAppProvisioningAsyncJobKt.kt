/*
 * Lets code inside a BuilderScope make a job map in one call: build with the scope's adapters,
 * apply the block, then build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingGooglePayInAppProvisioningAsyncJob(block: ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder.() -> Unit):
    ConsumerBankingGooglePayInAppProvisioningAsyncJobMap =
    ConsumerBankingGooglePayInAppProvisioningAsyncJobBuilder(customScalarAdapters).apply(block).build()
