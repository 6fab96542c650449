package com.telmedor.guschat.view

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.guschat.R

/** A gateway call that failed, with the notice the chat shows for it. */
class GusApiError : Exception("Gus gateway request failed") {
    fun title(): ResourceString = R.string.failed_to_send_message.resourceString()

    fun description(): ResourceString = R.string.gus_error_message.resourceString()
}

/** The chat session could not be started, with the notice the chat shows for it. */
class GusSessionStartFailedException : Exception("Gus session could not be started") {
    fun title(): ResourceString = R.string.failed_to_start_session.resourceString()

    fun description(): ResourceString = R.string.gus_error_message.resourceString()
}
