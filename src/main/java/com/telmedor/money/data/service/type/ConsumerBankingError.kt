/*
 * Declares the ConsumerBankingError object type, with no interfaces or other settings given to its
 * type builder, and makes its companion the factory for ConsumerBankingErrorBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingError {
  companion object : BuilderFactory<ConsumerBankingErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingError").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingErrorBuilder = ConsumerBankingErrorBuilder(customScalarAdapters)
  }
}
