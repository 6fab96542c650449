/*
 * Contract for requesting a Google Pay provisioning payload for one card, customer and device,
 * delivered as a RepoResource flow.
 */
package com.telmedor.money.virtualcard.model

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow

interface CardVirtualizationRepository {

    fun initiateGooglePayInAppProvisioning(
        cardId: String,
        customerId: String,
        deviceId: String
    ): Flow<RepoResource<GooglePayProvisioningPayload>>
}
