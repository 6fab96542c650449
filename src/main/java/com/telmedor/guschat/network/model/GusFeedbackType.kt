package com.telmedor.guschat.network.model

/**
 * Enum mapping to the `type` string used by the Gus events endpoint for feedback actions.
 */
enum class GusFeedbackType {
    POSITIVE,
    NEGATIVE;

    /**
     * The sent value is the constant name lowercased, e.g. NEGATIVE becomes "negative".
     */
    fun toEventValue(): String = name.lowercase()
}
