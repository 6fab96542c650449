package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import com.squareup.workflow1.StatefulWorkflow

/**
 * A server-driven UI step of an inquiry: its [UiState], auto-submit count-down and NFC checks.
 * Rendering its screens belongs to the inquiry engine, which is not in this build (the inquiry runs
 * in the stand-in [com.jalrador.sdk2.inquiry.InquiryActivity]).
 */
abstract class UiWorkflow(
    val applicationContext: Context,
) : StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>() {

    /** What the step is given. */
    class Input

    /** How the step ends. */
    sealed class Output {
        data class Error(val cause: Throwable) : Output()
    }
}
