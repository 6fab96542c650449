/*
 * Wires the personal info use cases to their implementations and builds the address suggestion use
 * case by hand. The three @Binds methods map interfaces to classes with @Inject constructors. The
 * companion's @Provides method creates a data source, wraps it in a repository, then hands that
 * repository to the use case. None of these bindings is scoped, so each injection gets a fresh
 * object.
 */
package com.telmedor.money.neo.personalinfo.di

import com.telmedor.addresssuggestion.data.NetworkSmartyRepository
import com.telmedor.addresssuggestion.data.NetworkUsAutoCompleteSmartyDataSource
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCaseImpl
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.money.neo.personalinfo.domain.GetNEOPersonalInfoDetailsUseCase
import com.telmedor.money.neo.personalinfo.domain.GetNEOPersonalInfoDetailsUseCaseImpl
import com.telmedor.money.neo.personalinfo.domain.SaveCashAccountOnboardingDraftUseCase
import com.telmedor.money.neo.personalinfo.domain.SaveCashAccountOnboardingDraftUseCaseImpl
import com.telmedor.money.neo.personalinfo.domain.UpdatePreferredNameAndPronounsUseCase
import com.telmedor.money.neo.personalinfo.domain.UpdatePreferredNameAndPronounsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class PersonalInfoUseCaseModule {
    @Binds
    abstract fun bindUpdatePreferredNameAndPronounsUseCase(impl: UpdatePreferredNameAndPronounsUseCaseImpl): UpdatePreferredNameAndPronounsUseCase

    @Binds
    abstract fun bindSaveCashAccountOnboardingDraftUseCase(impl: SaveCashAccountOnboardingDraftUseCaseImpl): SaveCashAccountOnboardingDraftUseCase

    @Binds
    abstract fun bindNEOPersonalInfoDetailsUseCase(impl: GetNEOPersonalInfoDetailsUseCaseImpl): GetNEOPersonalInfoDetailsUseCase

    companion object {
        /**
         * Built by hand because the data source and repository are constructed directly here; each
         * request for GetSuggestionsUseCase creates a new data source, repository and use case
         * together.
         */
        @Provides
        fun provideGetSuggestionsUseCase(
            dispatcherProvider: DispatcherProvider
        ): GetSuggestionsUseCase {
            val usAutoCompleteDataSource = NetworkUsAutoCompleteSmartyDataSource()
            // The same dispatcherProvider goes to both the repository and the use case, so both
            // layers take their coroutine dispatchers from one injected source.
            val repository = NetworkSmartyRepository(
                dispatcherProvider = dispatcherProvider,
                usAutoCompleteSmartyDataSource = usAutoCompleteDataSource
            )
            // The first constructor parameter keeps its default value.
            return GetSuggestionsUseCaseImpl(
                dispatcherProvider = dispatcherProvider,
                repository = repository
            )
        }
    }
}
