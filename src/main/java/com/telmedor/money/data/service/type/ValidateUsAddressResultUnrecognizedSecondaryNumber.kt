/*
 * The companion pairs the schema object type named
 * ValidateUsAddressResultUnrecognizedSecondaryNumber with a BuilderFactory, so its newBuilder call
 * yields a builder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ValidateUsAddressResultUnrecognizedSecondaryNumber {
  public companion object : BuilderFactory<ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder> {
    /**
     * This name must match the __typename its builder sets.
     */
    public val type: ObjectType = ObjectType.Builder("ValidateUsAddressResultUnrecognizedSecondaryNumber").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder = ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder(customScalarAdapters)
  }
}
