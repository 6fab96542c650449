/*
 * Gathers hourly-earning fields through delegated properties and turns them into an hourly map on
 * build. Build passes the __fields storage inherited from ObjectBuilder straight to the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberContractorPaymentEarningHourlyBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CompanyMemberContractorPaymentEarningHourlyMap>(customScalarAdapters) {
  private val hourlyRateDelegate = __fields

  /**
   * Delegated straight to the field map, so the assigned MoneyMap is stored under the key
   * "hourlyRate" without going through any adapter.
   */
  var hourlyRate: MoneyMap by hourlyRateDelegate

  /**
   * Goes through the adapter resolved for the Decimal scalar type rather than writing a plain map
   * entry.
   */
  private val hoursWorkedDelegate = BuilderProperty<Double>(customScalarAdapters.responseAdapterFor<Double>(com.telmedor.money.data.service.type.Decimal.type))

  var hoursWorked: Double by hoursWorkedDelegate

  init {
    // Set at construction, so a built map carries this typename even when the block assigns no
    // fields.
    __typename = "CompanyMemberContractorPaymentEarningHourly"
  }

  override fun build(): CompanyMemberContractorPaymentEarningHourlyMap =
      CompanyMemberContractorPaymentEarningHourlyMap(__fields)
}
