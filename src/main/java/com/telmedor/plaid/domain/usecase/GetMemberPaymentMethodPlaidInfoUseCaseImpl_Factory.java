/*
 * Supplies GetMemberPaymentMethodPlaidInfoUseCaseImpl to Dagger by resolving a PlaidRepository
 * from the stored provider at each get call and passing it to the use case constructor. create
 * only wraps the provider, and newInstance builds the use case from a repository already in hand.
 */
package com.telmedor.plaid.domain.usecase;

import com.telmedor.plaid.domain.repository.PlaidRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMemberPaymentMethodPlaidInfoUseCaseImpl_Factory
        implements Factory<GetMemberPaymentMethodPlaidInfoUseCaseImpl> {

    private final Provider<PlaidRepository> repoProvider;

    private GetMemberPaymentMethodPlaidInfoUseCaseImpl_Factory(
            Provider<PlaidRepository> repoProvider
    ) {
        this.repoProvider = repoProvider;
    }

    @Override
    public GetMemberPaymentMethodPlaidInfoUseCaseImpl get() {
        // The repository is fetched when get is called, not when the factory is created.
        return newInstance(repoProvider.get());
    }

    public static GetMemberPaymentMethodPlaidInfoUseCaseImpl_Factory create(
            Provider<PlaidRepository> repoProvider
    ) {
        return new GetMemberPaymentMethodPlaidInfoUseCaseImpl_Factory(repoProvider);
    }

    public static GetMemberPaymentMethodPlaidInfoUseCaseImpl newInstance(
            PlaidRepository repository
    ) {
        return new GetMemberPaymentMethodPlaidInfoUseCaseImpl(repository);
    }

}
