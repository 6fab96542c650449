/*
 * A shortcut for building a success result map inside a builder scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMobilePushAuthUpdateTransactionSuccess(block:
    MobilePushAuthUpdateTransactionSuccessBuilder.() -> Unit):
    MobilePushAuthUpdateTransactionSuccessMap {
  val builder = MobilePushAuthUpdateTransactionSuccessBuilder(customScalarAdapters)
  // The block runs on a fresh builder whose typename is already set by its init block. Unlike the
  // union helper, this function does not reassign the typename afterwards.
  builder.block()
  return builder.build()
}
