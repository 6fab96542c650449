/*
 * Holds one composable lambda that draws SuccessSetupContent with a callback that does nothing.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.runtime.Composable

object ComposableSingletonsSuccessSetupScreenKt {
    internal val `lambda$149754234`: @Composable () -> Unit = {
        SuccessSetupContent({})
    }
}
