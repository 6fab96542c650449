/*
 * Collects a GooglePayUserAddress object's fields and wraps them in GooglePayUserAddressMap. All
 * eight properties write into the inherited __fields map, so set the fields first and then call
 * build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class GooglePayUserAddressBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<GooglePayUserAddressMap>(customScalarAdapters) {
  /**
   * Every delegate is the same __fields map. Kotlin map delegation keys by property name, so
   * address1 is stored under "address1".
   */
  private val address1Delegate: MutableMap<String, Any?> = __fields

  private val address2Delegate: MutableMap<String, Any?> = __fields

  private val cityDelegate: MutableMap<String, Any?> = __fields

  private val countryCodeDelegate: MutableMap<String, Any?> = __fields

  private val nameDelegate: MutableMap<String, Any?> = __fields

  private val phoneNumberDelegate: MutableMap<String, Any?> = __fields

  private val postalCodeDelegate: MutableMap<String, Any?> = __fields

  private val stateDelegate: MutableMap<String, Any?> = __fields

  init {
    // Setting __typename at construction puts the type name into the map, so each built map
    // carries it whatever fields are set.
    __typename = "GooglePayUserAddress"
  }

  /**
   * Reading a property that was never assigned throws, because the map delegate finds no key for
   * it.
   */
  var address1: String by address1Delegate

  var address2: String by address2Delegate

  var city: String by cityDelegate

  var countryCode: String by countryCodeDelegate

  var name: String by nameDelegate

  var phoneNumber: String by phoneNumberDelegate

  var postalCode: String by postalCodeDelegate

  var state: String by stateDelegate

  override fun build(): GooglePayUserAddressMap = GooglePayUserAddressMap(__fields = __fields)
}
