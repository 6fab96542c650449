/*
 * Exposes the EmployeePaycheckFilter type name and, through its companion, a factory that hands
 * out builders bound to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Filters available to be applied to Employee's paychecks
 */
public class EmployeePaycheckFilter {
  /**
   * As a BuilderFactory, the companion lets generic builder code get this type's builder from the
   * class alone.
   */
  public companion object : BuilderFactory<EmployeePaycheckFilterBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmployeePaycheckFilter").build()

    /**
     * Each call returns a fresh builder, so fields set on one never reach another.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePaycheckFilterBuilder = EmployeePaycheckFilterBuilder(customScalarAdapters)
  }
}
