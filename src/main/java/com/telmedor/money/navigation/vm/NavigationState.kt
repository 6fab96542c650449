/*
 * Models a one-shot navigation command as idle, waiting to be handled, or already handled.
 */
package com.telmedor.money.navigation.vm

sealed class NavigationState {
    object Idle : NavigationState()
    data class Pending(val command: NavigationCommand) : NavigationState()
    data class Consumed(val command: NavigationCommand) : NavigationState()
}
