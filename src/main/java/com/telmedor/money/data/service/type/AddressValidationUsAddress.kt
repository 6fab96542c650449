/*
 * Registers the AddressValidationUsAddress object type, which declares no interfaces. Its
 * companion also acts as the factory that creates builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AddressValidationUsAddress {
  companion object : BuilderFactory<AddressValidationUsAddressBuilder> {
    val type: ObjectType = ObjectType.Builder("AddressValidationUsAddress")
          .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AddressValidationUsAddressBuilder
        = AddressValidationUsAddressBuilder(customScalarAdapters)
  }
}
