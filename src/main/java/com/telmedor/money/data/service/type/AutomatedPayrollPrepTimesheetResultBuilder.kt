/*
 * Stores the result's member UUID, status and suggestion list in the inherited field map, then
 * wraps that map as the result map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter

@DataBuilderDsl
class AutomatedPayrollPrepTimesheetResultBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AutomatedPayrollPrepTimesheetResultMap>(customScalarAdapters) {
  init {
      __typename = "AutomatedPayrollPrepTimesheetResult"
  }

  var memberUuid: String by __fields

  /**
   * Unlike the other fields, status is delegated to a BuilderProperty that holds its response
   * adapter. The enum value is handled by that adapter rather than going straight into the field
   * map.
   */
  var status: AutomatedPayrollPrepTimesheetResultStatus by
      BuilderProperty<AutomatedPayrollPrepTimesheetResultStatus>(AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter)

  var suggestions: List<AutomatedPayrollPrepTimesheetSuggestionMap> by __fields

  override fun build(): AutomatedPayrollPrepTimesheetResultMap =
      AutomatedPayrollPrepTimesheetResultMap(__fields)
}
