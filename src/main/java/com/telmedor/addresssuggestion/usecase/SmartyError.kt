package com.telmedor.addresssuggestion.usecase

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.smartystreets.api.exceptions.UnprocessableEntityException

/**
 * This class models an error to be thrown when a Smarty Streets suggestion fails for some reason.
 */
class SmartyError(cause: Throwable) : DeveloperThrowable(cause.message, cause) {

    /**
     * An [UnprocessableEntityException] does not need to be logged.
     */
    override fun shouldNotify(): Boolean {
        // Such failures still reach the flow as an ErrorResource; only notification is skipped.
        return super.shouldNotify() && cause !is UnprocessableEntityException
    }
}
