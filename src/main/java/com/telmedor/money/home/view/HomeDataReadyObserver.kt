/*
 * Waits for the first home info value, then unregisters itself and tells the biometrics prompt
 * view model that home data is ready.
 */
package com.telmedor.money.home.view

import androidx.lifecycle.Observer
import com.telmedor.money.home.model.HomeUI

internal class HomeDataReadyObserver(
    private val fragment: HomeScreenFragment,
) : Observer<HomeUI> {
    override fun onChanged(value: HomeUI) {
        fragment.viewModel.homeInfo.removeObserver(this)
        fragment.homeBiometricsPromptViewModel.onHomeDataReady()
    }
}
