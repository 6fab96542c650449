/*
 * Builds an UpdateUserPhoneNumbersPayload data map, with the type name set on construction and
 * build wrapping the collected fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdateUserPhoneNumbersPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpdateUserPhoneNumbersPayloadMap>(customScalarAdapters) {
  /**
   * Both delegates alias __fields, so each property reads and writes the map key matching its own
   * name; reading one never set throws NoSuchElementException.
   */
  private val errorsDelegate : MutableMap<String, Any?> = this.__fields

  private val userPhoneNumbersDelegate : MutableMap<String, Any?> = this.__fields

  var errors: List<UserErrorMap?>? by errorsDelegate

  var userPhoneNumbers: List<UserPhoneNumberMap?>? by userPhoneNumbersDelegate

  init {
    __typename = "UpdateUserPhoneNumbersPayload"
  }

  override fun build(): UpdateUserPhoneNumbersPayloadMap =
      UpdateUserPhoneNumbersPayloadMap(__fields= __fields)
}
