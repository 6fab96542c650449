/*
 * Test robot that runs a given/when/then sequence: launch calls prepare, then setContent and the
 * block with this robot as T, then verify. An Error from verify is logged, handled by the error
 * run options and rethrown. The success run options decide whether to pause after a passing run.
 */
package com.telmedor.test.robot

import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToLog

abstract class RobotBase<T : RobotBase<T, M>, M>(
    val composeTestRule: ComposeContentTestRule,
    val model: M,
    val runOptions: RunOptions = RunOptions()
) {
    fun given() {
        prepare()
    }

    open fun setContent() {
    }

    fun `when`(block: T.() -> Unit) {
        setContent()
        // Valid only when a subclass passes itself as T, which the recursive bound expects.
        @Suppress("UNCHECKED_CAST")
        block(this as T)
    }

    fun then() {
        verify()
    }

    open fun launch(block: T.() -> Unit = {}) {
        given()
        `when`(block)

        // Only verify is guarded; errors from prepare, setContent or the block skip logging and
        // the error actions.
        try {
            then()
        } catch (e: Error) {
            handleError(e)
        }

        // Reached only on success, since handleError always rethrows.
        if (shouldPause()) {
            pause()
        }
    }

    open fun handleError(e: Error) {
        System.err.println("Error: $model")
        when (e) {
            is TextRobotFailure -> {
                // Reading testTag or actual fetches the node again and can throw, so a failure
                // prints its message instead of hiding the original error.
                System.err.println(runCatching { e.testTag.toString() }.getOrElse { "<unavailable: ${it.message}>" })

                System.err.println(
                    "expected: [${e.expected.joinToString()}]"
                )
                System.err.println("actual:   ${runCatching { e.actual }.getOrElse { "<unavailable: ${it.message}>" }}")
            }

            else -> {
                System.err.println(e.message)
            }
        }
        System.err.println(e.filterStacktrace().joinToString("\n") { "    at $it" })
        performErrorActions(e, runOptions.onError)
        // Rethrown after the error actions, so with pause set the test fails only after the sleep
        // ends.
        throw e
    }

    abstract fun prepare()

    abstract fun verify()

    open fun shouldPause(): Boolean {
        return runOptions.onSuccess.pause
    }

    /**
     * The default of 9,999,999 ms is about 2 hours 47 minutes.
     */
    fun pause(millis: Long = 9999999) {
        Thread.sleep(millis)
    }

    open fun performErrorActions(e: Error, actions: RunActions) {
        if (actions.dumpTree) {
            composeTestRule.onRoot().printToLog("RobotError")
        }
        if (actions.pause) {
            pause()
        }
    }
}
