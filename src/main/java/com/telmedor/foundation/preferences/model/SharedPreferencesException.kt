package com.telmedor.foundation.preferences.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Wrapper exception class for [SharedPreferences] exceptions.
 */
public class SharedPreferencesException(message: String, cause: Throwable? = null) :
    DeveloperThrowable(message, cause)
