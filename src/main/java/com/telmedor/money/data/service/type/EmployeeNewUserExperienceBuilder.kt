/*
 * Collects new-user-experience fields into the inherited field map and wraps them in an
 * EmployeeNewUserExperienceMap on build. The type name is set at construction, and both properties
 * are map delegates, so each assignment writes a key named after its property.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeNewUserExperienceBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeeNewUserExperienceMap>(customScalarAdapters) {
  private val productsDelegate = __fields

  private val showPaycheckExplainerDelegate = __fields

  init {
    __typename = "EmployeeNewUserExperience"
  }

  var products: EmployeeProductOfferingConnectionMap
      by productsDelegate

  var showPaycheckExplainer: Boolean
      by showPaycheckExplainerDelegate

  override fun build() = EmployeeNewUserExperienceMap(__fields)
}
