/*
 * Loads the user's tab bar query data from NavigationRepository and maps it into one of three
 * UserTabBarStatus variants. invoke hands toUserTabBarStatus to toResult as the mapper for the
 * returned query data. Verification is checked first, then wallet-tab access, and every variant
 * receives the same benefits flag.
 */
package com.telmedor.android.navigation.useCase

import com.telmedor.android.navigation.data.NavigationRepository
import com.telmedor.android.navigation.data.entities.UserTabBarStatus
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.data.service.UserTabBarStatusQuery

class UserTabStatusUseCaseImpl(
  private val repo: NavigationRepository
) : UserTabStatusUseCase {
  override suspend fun invoke(): RepoResult<UserTabBarStatus> {
    return repo.getTabBarStatusForUser()
      .toResult(::toUserTabBarStatus)
  }

  @Suppress("CyclomaticComplexMethod")
  private fun toUserTabBarStatus(data: UserTabBarStatusQuery.Data): UserTabBarStatus {
    // A null employee throws DeveloperThrowable rather than yielding a default status.
    val employee = data.employee
      ?: throw DeveloperThrowable("Repo has returned a null employee payload")
    // Because && binds tighter than ||, members perks alone are enough. For example, nav disabled,
    // internal benefits true and perks true gives true.
    val hasCompaniesSpecificMembershipBenefits = employee.benefitsNavEnabled && employee.hasInternalBenefits
      || data.hasMembersPerks
    return if (employee.isVerified) {
      UserTabBarStatus.VerifiedUser(
        employee.isMobileTimeTracker,
        employee.hasMobileTimeOff,
        employee.hasPayTab == true,
        employee.hasWalletTab == true,
        hasCompaniesSpecificMembershipBenefits,
        employee.hasExpenseAppAccessCapability
      )
    } else if (employee.hasWalletTab == true) {
      // This branch runs only for unverified users whose hasWalletTab is exactly true. A null flag
      // falls through to UnverifiedUser.
      UserTabBarStatus.UnverifiedBankingUser(
        showBenefits = hasCompaniesSpecificMembershipBenefits
      )
    } else {
      UserTabBarStatus.UnverifiedUser(
        hasCompaniesSpecificMembershipBenefits
      )
    }
  }
}
