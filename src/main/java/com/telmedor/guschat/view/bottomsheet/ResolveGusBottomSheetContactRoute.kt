package com.telmedor.guschat.view.bottomsheet

/**
 * Gus Activity bottom sheet: picks the native channel selection when the EE rollout
 * is active, otherwise the webview support form.
 */
internal fun resolveGusBottomSheetContactRoute(eeRollout: Boolean): ContactRouteDecision {
    // The flag maps directly: true gives Native, false gives Webview.
    if (eeRollout) return ContactRouteDecision.Native
    return ContactRouteDecision.Webview
}
