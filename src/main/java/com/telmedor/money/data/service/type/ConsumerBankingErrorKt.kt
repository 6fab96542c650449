/*
 * Builds a ConsumerBankingError map in a builder scope; unlike the union builders it takes no
 * typename, keeping the builder's default.
 */
@file:JvmName("ConsumerBankingErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildConsumerBankingError(block: ConsumerBankingErrorBuilder.() -> Unit):
    ConsumerBankingErrorMap {
  val tmp = ConsumerBankingErrorBuilder(customScalarAdapters)
  block(tmp)
  return tmp.build()
}
