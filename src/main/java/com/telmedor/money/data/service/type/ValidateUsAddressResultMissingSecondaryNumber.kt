/*
 * Exposes the schema object type for the missing-secondary-number result. It also provides a
 * factory that creates that result's data builder, so the companion can be passed wherever a
 * BuilderFactory is expected.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ValidateUsAddressResultMissingSecondaryNumber {
  public companion object : BuilderFactory<ValidateUsAddressResultMissingSecondaryNumberBuilder> {
    public val type: ObjectType = ObjectType.Builder("ValidateUsAddressResultMissingSecondaryNumber").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ValidateUsAddressResultMissingSecondaryNumberBuilder = ValidateUsAddressResultMissingSecondaryNumberBuilder(customScalarAdapters)
  }
}
