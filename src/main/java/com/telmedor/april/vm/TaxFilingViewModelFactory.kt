/*
 * Creates the tax filing view model. It gets a use case obtained for the current role id, over a
 * repository on the network client, and a session-pulse use case built through the newInstance
 * helpers, which also receive the default dispatcher provider.
 */
package com.telmedor.april.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.april.model.TaxFilingRepositoryImpl
import com.telmedor.april.usecase.TaxFilingUseCaseImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.pulse.domain.SessionPulseUseCaseImpl_Factory
import com.telmedor.foundation.pulse.model.SessionPulseRepositoryImpl_Factory
import com.telmedor.foundation.session.AccountRepository

internal class TaxFilingViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(TaxFilingViewModel::class.java)) {
      // The cast holds since T is TaxFilingViewModel or a supertype of it. The key is null when no
      // role is current, and any other class falls through to the exception.
      @Suppress("UNCHECKED_CAST")
      return TaxFilingViewModel(
        DefaultDispatcherProvider,
        TaxFilingUseCaseImpl.instance(
          repo = TaxFilingRepositoryImpl(GustoNetwork.require()),
          key = AccountRepository.require().currentRole()?.roleId,
        ),
        SessionPulseUseCaseImpl_Factory.newInstance(SessionPulseRepositoryImpl_Factory.newInstance(GustoNetwork.require(), DefaultDispatcherProvider)),
      ) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
