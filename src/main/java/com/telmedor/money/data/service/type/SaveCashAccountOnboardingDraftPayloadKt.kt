package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the caller's block on a new builder tied to this scope's scalar adapters and returns the
 * built payload map.
 */
inline fun BuilderScope.buildSaveCashAccountOnboardingDraftPayload(block: SaveCashAccountOnboardingDraftPayloadBuilder.()
    -> Unit): SaveCashAccountOnboardingDraftPayloadMap {
  val builder = SaveCashAccountOnboardingDraftPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
