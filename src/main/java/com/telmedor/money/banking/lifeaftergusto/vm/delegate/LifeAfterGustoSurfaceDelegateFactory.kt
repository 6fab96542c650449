package com.telmedor.money.banking.lifeaftergusto.vm.delegate

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.lifeaftergusto.analytics.LifeAfterGustoAnalyticsImpl
import com.telmedor.money.banking.lifeaftergusto.domain.useCase.LifeAfterGustoEligibilityUseCaseImpl
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepositoryImpl

/**
 * Factory for Life After Gusto surface delegate. Builds all dependencies internally.
 */
public fun lifeAfterGustoSurfaceDelegate(): LifeAfterGustoSurfaceDelegate =
  LifeAfterGustoSurfaceDelegateImpl(
    eligibilityUseCase =
      LifeAfterGustoEligibilityUseCaseImpl(
        repository = LifeAfterGustoRepositoryImpl(
          apolloService = GustoNetwork.require(),
          dispatchers = DefaultDispatcherProvider
        )
      ),
    analytics = LifeAfterGustoAnalyticsImpl()
  )
