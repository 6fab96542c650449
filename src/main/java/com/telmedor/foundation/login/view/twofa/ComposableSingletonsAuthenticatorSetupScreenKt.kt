/*
 * Keeps two composable lambdas that draw AuthenticatorSetupContent with three empty callbacks. One
 * passes null as the first argument and the other passes a fixed string.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.runtime.Composable

object ComposableSingletonsAuthenticatorSetupScreenKt {
    internal val `lambda$_1420554808`: @Composable () -> Unit = {
        AuthenticatorSetupContent(null, {}, {}, {})
    }
    internal val `lambda$_403690342`: @Composable () -> Unit = {
        AuthenticatorSetupContent("f65a836b-c8f6-4d22-9290-dfb9bdbae806", {}, {}, {})
    }
}
