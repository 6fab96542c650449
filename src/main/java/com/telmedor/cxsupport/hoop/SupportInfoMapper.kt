package com.telmedor.cxsupport.hoop

import com.telmedor.foundation.util.extensions.toJavaInstant
import com.telmedor.money.data.service.SupportHoopQuery
import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

/**
 * Number of minutes before closing during which a team is considered "closing soon".
 */
const val CLOSING_SOON_WINDOW_MINUTES = 60L

/**
 * now and zoneId are parameters so tests can fix the clock and zone.
 */
fun SupportHoopQuery.SupportInfo.toDomain(
    now: Instant = Instant.now(Clock.systemUTC()),
    zoneId: ZoneId = ZoneId.systemDefault(),
): SupportInfoDomain = SupportInfoDomain(
    phoneNumber = phoneNumber,
    prioritySupport = prioritySupport,
    nextAvailableHoop = nextAvailableHoop?.toJavaInstant(),
    channels = hoop.map { it.toDomain(now, zoneId) },
)

/**
 * Only today's openAt and closeAt are copied to the ChannelHoop; the other weekdays are used just
 * to find today.
 */
fun SupportHoopQuery.Hoop.toDomain(
    now: Instant,
    zoneId: ZoneId,
): ChannelHoop {
    val weeklyDomain = weeklyHours.map { hours ->
        DailyHours(
            weekdayIndex = hours.weekdayIndex,
            openAt = hours.openAt.toJavaInstant(),
            closeAt = hours.closeAt.toJavaInstant(),
            isClosed = hours.isClosed,
            isHoliday = hours.isHoliday,
        )
    }
    // The weekday comes from now in zoneId, so near midnight the chosen entry depends on the zone;
    // ISO numbering must match the server's weekdayIndex.
    val today = now.atZone(zoneId).dayOfWeek.toIsoIndex()
    // No entry for today yields null, which computeHoopState treats as closed.
    val todayHours = weeklyDomain.find { it.weekdayIndex == today }
    val computedState = computeHoopState(todayHours, now, serverClosingSoon = isClosingSoon)
    return ChannelHoop(
        channel = channel.rawValue.toSupportChannel(),
        supportTeam = supportTeam.rawValue.toSupportTeam(),
        state = computedState,
        openAt = todayHours?.openAt,
        closeAt = todayHours?.closeAt,
        isClosingSoon = isClosingSoon,
    )
}

/**
 * Compute the open / closing-soon / closed state for a team.
 *
 * A non-null server closingSoon flag takes precedence over the locally computed
 * closing-soon window.
 */
fun computeHoopState(
    today: DailyHours?,
    now: Instant,
    serverClosingSoon: Boolean? = null,
): HoopState {
    // A day flagged closed or holiday stays Closed even if open and close times are present.
    if (today == null || today.isClosed || today.isHoliday) return HoopState.Closed
    // The interval is half-open: exactly at closeAt the team counts as Closed.
    if (now.isBefore(today.openAt) || !now.isBefore(today.closeAt)) return HoopState.Closed

    // Despite the name this holds whole minutes rounded up, e.g. 90 seconds left gives 2.
    val secondsToClose = Duration.between(now, today.closeAt).toMinutesCeil()
    val locallyClosingSoon = secondsToClose in 1..CLOSING_SOON_WINDOW_MINUTES
    // A server value of false suppresses a local closing-soon result, and true gives ClosingSoon
    // even two hours before closing.
    val shouldClose = serverClosingSoon ?: locallyClosingSoon

    return if (shouldClose) {
        // E.g. closing at 17:00 with now 16:15 gives 45 minutes, so ClosingSoon(45) unless the
        // server says otherwise.
        HoopState.ClosingSoon(minutesRemaining = secondsToClose.toInt())
    } else {
        HoopState.Open
    }
}

private fun DayOfWeek.toIsoIndex(): Int = value // Monday=1 .. Sunday=7

/**
 * Rounds up any partial minute, counting nanoseconds too; negative durations give 0.
 */
private fun Duration.toMinutesCeil(): Long {
    val s = seconds
    if (s < 0) return 0
    val whole = s / 60
    val remainder = s % 60
    // Exactly 120 seconds gives 2, while 120 seconds plus 1 nanosecond gives 3.
    return whole + if (remainder == 0L && nano == 0) 0L else 1L
}

/**
 * Unrecognized channel codes map to UNKNOWN.
 */
private fun String.toSupportChannel() = when (lowercase()) {
    "chat" -> SupportChannel.CHAT
    "email" -> SupportChannel.EMAIL
    "phone" -> SupportChannel.PHONE
    else -> SupportChannel.UNKNOWN
}

// Unrecognized team codes map to UNKNOWN.
private fun String.toSupportTeam() = when (lowercase()) {
    "care" -> SupportTeam.CARE
    "benefits" -> SupportTeam.BENEFITS
    "concierge" -> SupportTeam.CONCIERGE
    "employee" -> SupportTeam.EMPLOYEE
    "hr_pros" -> SupportTeam.HR_PROS
    "vip" -> SupportTeam.VIP
    else -> SupportTeam.UNKNOWN
}
