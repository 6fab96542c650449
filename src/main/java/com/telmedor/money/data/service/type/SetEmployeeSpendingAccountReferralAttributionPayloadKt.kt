/*
 * Gives BuilderScope a block-based entry point that creates the referral attribution payload
 * builder with the scope's custom scalar adapters, applies the caller's block and returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildSetEmployeeSpendingAccountReferralAttributionPayload(block:
    SetEmployeeSpendingAccountReferralAttributionPayloadBuilder.() -> Unit):
    SetEmployeeSpendingAccountReferralAttributionPayloadMap {
  val builder = SetEmployeeSpendingAccountReferralAttributionPayloadBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
