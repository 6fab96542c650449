/*
 * Collects the fields of a RemainderPaycheckSplit object. The typename is fixed at construction,
 * description is stored under the "description" key, and build wraps the collected map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemainderPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RemainderPaycheckSplitMap>(customScalarAdapters) {
  init {
    __typename = "RemainderPaycheckSplit"
  }

  private val descriptionDelegate: MutableMap<String, Any?> = __fields
  /**
   * The type is a non-null String, but an unset description is a missing key, so reading it throws
   * rather than returning null.
   */
  public var description: String by descriptionDelegate

  public override fun build(): RemainderPaycheckSplitMap = RemainderPaycheckSplitMap(__fields =
      __fields)
}
