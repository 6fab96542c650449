/*
 * Shows a loading screen while info is fetched once, then routes by the result. An error goes to
 * onError with its exception. A completed result goes to onContinue with its requireActivation
 * flag.
 */
package com.telmedor.money.perks.view.glicrx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.vm.GlicRxViewModel

@Composable
fun LoadingRoute(
    modifier: Modifier = Modifier,
    viewModel: GlicRxViewModel,
    onError: (Throwable) -> Unit,
    onContinue: (requireActivation: Boolean) -> Unit
) {
    LaunchedOnce {
        viewModel.getInfo()
    }

    // Reacts to each new info state; loading states are ignored.
    LaunchedEffect(viewModel.glicRxInfoState) {
        // The effect restarts only when the state key stops being equal to the previous one, so an
        // equal Complete result will not call onContinue twice.
        when (val state = viewModel.glicRxInfoState) {
            is RepoResult.Error -> {
                onError(state.exception)
            }
            is RepoResult.Complete -> {
                onContinue(state.data.requireActivation)
            }
            else -> {}
        }
    }

    GustoLoadingScreen(modifier = modifier)
}
