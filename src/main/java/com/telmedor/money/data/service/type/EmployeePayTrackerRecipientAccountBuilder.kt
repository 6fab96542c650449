/*
 * Assembles the field map for an EmployeePayTrackerRecipientAccount object. Each property
 * assignment writes into the inherited __fields map, and build wraps that same map. The type name
 * is set up front, and the other fields are whatever the caller assigned before calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class EmployeePayTrackerRecipientAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerRecipientAccountMap>(customScalarAdapters) {
  /**
   * Map delegate: the value is stored in __fields under the property name. Reading a field such as
   * accountNumberLastFourDigits before it is set throws instead of returning null.
   */
  private val accountNumberLastFourDigitsDelegate: MutableMap<String, Any?> = __fields

  /**
   * Unlike the map-backed fields, amount goes through the adapter for USDollars.type, made
   * nullable so that null is accepted.
   */
  private val amountDelegate: BuilderProperty<Double?> =
      BuilderProperty<Double?>(customScalarAdapters
      .responseAdapterFor<Double>(USDollars.type).nullable())

  private val bankNameDelegate: MutableMap<String, Any?> = __fields

  private val hasSelfServiceBankErrorDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val nicknameDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "EmployeePayTrackerRecipientAccount"
  }

  var accountNumberLastFourDigits: String by accountNumberLastFourDigitsDelegate

  var amount: Double? by amountDelegate

  var bankName: String by bankNameDelegate

  var hasSelfServiceBankError: Boolean by hasSelfServiceBankErrorDelegate

  var id: String by idDelegate

  var nickname: String by nicknameDelegate

  /**
   * Passes __fields itself, and the map class only delegates to it, so nothing is copied here.
   */
  override fun build(): EmployeePayTrackerRecipientAccountMap =
      EmployeePayTrackerRecipientAccountMap(__fields)
}
