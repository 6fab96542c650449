package com.telmedor.money.pay.tracker.view

/**
 * A null callback does nothing instead of throwing.
 */
public fun (() -> Unit)?.invokeOnStart() {
    this?.invoke()
}
