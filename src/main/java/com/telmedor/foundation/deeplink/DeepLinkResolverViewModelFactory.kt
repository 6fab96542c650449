/*
 * Builds DeepLinkResolverViewModel by hand. It takes the HttpService from GustoNetwork.require()
 * and wraps it in a repository, then in a resolve use case, both running on the default
 * dispatchers. The same service and dispatcher provider are also passed straight to the view
 * model. Any other requested class throws IllegalArgumentException.
 */
package com.telmedor.foundation.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.deeplink.domain.ResolveDeepLinkUseCaseImpl
import com.telmedor.foundation.deeplink.model.DeepLinkRepositoryImpl
import com.telmedor.foundation.network.GustoNetwork

class DeepLinkResolverViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast holds because the isAssignableFrom check means T is DeepLinkResolverViewModel or
     * one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DeepLinkResolverViewModel::class.java)) {
            val dispatcherProvider = DefaultDispatcherProvider

            val httpService = GustoNetwork.require()
            val deepLinkRepository = DeepLinkRepositoryImpl(httpService, dispatcherProvider)
            val deepLinkUseCase = ResolveDeepLinkUseCaseImpl(deepLinkRepository, httpService)

            return DeepLinkResolverViewModel(
                resolveDeepLinkUseCase = deepLinkUseCase,
                httpService = httpService,
                dispatchers = dispatcherProvider,
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
