/*
 * Maps the three card-activation use case interfaces to their Impl classes, so callers depend only
 * on the interfaces.
 */
package com.telmedor.money.debit.di

import com.telmedor.money.debit.view.activation.card.GetAutoFundExperienceUseCase
import com.telmedor.money.debit.view.activation.card.GetAutoFundExperienceUseCaseImpl
import com.telmedor.money.debit.view.activation.card.SetDebitCardPinUseCase
import com.telmedor.money.debit.view.activation.card.SetDebitCardPinUseCaseImpl
import com.telmedor.money.debit.view.activation.card.VerifyLast4DigitsUseCase
import com.telmedor.money.debit.view.activation.card.VerifyLast4DigitsUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Dagger module that provides debit-related use cases.
 *
 * Use cases are not singletons - a new instance is created each time they're injected.
 */
@Module
abstract class DebitUseCaseModule {

    /**
     * Binds methods supply no construction code, so Dagger must be able to construct each Impl
     * itself.
     */
    @Binds
    abstract fun bindGetAutoFundExperienceUseCase(
        impl: GetAutoFundExperienceUseCaseImpl,
    ): GetAutoFundExperienceUseCase

    /**
     * Unscoped like the other bindings here, so each injection site gets its own
     * VerifyLast4DigitsUseCaseImpl.
     */
    @Binds
    abstract fun bindVerifyLast4DigitsUseCase(
        impl: VerifyLast4DigitsUseCaseImpl,
    ): VerifyLast4DigitsUseCase

    /**
     * Changing the implementation here changes it for every consumer of SetDebitCardPinUseCase in
     * this graph.
     */
    @Binds
    abstract fun bindSetDebitCardPinUseCase(
        impl: SetDebitCardPinUseCaseImpl,
    ): SetDebitCardPinUseCase
}
