/*
 * Applies a new role across session-wide services. It revokes the in-app messenger's verification
 * token, stores the role in the account repository and auth manager, and clears network caches. It
 * then sets the new feature-flag credentials, reloads the flags and updates analytics with the
 * user and role. It returns true on every path that completes. The network and feature-flag steps
 * are skipped when no flag service instance exists.
 */
package com.telmedor.foundation.roleswitcher.domain

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.SwitchableRole
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class UpdateSessionUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val gustoAnalytics: Lazy<IGustoAnalytics>,
    private val inAppMessenger: InAppMessenger
) {
    suspend operator fun invoke(newRole: SwitchableRole): Boolean {
        Timber.d("Switching to role: ${newRole.roleId} - ${newRole.roleType} - ${newRole.companyName}")

        inAppMessenger.revokeUserVerificationToken(false)
        accountRepository.setCurrentRole(newRole) // Update account details
        SessionAuthManager.setRoleId(newRole.roleId, newRole.roleType) // Update the auth manager
        FeatureFlagsService.getInstance()?.apply {
            GustoNetwork.require().clearCaches()
            setUserCredentials(
                userRoleId = newRole.roleId,
                userId = newRole.userId,
                roleType = newRole.roleType.name
            )
            // The empty callback means the flag-load result is ignored here.
            loadUserRoleFeatureFlags { }
        }
        // The analytics user is set only when the role carries a user ID, but the role itself is
        // always set.
        newRole.userId?.let {
            gustoAnalytics.get().setUser(
                id = it
            )
        }

        gustoAnalytics.get().setUserRole(
            roleId = newRole.roleId,
            roleType = newRole.roleType.name
        )
        return true
    }
}
