/*
 * Maps five account and link-handling use-case interfaces to their Impl classes, so a request for
 * an interface is met with the matching Impl. None of the bindings has a scope, so each injection
 * site gets a new Impl object unless the Impl class declares its own scope. The module is abstract
 * and holds only @Binds methods, so Dagger never creates an instance of it and only reads the
 * method signatures at compile time.
 */
package com.telmedor.money.banking.di

import com.telmedor.money.banking.domain.useCase.accounts.AddExternalDebitCardUseCase
import com.telmedor.money.banking.domain.useCase.accounts.AddExternalDebitCardUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitCardEncryptionPublicKeyUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitCardEncryptionPublicKeyUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCaseImpl
import com.telmedor.money.banking.domain.useCase.deeplink.WalletDeeplinkResolverUseCase
import com.telmedor.money.banking.domain.useCase.deeplink.WalletDeeplinkResolverUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ConsumerBankingAccountsUseCaseModule {

    @Binds
    abstract fun bindInternalSpendingAccountUseCase(
        implementation: GetInternalSpendingAccountUseCaseImpl,
    ): GetInternalSpendingAccountUseCase

    @Binds
    abstract fun bindRepaymentAccountUseCase(
        implementation: GetRepaymentAccountUseCaseImpl,
    ): GetRepaymentAccountUseCase

    @Binds
    abstract fun bindGetExternalDebitCardEncryptionPublicKeyUseCase(
        implementation: GetExternalDebitCardEncryptionPublicKeyUseCaseImpl,
    ): GetExternalDebitCardEncryptionPublicKeyUseCase

    @Binds
    abstract fun bindAddExternalDebitCardUseCase(
        implementation: AddExternalDebitCardUseCaseImpl,
    ): AddExternalDebitCardUseCase

    /**
     * Dagger checks that the parameter type is a subtype of the return type, so this method fails
     * the build if the Impl stops implementing the resolver interface.
     */
    @Binds
    abstract fun bindWalletDeeplinkResolverUseCase(
        implementation: WalletDeeplinkResolverUseCaseImpl,
    ): WalletDeeplinkResolverUseCase
}
