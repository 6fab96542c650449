/*
 * Declares the schema object type for a confirmed address result. It also gives the factory for
 * the matching data builder, which pairs with ValidateUsAddressResultConfirmedAddressBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ValidateUsAddressResultConfirmedAddress {
  companion object : BuilderFactory<ValidateUsAddressResultConfirmedAddressBuilder> {
    /**
     * No fields or interfaces are added before build.
     */
    val type = ObjectType.Builder(
      "ValidateUsAddressResultConfirmedAddress"
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressResultConfirmedAddressBuilder =
        ValidateUsAddressResultConfirmedAddressBuilder(customScalarAdapters)
  }
}
