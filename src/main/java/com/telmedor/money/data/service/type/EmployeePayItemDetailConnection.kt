/*
 * Describes the EmployeePayItemDetailConnection schema object: its companion creates connection
 * builders for the given scalar adapters and holds the type's schema descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayItemDetailConnection {
  /**
   * Type for the EmployeePayItemDetailConnection object type
   */
  public companion object : BuilderFactory<EmployeePayItemDetailConnectionBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayItemDetailConnectionBuilder = EmployeePayItemDetailConnectionBuilder(customScalarAdapters)

    /**
     * The descriptor is built from the name alone, with nothing else added.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeePayItemDetailConnection").build()
  }
}
