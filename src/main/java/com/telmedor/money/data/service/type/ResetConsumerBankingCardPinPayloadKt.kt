/*
 * Inline helper that builds a PIN-reset payload map inside a builder scope, using that scope's
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildResetConsumerBankingCardPinPayload(block: ResetConsumerBankingCardPinPayloadBuilder.() -> Unit): ResetConsumerBankingCardPinPayloadMap {
  val builder = ResetConsumerBankingCardPinPayloadBuilder(customScalarAdapters)
  // The block sets fields before build, so any field it leaves unset is missing from the result.
  builder.block()
  return builder.build()
}
