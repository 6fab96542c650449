package com.telmedor.todo.ui

/**
 * All test tags used across Todo components.
 */
enum class TodoCardTestTags {
    /**
     * Tags for the card, its due date, title, message, call to action and dismiss button.
     */
    TodoCard,
    StatusBar,
    DueDateLabel,
    DueDateIcon,
    Title,
    Message,
    CallToAction,
    CallToActionLabel,
    CallToActionIcon,
    DismissButton,
}
