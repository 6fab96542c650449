package com.telmedor.foundation.login.view.login

import androidx.compose.runtime.MutableState
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility

// Runs from a coroutine launched by the login screen
internal fun ResetLoginErrorEffect(topBarVisibility: MutableState<TopBarVisibility>, error: MutableState<Throwable?>) {
    // Shows the back button again and clears any previous login error.
    topBarVisibility.value = TopBarVisibility.BackButtonVisible
    error.value = null
}
