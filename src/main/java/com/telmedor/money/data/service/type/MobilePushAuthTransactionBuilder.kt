/*
 * Collects the fields of a MobilePushAuthTransaction into __fields and wraps them in a
 * MobilePushAuthTransactionMap. Plain strings and the nested requestMetadata map go into the map
 * directly. Enum and date properties instead go through a BuilderProperty that uses a response
 * adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.MobilePushAuthAction_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MobilePushAuthStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MobilePushAuth_ResponseAdapter

import org.joda.time.DateTime

@DataBuilderDsl
class MobilePushAuthTransactionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MobilePushAuthTransactionMap>(customScalarAdapters) {
  init {
    __typename = "MobilePushAuthTransaction"
  }

  var actionApprovalText: String by __fields

  /**
   * Uses the enum's response adapter, so the value in the map is handled through that adapter and
   * not stored as a raw Kotlin enum.
   */
  var actionType: MobilePushAuthAction by with<CustomScalarAdapters, BuilderProperty<MobilePushAuthAction>>(customScalarAdapters) {
    BuilderProperty(MobilePushAuthAction_ResponseAdapter)
  }

  /**
   * Has no fixed adapter. responseAdapterFor looks up the ISO8601DateTime scalar among the custom
   * scalar adapters, so those adapters need one for it.
   */
  var expiresAt: DateTime by with<CustomScalarAdapters, BuilderProperty<DateTime>>(customScalarAdapters) {
    BuilderProperty(responseAdapterFor(ISO8601DateTime.type))
  }

  /**
   * Holds a map that is already built, stored without conversion.
   */
  var requestMetadata: RequestMetadataMap by __fields

  var status: MobilePushAuthStatus by with<CustomScalarAdapters, BuilderProperty<MobilePushAuthStatus>>(customScalarAdapters) {
    BuilderProperty(MobilePushAuthStatus_ResponseAdapter)
  }

  var type: MobilePushAuth by with<CustomScalarAdapters, BuilderProperty<MobilePushAuth>>(customScalarAdapters) {
    BuilderProperty(MobilePushAuth_ResponseAdapter)
  }

  var userId: String by __fields

  var uuid: String by __fields

  override fun build(): MobilePushAuthTransactionMap =
      MobilePushAuthTransactionMap(__fields = __fields)
}
