/*
 * Names the MemberAutomatedPayrollPrep object type, holds the definition of the argument its
 * timesheetSuggestions field takes, and hands out builders through the companion's BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MemberAutomatedPayrollPrep {
  companion object : BuilderFactory<MemberAutomatedPayrollPrepBuilder> {
    /**
     * Describes the argument named input on timesheetSuggestions.
     */
    val __timesheetSuggestions_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Unlike MedicalEnrolledInternalBenefit, this type lists no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("MemberAutomatedPayrollPrep")
      .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MemberAutomatedPayrollPrepBuilder = MemberAutomatedPayrollPrepBuilder(customScalarAdapters)
  }
}
