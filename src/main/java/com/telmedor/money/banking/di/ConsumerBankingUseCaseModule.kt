/*
 * Binds a broad set of banking use cases (onboarding, direct deposit and payment methods, alerts,
 * terms, event tracking, address checks, premium offerings, transfer fees, disclosures and pay
 * splits) to their Impl classes, so other classes can inject the interfaces alone. Dagger reads
 * these abstract signatures at compile time and generates the wiring. The order of the bindings
 * has no effect: each is keyed by its return type, and an Impl may depend on any interface bound
 * here or in another module of the same component.
 */
package com.telmedor.money.banking.di

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCase
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCaseImpl
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.DirectDepositUseCase
import com.telmedor.money.banking.domain.useCase.DirectDepositUseCaseImpl
import com.telmedor.money.banking.domain.useCase.GenerateDocVTokenUseCase
import com.telmedor.money.banking.domain.useCase.GenerateDocVTokenUseCaseImpl
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCaseImpl
import com.telmedor.money.banking.domain.useCase.GetPlaidTokenUseCase
import com.telmedor.money.banking.domain.useCase.GetPlaidTokenUseCaseImpl
import com.telmedor.money.banking.domain.useCase.OnboardCustomerToODPUseCase
import com.telmedor.money.banking.domain.useCase.OnboardCustomerToODPUseCaseImpl
import com.telmedor.money.banking.domain.useCase.OnboardCustomerUseCase
import com.telmedor.money.banking.domain.useCase.OnboardCustomerUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TermsAndAgreementsUseCase
import com.telmedor.money.banking.domain.useCase.TermsAndAgreementsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackMoneyMovementEventUseCase
import com.telmedor.money.banking.domain.useCase.TrackMoneyMovementEventUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCase
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetConsumerBankingCustomerGoalAccountsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetConsumerBankingCustomerGoalAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.address.ValidateUsAddressUseCase
import com.telmedor.money.banking.domain.useCase.address.ValidateUsAddressUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.AddPaymentMethodUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.UpdatePaymentMethodUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeePaymentMethodsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeeUseCaseImpl
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCaseImpl
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCaseImpl
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.GetDirectDepositInfoUseCase
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.GetDirectDepositInfoUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCase
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * Unscoped bindings: every injection site gets a new Impl unless the Impl class declares a scope.
 * Several interfaces come from com.telmedor.externalaccount, but their Impls live in this package, so
 * this module supplies them. Any component that installs it must get no other binding for those
 * interfaces, or the build fails with duplicate bindings.
 */
@Module
abstract class ConsumerBankingUseCaseModule {

    /**
     * This binding and the onboarding binding further down are distinct interfaces with distinct
     * keys, so neither replaces the other.
     */
    @Binds
    abstract fun bindOnboardCustomerToODPUseCase(
        impl: OnboardCustomerToODPUseCaseImpl,
    ): OnboardCustomerToODPUseCase

    /**
     * A class that needs the same DirectDepositUseCase object in two places has to pass one
     * reference around itself, since each request here yields a separate Impl.
     */
    @Binds
    abstract fun bindDirectDepositUseCase(
        impl: DirectDepositUseCaseImpl,
    ): DirectDepositUseCase

    @Binds
    abstract fun bindAlertConfirmationUseCase(
        implementation: AlertConfirmationUseCaseImpl,
    ): AlertConfirmationUseCase

    @Binds
    abstract fun bindBankingCustomerDetailsUseCase(
        implementation: BankingCustomerDetailsUseCaseImpl,
    ): BankingCustomerDetailsUseCase

    /**
     * The method name adds Spending, but the bound key is TermsAndAgreementsUseCase, and that is
     * the type injection sites ask for.
     */
    @Binds
    abstract fun bindSpendingTermsAndAgreementsUseCase(
        implementation: TermsAndAgreementsUseCaseImpl,
    ): TermsAndAgreementsUseCase

    @Binds
    abstract fun bindGetPlaidTokenUseCase(
        implementation: GetPlaidTokenUseCaseImpl,
    ): GetPlaidTokenUseCase

    @Binds
    abstract fun bindLifeAfterGustoEligibilityUseCase(
        implementation: LifeAfterGustoEligibilityUseCaseImpl,
    ): LifeAfterGustoEligibilityUseCase

    @Binds
    abstract fun bindTrackMoneyMovementEventUseCase(
        impl: TrackMoneyMovementEventUseCaseImpl,
    ): TrackMoneyMovementEventUseCase

