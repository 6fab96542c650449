/*
 * Collects label and type values into the inherited __fields map, then wraps that map as an
 * EmployeePaycheckFilterMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Filters available to be applied to Employee's paychecks
 */
@DataBuilderDsl
class EmployeePaycheckFilterBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeePaycheckFilterMap>(customScalarAdapters) {
  /**
   * Both properties delegate to __fields, so each value is stored under its property name, e.g.
   * label = "x" puts "label" -> "x".
   */
  private val labelDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading before assigning throws, since a Kotlin map delegate finds no such key.
   */
  public var label: String by labelDelegate

  private val typeDelegate: MutableMap<String, Any?> = __fields

  public var type: String by typeDelegate

  init {
    __typename = "EmployeePaycheckFilter"
  }

  /**
   * Each call wraps the fields set so far.
   */
  public override fun build(): EmployeePaycheckFilterMap =
      EmployeePaycheckFilterMap(__fields = __fields)
}
