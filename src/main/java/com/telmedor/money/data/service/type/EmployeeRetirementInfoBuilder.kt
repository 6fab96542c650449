/*
 * Gathers EmployeeRetirementInfo fields into the builder's inherited field map, then wraps that
 * same map in an EmployeeRetirementInfoMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@kotlin.Suppress("RemoveRedundantBackticks")
@DataBuilderDsl
class EmployeeRetirementInfoBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeeRetirementInfoMap>(customScalarAdapters) {

  /**
   * Each property reads and writes the map entry keyed by its own name, so an unset property
   * leaves no entry.
   */
  var participant: RetirementParticipantMap?
    by __fields

  var plan: RetirementPlanMap?
    by __fields

  var user: RetirementUserMap?
    by __fields

  /**
   * Setting the typename at construction means every built map carries it, even when no other
   * field is set.
   */
  init {
    __typename = "EmployeeRetirementInfo"
  }

  override fun build(): EmployeeRetirementInfoMap = EmployeeRetirementInfoMap(__fields)
}
