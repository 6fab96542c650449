/*
 * Gathers RetirementPlan fields into the inherited field map and wraps that map as a
 * RetirementPlanMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.RetirementPlanState_ResponseAdapter

@DataBuilderDsl
class RetirementPlanBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RetirementPlanMap>(customScalarAdapters) {
  /**
   * Setting state writes the enum into the field map through the plan state response adapter.
   */
  var state: RetirementPlanState by BuilderProperty(RetirementPlanState_ResponseAdapter)

  init {
    // Sets the typename up front so built maps identify their type.
    __typename = "RetirementPlan"
  }

  /**
   * Call after setting fields, since it wraps the current map.
   */
  override fun build(): RetirementPlanMap = RetirementPlanMap(__fields)
}
