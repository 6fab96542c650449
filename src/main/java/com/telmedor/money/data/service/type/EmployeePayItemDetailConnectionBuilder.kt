/*
 * Builds a page of EmployeePayItemDetail maps together with its page info, keeps both in the
 * builder's field map under their property names, and wraps that map as a connection map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeePayItemDetailConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeePayItemDetailConnectionMap>(customScalarAdapters) {
  /**
   * Nullable, so null may be set for the nodes.
   */
  public var nodes: List<EmployeePayItemDetailMap>? by __fields

  public var pageInfo: PageInfoMap by __fields

  init {
    __typename = "EmployeePayItemDetailConnection"
  }

  override
      fun build(): EmployeePayItemDetailConnectionMap = EmployeePayItemDetailConnectionMap(__fields = __fields)
}
