/*
 * Builds the member pay dashboard from the repository's dashboard response, turning raw fields
 * into domain models inside a Result. A failure from the repository passes through unchanged, and
 * an error raised during conversion also ends up as a failure.
 */
package com.telmedor.money.pay.memberized.domain

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.pay.memberized.domain.model.MemberPayDashboard
import com.telmedor.money.pay.memberized.domain.model.toMemberPayment
import com.telmedor.money.pay.memberized.domain.model.toMemberPaymentMethods
import com.telmedor.money.pay.memberized.domain.model.toSplitType
import com.telmedor.money.pay.memberized.model.ContractorPaymentsRepository
import javax.inject.Inject

/**
 * The only dependency is the injected repository, and each invoke calls getDashboard once.
 */
class GetMemberPayDashboardUseCaseImpl @Inject constructor(
    private val repository: ContractorPaymentsRepository,
) : GetMemberPayDashboardUseCase {

    /**
     * mapCatching returns a failed repository Result as it is. It also turns any exception thrown
     * while mapping into a failed Result instead of throwing it to the caller, such as
     * ContractorPaySloFailure for an unknown earning type in the latest payment.
     */
    override suspend fun invoke(): Result<MemberPayDashboard> =
        repository.getDashboard().mapCatching { dashboard ->
            val distributionType = dashboard.paycheckDistributionConfig?.amountType.toSplitType()

            // The split type is computed once from a possibly null distribution config. It feeds
            // both paymentMethods and splitType, so the two always agree. mostRecentPayment treats
            // the first payment node as the latest, relying on the order the repository returns,
            // and is null when there are no nodes.
            MemberPayDashboard(
                preferredFirstName = dashboard.preferredFirstName,
                hasBeenPaid = dashboard.hasCurrentWorkerTypeBeenPaid,
                mostRecentPayment = dashboard.contractorPayments.nodes.firstOrNull()
                    ?.contractorPaymentDetail?.toMemberPayment(),
                // Scheduling-only members (no time tracking access) while the beta flag is on
                WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive &&
                    dashboard.capabilities.contains(CompanyMemberCapability.SCHEDULING_APP_ACCESS) &&
                    !dashboard.capabilities.contains(CompanyMemberCapability.TIME_TRACKING_APP_ACCESS),
                paymentMethods = dashboard.paymentMethods.toMemberPaymentMethods(distributionType),
                splitType = distributionType,
            )
        }
}
