package com.telmedor.ui.views

/**
 * Enum used to bubble up changes on the drawer's state.
 */
enum class GustoDrawerEvent {
    /**
     * SHOWING is sent from onCreateView, CANCELLED from onCancel and CLOSED from onStop.
     */
    DRAWER_SHOWING,
    DRAWER_CANCELLED,
    DRAWER_CLOSED,
}
