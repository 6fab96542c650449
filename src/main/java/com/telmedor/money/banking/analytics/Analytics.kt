/*
 * Contract each screen tracker implements to receive its events.
 */
package com.telmedor.money.banking.analytics

interface Analytics {
    fun track(e: Event)
}
