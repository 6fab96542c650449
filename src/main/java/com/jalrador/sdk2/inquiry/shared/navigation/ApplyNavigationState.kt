package com.jalrador.sdk2.inquiry.shared.navigation

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

/**
 * Shows the back and close buttons of [navigationBar] as [navigationState] says and wires them to
 * [onBackPressed] and [onClosePressed]; the system back press in [container] goes to
 * [onBackPressed] while the back button is shown.
 */
fun applyNavigationState(
    navigationState: NavigationState,
    onBackPressed: () -> Unit,
    onClosePressed: () -> Unit,
    navigationBar: Pi2NavigationBar,
    container: View,
) {
    navigationBar.backButton.visibility = if (navigationState.showBack) View.VISIBLE else View.INVISIBLE
    navigationBar.closeButton.visibility = if (navigationState.showClose) View.VISIBLE else View.INVISIBLE
    navigationBar.backButton.setOnClickListener { onBackPressed() }
    navigationBar.closeButton.setOnClickListener { onClosePressed() }
    // The callback is kept on the container so a new rendering replaces it instead of adding one.
    (container.getTag(com.jalrador.sdk2.inquiry.governmentid.R.id.navigation_bar) as? OnBackPressedCallback)?.remove()
    if (navigationState.showBack) {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }
        container.setTag(com.jalrador.sdk2.inquiry.governmentid.R.id.navigation_bar, callback)
        container.findViewTreeOnBackPressedDispatcherOwner()?.onBackPressedDispatcher?.addCallback(callback)
    }
}
