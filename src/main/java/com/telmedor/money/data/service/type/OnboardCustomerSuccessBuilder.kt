/*
 * Mirrors the partial-success builder but has no failed products or failed reasons lists.
 * Properties write into __fields, the status passes through its response adapter, and build wraps
 * the map as OnboardCustomerSuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.BankingCustomerApplicationReviewStatus_ResponseAdapter

@DataBuilderDsl
class OnboardCustomerSuccessBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OnboardCustomerSuccessMap>(customScalarAdapters) {
    var consumerBankingCustomerId: String? by __fields

    var customerApplicationStatus: BankingCustomerApplicationReviewStatus by
    BuilderProperty<BankingCustomerApplicationReviewStatus>(BankingCustomerApplicationReviewStatus_ResponseAdapter)

    var savingsApplication: SavingsApplicationSuccessPayloadMap? by __fields

    var spendingApplication: SpendingApplicationSuccessPayloadMap? by __fields

    init {
        // Preset so the result reports the success member even when the block sets nothing.
        __typename = "OnboardCustomerSuccess"
    }

    override fun build(): OnboardCustomerSuccessMap = OnboardCustomerSuccessMap(__fields)
}
