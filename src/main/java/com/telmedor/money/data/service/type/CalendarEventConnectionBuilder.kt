/*
 * Stores event nodes and page info for a CalendarEventConnection in the inherited field map, then
 * wraps them into a CalendarEventConnectionMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CalendarEventConnectionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<CalendarEventConnectionMap>(customScalarAdapters) {
  init {
    __typename = "CalendarEventConnection"
  }

  /**
   * Individual entries may be null, but the list itself and pageInfo are non-null.
   */
  var nodes: List<EventMap?> by __fields

  var pageInfo: PageInfoMap by __fields

  override fun build(): CalendarEventConnectionMap = CalendarEventConnectionMap(__fields)
}
