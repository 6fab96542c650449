/*
 * Creates the refund estimator view model for ViewModelProvider and wires its dependencies by
 * hand: an estimator repository over the network client and a recommendations repository, a use
 * case obtained for the current role id, and a session-pulse use case. Each call to create builds
 * new repositories.
 */
package com.telmedor.april.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.april.model.EstimatorOptimizerRepositoryImpl
import com.telmedor.april.usecase.RefundEstimatorOptimizerUseCaseImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.pulse.domain.SessionPulseUseCaseImpl
import com.telmedor.foundation.pulse.model.SessionPulseRepositoryImpl
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.recommendations.model.RecommendationsRepositoryImpl

internal class AprilViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(RefundEstimatorOptimizerViewModel::class.java)) {
      // The cast holds because the check above means T is this view model's class or a supertype
      // of it; the key is null when there is no current role.
      @Suppress("UNCHECKED_CAST")
      return RefundEstimatorOptimizerViewModel(
        DefaultDispatcherProvider,
        RefundEstimatorOptimizerUseCaseImpl.instance(
          EstimatorOptimizerRepositoryImpl(
            apolloService = GustoNetwork.require(),
            recommendationsRepo = RecommendationsRepositoryImpl(GustoNetwork.require()),
          ),
          key = AccountRepository.require().currentRole()?.roleId,
        ),
        SessionPulseUseCaseImpl(SessionPulseRepositoryImpl(GustoNetwork.require())),
      ) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
