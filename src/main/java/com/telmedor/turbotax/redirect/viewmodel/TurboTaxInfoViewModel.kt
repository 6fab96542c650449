/*
 * Drives the TurboTax info screen state, starting in Loading with the affiliate link the caller
 * supplied. Each loadTurboTaxInfo call launches a coroutine on the io dispatcher, asks the
 * repository for info and publishes the outcome to the StateFlow. A success whose payload maps to
 * a UI model becomes Loaded. A missing or unmappable payload, or an error resource, becomes Error,
 * which keeps the initial link.
 */
package com.telmedor.turbotax.redirect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.turbotax.model.TurboTaxRepository
import com.telmedor.turbotax.redirect.ui.toUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TurboTaxInfoViewModel(
    private val initialAffiliateLink: String? = null,
    private val turboTaxInfoUseCase: TurboTaxRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider,
) : ViewModel(), ITurboTaxInfoViewModel {

    /**
     * Seeded with Loading so collectors get a state before any load call; only this class writes
     * to it.
     */
    private val mutableViewState = MutableStateFlow<TurboTaxInfoViewState>(
        TurboTaxInfoViewState.Loading(initialAffiliateLink),
    )

    override val viewState: StateFlow<TurboTaxInfoViewState> = mutableViewState.asStateFlow()

    override fun loadTurboTaxInfo() {
        viewModelScope.launch(dispatchers.io()) {
            // Resetting to Loading first means a retry after an Error shows the loading state
            // again before the result arrives.
            mutableViewState.emit(TurboTaxInfoViewState.Loading(initialAffiliateLink))
            when (val response = turboTaxInfoUseCase.getInfo()) {
                is SuccessResource -> {
                    // A null payload and a toUI result of null both fall through to the else
                    // branch below.
                    val turboTaxInfoUI = response.payload?.toUI()

                    if (turboTaxInfoUI != null) {
                        mutableViewState.emit(TurboTaxInfoViewState.Loaded(turboTaxInfoUI))
                    } else {
                        // A success resource can still carry an error, and that error is used
                        // before the generic fallback message.
                        mutableViewState.emit(
                            TurboTaxInfoViewState.Error(
                                affiliateLink = initialAffiliateLink,
                                throwable = response.error ?: Throwable("Payload empty or error mapping server response"),
                            ),
                        )
                    }
                }

                is ErrorResource -> {
                    mutableViewState.emit(
                        TurboTaxInfoViewState.Error(
                            affiliateLink = initialAffiliateLink,
                            throwable = response.error ?: Throwable("Unknown Error"),
                        ),
                    )
                }
            }
        }
    }
}
