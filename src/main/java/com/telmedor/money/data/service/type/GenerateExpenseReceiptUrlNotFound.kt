/*
 * Describes the GenerateExpenseReceiptUrlNotFound GraphQL object type and creates builders for it
 * from the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class GenerateExpenseReceiptUrlNotFound {
  public companion object : BuilderFactory<GenerateExpenseReceiptUrlNotFoundBuilder> {
    /**
     * Holds only the type name and is built once when the companion initializes.
     */
    public val type: ObjectType = ObjectType.Builder("GenerateExpenseReceiptUrlNotFound").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlNotFoundBuilder = GenerateExpenseReceiptUrlNotFoundBuilder(customScalarAdapters)
  }
}
