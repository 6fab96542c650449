/*
 * Assembles a PerksViewModel for ViewModelProvider from one network handle. A single
 * PerksRepository built on that handle backs the perks lookup and the Insurify, Ladder Life and
 * Savi mark use cases, and it is also passed to the view model directly. The account repository
 * and the dispatcher provider come from shared providers, and any other requested class ends in an
 * exception.
 */
package com.telmedor.money.perks.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCaseImpl
import com.telmedor.money.perks.domain.GetPerksUseCaseImpl
import com.telmedor.money.perks.domain.MarkInsurifyClickedUseCaseImpl
import com.telmedor.money.perks.domain.MarkLadderLifeViewedUseCaseImpl
import com.telmedor.money.perks.domain.MarkSaviViewedUseCaseImpl
import com.telmedor.money.perks.model.PerksRepository
import com.telmedor.money.perks.model.PerksRepositoryImpl
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl
import org.joda.time.LocalDate

class PerksViewModelFactory(
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PerksViewModel or any of its supertypes, such as ViewModel, which is what
        // makes the cast at the return valid.
        if (modelClass.isAssignableFrom(PerksViewModel::class.java)) {
            // Fetched once here and reused for both the Apollo service and the recommendations
            // repository.
            val network = GustoNetwork.require()

            val perksRepository: PerksRepository = PerksRepositoryImpl(
                apolloService = network,
                recommendationRepository = RecommendationsRepositoryImpl(network),
                dispatchers = DefaultDispatcherProvider
            )

            val checkCurrentRoleUseCase = CheckCurrentRoleUseCaseImpl()
            // LocalDate.now() is evaluated once, when create runs, and the immutable date is what
            // this use case receives, so it carries the day on which the view model was built.
            val getPerksUseCase = GetPerksUseCaseImpl(
                localDate = LocalDate.now(),
                perksRepository = perksRepository,
                accountRepository = AccountRepository.require(),
            )
            val markInsurifyClickedUseCase = MarkInsurifyClickedUseCaseImpl(
                perksRepository = perksRepository
            )
            val markLadderLifeViewedUseCase = MarkLadderLifeViewedUseCaseImpl(
                perksRepository = perksRepository
            )

            val markSaviViewedUseCase = MarkSaviViewedUseCaseImpl(perksRepository)

            // T is erased, so this cast cannot be checked at runtime and relies on the
            // isAssignableFrom test above.
            @Suppress("UNCHECKED_CAST")
            return PerksViewModel(
                repo = perksRepository,
                checkCurrentRoleUseCase = checkCurrentRoleUseCase,
                getPerksUseCase = getPerksUseCase,
                markInsurifyClickedUseCase = markInsurifyClickedUseCase,
                markLadderLifeViewedUseCase = markLadderLifeViewedUseCase,
                markSaviViewedUseCase = markSaviViewedUseCase,
                accountRepository = AccountRepository.require(),
                dispatchers = DefaultDispatcherProvider,
            ) as T
        }
        // Reached only when the requested class is neither PerksViewModel nor a supertype of it.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
