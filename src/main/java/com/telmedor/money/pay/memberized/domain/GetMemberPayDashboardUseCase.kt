/*
 * Contract for loading the member pay dashboard; it is invoked like a function and returns a
 * Result.
 */
package com.telmedor.money.pay.memberized.domain

import com.telmedor.money.pay.memberized.domain.model.MemberPayDashboard

interface GetMemberPayDashboardUseCase {
    suspend operator fun invoke(): Result<MemberPayDashboard>
}
