/*
 * Accumulates success fields in the inherited field map, then wraps them in a success result on
 * build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpsertPlaidPaymentMethodSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpsertPlaidPaymentMethodSuccessMap>(customScalarAdapters) {
  init {
    // Set at construction, so callers need not supply the typename themselves.
    __typename = "UpsertPlaidPaymentMethodSuccess"
  }

  /**
   * Delegated to __fields under the key companyMember.
   */
  var companyMember: CompanyMemberMap by __fields

  override fun build(): UpsertPlaidPaymentMethodSuccessMap = UpsertPlaidPaymentMethodSuccessMap(__fields)
}
