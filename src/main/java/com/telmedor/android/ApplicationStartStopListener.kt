package com.telmedor.android

import android.app.Activity

/**
 * Interface to provide callbacks for application start and application
 * stop calls.
 */
interface ApplicationStartStopListener {

    /**
     * Run the provided block when the application is launched.
     */
    fun addOnStartListener(listener: (Activity) -> Unit) = Unit

    /**
     * Run the provided block when the application is paused/stopped.
     */
    fun addOnStopListener(listener: (Activity) -> Unit) = Unit

    /**
     * Remove the block passed in as a start listener. The block passed in
     * must equal a block provided earlier.
     *
     * @return true iff a listener was removed.
     */
    fun removeOnStartListener(listener: (Activity) -> Unit): Boolean = false

    /**
     * Remove the block passed in as a stop listener. The block passed in
     * must equal a block provided earlier.
     *
     * @return true iff a listener was removed.
     */
    fun removeOnStopListener(listener: (Activity) -> Unit): Boolean = false
}
