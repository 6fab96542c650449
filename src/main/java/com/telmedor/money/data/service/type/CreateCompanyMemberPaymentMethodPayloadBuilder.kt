/*
 * Assembles a company member payment method payload: the member and the error list are stored in
 * the inherited field map under their property names, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateCompanyMemberPaymentMethodPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreateCompanyMemberPaymentMethodPayloadMap>(customScalarAdapters) {
  private val companyMemberDelegate = __fields
  private val errorsDelegate = __fields

  var companyMember: CompanyMemberMap? by companyMemberDelegate

  var errors: List<UserErrorMap> by errorsDelegate

  /**
   * Set at construction, so every built map names its type.
   */
  init {
    __typename = "CreateCompanyMemberPaymentMethodPayload"
  }

  override fun build(): CreateCompanyMemberPaymentMethodPayloadMap =
      CreateCompanyMemberPaymentMethodPayloadMap(__fields)
}
