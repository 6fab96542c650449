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
    set__typename("MobilePushAuthTransaction")
  }

  var actionApprovalText: String by get__fields()

  /**
   * Enum and scalar fields are set through their response adapters rather than stored as the raw
   * Kotlin value.
   */
  var actionType: MobilePushAuthAction by with(customScalarAdapters) {
    BuilderProperty(MobilePushAuthAction_ResponseAdapter)
  }

  var expiresAt: DateTime by with(customScalarAdapters) {
    // ISO8601DateTime is a custom scalar, so its adapter comes from the customScalarAdapters given
    // to this builder.
    BuilderProperty(responseAdapterFor(ISO8601DateTime.type))
  }

  /**
   * A nested object is stored as its built map.
   */
  var requestMetadata: RequestMetadataMap by get__fields()

  var status: MobilePushAuthStatus by with(customScalarAdapters) {
    BuilderProperty(MobilePushAuthStatus_ResponseAdapter)
  }

  var type: MobilePushAuth by with(customScalarAdapters) {
    BuilderProperty(MobilePushAuth_ResponseAdapter)
  }

  var userId: String by get__fields()

  var uuid: String by get__fields()

  override fun build(): MobilePushAuthTransactionMap =
      MobilePushAuthTransactionMap(__fields = get__fields())
}
