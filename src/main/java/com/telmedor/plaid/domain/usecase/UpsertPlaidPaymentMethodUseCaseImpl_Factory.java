/*
 * Supplies UpsertPlaidPaymentMethodUseCaseImpl to Dagger. get pulls a PlaidRepository from the
 * stored provider and passes it through newInstance to the constructor. create only stores the
 * provider.
 */
package com.telmedor.plaid.domain.usecase;

import com.telmedor.plaid.domain.repository.PlaidRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertPlaidPaymentMethodUseCaseImpl_Factory
        implements Factory<UpsertPlaidPaymentMethodUseCaseImpl> {

    private final Provider<PlaidRepository> repoProvider;

    private UpsertPlaidPaymentMethodUseCaseImpl_Factory(
            Provider<PlaidRepository> repoProvider
    ) {
        this.repoProvider = repoProvider;
    }

    @Override
    public UpsertPlaidPaymentMethodUseCaseImpl get() {
        // A new use case is built on each call from whatever repository the provider yields at
        // that moment.
        return newInstance(repoProvider.get());
    }

    public static UpsertPlaidPaymentMethodUseCaseImpl_Factory create(
            Provider<PlaidRepository> repoProvider
    ) {
        return new UpsertPlaidPaymentMethodUseCaseImpl_Factory(repoProvider);
    }

    public static UpsertPlaidPaymentMethodUseCaseImpl newInstance(
            PlaidRepository repository
    ) {
        return new UpsertPlaidPaymentMethodUseCaseImpl(repository);
    }

}
