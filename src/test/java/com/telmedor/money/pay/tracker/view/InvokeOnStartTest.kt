package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InvokeOnStartTest {
    @Test
    fun effectCallsOnStartOnEachLaunchAndIgnoresNull() = runBlocking {
        var calls = 0
        val effect = InvokeOnStart { calls++ }
        effect(this)
        effect(this)
        InvokeOnStart(null)(this)
        assertEquals(2, calls)
    }
}
