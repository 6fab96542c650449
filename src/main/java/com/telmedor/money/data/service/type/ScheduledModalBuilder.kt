/*
 * Builds a ScheduledModal field map. canSnooze and id are stored directly in __fields under their
 * property names, while type goes through an adapter. build wraps __fields in a ScheduledModalMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ScheduledModalType_ResponseAdapter

@DataBuilderDsl
class ScheduledModalBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ScheduledModalMap>(customScalarAdapters) {
  private val canSnoozeDelegate = __fields

  private val idDelegate = __fields

  /**
   * The enum value is handled by ScheduledModalType_ResponseAdapter, unlike the two fields that
   * delegate straight to __fields.
   */
  private val typeDelegate = BuilderProperty<com.telmedor.money.data.service.type.ScheduledModalType>(ScheduledModalType_ResponseAdapter)

  init {
    __typename = "ScheduledModal"
  }

  var canSnooze: kotlin.Boolean by canSnoozeDelegate

  var id: kotlin.String by idDelegate

  var type: com.telmedor.money.data.service.type.ScheduledModalType by typeDelegate

  override fun build(): ScheduledModalMap = ScheduledModalMap(
      __fields = __fields
  )
}
