package com.telmedor.foundation.test

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest

/**
 * Used as runTest's timeout, so a test body still running after 45 seconds fails.
 */
val DEFAULT_ROBOTEST_TIMEOUT: Duration = 45.toDuration(DurationUnit.SECONDS)

/**
 * Runs [testBody] in a [TestScope] via `runTest`, using [DEFAULT_ROBOTEST_TIMEOUT] as the default timeout.
 */
fun runLargeRoboTest(
    context: CoroutineContext = EmptyCoroutineContext,
    timeout: Duration = DEFAULT_ROBOTEST_TIMEOUT,
    testBody: suspend TestScope.() -> Unit
) {
    // The timeout passed here replaces runTest's own default.
    runTest(context, timeout, testBody)
}
