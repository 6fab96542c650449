/*
 * Gathers EmployeeJob fields into a map and builds an EmployeeJobMap from them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeJobBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeJobMap>(customScalarAdapters) {
  /**
   * Each value is stored in __fields under its property name, and reading one that was never set
   * throws NoSuchElementException, even for the nullable jobTitleOn.
   */
  public var id: String by __fields

  public var jobTitleOn: String? by __fields

  public var uuid: String by __fields

  init {
    __typename = EmployeeJob.type.name
  }

  override fun build(): EmployeeJobMap = EmployeeJobMap(__fields = __fields)
}
