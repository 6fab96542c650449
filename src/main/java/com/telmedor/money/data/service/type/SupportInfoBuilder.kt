/*
 * Collects SupportInfo fields into the inherited __fields map and wraps it in a SupportInfoMap on
 * build. Only nextAvailableHoop passes through a scalar adapter, the DateTime one for
 * ISO8601DateTime; the other properties are stored as given.
 */
package com.telmedor.money.data.service.type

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
  init {
    __typename = "SupportInfo"
  }

  var hoop: List<HoopForTeamAndChannelMap> by __fields

  var miawIdentityToken: String? by __fields

  var nextAvailableHoop: DateTime? by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  /**
   * Non-null map-backed properties such as phoneNumber throw if read before being set.
   */
  var phoneNumber: String by __fields

  var prioritySupport: Boolean by __fields

  override fun build(): SupportInfoMap = SupportInfoMap(__fields)
}
