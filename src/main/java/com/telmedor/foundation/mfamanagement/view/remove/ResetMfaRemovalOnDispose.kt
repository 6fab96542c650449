/*
 * A Compose dispose result that calls MfaRemovalViewModel.reset when its owning effect leaves
 * composition.
 */
package com.telmedor.foundation.mfamanagement.view.remove

import androidx.compose.runtime.DisposableEffectResult
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalViewModel

internal class ResetMfaRemovalOnDispose(
    private val viewModel: MfaRemovalViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.reset()
    }
}
