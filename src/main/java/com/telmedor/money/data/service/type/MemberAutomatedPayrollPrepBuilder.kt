/*
 * Stores the timesheetSuggestions field in the inherited __fields map, sets the type name at
 * construction, and wraps the map in a MemberAutomatedPayrollPrepMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [MemberAutomatedPayrollPrepMap].
 */
@DataBuilderDsl
class MemberAutomatedPayrollPrepBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MemberAutomatedPayrollPrepMap>(customScalarAdapters) {
  /**
   * Reads and writes the __fields entry named timesheetSuggestions.
   */
  var timesheetSuggestions: List<AutomatedPayrollPrepTimesheetResultMap> by __fields

  init {
    __typename = "MemberAutomatedPayrollPrep"
  }

  public override fun build(): MemberAutomatedPayrollPrepMap = MemberAutomatedPayrollPrepMap(__fields)
}
