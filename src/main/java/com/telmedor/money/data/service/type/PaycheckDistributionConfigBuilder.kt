/*
 * The builder stores fields in the inherited __fields map, and build wraps that map as a
 * PaycheckDistributionConfigMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PaycheckDistributionConfigBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PaycheckDistributionConfigMap>(customScalarAdapters) {
  /**
   * The property is delegated to the map, so reading it before it is assigned throws rather than
   * returning a default.
   */
  var amountType: String by __fields

  init {
    __typename = "PaycheckDistributionConfig"
  }

  override fun build(): PaycheckDistributionConfigMap = PaycheckDistributionConfigMap(__fields = __fields)
}
