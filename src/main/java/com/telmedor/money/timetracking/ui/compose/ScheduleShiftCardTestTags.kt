/*
 * Fixed tag strings that let UI tests find the schedule shift card, its text parts and its action
 * button.
 */
package com.telmedor.money.timetracking.ui.compose

/** Test tags for the ScheduleShiftCard component. */
object ScheduleShiftCardTestTags {
    const val CARD = "schedule_shift_card"
    const val SUBTITLE = "schedule_shift_subtitle"
    const val TITLE = "schedule_shift_title"
    const val PROJECT_NAME = "schedule_shift_project"
    const val JOB_TITLE = "schedule_shift_job"
    const val ACTION_BUTTON = "schedule_shift_action"
}
