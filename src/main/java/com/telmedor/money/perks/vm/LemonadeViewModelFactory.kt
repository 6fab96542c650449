/*
 * Builds a LemonadeViewModel for ViewModelProvider. A single PerksRepository is passed into both
 * the pet and the renters viewed use cases, so they share it. Any other requested class ends in an
 * exception.
 */
package com.telmedor.money.perks.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.perks.domain.MarkLemonadePetViewedUseCaseImpl
import com.telmedor.money.perks.domain.MarkLemonadeRentersViewedUseCaseImpl
import com.telmedor.money.perks.model.PerksRepository
import com.telmedor.money.perks.model.PerksRepositoryImpl
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl

class LemonadeViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for LemonadeViewModel itself or any supertype of it, such as
        // ViewModel, so the unchecked cast below holds for each class that gets through.
        if (modelClass.isAssignableFrom(LemonadeViewModel::class.java)) {
            val network = GustoNetwork.require()
            // A new repository is built on every create call, and both its Apollo service and its
            // recommendations repository come from GustoNetwork.require().
            val perksRepository: PerksRepository = PerksRepositoryImpl(
                apolloService = network,
                recommendationRepository = RecommendationsRepositoryImpl(
                    GustoNetwork.require()
                ),
                dispatchers = DefaultDispatcherProvider
            )
            val markLemonadePetViewedUseCase = MarkLemonadePetViewedUseCaseImpl(perksRepository)
            val markLemonadeRentersViewedUseCase = MarkLemonadeRentersViewedUseCaseImpl(
                perksRepository
            )

            // The cast is unchecked because T is erased at runtime.
            @Suppress("UNCHECKED_CAST")
            return LemonadeViewModel(
                lemonadePetViewedUseCase = markLemonadePetViewedUseCase,
                lemonadeRentersViewedUseCase = markLemonadeRentersViewedUseCase,
            ) as T
        }

        // Reached only when the requested class is neither LemonadeViewModel nor a supertype of
        // it.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
