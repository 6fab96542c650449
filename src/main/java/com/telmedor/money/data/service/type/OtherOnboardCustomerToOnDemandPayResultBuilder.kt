/*
 * Gathers field values set through Apollo's data builder DSL; calling build wraps the inherited
 * __fields map in an OtherOnboardCustomerToOnDemandPayResultMap, usable wherever an
 * OnboardCustomerToOnDemandPayResultMap is expected.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherOnboardCustomerToOnDemandPayResultBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherOnboardCustomerToOnDemandPayResultMap>(customScalarAdapters) {
  override fun build(): OtherOnboardCustomerToOnDemandPayResultMap =
      OtherOnboardCustomerToOnDemandPayResultMap(__fields)
}
