/*
 * Describes the HoopForTeamAndChannel GraphQL object type for building test or fake data. The
 * companion serves as the builder factory, creating a HoopForTeamAndChannelBuilder tied to the
 * given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Support hours of operation for a support team and channel.
 */
class HoopForTeamAndChannel {
  companion object : BuilderFactory<HoopForTeamAndChannelBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HoopForTeamAndChannelBuilder
        = HoopForTeamAndChannelBuilder(customScalarAdapters)

    /**
     * Built with only a name and no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("HoopForTeamAndChannel").build()
  }
}
