/*
 * Collects RetirementParticipant fields into the inherited field map, then wraps that map as a
 * RetirementParticipantMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.RetirementParticipantState_ResponseAdapter

@DataBuilderDsl
class RetirementParticipantBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RetirementParticipantMap>(customScalarAdapters) {
  /**
   * The setter stores the enum in the field map, using the state response adapter to convert it.
   */
  var state: RetirementParticipantState by
      BuilderProperty(RetirementParticipantState_ResponseAdapter)

  /**
   * The typename is set at construction, so every built map carries it without the caller setting
   * it.
   */
  init {
    __typename = "RetirementParticipant"
  }

  /**
   * Set all fields before this call, because the result wraps the builder's current field map.
   */
  override fun build(): RetirementParticipantMap = RetirementParticipantMap(__fields)
}
