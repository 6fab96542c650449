/*
 * Converts modal interaction actions between the client enum and the server enum in both
 * directions.
 */
package com.telmedor.modals.model

import com.telmedor.money.data.service.type.ScheduledModalAction as ServerScheduledModalAction

/**
 * Client representation of ScheduledModalAction with a default value
 */
enum class ScheduleModalAction {
    DISMISS,
    SNOOZE,
    VIEW,
    UNKNOWN;

    /**
     * UNKNOWN is sent as the server's UNKNOWN__ value.
     */
    fun toServerAction(): ServerScheduledModalAction =
        when (this) {
            DISMISS -> ServerScheduledModalAction.DISMISS
            SNOOZE -> ServerScheduledModalAction.SNOOZE
            VIEW -> ServerScheduledModalAction.VIEW
            UNKNOWN -> ServerScheduledModalAction.UNKNOWN__
        }

    companion object {
        /**
         * The else branch maps null, UNKNOWN__ and any server value other than the three named
         * ones to UNKNOWN, so reading an action never fails.
         */
        fun from(action: ServerScheduledModalAction?): ScheduleModalAction {
            return when (action) {
                ServerScheduledModalAction.DISMISS -> DISMISS
                ServerScheduledModalAction.SNOOZE -> SNOOZE
                ServerScheduledModalAction.VIEW -> VIEW
                else -> UNKNOWN
            }
        }
    }
}
