/*
 * Declares the suspend operations an instant pay repository must offer for reading debit card
 * limits, transfer limits, fees, transfer details and customer eligibility, and for removing an
 * external debit card. Callers get a RepoResource from every operation except one.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.instantPay.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayCustomerEligibility
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferLimits
import com.telmedor.money.banking.domain.entities.instantPay.InstantTransfer
import com.telmedor.money.data.service.ExternalDebitCardLimitationsQuery
import com.telmedor.money.data.service.InstantPayTransferFeesQuery

interface InstantPayRepository {

    /**
     * This is the only member that returns a Kotlin Result of raw query data rather than a
     * RepoResource.
     */
    suspend fun getExternalDebitCardLimitations(): Result<ExternalDebitCardLimitationsQuery.Data>

    suspend fun getInstantTransferLimits(): RepoResource<InstantPayTransferLimits>

    suspend fun getInstantTransferFees(): RepoResource<InstantPayTransferFeesQuery.Data>

    suspend fun getInstantTransferDetails(): RepoResource<InstantTransfer>

    suspend fun getCustomerEligibilityValues(): RepoResource<InstantPayCustomerEligibility>

    suspend fun removeExternalDebitCard(id: String): RepoResource<ConsumerBankingRemoveInstantPayDebitCardResult>

}
