/*
 * Drives CustomizeAmountsStateHolder on a StandardTestDispatcher, so the holder's coroutines run
 * only when the test advances virtual time. Each step types into one field, settles, then reads
 * both input state flows and the userInteracted flag.
 */
package com.telmedor.money.neo.paycheckConfig

import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.CustomizeAmountsStateHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pay-split amounts as the customize-amounts inputs fill them: the other field gets 100 minus the typed share. */
@OptIn(ExperimentalCoroutinesApi::class)
class PaycheckSplitInputTest {
    private val scope = TestScope(StandardTestDispatcher())
    /**
     * runCurrent right after construction lets any coroutine the holder launches at creation start
     * before the first input arrives.
     */
    private val holder = CustomizeAmountsStateHolder(scope).also { scope.runCurrent() }

    /**
     * The 600 ms advance is the wait these tests assume the holder needs before it fills the other
     * field; runCurrent then runs whatever became due at that instant.
     */
    private fun settle() {
        scope.advanceTimeBy(600)
        scope.runCurrent()
    }

    @Test
    fun typingTheSpendingShareFillsTheExternalShareWithTheRest() {
        holder.onGustoPercentInputChanged("30")
        settle()

        assertEquals("30", holder.gustoPercentInput.value)
        assertEquals("70", holder.externalPercentInput.value)
        assertTrue(holder.userInteracted.value)
    }

    @Test
    fun nonDigitsAreDroppedAndOutOfRangeSharesFillNothing() {
        // "-25%" keeps only its digits, becoming 25, and 100 − 25 = 75 fills the spending share.
        holder.onExternalPercentInputChanged("-25%")
        settle()
        assertEquals("25", holder.externalPercentInput.value)
        assertEquals("75", holder.gustoPercentInput.value)

        // 150 lies outside 0 to 100, so the field keeps "150" but the spending share stays at its
        // earlier 75.
        holder.onExternalPercentInputChanged("150")
        settle()
        assertEquals("150", holder.externalPercentInput.value)
        assertEquals("75", holder.gustoPercentInput.value)
    }
}
