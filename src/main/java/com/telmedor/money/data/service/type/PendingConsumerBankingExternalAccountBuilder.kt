/*
 * Mutable builder for a pending external account where each property reads and writes one entry of
 * the inherited __fields map. The two enum properties go through response adapters, and build()
 * wraps the accumulated fields in the map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter

@DataBuilderDsl
public class PendingConsumerBankingExternalAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PendingConsumerBankingExternalAccountMap>(customScalarAdapters) {
  /**
   * Sets the type name up front so every built map carries it even if the caller assigns nothing
   * else.
   */
  init {
    __typename = "PendingConsumerBankingExternalAccount"
  }

  public var id: String by __fields

  public var nickname: String by __fields

  public var plaidAccessToken: String? by __fields

  public var plaidAccountId: String by __fields

  public var plaidLinkToken: PlaidLinkTokenMap by __fields

  public var plaidPublicToken: String by __fields

  public var plaidPublicTokenExpiration: String by __fields

  /**
   * Unlike the plain fields, this goes through BuilderProperty with the enum's response adapter
   * instead of writing straight into __fields.
   */
  public var plaidVerificationType: PlaidVerificationType by BuilderProperty(PlaidVerificationType_ResponseAdapter)

  /**
   * The nullable() wrapper lets the status be assigned null.
   */
  public var verificationStatus: PendingExternalAccountVerificationStatus? by
      BuilderProperty(PendingExternalAccountVerificationStatus_ResponseAdapter.nullable())

  /**
   * Wraps __fields in the result map, so call it after every wanted property is assigned.
   */
  public override fun build(): PendingConsumerBankingExternalAccountMap =
      PendingConsumerBankingExternalAccountMap(__fields)
}
