package com.telmedor.money.banking.di

import javax.inject.Qualifier

/**
 * Qualifier annotation for accessing external payment ViewModel dependencies that are configured
 * for the onboarding flow.
 * See [ExternalPaymentViewModelForOnboardingModule] and [ExternalPaymentViewModelForOnboardingDependencies]
 * for more details.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalPaymentMethodForOnboarding
