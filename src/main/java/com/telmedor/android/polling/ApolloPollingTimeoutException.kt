/*
 * Marks a polling run stopped after exceeding the job's maxPollingSeconds.
 */
package com.telmedor.android.polling

class ApolloPollingTimeoutException(message: String) : RuntimeException(message)
