/*
 * Three top bar modes: shown without a back button, shown with one, or gone.
 */
package com.telmedor.foundation.login.view.coordinator

enum class TopBarVisibility {
    NoBackButton,
    BackButtonVisible,
    Gone,
}
