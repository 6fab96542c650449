/*
 * Describes the GenerateExpenseReceiptUrlSuccess object type, which is listed as a receipt URL
 * payload union member. Its companion creates builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GenerateExpenseReceiptUrlSuccess {
  companion object : BuilderFactory<GenerateExpenseReceiptUrlSuccessBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlSuccessBuilder = GenerateExpenseReceiptUrlSuccessBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("GenerateExpenseReceiptUrlSuccess").build()
  }
}
