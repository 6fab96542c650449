/*
 * Collects field values for an InstantPayDebitCardLimitExceededError object in the inherited
 * __fields map; build then wraps that same map as the typed result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayDebitCardLimitExceededErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardLimitExceededErrorMap>(customScalarAdapters) {
  /**
   * Reading this before assigning it throws, because the delegated map has no key for it yet.
   */
  public var cardLimit: Int by __fields

  public var message: String by __fields

  public var suggestion: String? by __fields

  init {
    __typename = "InstantPayDebitCardLimitExceededError"
  }

  public override fun build(): InstantPayDebitCardLimitExceededErrorMap =
      InstantPayDebitCardLimitExceededErrorMap(__fields)
}
