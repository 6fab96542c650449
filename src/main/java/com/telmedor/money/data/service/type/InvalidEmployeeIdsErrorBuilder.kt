/*
 * Builds an InvalidEmployeeIdsError value with no fields besides __typename, which init sets;
 * build wraps the field map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InvalidEmployeeIdsErrorBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<InvalidEmployeeIdsErrorMap>(customScalarAdapters) {
  init {
    __typename = "InvalidEmployeeIdsError"
  }

  /**
   * The result is an InvalidEmployeeIdsErrorMap, so it can be used as a
   * CreateProjectTrackingCompanyPayloadMap.
   */
  override fun build(): InvalidEmployeeIdsErrorMap = InvalidEmployeeIdsErrorMap(__fields)
}
