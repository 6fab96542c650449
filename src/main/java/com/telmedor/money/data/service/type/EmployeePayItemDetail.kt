/*
 * Describes the EmployeePayItemDetail schema object: its companion gives out
 * EmployeePayItemDetailBuilder instances bound to the given scalar adapters and holds the type's
 * schema descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayItemDetail {
  /**
   * Type for the EmployeePayItemDetail object type
   */
  public companion object : BuilderFactory<EmployeePayItemDetailBuilder> {
    /**
     * Each call builds a fresh builder, so no field map is shared between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailBuilder
        = EmployeePayItemDetailBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("EmployeePayItemDetail").build()
  }
}
