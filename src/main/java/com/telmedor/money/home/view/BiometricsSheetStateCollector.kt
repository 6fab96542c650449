/*
 * Acts on each biometrics prompt sheet state sent to the home screen fragment. While home data is
 * awaited, it registers a one-shot observer on the home info, which reports readiness back to the
 * prompt view model. Once the state is ready, it attaches the enrollment sheet only if the
 * fragment still has a view, then reports the attachment.
 */
package com.telmedor.money.home.view

import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricsSheetStateCollector(
    private val fragment: HomeScreenFragment,
) : FlowCollector<HomeBiometricsPromptViewModel.SheetState> {
    override suspend fun emit(value: HomeBiometricsPromptViewModel.SheetState) {
        when (value) {
            HomeBiometricsPromptViewModel.SheetState.WaitingForHomeData -> {
                // Bound to the view lifecycle, so the registration ends when the view is
                // destroyed.
                fragment.viewModel.homeInfo.observe(fragment.viewLifecycleOwner, HomeDataReadyObserver(fragment))
            }
            HomeBiometricsPromptViewModel.SheetState.ReadyToAttach ->
                when {
                    !fragment.isAdded || fragment.view == null -> {
                        // The view is detached; the state replays on recreation.
                    }
                    else -> {
                        fragment.attachBiometricsEnrollmentSheet()
                        fragment.homeBiometricsPromptViewModel.onSheetAttached()
                    }
                }
            HomeBiometricsPromptViewModel.SheetState.Idle -> Unit
            HomeBiometricsPromptViewModel.SheetState.Consuming -> Unit
        }
    }
}
