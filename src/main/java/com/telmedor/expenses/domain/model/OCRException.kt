/*
 * Reports an OCR failure as a UserThrowable with a message and a null error resource id.
 */
package com.telmedor.expenses.domain.model

import com.telmedor.foundation.observability.logging.UserThrowable

class OCRException(message: String) : UserThrowable(message, errorResId = null)
