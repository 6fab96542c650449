/*
 * Fills a mutable field map for HoopForTeamAndChannel and wraps it in a read-only map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.SupportChannels_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.SupportTeamNames_ResponseAdapter

/**
 * Builder for [HoopForTeamAndChannelMap] values.
 */
@DataBuilderDsl
class HoopForTeamAndChannelBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<HoopForTeamAndChannelMap>(customScalarAdapters) {
  /**
   * Unlike isClosingSoon and weeklyHours, which go straight into __fields, these two enum fields
   * pass through their response adapters.
   */
  var channel: SupportChannels by BuilderProperty(SupportChannels_ResponseAdapter)

  /**
   * Reading this before assigning it fails, because the map delegate has no such key.
   */
  var isClosingSoon: Boolean by __fields

  var supportTeam: SupportTeamNames by BuilderProperty(SupportTeamNames_ResponseAdapter)

  var weeklyHours: List<DailyHoursOfOperationMap> by __fields

  init {
    // Set at construction, so a built map always carries the typename even if the caller never
    // sets it.
    __typename = "HoopForTeamAndChannel"
  }

  /**
   * Wraps the builder's own map rather than a snapshot.
   */
  override fun build(): HoopForTeamAndChannelMap = HoopForTeamAndChannelMap(__fields)
}
