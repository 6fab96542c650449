/*
 * Collects HoopForTeamAndChannel fields into the inherited field map through delegated properties,
 * then wraps that map as the result. Plain properties store values as given, while the two enum
 * properties pass through their response adapters. The constructor presets the typename, and build
 * checks for no other fields.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.foundation.webview.graphql.type.adapter.SupportChannels_ResponseAdapter
import com.telmedor.foundation.webview.graphql.type.adapter.SupportTeamNames_ResponseAdapter

@DataBuilderDsl
public class HoopForTeamAndChannelBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HoopForTeamAndChannelMap>(customScalarAdapters) {
  /**
   * A map-delegated property throws on read if its key has not been set yet.
   */
  public var isClosingSoon: Boolean? by __fields

  public var weeklyHours: List<DailyHoursOfOperationMap> by __fields

  public var supportTeam: SupportTeamNames by BuilderProperty<SupportTeamNames>(SupportTeamNames_ResponseAdapter)

  public var channel: SupportChannels by BuilderProperty<SupportChannels>(SupportChannels_ResponseAdapter)

  init {
    `__typename` = "HoopForTeamAndChannel"
  }

  public override fun build(): HoopForTeamAndChannelMap = HoopForTeamAndChannelMap(__fields = __fields)
}
