/*
 * Dagger module that maps each login-flow use-case interface to its implementation class, so
 * consumers inject the interface and receive the implementation. Every member is an abstract
 * @Binds method whose only parameter is the implementation. Dagger generates no body for these
 * methods and never calls them; it simply makes the return type resolve to whatever binding the
 * parameter type has. That works only if Dagger can obtain each implementation, for example
 * through an @Inject constructor. The class is internal and abstract, holds no state, and the
 * order of its methods has no effect on the graph.
 */
package com.telmedor.foundation.login.di

import com.telmedor.foundation.login.domain.BiometricsCredentialsUseCase
import com.telmedor.foundation.login.domain.BiometricsCredentialsUseCaseImpl
import com.telmedor.foundation.login.domain.EndSessionUseCase
import com.telmedor.foundation.login.domain.EndSessionUseCaseImpl
import com.telmedor.foundation.login.domain.GetAuthorizationUseCase
import com.telmedor.foundation.login.domain.GetAuthorizationUseCaseImpl
import com.telmedor.foundation.login.domain.GetRememberEmailPreferenceUseCase
import com.telmedor.foundation.login.domain.GetRememberEmailPreferenceUseCaseImpl
import com.telmedor.foundation.login.domain.GetRememberedEmailUseCase
import com.telmedor.foundation.login.domain.GetRememberedEmailUseCaseImpl
import com.telmedor.foundation.login.domain.HasBothTwoFactorsUseCase
import com.telmedor.foundation.login.domain.HasBothTwoFactorsUseCaseImpl
import com.telmedor.foundation.login.domain.HasPendingRoleSwitchEvent
import com.telmedor.foundation.login.domain.HasPendingRoleSwitchEventImpl
import com.telmedor.foundation.login.domain.IsFirstLoginUseCase
import com.telmedor.foundation.login.domain.IsFirstLoginUseCaseImpl
import com.telmedor.foundation.login.domain.LogInUseCase
import com.telmedor.foundation.login.domain.LogInUseCaseImpl
import com.telmedor.foundation.login.domain.MarkLoginUseCase
import com.telmedor.foundation.login.domain.MarkLoginUseCaseImpl
import com.telmedor.foundation.login.domain.MustSkipBiometricsSetupUseCase
import com.telmedor.foundation.login.domain.MustSkipBiometricsSetupUseCaseImpl
import com.telmedor.foundation.login.domain.PasswordResetLinkUseCase
import com.telmedor.foundation.login.domain.PasswordResetLinkUseCaseImpl
import com.telmedor.foundation.login.domain.PersonaBypassUseCase
import com.telmedor.foundation.login.domain.PersonaBypassUseCaseImpl
import com.telmedor.foundation.login.domain.PersonaVerifyUseCase
import com.telmedor.foundation.login.domain.PersonaVerifyUseCaseImpl
import com.telmedor.foundation.login.domain.RememberEmailUseCase
import com.telmedor.foundation.login.domain.RememberEmailUseCaseImpl
import com.telmedor.foundation.login.domain.Request2FACallUseCase
import com.telmedor.foundation.login.domain.Request2FACallUseCaseImpl
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCaseImpl
import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCase
import com.telmedor.foundation.login.domain.RequestTOTPSecretUseCaseImpl
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCase
import com.telmedor.foundation.login.domain.ResendSetupSMSUseCaseImpl
import com.telmedor.foundation.login.domain.ResetPasswordUseCase
import com.telmedor.foundation.login.domain.ResetPasswordUseCaseImpl
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCase
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCaseImpl
import com.telmedor.foundation.login.domain.ResolveUniversalLinkUseCase
import com.telmedor.foundation.login.domain.ResolveUniversalLinkUseCaseImpl
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCase
import com.telmedor.foundation.login.domain.SetupSMSNumberUseCaseImpl
import com.telmedor.foundation.login.domain.SwitchTwoFactorUseCase
import com.telmedor.foundation.login.domain.SwitchTwoFactorUseCaseImpl
import com.telmedor.foundation.login.domain.TMXSessionUseCase
import com.telmedor.foundation.login.domain.TMXSessionUseCaseImpl
import com.telmedor.foundation.login.domain.ValidatePasswordTokenUseCase
import com.telmedor.foundation.login.domain.ValidatePasswordTokenUseCaseImpl
import com.telmedor.foundation.login.domain.Verify2FACodeUseCase
import com.telmedor.foundation.login.domain.Verify2FACodeUseCaseImpl
import com.telmedor.foundation.login.view.loading.domain.InitializeUserSpecificFeatureFlagsUseCase
import com.telmedor.foundation.login.view.loading.domain.InitializeUserSpecificFeatureFlagsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {

    /**
     * Dagger keys this binding on the return type, LogInUseCase. The parameter type must be
     * assignable to that return type, otherwise the module fails to compile.
     */
    @Binds
    abstract fun bindsLogInUseCase(logInUseCaseImpl: LogInUseCaseImpl): LogInUseCase

    @Binds
    abstract fun bindsRequestTOTPSecretUseCase(
        requestTOTPSecretUseCaseImpl: RequestTOTPSecretUseCaseImpl
    ): RequestTOTPSecretUseCase

    @Binds
    abstract fun bindsSetupSMSNumberUseCase(
        setupSMSNumberUseCaseImpl: SetupSMSNumberUseCaseImpl
    ): SetupSMSNumberUseCase

    @Binds
    abstract fun bindsResendSetupSMSUseCase(
        resendSetupSMSUseCaseImpl: ResendSetupSMSUseCaseImpl
    ): ResendSetupSMSUseCase

    @Binds
    abstract fun bindsRequest2FACallUseCase(
        request2FACallUseCaseImpl: Request2FACallUseCaseImpl
    ): Request2FACallUseCase

    @Binds
    abstract fun bindsPasswordResetLinkUseCase(
        passwordResetLinkUseCaseImpl: PasswordResetLinkUseCaseImpl
    ): PasswordResetLinkUseCase

    @Binds
    abstract fun bindsSwitchTwoFactorUseCase(
        switchTwoFactorUseCaseImpl: SwitchTwoFactorUseCaseImpl
    ): SwitchTwoFactorUseCase

    @Binds
    abstract fun bindsHasBothTwoFactorsUseCase(
        hasBothTwoFactorsUseCaseImpl: HasBothTwoFactorsUseCaseImpl
    ): HasBothTwoFactorsUseCase

    @Binds
    abstract fun bindsResolveNEOResultUseCase(
        resolveNEOResultUseCaseImpl: ResolveNEOResultUseCaseImpl
    ): ResolveNEOResultUseCase

    @Binds
    abstract fun bindsIsFirstLoginUseCase(
        isFirstLoginUseCaseImpl: IsFirstLoginUseCaseImpl
    ): IsFirstLoginUseCase

    /**
     * Verify2FACodeUseCase and Request2FACallUseCase are separate keys, so each injection site
     * receives only the implementation bound to the interface it asks for.
     */
    @Binds
    abstract fun bindsVerify2FACodeUseCase(
        verify2FACodeUseCaseImpl: Verify2FACodeUseCaseImpl
    ): Verify2FACodeUseCase

    @Binds
    abstract fun bindsTMXSessionUseCase(
        tmxSessionUseCaseImpl: TMXSessionUseCaseImpl
    ): TMXSessionUseCase

    @Binds
    abstract fun bindsValidatePasswordTokenUseCase(
        validatePasswordTokenUseCaseImpl: ValidatePasswordTokenUseCaseImpl
    ): ValidatePasswordTokenUseCase

    @Binds
    abstract fun bindsResetPasswordUseCase(
        resetPasswordUseCaseImpl: ResetPasswordUseCaseImpl
    ): ResetPasswordUseCase

    @Binds
    abstract fun bindsPersonaVerifyUseCase(
        personaVerifyUseCaseImpl: PersonaVerifyUseCaseImpl
    ): PersonaVerifyUseCase

    @Binds
    abstract fun bindsPersonaBypassUseCase(
        personaBypassUseCaseImpl: PersonaBypassUseCaseImpl
    ): PersonaBypassUseCase

    @Binds
    abstract fun bindsRequestOnboardingStatusUseCase(
        requestOnboardingStatusUseCaseImpl: RequestOnboardingStatusUseCaseImpl
    ): RequestOnboardingStatusUseCase

    @Binds
    abstract fun bindsMarkLoginUseCase(
        markLoginUseCaseImpl: MarkLoginUseCaseImpl
    ): MarkLoginUseCase

    /**
     * GetRememberedEmailUseCase and GetRememberEmailPreferenceUseCase have similar names but are
     * distinct keys. An injection site that asks for the wrong one silently gets the other
     * implementation instead of a compile error.
     */
    @Binds
    abstract fun bindsGetRememberedEmailUseCase(
        getRememberedEmailUseCaseImpl: GetRememberedEmailUseCaseImpl
    ): GetRememberedEmailUseCase

    @Binds
    abstract fun bindsGetRememberEmailPreferenceUseCase(
        getRememberEmailPreferenceUseCaseImpl: GetRememberEmailPreferenceUseCaseImpl
    ): GetRememberEmailPreferenceUseCase

    @Binds
    abstract fun bindsMustSkipBiometricsSetupUseCase(
        mustSkipBiometricsSetupUseCaseImpl: MustSkipBiometricsSetupUseCaseImpl
    ): MustSkipBiometricsSetupUseCase

    @Binds
    abstract fun bindsBiometricsCredentialsUseCase(
        biometricsCredentialsUseCaseImpl: BiometricsCredentialsUseCaseImpl
    ): BiometricsCredentialsUseCase

    @Binds
    abstract fun bindsRememberEmailUseCase(
        rememberEmailUseCaseImpl: RememberEmailUseCaseImpl
    ): RememberEmailUseCase

    /**
     * The method name does not match the types it binds. Dagger ignores method names, so this
     * registers ResolveUniversalLinkUseCaseImpl as ResolveUniversalLinkUseCase, and renaming the
     * method changes nothing at injection sites.
     */
    @Binds
    abstract fun bindsFollowResetPasswordUrlUseCase(
        resolveUniversalLinkUseCase: ResolveUniversalLinkUseCaseImpl
    ): ResolveUniversalLinkUseCase

    /**
     * Both types here are imported from the view.loading.domain package rather than login.domain,
     * but the binding works the same way.
     */
    @Binds
    abstract fun bindsInitializeUserSpecificFeatureFlagsUseCase(
        initializeUserSpecificFeatureFlagsUseCase: InitializeUserSpecificFeatureFlagsUseCaseImpl
    ): InitializeUserSpecificFeatureFlagsUseCase

    /**
     * The interface name carries no UseCase suffix; it is still bound interface-to-Impl like every
     * other entry.
     */
    @Binds
    abstract fun bindsHasPendingRoleSwitchEvent(
        hasPendingRoleSwitchEvent: HasPendingRoleSwitchEventImpl
    ): HasPendingRoleSwitchEvent

    @Binds
    abstract fun bindsEndSessionUseCase(
        endSessionUseCaseImpl: EndSessionUseCaseImpl
    ): EndSessionUseCase

    /**
     * Removing any binding from this module fails compilation wherever its interface is still
     * injected, because Dagger reports missing bindings at build time.
     */
    @Binds
    abstract fun bindsGetAuthorizationUseCase(
        getAuthorizationUseCaseImpl: GetAuthorizationUseCaseImpl
    ): GetAuthorizationUseCase
}
