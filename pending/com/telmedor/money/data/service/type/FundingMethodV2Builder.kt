package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FundingMethodV2Builder internal constructor(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<FundingMethodV2Map>(customScalarAdapters) {
  var accountType: String by get__fields()

  /**
   * bankName and hiddenAccountNumber are nullable, while accountType and id are not.
   */
  var bankName: String? by get__fields()

  var hiddenAccountNumber: String? by get__fields()

  var id: String by get__fields()

  /**
   * Presets __typename to FundingMethodV2 before any field is set.
   */
  init {
    set__typename("FundingMethodV2")
  }

  override fun build(): FundingMethodV2Map = FundingMethodV2Map(get__fields())
}
