/*
 * Fills a FundingMethodV2 field map one property at a time. Only bankName and hiddenAccountNumber
 * accept null, and build() wraps the accumulated map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FundingMethodV2Builder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<FundingMethodV2Map>(customScalarAdapters) {
  var accountType: String by __fields

  var bankName: String? by __fields

  var hiddenAccountNumber: String? by __fields

  var id: String by __fields

  /**
   * The typename is preset so that built maps name their concrete type.
   */
  init {
    __typename = "FundingMethodV2"
  }

  override fun build(): FundingMethodV2Map = FundingMethodV2Map(__fields)
}
