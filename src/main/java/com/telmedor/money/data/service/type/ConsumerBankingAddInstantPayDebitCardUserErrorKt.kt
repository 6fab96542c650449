/*
 * Builds a user error union map for a given type name with the scope's custom scalar adapters.
 */
@file:JvmName("ConsumerBankingAddInstantPayDebitCardUserErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherConsumerBankingAddInstantPayDebitCardUserError(typename: String,
    block: OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder.() -> Unit):
    OtherConsumerBankingAddInstantPayDebitCardUserErrorMap {
  // typename is applied after block, overriding any __typename set inside it.
  return OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder(this.customScalarAdapters).apply(block)
      .apply { __typename = typename }.build()
}
