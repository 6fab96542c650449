/*
 * Sealed event type; View and Tap implement it in this package.
 */
package com.telmedor.money.banking.analytics

sealed interface Event
