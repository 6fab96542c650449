/*
 * Binds each concrete navigation use case to NavigationCoordinatorUseCase, parameterized by one
 * CoordinatorFlowState subtype. Consumers then inject the generic interface, and Dagger picks the
 * implementation from the type argument alone, so these bindings need no qualifier. All bindings
 * live in the singleton component. Each implementation is built through its own injectable
 * constructor, and its scope is whatever that class declares. Giving two implementations the same
 * type argument fails the build with a duplicate binding error.
 */
package com.telmedor.foundation.login.di

import com.telmedor.foundation.login.domain.navigation.AuthorizationNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.BiometricsSetupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DeepLinkNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.DormantAccountNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.ExposedCredentialsNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LandingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginBlockerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.LoginNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.NEOOnboardingNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.NavigationCoordinatorUseCase
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.domain.navigation.OnboardingStatusNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.RolePickerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.StartupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.TwoFANavigationUseCase
import com.telmedor.foundation.login.domain.navigation.UserInfoLoadingNavigationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@Suppress("MaxLineLength")
@InstallIn(SingletonComponent::class)
internal abstract class CoordinatorUseCaseModule {
    /**
     * The key is the type argument AuthTokenFlow, not the method or class name; callers must
     * request exactly this parameterized type.
     */
    @Binds
    abstract fun bindsAuthorizationNavigationUseCaseUseCase(
        authorizationNavigationUseCase: AuthorizationNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.AuthTokenFlow>

    @Binds
    abstract fun bindsBiometricsSetupNavigationUseCase(
        biometricsSetupNavigationUseCase: BiometricsSetupNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.BiometricsSetup>

    @Binds
    abstract fun bindsDeepLinkNavigationUseCase(
        deepLinkNavigationUseCase: DeepLinkNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.DeepLinkCoordinatorFlow>

    @Binds
    abstract fun bindsDormantAccountNavigationUseCase(
        dormantAccountNavigationUseCase: DormantAccountNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.DormantAccount>

    @Binds
    abstract fun bindsExposedCredentialsNavigationUseCase(
        exposedCredentialsNavigationUseCase: ExposedCredentialsNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.ExposedCredentials>

    @Binds
    abstract fun bindsLandingNavigationUseCase(
        landingNavigationUseCase: LandingNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.LandingFlow>

    /**
     * The blocker use case is keyed to NoAvailableRolesBlocker, so injecting the interface with
     * that flow state yields LoginBlockerNavigationUseCase.
     */
    @Binds
    abstract fun bindsLoginBlockerNavigationUseCase(
        loginBlockerNavigationUseCase: LoginBlockerNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.NoAvailableRolesBlocker>

    @Binds
    abstract fun bindsLoginNavigationUseCase(
        loginNavigationUseCase: LoginNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.UserLoginFlow>

    @Binds
    abstract fun bindsNEOOnboardingNavigationUseCase(
        neoOnboardingNavigationUseCase: NEOOnboardingNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.NEOOnboardingFlow>

    @Binds
    abstract fun bindsOnboardingStatusNavigationUseCase(
        onboardingStatusNavigationUseCase: OnboardingStatusNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.OnboardingStatusRequestFlow>

    /**
     * The role picker use case serves the RoleSwitcherFlow state; the two names differ, so search
     * by type argument when tracing callers.
     */
    @Binds
    abstract fun bindsRolePickerNavigationUseCase(
        rolePickerNavigationUseCase: RolePickerNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.RoleSwitcherFlow>

    /**
     * Startup navigation is keyed to StartingLoadingCoordinatorFlow, which is separate from the
     * UserInfoLoadingCoordinatorFlow binding at the end.
     */
    @Binds
    abstract fun bindsStartupNavigationUseCase(
        startupNavigationUseCase: StartupNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.StartingLoadingCoordinatorFlow>

    @Binds
    abstract fun bindsTwoFANavigationUseCase(
        twoFANavigationUseCase: TwoFANavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.TwoFAFlow>

    @Binds
    abstract fun bindsUserInfoLoadingNavigationUseCase(
        userInfoLoadingNavigationUseCase: UserInfoLoadingNavigationUseCase
    ): NavigationCoordinatorUseCase<CoordinatorFlowState.UserInfoLoadingCoordinatorFlow>
}
