package com.telmedor.payrolladmin.view

/**
 * Routing decision for a ContactUs button press.
 */
sealed class ContactUsRouteDecision {
    /**
     * Data objects give each case singleton equality and a readable toString.
     */
    data object Webview : ContactUsRouteDecision()

    data object Native : ContactUsRouteDecision()

    data object Other : ContactUsRouteDecision()
}
