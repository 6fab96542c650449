/*
 * Tests how GetCxChannelOptionsUseCase orders and flags support channels from the chat and phone
 * hours states, and how computeHoopState turns one day's hours and an instant into a state.
 * options() feeds the use case an inline support-info source that always succeeds. Each channel
 * test therefore sets only the two states and the priority flag.
 */
package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.ChannelHoop
import com.telmedor.cxsupport.hoop.DailyHours
import com.telmedor.cxsupport.hoop.GetSupportInfoUseCase
import com.telmedor.cxsupport.hoop.HoopState
import com.telmedor.cxsupport.hoop.SupportChannel
import com.telmedor.cxsupport.hoop.SupportInfoDomain
import com.telmedor.cxsupport.hoop.SupportTeam
import com.telmedor.cxsupport.hoop.computeHoopState
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Escalate to a human: which channels the sheet offers by hours of operation. */
class CxChannelOptionsTest {
    private val open = Instant.parse("2026-01-05T14:00:00Z")
    private val close = Instant.parse("2026-01-05T22:00:00Z")
    /**
     * One ordinary day spanning the eight-hour window between open and close; the hoop-state test
     * derives a holiday from it with copy.
     */
    private val today = DailyHours(1, open, close, isClosed = false, isHoliday = false)

    /**
     * Every hoop built here belongs to the CARE team and shares the same open and close instants,
     * so only the channel and its state differ.
     */
    private fun hoop(channel: SupportChannel, state: HoopState) =
        ChannelHoop(channel, SupportTeam.CARE, state, open, close)

    /**
     * runBlocking lets a plain test call the suspend use case, and getOrThrow turns a failed
     * Result into a test failure.
     */
    private fun options(chat: HoopState, phone: HoopState, priority: Boolean = false) = runBlocking {
        val info = SupportInfoDomain("555-0100", priority, null, listOf(hoop(SupportChannel.CHAT, chat), hoop(SupportChannel.PHONE, phone)))
        GetCxChannelOptionsUseCase(object : GetSupportInfoUseCase {
            override suspend fun invoke() = Result.success(info)
        })().getOrThrow()
    }

    @Test
    fun openHours_recommendChatThenPhoneThenEmail() {
        val result = options(HoopState.Open, HoopState.Open, priority = true)

        // With both channels open and priority set, the phone entry is PHONE_PRIORITY and email
        // comes last.
        assertEquals(listOf(CxChannelKind.CHAT, CxChannelKind.PHONE_PRIORITY, CxChannelKind.EMAIL), result.channels.map { it.kind })
        assertTrue(result.channels.first().recommended)
        assertEquals(false, result.isOutsideHours)
    }

    @Test
    fun outsideHours_emailComesFirst() {
        val result = options(HoopState.Closed, HoopState.Closed)

        // With both channels closed and no priority, email moves to the front and phone becomes
        // PHONE_CALLBACK.
        assertEquals(listOf(CxChannelKind.EMAIL, CxChannelKind.CHAT, CxChannelKind.PHONE_CALLBACK), result.channels.map { it.kind })
        assertEquals(true, result.isOutsideHours)
    }

    @Test
    fun hoopState_closingSoonWithinAnHourAndClosedAtCloseTime() {
        assertEquals(HoopState.Open, computeHoopState(today, close.minusSeconds(2 * 3600)))
        // 90 seconds before close gives ClosingSoon(2), so the test expects the 1.5 minutes left
        // to be rounded up to 2.
        assertEquals(HoopState.ClosingSoon(2), computeHoopState(today, close.minusSeconds(90)))
        assertEquals(HoopState.Closed, computeHoopState(today, close))
        // A holiday is Closed even one minute after opening.
        assertEquals(HoopState.Closed, computeHoopState(today.copy(isHoliday = true), open.plusSeconds(60)))
    }
}
