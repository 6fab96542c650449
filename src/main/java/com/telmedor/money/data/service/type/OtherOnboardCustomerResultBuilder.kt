/*
 * Collects field values set through Apollo's data builder DSL; build then hands the inherited
 * __fields map to a new OtherOnboardCustomerResultMap, which is an OnboardCustomerResultMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherOnboardCustomerResultBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherOnboardCustomerResultMap>(customScalarAdapters) {
  override fun build(): OtherOnboardCustomerResultMap = OtherOnboardCustomerResultMap(__fields)
}
