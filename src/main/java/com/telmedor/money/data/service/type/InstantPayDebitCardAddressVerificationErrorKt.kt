/*
 * DSL entry point that creates a builder from the scope's scalar adapters, applies the caller's
 * block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayDebitCardAddressVerificationError(block: InstantPayDebitCardAddressVerificationErrorBuilder.() -> Unit): InstantPayDebitCardAddressVerificationErrorMap {
  val builder = InstantPayDebitCardAddressVerificationErrorBuilder(customScalarAdapters)
  builder.block()
  // Built only after block runs, so every field it sets is included.
  return builder.build()
}
