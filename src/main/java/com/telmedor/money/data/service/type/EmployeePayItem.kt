package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Item is used as a union to represent the types of data models an employee pay item can be.
 *
 */
public class EmployeePayItem {
  /**
   * Type for the EmployeePayItem union type
   */
  public companion object : BuilderFactory<OtherEmployeePayItemBuilder> {
    /**
     * This returns OtherEmployeePayItemBuilder rather than a builder for one member type.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherEmployeePayItemBuilder
        = OtherEmployeePayItemBuilder(customScalarAdapters)

    /**
     * EmployeePaycheck is the only member this union declares.
     */
    public val type: UnionType = UnionType("EmployeePayItem", EmployeePaycheck.type)
  }
}
