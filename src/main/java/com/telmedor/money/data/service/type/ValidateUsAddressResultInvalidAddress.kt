/*
 * Exposes the GraphQL object type for ValidateUsAddressResultInvalidAddress, and through its
 * companion creates builders that carry the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ValidateUsAddressResultInvalidAddress {
  public companion object : BuilderFactory<ValidateUsAddressResultInvalidAddressBuilder> {
    /**
     * The name matches the __typename that the builder fixes at construction.
     */
    public val type: ObjectType = ObjectType.Builder("ValidateUsAddressResultInvalidAddress").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressResultInvalidAddressBuilder =
        ValidateUsAddressResultInvalidAddressBuilder(customScalarAdapters)
  }
}
