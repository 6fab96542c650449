package com.telmedor.money.timetracking.ui.compose

/**
 * Defines test tags for interactive elements in the ScheduledShiftSection.
 * These tags are used by UI tests to locate and interact with specific components
 * within the shift section, such as dropdown menus for project and task selection.
 */
enum class ScheduledShiftSectionTestTags {
    // Test tag for the project selection dropdown
    PROJECT_DROPDOWN,

    // Test tag for the task selection dropdown
    TASK_DROPDOWN
}
