package com.telmedor.money.pay.paystubs.model

/**
 * LOADING and EXPANDED rows both show their detail once it is available.
 */
enum class RowState {
    /** Nothing showing, nothing in progress */
    COLLAPSED,

    /** Returned when loading completes successfully */
    EXPANDED,

    /** Called when the request to retrieve paychecks is in progress */
    LOADING,
}
