/*
 * Builder that collects field values in the inherited __fields map and wraps that same map as its
 * result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdatePaycheckDistributionSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UpdatePaycheckDistributionSuccessMap>(customScalarAdapters) {
  init {
    // Preset so that every built map carries its concrete typename.
    __typename = "UpdatePaycheckDistributionSuccess"
  }

  /**
   * Reading it before assignment throws, because the delegated map has no entry yet.
   */
  var companyMember: CompanyMemberMap by __fields

  override fun build(): UpdatePaycheckDistributionSuccessMap =
      UpdatePaycheckDistributionSuccessMap(__fields)
}
