/*
 * Creates SchedulingViewModel by wiring the network service into a repository, the repository into
 * the access use case, and the use case into the view model. Any other requested class triggers an
 * IllegalArgumentException.
 */
package com.telmedor.scheduling.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.scheduling.domain.CheckSchedulingAccessUseCase
import com.telmedor.scheduling.domain.ISchedulingRepository
import com.telmedor.scheduling.domain.SchedulingRepositoryImpl

class SchedulingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SchedulingViewModel::class.java) -> {
                // The result of GustoNetwork.require() is cast to ApolloService; any other type
                // throws ClassCastException here.
                val apolloService = GustoNetwork.require() as ApolloService
                val schedulingRepository: ISchedulingRepository =
                    SchedulingRepositoryImpl(apolloService = apolloService)
                val checkSchedulingAccessUseCase = CheckSchedulingAccessUseCase(
                    repo = schedulingRepository,
                )

                // The cast to T is unchecked, but it holds because isAssignableFrom confirmed that
                // the requested class accepts a SchedulingViewModel.
                @Suppress("UNCHECKED_CAST")
                SchedulingViewModel(
                    checkSchedulingAccessUseCase = checkSchedulingAccessUseCase,
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
