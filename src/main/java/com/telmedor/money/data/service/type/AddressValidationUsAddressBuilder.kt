/*
 * Collects US address fields by name into the builder's field map and wraps them in an
 * AddressValidationUsAddressMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AddressValidationUsAddressBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AddressValidationUsAddressMap>(customScalarAdapters) {
  init {
    // Runs at construction, so every builder starts tagged with this type name before the caller
    // sets any field.
    __typename = "AddressValidationUsAddress"
  }

  var city: kotlin.String by __fields

  var state: kotlin.String by __fields

  var street1: kotlin.String by __fields

  /**
   * Only street2 may hold null; city, state, street1 and zip are declared as non-null strings.
   */
  var street2: kotlin.String? by __fields

  var zip: kotlin.String by __fields

  override fun build(): AddressValidationUsAddressMap = AddressValidationUsAddressMap(__fields = __fields)
}
