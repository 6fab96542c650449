/*
 * Collects SupportInfo fields into the inherited __fields map, presets __typename, and wraps that
 * same map as a SupportInfoMap on build; the DSL marker keeps nested builder scopes apart.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import org.joda.time.DateTime

@DataBuilderDsl
class SupportInfoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SupportInfoMap>(customScalarAdapters) {
  var hoop: List<HoopForTeamAndChannelMap> by __fields

  /**
   * Unlike the plain fields, this value passes through the ISO8601DateTime scalar adapter, made
   * nullable.
   */
  var nextAvailableHoop: DateTime? by BuilderProperty(
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  var phoneNumber: String by __fields

  var prioritySupport: Boolean by __fields

  init {
    __typename = "SupportInfo"
  }

  override fun build(): SupportInfoMap = SupportInfoMap(
    __fields = __fields,
  )
}
