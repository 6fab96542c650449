/*
 * Builds a fixed earning's field map: init sets __typename, amount is stored in __fields under its
 * property name through map delegation, and build passes that map on. Reading amount before
 * assigning it throws.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberContractorPaymentEarningFixedBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CompanyMemberContractorPaymentEarningFixedMap>(customScalarAdapters) {
  private val amountFields: MutableMap<String, Any?> = __fields

  init {
    __typename = "CompanyMemberContractorPaymentEarningFixed"
  }

  var amount: MoneyMap by amountFields

  override fun build(): CompanyMemberContractorPaymentEarningFixedMap = CompanyMemberContractorPaymentEarningFixedMap(__fields = __fields)
}
