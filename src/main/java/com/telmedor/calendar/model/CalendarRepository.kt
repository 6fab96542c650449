package com.telmedor.calendar.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.MemberCalendarQuery
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

/**
 * Repository for memberCalendar API.
 */
interface CalendarRepository {
    /**
     * Get calendar data for a date range.
     *
     * @param startDate First day of the range
     * @param endDate Last day of the range
     * @return Flow emitting calendar data or error
     */
    suspend fun getCalendar(startDate: LocalDate, endDate: LocalDate): Flow<RepoResource<MemberCalendarQuery.Data>>
}
