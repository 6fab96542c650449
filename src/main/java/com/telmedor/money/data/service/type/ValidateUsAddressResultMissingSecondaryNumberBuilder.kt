/*
 * Collects the fields of a missing-secondary-number result in the inherited __fields map and turns
 * them into a ValidateUsAddressResultMissingSecondaryNumberMap. Each property reads and writes its
 * own key in that map, named after the property, and build hands the map to the result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AddressValidationSuggestedAction_ResponseAdapter

@DataBuilderDsl
class ValidateUsAddressResultMissingSecondaryNumberBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ValidateUsAddressResultMissingSecondaryNumberMap>(customScalarAdapters) {
  public var suggestedAction: AddressValidationSuggestedAction by BuilderProperty(AddressValidationSuggestedAction_ResponseAdapter)

  /**
   * Reading inputAddress or standardizedAddress before it is set throws NoSuchElementException,
   * since the map delegate has no default value.
   */
  private val inputAddressDelegate: MutableMap<String, Any?> = __fields

  /**
   * The address that was provided.
   */
  public var inputAddress: AddressValidationUsAddressMap
    get() = inputAddressDelegate.getValue(this, ::inputAddress)
    set(_value_) {
      inputAddressDelegate.setValue(this, ::inputAddress, _value_)}

  private val standardizedAddressDelegate: MutableMap<String, Any?> = __fields

  /**
   * A suggested address for validation.
   */
  public var standardizedAddress: AddressValidationUsAddressMap
    get() = standardizedAddressDelegate.getValue(this, ::standardizedAddress)
    set(_value_) {
      standardizedAddressDelegate.setValue(this, ::standardizedAddress, _value_)}

  init {
    // Stamps the concrete type name so built maps can be told apart from other payload variants.
    __typename = "ValidateUsAddressResultMissingSecondaryNumber"
  }

  public override fun build(): ValidateUsAddressResultMissingSecondaryNumberMap = ValidateUsAddressResultMissingSecondaryNumberMap(__fields = __fields)
}
