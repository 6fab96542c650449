package com.telmedor.todo.ui

/**
 * Todo card event callbacks.
 * Implement to handle card events.
 */
interface TodoEventCallbacks {
    /**
     * Every callback defaults to a no-op, so implementers override only the events they need.
     */
    fun onAppear() = Unit

    fun onCallToActionTap() = Unit

    fun onDismissTap() = Unit
}
