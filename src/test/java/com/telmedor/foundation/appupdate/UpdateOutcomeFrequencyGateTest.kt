/*
 * Checks the frequency gate for update prompts against real SharedPreferences and a settable
 * clock. The TimeProvider reads `now` on every call, so advancing that field moves the gate's
 * sense of time. markShown records when an outcome was shown, and shouldShow compares the elapsed
 * time with WINDOW_MS.
 */
package com.telmedor.foundation.appupdate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.appupdate.domain.UpdateOutcomeFrequencyGateUseCaseImpl
import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepositoryImpl
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.time.TimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateOutcomeFrequencyGateTest {
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }
    /**
     * The starting clock value; the tests add to it to step up to, and then across, the window.
     */
    private var now = 1_000_000L
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("app_update_test", Context.MODE_PRIVATE)
    private val gate = UpdateOutcomeFrequencyGateUseCaseImpl(
        AppUpdatePreferencesRepositoryImpl(prefs, dispatchers),
        object : TimeProvider { override fun currentTimeMillis() = now },
    )

    @Test
    fun softOutcomeShowsAgainOnlyAfter72Hours() = runBlocking {
        assertTrue(gate.shouldShow(UpdateOutcome.Suggested))
        gate.markShown(UpdateOutcome.Suggested)
        // One millisecond short of the window, so Suggested is still held back.
        now += UpdateOutcomeFrequencyGateUseCaseImpl.WINDOW_MS - 1
        assertFalse(gate.shouldShow(UpdateOutcome.Suggested))
        // Each soft outcome keeps its own timestamp.
        assertTrue(gate.shouldShow(UpdateOutcome.OsWarning))
        // Exactly WINDOW_MS after markShown, Suggested may show again, so the boundary counts as
        // elapsed.
        now += 1
        assertTrue(gate.shouldShow(UpdateOutcome.Suggested))
    }

    @Test
    fun hardOutcomesAreNeverGated() = runBlocking {
        // Blocked still shows right after being marked, while Allowed returns false here without
        // ever having been marked.
        gate.markShown(UpdateOutcome.Blocked)
        assertTrue(gate.shouldShow(UpdateOutcome.Blocked))
        assertFalse(gate.shouldShow(UpdateOutcome.Allowed))
    }
}
