/*
 * BuilderScope shortcut for an Apple Pay provisioning job map, built with the scope's own scalar
 * adapters.
 */
@file:JvmName("ConsumerBankingApplePayInAppProvisioningAsyncJobKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingApplePayInAppProvisioningAsyncJob(block:
    ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder.() -> Unit):
    ConsumerBankingApplePayInAppProvisioningAsyncJobMap {
  val builder = ConsumerBankingApplePayInAppProvisioningAsyncJobBuilder(this.customScalarAdapters)
  // apply runs the block on the builder, then build wraps its fields.
  return builder.apply(block).build()
}
