/*
 * Collects the fields of one CompanyCompanyMemberConnection object in __fields, then wraps them in
 * a CompanyCompanyMemberConnectionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyCompanyMemberConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanyCompanyMemberConnectionMap>(customScalarAdapters) {
  /**
   * Reads and writes the "nodes" entry of __fields, so reading it before assigning it throws.
   */
  var nodes: List<CompanyMemberMap> by __fields

  init {
    // Set at construction, so every built map carries its typename even if the block never sets
    // it.
    __typename = "CompanyCompanyMemberConnection"
  }

  override fun build(): CompanyCompanyMemberConnectionMap = CompanyCompanyMemberConnectionMap(__fields)
}
