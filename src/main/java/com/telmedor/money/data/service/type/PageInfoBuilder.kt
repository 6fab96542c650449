/*
 * Collects PageInfo cursor and paging fields in the builder's field map, then wraps that map as a
 * PageInfoMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PageInfoBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PageInfoMap>(customScalarAdapters) {
  init {
    __typename = "PageInfo"
  }

  private val endCursorDelegate = __fields

  /**
   * Each var delegated to the field map reads and writes the entry named after the property;
   * reading one that was never set throws.
   */
  public var endCursor: String? by endCursorDelegate

  private val hasNextPageDelegate = __fields

  public var hasNextPage: Boolean by hasNextPageDelegate

  private val hasPreviousPageDelegate = __fields

  public var hasPreviousPage: Boolean by hasPreviousPageDelegate

  private val startCursorDelegate = __fields

  public var startCursor: String? by startCursorDelegate

  override fun build(): PageInfoMap = PageInfoMap(
      __fields = __fields
  )
}
