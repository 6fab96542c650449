/*
 * Holds the EmployeeNewUserExperience schema type and serves as the factory for its builder, whose
 * private constructor leaves only the companion in use.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeNewUserExperience private constructor(
) {
  companion object : BuilderFactory<EmployeeNewUserExperienceBuilder> {
    val type: ObjectType = ObjectType.Builder("EmployeeNewUserExperience").build()

    /**
     * Each call returns a fresh builder sharing the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        EmployeeNewUserExperienceBuilder(customScalarAdapters)
  }
}
