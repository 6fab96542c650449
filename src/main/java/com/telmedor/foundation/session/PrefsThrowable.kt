/*
 * A DeveloperThrowable subclass carrying a message and an optional underlying cause.
 */
package com.telmedor.foundation.session

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class PrefsThrowable(message: String, error: Throwable? = null) : DeveloperThrowable(message, error)
