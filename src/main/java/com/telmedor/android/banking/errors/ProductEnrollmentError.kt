/*
 * Developer error for a failed product enrollment; its message names the product, cause optional.
 */
package com.telmedor.android.banking.errors

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class ProductEnrollmentError(product: String, cause: Throwable? = null) :
    DeveloperThrowable("Unable to enroll in financial product: $product", cause)
