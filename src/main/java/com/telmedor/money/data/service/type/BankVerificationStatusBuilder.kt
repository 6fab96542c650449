package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.BankVerificationConnectionState_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.BankVerificationProvider_ResponseAdapter

import org.joda.time.DateTime

/**
 * Bank connection verification status
 */
@DataBuilderDsl
class BankVerificationStatusBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BankVerificationStatusMap>(customScalarAdapters) {
  init {
    // This is set before the caller's block runs, so the block never has to set the typename.
    __typename = "BankVerificationStatus"
  }

  /**
   * Whether the connection can be reverified before expiry
   */
  var canReverify: Boolean by __fields

  /**
   * Reason the connection is in this state, if any
   */
  var failureReason: String? by __fields

  /**
   * When the connection was most recently verified
   */
  var lastVerifiedAt: DateTime? by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())

  /**
   * Verification provider used for the connection
   */
  var provider: BankVerificationProvider by BuilderProperty(BankVerificationProvider_ResponseAdapter)

  /**
   * State of the bank connection
   */
  var state: BankVerificationConnectionState by BuilderProperty(BankVerificationConnectionState_ResponseAdapter)

  /**
   * Wraps __fields as it stands. A non-null field such as canReverify that was never set is just a
   * missing key.
   */
  override fun build(): BankVerificationStatusMap = BankVerificationStatusMap(__fields)
}
