/*
 * Turns a debug hoop override into a synthetic SupportInfoDomain with one chat channel and one
 * phone channel, with every timestamp offset from the single `now` argument. Two guards reject the
 * overrides that have no domain. Two `when` blocks then map the override to a chat state and a
 * phone state, and each channel's open and close times and flags follow from those states.
 */
package com.telmedor.guschat.debug

import com.telmedor.cxsupport.hoop.ChannelHoop
import com.telmedor.cxsupport.hoop.HoopState
import com.telmedor.cxsupport.hoop.SupportChannel
import com.telmedor.cxsupport.hoop.SupportInfoDomain
import com.telmedor.cxsupport.hoop.SupportTeam
import java.time.Instant

/**
 * Builds a [SupportInfoDomain] for every hoop override except [HoopOverride.None],
 * [HoopOverride.Failure500], and [HoopOverride.NetworkError] — those must be handled
 * by the caller.
 *
 * All timestamps are derived from [now].
 */
internal fun synthesizeSupportInfoDomain(
    override: HoopOverride,
    now: Instant = Instant.now(),
): SupportInfoDomain {
    // `require` throws IllegalArgumentException, so callers must filter out None and the failure
    // overrides before calling, not after.
    require(override != HoopOverride.None) {
        "synthesizeSupportInfoDomain called with HoopOverride.None — caller must skip synthesis"
    }
    require(override != HoopOverride.Failure500 && override != HoopOverride.NetworkError) {
        "Failure overrides do not synthesize a domain — handle as Result.failure upstream"
    }

    // Offsets are in seconds. Opened is 7200 s earlier, closing soon is 1800 s later and closing
    // later is 14400 s later, so with now at 12:00 the times are 10:00, 12:30 and 16:00.
    val openedAt = now.minusSeconds(2 * 60 * 60)      // 2 h ago
    val closesSoonAt = now.plusSeconds(30 * 60)       // 30 min from now
    val closesLaterAt = now.plusSeconds(4 * 60 * 60)  // 4 h from now
    // Only PrioritySupport sets the priority flag; its channel states are the same as AllOpen's.
    val priority = override == HoopOverride.PrioritySupport

    // The 30 given to ClosingSoon matches the 30-minute closesSoonAt offset only by hand, so
    // changing one does not change the other.
    val chatState = when (override) {
        HoopOverride.AllOpen,
        HoopOverride.PrioritySupport -> HoopState.Open
        HoopOverride.ChatClosingSoon -> HoopState.ClosingSoon(30)
        HoopOverride.ChatClosedPhoneOpen,
        HoopOverride.AllClosed -> HoopState.Closed
        // The exhaustive `when` needs these branches, and the `require` calls above make them
        // unreachable.
        HoopOverride.None,
        HoopOverride.Failure500,
        HoopOverride.NetworkError -> error("unreachable — guarded above")
    }

    // Phone is closed only for AllClosed; under ChatClosingSoon the phone channel stays open until
    // closesLaterAt.
    val phoneState = when (override) {
        HoopOverride.AllOpen,
        HoopOverride.PrioritySupport,
        HoopOverride.ChatClosedPhoneOpen,
        HoopOverride.ChatClosingSoon -> HoopState.Open
        HoopOverride.AllClosed -> HoopState.Closed
        HoopOverride.None,
        HoopOverride.Failure500,
        HoopOverride.NetworkError -> error("unreachable — guarded above")
    }

    // Only AllClosed closes both channels, so only it gets a next-available time, 64800 s (18 h)
    // after now.
    val linksDownAt = if (chatState == HoopState.Closed && phoneState == HoopState.Closed) {
        now.plusSeconds(18 * 60 * 60) // 18 hours out
    } else {
        null
    }

    // The phone channel's isClosingSoon is always false, because phoneState can only be Open or
    // Closed.
    return SupportInfoDomain(
        phoneNumber = "+18005551234",
        prioritySupport = priority,
        nextAvailableHoop = linksDownAt,
        channels = listOf(
            ChannelHoop(
                channel = SupportChannel.CHAT,
                supportTeam = SupportTeam.CARE,
                state = chatState,
                openAt = if (chatState == HoopState.Closed) null else openedAt,
                closeAt = when {
                    // A closed channel carries neither openAt nor closeAt.
                    chatState == HoopState.Closed -> null
                    // ClosingSoon carries a value, so it is matched with `is`, while Open and
                    // Closed are compared with `==`.
                    chatState is HoopState.ClosingSoon -> closesSoonAt
                    else -> closesLaterAt
                },
                isClosingSoon = chatState is HoopState.ClosingSoon,
            ),
            ChannelHoop(
                channel = SupportChannel.PHONE,
                supportTeam = SupportTeam.CARE,
                state = phoneState,
                openAt = if (phoneState == HoopState.Closed) null else openedAt,
                closeAt = if (phoneState == HoopState.Closed) null else closesLaterAt,
                isClosingSoon = phoneState is HoopState.ClosingSoon,
            ),
        ),
    )
}
