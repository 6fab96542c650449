/*
 * Stores a Calendar's id and its events connection map in the inherited field map, then wraps them
 * into a CalendarMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CalendarBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<CalendarMap>(customScalarAdapters) {
  init {
    __typename = "Calendar"
  }

  /**
   * Expects a finished map, such as one returned by buildCalendarEventConnection.
   */
  var events: CalendarEventConnectionMap by __fields

  var id: String by __fields

  override fun build(): CalendarMap = CalendarMap(__fields)
}
