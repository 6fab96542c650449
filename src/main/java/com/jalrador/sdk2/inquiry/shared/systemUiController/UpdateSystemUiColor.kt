package com.jalrador.sdk2.inquiry.shared.systemUiController

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** Colours the system bars around the inquiry's screens. */
fun interface SystemUiController {
    fun setSystemBarsColor(color: Int)

    /** The controller the host put in the view environment; by default nothing is coloured. */
    companion object : ViewEnvironmentKey<SystemUiController>(SystemUiController::class) {
        override val default: SystemUiController = SystemUiController { }
    }
}

/** Colours the system bars [color] (ARGB) through the environment's [SystemUiController]. */
fun ViewEnvironment.updateSystemUiColor(color: Int) {
    this[SystemUiController].setSystemBarsColor(color)
}
