/*
 * Assembles a DraftPayroll object as a map of field values. Each property write goes into the
 * inherited field map, and build hands that map to DraftPayrollMap. The typename is preset, so a
 * caller sets only the fields it needs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DraftPayrollBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DraftPayrollMap>(customScalarAdapters) {
  init {
    // Set in init so the built map carries the DraftPayroll typename even when the block sets no
    // fields.
    __typename = "DraftPayroll"
  }

  var accountsSummary: AccountsSummaryMap by __fields

  var humanReadablePayrollLabel: String by __fields

  var id: String by __fields

  var isAutoPilotEligible: Boolean by __fields

  var outstandingBillsSummary: BillsSummaryMap by __fields

  /**
   * Unlike the other fields, payrollEstimate is converted through the Decimal scalar adapter,
   * wrapped with nullable() so null is accepted.
   */
  var payrollEstimate: Double? by BuilderProperty(adapter = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  var payrollFundingConfidence: PayrollFundingConfidenceMap by __fields

  var draftEmployeePayrollsCount: Int by __fields

  var fundingMethod: FundingMethodV2Map? by __fields

  var payPeriod: PayPeriodMap by __fields

  var paySchedule: PayScheduleMap? by __fields

  var payrollStatus: PayrollStatusMap by __fields

  /**
   * Properties never set in the block add no entry to the map passed here.
   */
  override fun build(): DraftPayrollMap = DraftPayrollMap(__fields)
}
