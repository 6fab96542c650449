/*
 * Builds a map for one member of the push-auth update result union, where the concrete member is
 * chosen at runtime by its type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherMobilePushAuthUpdateTransactionResult(typename: String,
    block: OtherMobilePushAuthUpdateTransactionResultBuilder.() -> Unit):
    OtherMobilePushAuthUpdateTransactionResultMap {
  val builder = OtherMobilePushAuthUpdateTransactionResultBuilder(customScalarAdapters)
  builder.block()
  // The typename is assigned after the block runs, so any __typename set inside the block is
  // overwritten by the argument.
  builder.__typename = typename
  return builder.build()
}
