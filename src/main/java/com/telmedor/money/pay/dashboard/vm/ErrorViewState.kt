/*
 * Holds the Throwable behind an error state; it may be null.
 */
package com.telmedor.money.pay.dashboard.vm

class ErrorViewState(val error: Throwable?)
