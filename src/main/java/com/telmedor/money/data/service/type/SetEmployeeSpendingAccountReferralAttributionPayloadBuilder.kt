/*
 * Builds a map-backed object for the referral attribution payload: the success flag assigned on
 * this builder is stored in the inherited field map, the type name is set at construction, and
 * build hands that field map to SetEmployeeSpendingAccountReferralAttributionPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SetEmployeeSpendingAccountReferralAttributionPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SetEmployeeSpendingAccountReferralAttributionPayloadMap>(customScalarAdapters) {

    /**
     * Delegated to __fields, so the value is stored under the key "success".
     */
    public var success: Boolean by __fields

    /**
     * Runs when the builder is created, so the type name is present before any caller block runs.
     */
    init {
        __typename = "SetEmployeeSpendingAccountReferralAttributionPayload"
    }

    public override fun build(): SetEmployeeSpendingAccountReferralAttributionPayloadMap =
        SetEmployeeSpendingAccountReferralAttributionPayloadMap(__fields = __fields)
}
