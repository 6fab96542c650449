/*
 * Collects DebitCard field values in the builder's shared field map and turns them into a
 * DebitCardMap. Plain properties are delegated straight to __fields. The date and enum properties
 * go through response adapters when they are set and read. The typename is set when the builder is
 * created, so build() can follow any subset of assignments.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.DebitCardLockReasonTypeCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter

@DataBuilderDsl
class DebitCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<DebitCardMap>(customScalarAdapters) {
  var canActivateCard: Boolean? by __fields

  var canBeReissued: Boolean? by __fields

  var cardNumberLast4: String? by __fields

  /**
   * The adapter comes from whatever customScalarAdapters has for ISO8601Date, looked up once when
   * the builder is created; both estimated delivery dates use the same adapter.
   */
  var createdDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var digitalWalletTokens: List<DigitalWalletTokenMap>? by __fields

  var id: String by __fields

  var isPinSet: Boolean? by __fields

  /**
   * The nullable wrapper lets null be stored and read back without going through the enum adapter.
   */
  var lockReason: DebitCardLockReasonTypeCode? by BuilderProperty(DebitCardLockReasonTypeCode_ResponseAdapter.nullable())

  var lockStatus: DebitCardLockStatus? by BuilderProperty(DebitCardLockStatus_ResponseAdapter.nullable())

  var lowerEstimatedDeliveryDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var renewalEligibility: DebitCardRenewalEligibilityMap? by __fields

  var status: DebitCardStatusType? by BuilderProperty(DebitCardStatusType_ResponseAdapter.nullable())

  var upperEstimatedDeliveryDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  init {
    // This is set before any caller block runs, so every built map carries the typename unless a
    // block overwrites it.
    __typename = "DebitCard"
  }

  /**
   * Hands the accumulated field map to DebitCardMap.
   */
  override fun build(): DebitCardMap =
    DebitCardMap(__fields)
}
