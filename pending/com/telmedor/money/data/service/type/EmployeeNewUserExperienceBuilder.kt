package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeNewUserExperienceBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeeNewUserExperienceMap>(customScalarAdapters) {
  /**
   * Both delegates share one fields map keyed by property name, so reading a property before
   * setting it throws.
   */
  private val productsDelegate = get__fields()

  private val showPaycheckExplainerDelegate = get__fields()

  init {
    // Set in init so every built map carries __typename.
    set__typename("EmployeeNewUserExperience")
  }

  var products: EmployeeProductOfferingConnectionMap
      by productsDelegate

  var showPaycheckExplainer: Boolean
      by showPaycheckExplainerDelegate

  override fun build() = EmployeeNewUserExperienceMap(get__fields())
}
