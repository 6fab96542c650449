/*
 * Builder for the success result; it declares no typed fields, so the built map holds its typename
 * plus whatever reaches the base builder's fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class
    CreateProjectTrackingCompanyResultBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultMap>(customScalarAdapters) {
  // Setting the typename here marks every built map with this concrete type, even when the
  // caller's block is empty.
  init {
    __typename = "CreateProjectTrackingCompanyResult"
  }

  override fun build(): com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultMap =
      com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultMap(__fields = __fields)
}
