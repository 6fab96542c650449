/*
 * Gathers an invalid-address result in the inherited __fields map. The input address is stored as
 * given, while the suggested action goes through its response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AddressValidationSuggestedAction_ResponseAdapter

@DataBuilderDsl
public class ValidateUsAddressResultInvalidAddressBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ValidateUsAddressResultInvalidAddressMap>(customScalarAdapters) {
  /**
   * Set first, so a caller's block runs only after the type name is in place.
   */
  init {
    // Fixed __typename for ValidateUsAddressResultInvalidAddress
    __typename = "ValidateUsAddressResultInvalidAddress"
  }

  public var inputAddress: AddressValidationUsAddressMap by __fields

  /**
   * Uses BuilderProperty with the response adapter rather than plain map delegation, so this value
   * is handled by that adapter.
   */
  public var suggestedAction: AddressValidationSuggestedAction by
      BuilderProperty(AddressValidationSuggestedAction_ResponseAdapter)

  /**
   * Both properties are non-null, so set them before building.
   */
  override fun build(): ValidateUsAddressResultInvalidAddressMap =
      ValidateUsAddressResultInvalidAddressMap(__fields)
}
