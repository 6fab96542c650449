/*
 * Loads perks from PerksRepository and converts them to PerksUI through toResult, handing toUI the
 * injected date, the account's OEP card flag and whether the current role is an employee.
 */
package com.telmedor.money.perks.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.money.perks.model.PerksRepository
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.toUI
import javax.inject.Inject
import org.joda.time.LocalDate

class GetPerksUseCaseImpl @Inject constructor(
    private val localDate: LocalDate,
    private val perksRepository: PerksRepository,
    private val accountRepository: AccountRepository,
) : GetPerksUseCase {

    override suspend fun invoke(): RepoResult<PerksUI> {
        // A null current role counts as not an employee.
        val isEmployee = accountRepository.currentRole()?.roleType == RoleType.EMPLOYEE
        return perksRepository.getPerks()
            .toResult { toUI(localDate, accountRepository.hasSeenBenefitsOEPCard(), isEmployee) }
    }
}
