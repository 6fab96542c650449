/*
 * Gathers the nodes list into the inherited __fields map and wraps that map as an
 * EmployeePaycheckFilterConnectionMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Connection for EmployeePaycheckFilter
 */
@DataBuilderDsl
class EmployeePaycheckFilterConnectionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePaycheckFilterConnectionMap>(customScalarAdapters) {
  /**
   * nodes reads and writes the "nodes" entry; assigning null stores a null entry, while never
   * assigning leaves the key absent and makes reads throw.
   */
  private val nodesDelegate: MutableMap<String, Any?> = __fields

  /**
   * The EmployeePaycheckFilter nodes of this connection.
   */
  public var nodes: List<EmployeePaycheckFilterMap>? by nodesDelegate

  init {
    __typename = "EmployeePaycheckFilterConnection"
  }

  /**
   * May be called more than once; each call wraps the current __fields.
   */
  public override fun build(): EmployeePaycheckFilterConnectionMap =
      EmployeePaycheckFilterConnectionMap(__fields = __fields)
}
