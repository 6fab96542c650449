/*
 * Builds a UserProfileViewModel whose menu items depend on the role in the given ProfileConfig.
 * Profile info always comes from a repository over the ApolloService taken from GustoNetwork, and
 * the items use case is chosen by role: employees get one driven by config flags, payroll admins
 * get one with no inputs. An unsupported role or an unknown view model class makes create throw
 * instead of returning a view model.
 */
package com.telmedor.profile.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.RoleType
import com.telmedor.profile.domain.GetAdminItemsUseCaseImpl
import com.telmedor.profile.domain.GetEmployeeItemsUseCaseImpl
import com.telmedor.profile.domain.GetProfileInfoUseCase
import com.telmedor.profile.domain.GetProfileInfoUseCaseImpl
import com.telmedor.profile.domain.GetProfileItemsUseCase
import com.telmedor.profile.domain.ProfileConfig
import com.telmedor.profile.model.UserProfileRepositoryImpl
import java.security.InvalidParameterException

internal class UserProfileViewModelFactory(
    private val config: ProfileConfig
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is UserProfileViewModel or one of its
        // supertypes, so the unchecked cast to T below holds.
        return if (modelClass.isAssignableFrom(UserProfileViewModel::class.java)) {
            // If the network object is not an ApolloService, the cast throws ClassCastException
            // while the view model is being built.
            val getProfileInfo: GetProfileInfoUseCase = GetProfileInfoUseCaseImpl(
                repo = UserProfileRepositoryImpl(
                    apolloService = GustoNetwork.Companion.require() as ApolloService,
                    dispatchers = DefaultDispatcherProvider
                ),
                dispatchers = DefaultDispatcherProvider
            )
            // The menu items depend on the signed-in role
            val getProfileItems: GetProfileItemsUseCase = when (config.roleType) {
                // Four config flags are passed through unchanged to decide which employee menu
                // entries appear.
                RoleType.EMPLOYEE -> GetEmployeeItemsUseCaseImpl(
                    isEmployeeVerified = config.isEmployeeVerified,
                    showWalletPremiumItem = config.showWalletPremiumItem,
                    isEarnedWageAccessEnrolled = config.isEarnedWageAccessEnrolled,
                    showReferralItem = config.showReferralItem
                )

                // Any role other than employee or payroll admin throws before the view model is
                // constructed.
                RoleType.PAYROLL_ADMIN -> GetAdminItemsUseCaseImpl()
                else -> throw InvalidParameterException("Unsupported role found.")
            }
            UserProfileViewModel(
                getProfileInfo = getProfileInfo,
                getProfileItems = getProfileItems,
                dispatchers = DefaultDispatcherProvider
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
