package com.telmedor.foundation.webview.model.js.bridge

/**
 * Open or closed state of a WebView drawer.
 */
sealed interface DrawerState {
    /**
     * Sealed, so a when over DrawerState needs only these two branches.
     */
    data object CLOSED : DrawerState
    data object OPENED : DrawerState
}