    @Binds
    abstract fun bindTrackSpendingAccountEventUseCase(
        impl: TrackSpendingAccountEventUseCaseImpl,
    ): TrackSpendingAccountEventUseCase

    @Binds
    abstract fun bindGetDirectDepositInfoUseCase(
        impl: GetDirectDepositInfoUseCaseImpl,
    ): GetDirectDepositInfoUseCase

    /**
     * Dagger ignores the method name, which here matches the interface name. This binds
     * com.telmedor.externalaccount's AddPaymentMethodUseCase to the local directDeposit Impl.
     */
    @Binds
    abstract fun AddPaymentMethodUseCase(
        impl: AddPaymentMethodUseCaseImpl,
    ): AddPaymentMethodUseCase

    /**
     * Like the payment-method binding above, the interface comes from com.telmedor.externalaccount
     * and the Impl from the local directDeposit package.
     */
    @Binds
    abstract fun bindUpdatePaymentMethodUseCase(
        impl: UpdatePaymentMethodUseCaseImpl,
    ): UpdatePaymentMethodUseCase

    /**
     * The interface is from com.telmedor.externalaccount, while the Impl is in the employee package
     * here.
     */
    @Binds
    abstract fun bindGetEmployeePaymentMethodsUseCase(
        impl: GetEmployeePaymentMethodsUseCaseImpl,
    ): GetEmployeePaymentMethodsUseCase

    @Binds
    abstract fun bindGetEmployeeUseCase(
        impl: GetEmployeeUseCaseImpl,
    ): GetEmployeeIsPaidByCheckUseCase

    @Binds
    abstract fun bindGetConsumerBankingCustomerGoalAccountsUseCase(
        impl: GetConsumerBankingCustomerGoalAccountsUseCaseImpl,
    ): GetConsumerBankingCustomerGoalAccountsUseCase

    @Binds
    abstract fun bindValidateUsAddressUseCase(
        impl: ValidateUsAddressUseCaseImpl,
    ): ValidateUsAddressUseCase

    /**
     * The premium offering and help-center use cases are separate keys with separate Impls from
     * the premium package, so either can be swapped by changing only its own binding.
     */
    @Binds
    abstract fun bindGetPremiumCustomerOfferingUseCase(
        implementation: GetPremiumCustomerOfferingUseCaseImpl,
    ): GetPremiumCustomerOfferingUseCase

    @Binds
    abstract fun bindGenerateDocVTokenUseCase(
        impl: GenerateDocVTokenUseCaseImpl,
    ): GenerateDocVTokenUseCase

    /**
     * This use case and the goal-accounts one above both come from the accounts package, yet they
     * are bound in this module rather than in ConsumerBankingAccountsUseCaseModule, so changes to
     * either binding belong here.
     */
    @Binds
    abstract fun bindGetWalletBankAccountsUseCase(
        impl: GetWalletBankAccountsUseCaseImpl,
    ): GetWalletBankAccountsUseCase

    @Binds
    abstract fun bindOnboardCustomerUseCase(
        impl: OnboardCustomerUseCaseImpl,
    ): OnboardCustomerUseCase

    @Binds
    abstract fun bindGetInstantTransferFeesUseCase(
        impl: GetInstantTransferFeesUseCaseImpl,
    ): GetInstantTransferFeesUseCase

    @Binds
    abstract fun bindGetConsumerBankingDisclosuresUseCase(
        implementation: GetConsumerBankingDisclosuresUseCaseImpl,
    ): GetConsumerBankingDisclosuresUseCase

    /**
     * The full-paycheck use case comes from the directDeposit package and the percentage-split one
     * from the employee package, but both are bound the same way, each as its own unscoped key.
     */
    @Binds
    abstract fun bindSendFullPaycheckToAccountUseCase(
        impl: SendFullPaycheckToAccountUseCaseImpl,
    ): SendFullPaycheckToAccountUseCase

    @Binds
    abstract fun bindApplyPercentagePaySplitUseCase(
        implementation: ApplyPercentagePaySplitUseCaseImpl,
    ): ApplyPercentagePaySplitUseCase

    @Binds
    abstract fun bindGetPremiumHelpCenterUseCase(
        impl: GetPremiumHelpCenterUseCaseImpl,
    ): GetPremiumHelpCenterUseCase
}
