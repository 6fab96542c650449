/*
 * Two singleton outcomes: route a contact natively or through a webview.
 */
package com.telmedor.guschat.view.bottomsheet

sealed class ContactRouteDecision {
    data object Native : ContactRouteDecision()
    data object Webview : ContactRouteDecision()
}
