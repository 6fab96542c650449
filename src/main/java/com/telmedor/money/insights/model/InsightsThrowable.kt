/*
 * Insights error passing message, optional cause and response code to ResponseThrowable.
 */
package com.telmedor.money.insights.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class InsightsThrowable(message: String, responseCode: Int, cause: Throwable? = null) :
  ResponseThrowable(message, cause, responseCode = responseCode)
