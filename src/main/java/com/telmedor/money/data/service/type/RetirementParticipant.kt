/*
 * Describes the RetirementParticipant object type and supplies builders for it from the same
 * custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RetirementParticipant {
  /**
   * Serves as the builder factory, so the class itself can be handed wherever a
   * RetirementParticipantBuilder source is expected.
   */
  companion object : BuilderFactory<RetirementParticipantBuilder> {
    val type: ObjectType = ObjectType.Builder("RetirementParticipant").build()

    /**
     * Each call returns a new builder, so no field state is shared between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RetirementParticipantBuilder = RetirementParticipantBuilder(customScalarAdapters)
  }
}
