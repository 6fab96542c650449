package com.telmedor.todo.ui

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.todo.R
import com.telmedor.todo.model.Todo
import com.telmedor.todo.model.TodoCategory
import org.joda.time.LocalDate

/**
 * UI state for TodoCard display.
 *
 * Created from a domain [Todo] model and UI preferences (like
 * showDueDate).
 */
data class TodoCardUiState(
    val analyticsId: String,
    val ids: List<String>,
    val dueDateLabel: ResourceString?,
    val isDueNow: Boolean,
    val title: ResourceString,
    val message: ResourceString,
    val category: TodoCategory,
    val isDismissible: Boolean = false,
    val ctaLabel: ResourceString = R.string.todo_cta_label.resourceString(),
    val actionHref: String? = null,
) {
    companion object {
        /**
         * This fallback is used when no due date is kept or when the isDueNow check throws, so a
         * card without a date counts as due now.
         */
        const val DEFAULT_IS_DUE_NOW = true

        /**
         * Converts a domain [Todo] to UI state.
         * @param todo The domain todo
         * @param today The current date (for testing)
         * @param showDueDate Whether to show the due date label. Defaults to false.
         */
        fun from(
            todo: Todo,
            today: LocalDate = LocalDate.now(),
            showDueDate: Boolean = false,
        ): TodoCardUiState {
            val effectiveDueAt = if (showDueDate) todo.dueAt else null

            return TodoCardUiState(
                analyticsId = todo.analyticsId,
                ids = todo.ids,
                dueDateLabel = effectiveDueAt?.let { dueDate -> label(dueDate, today) },
                isDueNow = effectiveDueAt?.let { dueDate -> isDueNow(dueDate, today) } ?: DEFAULT_IS_DUE_NOW,
                title = todo.title.resourceString(),
                message = todo.message.resourceString(),
                category = todo.category,
                isDismissible = todo.isDismissible,
                actionHref = todo.action?.mobileResourcePath ?: todo.action?.href,
            )
        }

        private fun label(
            dueAt: LocalDate,
            today: LocalDate,
        ): ResourceString? {
            return when {
                // Only a date equal to today gets the fixed "due today" string. Past and future
                // dates both go to the formatted branch.
                dueAt.isEqual(today) -> R.string.due_today.resourceString()
                else -> {
                    // If format returns null or an empty string, the label is null rather than a
                    // due-date string with a blank date.
                    dueAt.format("MMM d")
                        ?.takeIf { formatted -> formatted.isNotEmpty() }
                        ?.let { date -> R.string.due_date.resourceString(date) }
                }
            }
        }

        private fun isDueNow(
            dueAt: LocalDate,
            today: LocalDate = LocalDate.now(),
        ): Boolean =
            runCatching {
                val isPast = dueAt.isBefore(today)
                val isToday = dueAt.isEqual(today)
                // The last term is true whenever dueAt is not after today, which already covers
                // the two earlier terms. For example, with today on June 10, a due date of June 9
                // or June 10 gives true and June 11 gives false.
                isPast || isToday || !dueAt.isAfter(today)
            }.getOrDefault(DEFAULT_IS_DUE_NOW)
    }
}
