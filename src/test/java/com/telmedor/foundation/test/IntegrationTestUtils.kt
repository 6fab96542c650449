/*
 * Keeps UI tests in step with the main thread and with Espresso idling resources, and waits for
 * views to appear. syncWithEspresso first waits for Compose to go idle, then pumps the main looper
 * through a root view action. awaitIdlingResources polls the registered resources on an IO
 * coroutine while the calling thread keeps performing root view actions, and the two share only an
 * AtomicBoolean. waitUntilShown builds a root view action that scans the view tree until a
 * matching view is shown or the time runs out, and logs a warning when a match took longer than
 * the slow threshold.
 */
package com.telmedor.foundation.test

import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.espresso.Espresso
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.PerformException
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.isRoot
import androidx.test.espresso.matcher.ViewMatchers.withId
import androidx.test.espresso.util.HumanReadables
import androidx.test.espresso.util.TreeIterables
import com.fullstory.FS
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.hamcrest.Matcher

/**
 * Tag under which logSlowWaitIfNeeded writes its warnings.
 */
private const val TAG = "IntegrationTestUtils"

/** Background scope used to wait on idling resources while the main thread is pumped. */
private val idleScope = CoroutineScope(Dispatchers.IO)

/** Idiomatic ViewAction to ensure the main thread idles. */
fun pumpMainThread(): ViewAction = object : ViewAction {
        // Because of the isRoot constraint, this action has to be performed on the root view, as
        // syncWithEspresso does.
        override fun getConstraints(): Matcher<View> = isRoot()
        override fun getDescription(): String = "pump main thread until idle"
        override fun perform(uiController: UiController, view: View) {
                uiController.loopMainThreadUntilIdle()
        }
}

/**
 * Ensures both Compose and classic Espresso agree the app is idle.
 */
fun ComposeTestRule.syncWithEspresso() {
        // Compose settles first, so any main-thread messages its idling posts are then drained by
        // the Espresso pump.
        waitForIdle()
        Espresso.onView(isRoot()).perform(pumpMainThread())
}

/**
 * Waits for all registered [IdlingResource]s to become idle.
 */
fun awaitIdlingResources() {
        val idlingRegistry = IdlingRegistry.getInstance()

        // Check if any resources need waiting
        val resources = idlingRegistry.resources
        // If every resource is already idle, no coroutine is launched; an empty registry also
        // takes this path, because all() is true on an empty list.
        if (resources.all { it.isIdleNow }) {
                return
        }

        // The background coroutine writes this flag and the calling thread reads it, so the atomic
        // makes the write visible across threads.
        val allIdle = AtomicBoolean(false)

        idleScope.launch {
                // The registry is re-read on every pass, because a resource can turn busy again,
                // or a new one can be registered, while others are awaited; the loop ends only
                // after one full check finds all of them idle.
                do {
                        // Wait for each resource to become idle
                        idlingRegistry.resources.filter { !it.isIdleNow }.forEach { resource ->
                                awaitUntilIdle(resource)
                        }
                } while (!idlingRegistry.resources.all { it.isIdleNow })
                allIdle.set(true)
        }

        // Spin main thread until IdlingResources are done
        while (!allIdle.get()) {
                // The flag is checked only between these actions, so the exit can come up to one
                // action later than the coroutine's set.
                onView(ViewMatchers.isRoot()).perform(LoopMainThreadFor(200))
        }
}

/**
 * Polls every 100 ms with no time limit, and returns at once if the resource is already idle.
 */
private suspend fun awaitUntilIdle(resource: IdlingResource) {
        while (!resource.isIdleNow) {
                delay(100)
        }
}

const val DEFAULT_WAIT_TIMEOUT_MS = 30_000L

/** Log a warning if a wait takes longer than this. */
const val SLOW_WAIT_THRESHOLD_MS = 5000L

/**
 * Waits until view(s) matching [viewMatcher] are displayed.
 *
 * @param requirePositiveSize If true, only match views with width and height > 0.
 */
fun waitUntilShown(viewMatcher: Matcher<View>, millis: Long, requirePositiveSize: Boolean = false) =
        object : ViewAction {
                override fun getConstraints(): Matcher<View> = isRoot()
                override fun getDescription(): String =
                        "wait for a specific view with matcher <$viewMatcher> is shown during $millis millis."

                override fun perform(uiController: UiController, view: View) {
                        // Runs pending main-thread work, such as layout, before the first scan.
                        uiController.loopMainThreadUntilIdle()
                        val startTime = System.currentTimeMillis()
                        val endTime = startTime + millis
                        // The do-while scans at least once, even when millis is 0 or negative.
                        do {
                                // The traversal is rebuilt on each pass, so views added during the
                                // wait are found.
                                for (child in TreeIterables.breadthFirstViewTraversal(view)) {
                                        if (viewMatcher.matches(child)) {
                                                val matched = if (requirePositiveSize) {
                                                        // A view that is shown but has not been laid out is
                                                        // skipped; for example, width 0 and height 40 does
                                                        // not match.
                                                        child.isShown && child.width > 0 && child.height > 0
                                                } else {
                                                        child.isShown
                                                }
                                                if (matched) {
                                                        logSlowWaitIfNeeded(startTime, viewMatcher)
                                                        return
                                                }
                                        }
                                }
                                // Gives the main thread at least 50 ms between scans; the deadline
                                // is checked only after this pause.
                                uiController.loopMainThreadForAtLeast(50)
                        } while (System.currentTimeMillis() < endTime)

                        // On timeout, the cause carries a dump of the view hierarchy to help
                        // diagnose the failure.
                        throw PerformException.Builder()
                                .withActionDescription(description)
                                .withViewDescription(HumanReadables.describe(view))
                                .withCause(TimeoutException(HumanReadables.getViewHierarchyErrorMessage(view, null, "", "")))
                                .build()
                }
        }

fun waitUntilShown(viewId: Int, millis: Long, requirePositiveSize: Boolean = false) =
        waitUntilShown(withId(viewId), millis, requirePositiveSize)

/**
 * Logs a warning via FullStory if the wait from [startTimeMs] to now exceeded [SLOW_WAIT_THRESHOLD_MS].
 */
private fun logSlowWaitIfNeeded(startTimeMs: Long, viewMatcher: Matcher<View>) {
      val elapsed = System.currentTimeMillis() - startTimeMs
      // The comparison is strict: 5001 ms logs, 5000 ms does not. It is reached only when a match
      // is found.
      if (elapsed > SLOW_WAIT_THRESHOLD_MS) {
              FS.log_w(TAG, "Slow wait: ${elapsed}ms for <$viewMatcher> (threshold: ${SLOW_WAIT_THRESHOLD_MS}ms)")
      }
}
