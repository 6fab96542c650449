/*
 * Models a request as not started, in flight, succeeded with an optional payload, or failed.
 */
package com.telmedor.money.bankingtransfers.model

sealed class RequestState<out S, out E : Throwable> {
    class NotStarted<out S, out E : Throwable> : RequestState<S, E>()
    class InFlight<out S, out E : Throwable> : RequestState<S, E>()
    data class Success<out S, out E : Throwable>(val payload: S? = null) : RequestState<S, E>()
    data class Error<out S, out E : Throwable>(val cause: Throwable) : RequestState<S, E>()

    /**
     * Empty so that extension factories can be added.
     */
    companion object
}
