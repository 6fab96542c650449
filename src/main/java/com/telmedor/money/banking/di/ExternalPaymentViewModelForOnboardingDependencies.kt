/*
 * Declares accessors through which a component exposes the onboarding-qualified payment method use
 * cases, so code outside the graph can obtain them.
 */
package com.telmedor.money.banking.di

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase

/**
 * Each accessor carries the same qualifier as its provider in
 * ExternalPaymentViewModelForOnboardingModule. Without it, the request would resolve to the
 * unqualified binding instead.
 */
interface ExternalPaymentViewModelForOnboardingDependencies {
    @ExternalPaymentMethodForOnboarding
    fun addPaymentMethodUseCaseForOnboarding(): AddPaymentMethodUseCase

    @ExternalPaymentMethodForOnboarding
    fun updatePaymentMethodUseCaseForOnboarding(): UpdatePaymentMethodUseCase

    @ExternalPaymentMethodForOnboarding
    fun getEmployeeIsPaidByCheckUseCaseForOnboarding(): GetEmployeeIsPaidByCheckUseCase

    @ExternalPaymentMethodForOnboarding
    fun getEmployeePaymentMethodsUseCaseForOnboarding(): GetEmployeePaymentMethodsUseCase
}
