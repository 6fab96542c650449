/*
 * Builds a ReissueDebitCardSuccess object as a map. The builder stores each assigned property
 * under its own name in the shared field map, and build wraps that map as
 * ReissueDebitCardSuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ReissueDebitCardSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ReissueDebitCardSuccessMap>(customScalarAdapters) {
  init {
    // Set at construction, so the typename is in place before any caller block runs.
    __typename = "ReissueDebitCardSuccess"
  }

  private val cardDelegate: MutableMap<String, Any?> = __fields
  /**
   * Reads and writes the "card" key of __fields. Reading it before it is assigned throws
   * NoSuchElementException, because a map delegate has no default value.
   */
  public var card: DebitCardMap by cardDelegate

  public override fun build(): ReissueDebitCardSuccessMap = ReissueDebitCardSuccessMap(__fields =
      __fields)
}
