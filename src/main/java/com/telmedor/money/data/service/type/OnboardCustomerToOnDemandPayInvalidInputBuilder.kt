/*
 * Stores invalidFields, message and suggestion in the builder's field map, keyed by property name,
 * and wraps that map as an OnboardCustomerToOnDemandPayInvalidInputMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OnboardCustomerToOnDemandPayInvalidInputBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OnboardCustomerToOnDemandPayInvalidInputMap>(customScalarAdapters) {
  /**
   * A property that is never set is simply absent from the map, because build() does not check for
   * it.
   */
  var `invalidFields`: List<String> by __fields

  var `message`: String by __fields

  var `suggestion`: String? by __fields

  init {
    // The typename is set before any caller block runs, so it is present even when the block sets
    // nothing, and a block can still overwrite it.
    __typename = "OnboardCustomerToOnDemandPayInvalidInput"
  }

  override fun build(): OnboardCustomerToOnDemandPayInvalidInputMap =
      OnboardCustomerToOnDemandPayInvalidInputMap(__fields)
}
