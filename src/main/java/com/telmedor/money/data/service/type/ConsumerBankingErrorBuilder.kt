/*
 * Stores an error's code and message in the builder's field map, which build wraps as a
 * ConsumerBankingErrorMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for ConsumerBankingError
 */
@DataBuilderDsl
class ConsumerBankingErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingErrorMap>(customScalarAdapters) {
  init {
    // Default typename, present even when callers never set one.
    __typename = "ConsumerBankingError"}

  var code: String by __fields

  var message: String by __fields

  override fun build(): ConsumerBankingErrorMap = ConsumerBankingErrorMap(__fields)
}
