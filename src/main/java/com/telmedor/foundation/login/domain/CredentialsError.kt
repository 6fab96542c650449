package com.telmedor.foundation.login.domain

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Error class which represents any error while dealing with credentials.
 *
 * @property message The message of the error.
 * @property cause The optional cause of the error.
 */
class CredentialsError(message: String, cause: Throwable? = null) :
    DeveloperThrowable(message = message, cause = cause, isUnexpectedError = false)
