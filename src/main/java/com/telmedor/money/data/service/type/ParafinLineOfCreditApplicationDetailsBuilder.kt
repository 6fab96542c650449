/*
 * Assembles ParafinLineOfCreditApplicationDetails test data as a field map: the constructor tags
 * __typename, callers set id and status, and build wraps the fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter

@DataBuilderDsl
class ParafinLineOfCreditApplicationDetailsBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ParafinLineOfCreditApplicationDetailsMap>(customScalarAdapters) {
  private val idFields = __fields

  /**
   * Delegated to the inherited __fields map, so assigning id writes the entry keyed by the
   * property name without any adapter.
   */
  var id: String by idFields

  /**
   * Unlike id, status is routed through the enum's response adapter on every read and write.
   */
  var status: CompanyParafinLineOfCreditApplicationStatus by
      BuilderProperty(CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter)

  init {
    __typename = "ParafinLineOfCreditApplicationDetails"
  }

  override fun build(): ParafinLineOfCreditApplicationDetailsMap =
      ParafinLineOfCreditApplicationDetailsMap(__fields)
}
