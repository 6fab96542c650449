/*
 * One modal from the server, with its id, type and whether snoozing is allowed.
 */
package com.telmedor.modals.model

data class ScheduledModal(val id: String, val type: ScheduledModalType, val canSnooze: Boolean)
