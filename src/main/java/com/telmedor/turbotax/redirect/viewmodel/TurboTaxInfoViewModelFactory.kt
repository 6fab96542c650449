/*
 * Creates TurboTaxInfoViewModel for ViewModelProvider, passing the stored affiliate link, a
 * NetworkTurboTaxRepository built from GustoNetwork.require() and the default dispatchers.
 */
package com.telmedor.turbotax.redirect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.turbotax.model.NetworkTurboTaxRepository

class TurboTaxInfoViewModelFactory(
    private val affiliateLink: String? = null,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype such as ViewModel itself is requested, so
        // such a request also gets this view model.
        return if (modelClass.isAssignableFrom(TurboTaxInfoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            TurboTaxInfoViewModel(
                initialAffiliateLink = affiliateLink,
                turboTaxInfoUseCase = NetworkTurboTaxRepository(GustoNetwork.require()),
                dispatchers = DefaultDispatcherProvider,
            ) as T
        } else {
            // Any other requested class, for example an unrelated view model, ends here with an
            // exception.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
