/*
 * Tax tools error passing a message and optional cause to DeveloperThrowable.
 */
package com.telmedor.taxtools.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

internal class TaxToolsThrowable(message: String, cause: Throwable?) :
    DeveloperThrowable(message, cause)
