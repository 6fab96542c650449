/*
 * Exposes the GraphQL object type for ValidateUsAddressResultError, and through its companion acts
 * as the factory that makes builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ValidateUsAddressResultError {
  public companion object : BuilderFactory<ValidateUsAddressResultErrorBuilder> {
    /**
     * The name matches the fixed __typename that the builder writes.
     */
    public val type: ObjectType = ObjectType.Builder("ValidateUsAddressResultError").build()

    /**
     * Hands the adapters on so the builder can handle custom scalars.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ValidateUsAddressResultErrorBuilder =
        ValidateUsAddressResultErrorBuilder(customScalarAdapters)
  }
}
