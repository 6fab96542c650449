/*
 * Gathers values in the inherited __fields map and wraps that map as the built result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CustomerOnboardingApplicationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CustomerOnboardingApplicationMap>(customScalarAdapters) {
  /**
   * Stored through the USDollars adapter, so the map holds the scalar's serialized form.
   */
  var electedSavingsAmount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(USDollars.type))

  /**
   * Delegated straight to __fields; reading it before assignment throws.
   */
  var tosAccepted: Boolean by __fields

  init {
    __typename = "CustomerOnboardingApplication"
  }

  override fun build(): CustomerOnboardingApplicationMap = CustomerOnboardingApplicationMap(__fields)
}
