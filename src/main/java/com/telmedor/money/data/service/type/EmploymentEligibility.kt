/*
 * Declares the EmploymentEligibility object type and, through its companion factory, creates a new
 * EmploymentEligibilityBuilder for the given custom scalar adapters on each newBuilder call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmploymentEligibility {
  public companion object : BuilderFactory<EmploymentEligibilityBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmploymentEligibility").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmploymentEligibilityBuilder = EmploymentEligibilityBuilder(customScalarAdapters)
  }
}
