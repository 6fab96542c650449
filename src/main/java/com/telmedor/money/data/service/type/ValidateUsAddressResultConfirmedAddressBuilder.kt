/*
 * Builds the field map for a confirmed-address result. Both addresses are read and written
 * directly in __fields, while suggestedAction goes through its response adapter. The builder
 * always fixes its typename, and build wraps the collected fields in a map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AddressValidationSuggestedAction_ResponseAdapter

@DataBuilderDsl
class ValidateUsAddressResultConfirmedAddressBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ValidateUsAddressResultConfirmedAddressMap>(customScalarAdapters) {
  /**
   * Reading this before it is set throws NoSuchElementException, because map delegation requires
   * the key to exist.
   */
  var inputAddress: AddressValidationUsAddressMap by __fields

  var standardizedAddress: AddressValidationUsAddressMap by __fields

  /**
   * Set through BuilderProperty with the response adapter, not stored directly in __fields.
   */
  var suggestedAction: AddressValidationSuggestedAction by
      BuilderProperty(AddressValidationSuggestedAction_ResponseAdapter)

  init {
    __typename = "ValidateUsAddressResultConfirmedAddress"
  }

  /**
   * Wraps the current __fields without checking that the three fields are set.
   */
  override fun build(): ValidateUsAddressResultConfirmedAddressMap =
      ValidateUsAddressResultConfirmedAddressMap(__fields)
}
