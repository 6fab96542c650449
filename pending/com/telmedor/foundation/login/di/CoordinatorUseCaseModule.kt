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
import com.telmedor.foundation.login.domain.navigation.OnboardingStatusNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.RolePickerNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.StartupNavigationUseCase
import com.telmedor.foundation.login.domain.navigation.TwoFANavigationUseCase
import com.telmedor.foundation.login.domain.navigation.UserInfoLoadingNavigationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings resolve anywhere in the app graph.
 */
@Module
@Suppress("MaxLineLength")
@InstallIn(SingletonComponent::class)
internal abstract class CoordinatorUseCaseModule {
    @Binds
    abstract fun bindsAuthorizationNavigationUseCaseUseCase(
        authorizationNavigationUseCase: AuthorizationNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsBiometricsSetupNavigationUseCase(
        biometricsSetupNavigationUseCase: BiometricsSetupNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsDeepLinkNavigationUseCase(
        deepLinkNavigationUseCase: DeepLinkNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsDormantAccountNavigationUseCase(
        dormantAccountNavigationUseCase: DormantAccountNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsExposedCredentialsNavigationUseCase(
        exposedCredentialsNavigationUseCase: ExposedCredentialsNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsLandingNavigationUseCase(
        landingNavigationUseCase: LandingNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsLoginBlockerNavigationUseCase(
        loginBlockerNavigationUseCase: LoginBlockerNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsLoginNavigationUseCase(
        loginNavigationUseCase: LoginNavigationUseCase
    ): NavigationCoordinatorUseCase

    /**
     * The parameter is camel-cased differently from the type name; Dagger matches bindings by
     * type, not by parameter name.
     */
    @Binds
    abstract fun bindsNEOOnboardingNavigationUseCase(
        neoOnboardingNavigationUseCase: NEOOnboardingNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsOnboardingStatusNavigationUseCase(
        onboardingStatusNavigationUseCase: OnboardingStatusNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsRolePickerNavigationUseCase(
        rolePickerNavigationUseCase: RolePickerNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsStartupNavigationUseCase(
        startupNavigationUseCase: StartupNavigationUseCase
    ): NavigationCoordinatorUseCase

    @Binds
    abstract fun bindsTwoFANavigationUseCase(
        twoFANavigationUseCase: TwoFANavigationUseCase
    ): NavigationCoordinatorUseCase

    /**
     * All of these methods return the same NavigationCoordinatorUseCase type, so the return type
     * alone does not separate them.
     */
    @Binds
    abstract fun bindsUserInfoLoadingNavigationUseCase(
        userInfoLoadingNavigationUseCase: UserInfoLoadingNavigationUseCase
    ): NavigationCoordinatorUseCase
}
