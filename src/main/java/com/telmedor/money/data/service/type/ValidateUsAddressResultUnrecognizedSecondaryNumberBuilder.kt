/*
 * Works like the missing-secondary-number builder, but for the unrecognized-secondary-number
 * result. Properties store their values under their own names in the inherited __fields map, and
 * build wraps that map in ValidateUsAddressResultUnrecognizedSecondaryNumberMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AddressValidationSuggestedAction_ResponseAdapter

@DataBuilderDsl
class ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ValidateUsAddressResultUnrecognizedSecondaryNumberMap>(customScalarAdapters) {
  /**
   * Unlike the address properties, this one goes through BuilderProperty with the enum's response
   * adapter instead of plain map delegation.
   */
  public var suggestedAction: AddressValidationSuggestedAction by BuilderProperty(AddressValidationSuggestedAction_ResponseAdapter)

  /**
   * Both address delegates are the same __fields map, so each property's key is its name, e.g.
   * "inputAddress". Reading one that is unset throws NoSuchElementException.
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
    // Tags every built map with this variant's type name.
    __typename = "ValidateUsAddressResultUnrecognizedSecondaryNumber"
  }

  public override fun build(): ValidateUsAddressResultUnrecognizedSecondaryNumberMap = ValidateUsAddressResultUnrecognizedSecondaryNumberMap(__fields)
}
