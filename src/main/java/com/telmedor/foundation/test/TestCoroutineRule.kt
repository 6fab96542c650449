/*
 * Swaps Dispatchers.Main for one test dispatcher during each JUnit4 test and restores it when the
 * test finishes, whether it passed or failed. The provider returns that same dispatcher for every
 * kind, so all work shares the test's scheduler.
 */
package com.telmedor.foundation.test

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * JUnit4 TestRule that sets the Main dispatcher to [testDispatcher] (always [UnconfinedTestDispatcher] by default)
 * during the execution of a test.
 */
class TestCoroutineRule(
    val testDispatcher: TestDispatcher = UnconfinedTestDispatcher(),
) : TestWatcher() {

    /**
     * Pass this to code under test so none of its work goes to real background threads.
     */
    val dispatcherProvider: DispatcherProvider = object : DispatcherProvider {
        override fun main() = testDispatcher
        override fun default() = testDispatcher
        override fun io() = testDispatcher
        override fun unconfined() = testDispatcher
    }

    override fun starting(description: Description) {
        super.starting(description)
        Dispatchers.setMain(testDispatcher)
    }

    override fun finished(description: Description) {
        super.finished(description)
        Dispatchers.resetMain()
    }
}
