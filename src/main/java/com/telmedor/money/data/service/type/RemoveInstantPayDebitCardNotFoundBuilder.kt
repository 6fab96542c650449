/*
 * Collects a not-found result's fields in a map and wraps that map as the result object on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemoveInstantPayDebitCardNotFoundBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RemoveInstantPayDebitCardNotFoundMap>(customScalarAdapters) {
  init {
        // Set during construction, so the type name is present without the caller assigning it.
        this.__typename = "RemoveInstantPayDebitCardNotFound"
  }

  /**
   * Backed by the map under the key "message"; reading it before it is assigned throws, because
   * the key is absent.
   */
  public var message: String
        by __fields

  public var suggestion: String?
        by __fields

  /**
   * Wraps the collected fields without checking that message was assigned.
   */
  public override fun build(): RemoveInstantPayDebitCardNotFoundMap = RemoveInstantPayDebitCardNotFoundMap(
    __fields = this.__fields,
  )
}
