/*
 * Checks how TimeTrackingError.classify sorts failures. An Apollo HTTP exception with status 503
 * becomes an SLO error carrying the cause's status and message. A bare 422 status with no
 * exception becomes an expected validation failure whose message falls back to the log message.
 */
package com.telmedor.money.timetracking

import com.apollographql.apollo.exception.ApolloHttpException
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.errors.TimeTrackingSloError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeTrackingErrorTest {
    @Test
    fun aServerFailureWhileClockingInIsAnSloBreachWithTheCauseStatus() {
        // Status 503 with no headers and no body; the last argument becomes the exception's
        // message.
        val cause = ApolloHttpException(503, emptyList(), null, "Service unavailable")
        val error = TimeTrackingError.classify(
            apolloException = cause,
            userFacingErrorStringRes = 42,
            logMessage = TimeTrackingError.CLOCK_IN_FAILURE,
        )
        assertTrue(error is TimeTrackingSloError)
        // The status comes from the exception, the resource id 42 from the caller, the message
        // from the exception, and the debug kind is ServerError.
        assertEquals(503, error.responseCode)
        assertEquals(42, error.errorResId)
        assertEquals("Service unavailable", error.message)
        assertEquals("ServerError", error.debugInfo[GraphQLFailures.DEBUG_KEY_KIND])
    }

    @Test
    fun aRejectedRequestIsAnExpectedFailureCarryingTheGivenStatusAndFallbackMessage() {
        val error = TimeTrackingError.classify(
            apolloException = null,
            httpStatusCode = 422,
            logMessage = TimeTrackingError.CLOCK_OUT_FAILURE,
        )
        // With no exception, the given status 422 is used, the error is neither an SLO breach nor
        // unexpected, and the log message doubles as its message.
        assertFalse(error is TimeTrackingSloError)
        assertFalse(error.isUnexpectedError)
        assertEquals(422, error.responseCode)
        assertEquals(TimeTrackingError.CLOCK_OUT_FAILURE, error.message)
        assertEquals("ValidationError", error.debugInfo[GraphQLFailures.DEBUG_KEY_KIND])
    }
}
