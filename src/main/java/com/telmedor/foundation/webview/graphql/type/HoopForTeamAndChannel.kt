/*
 * Describes the HoopForTeamAndChannel object type, built with no interfaces. Its companion creates
 * the builder that data builders use for this type.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HoopForTeamAndChannel {
  public companion object: BuilderFactory<HoopForTeamAndChannelBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HoopForTeamAndChannelBuilder = HoopForTeamAndChannelBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder(name = "HoopForTeamAndChannel").build()
  }
}
