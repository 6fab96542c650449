package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * An `EmergencyContact` is a person to contact in case of an emergency.
 *
 */
class EmergencyContact {
  companion object : BuilderFactory<EmergencyContactBuilder> {
    /**
     * This name must match the __typename that EmergencyContactBuilder sets in its init.
     */
    val type: ObjectType = ObjectType.Builder("EmergencyContact").build()

    /**
     * The builder's constructor is internal, so code outside this module creates builders through
     * this factory.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmergencyContactBuilder =
        EmergencyContactBuilder(customScalarAdapters)
  }
}
