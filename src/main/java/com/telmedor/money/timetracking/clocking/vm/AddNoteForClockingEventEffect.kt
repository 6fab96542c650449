/*
 * Effect telling the view to show the skipped-breaks drawer with the given prompt.
 */
package com.telmedor.money.timetracking.clocking.vm

internal sealed interface AddNoteForClockingEventEffect {
    data class ShowSkippedBreaksDrawer(val prompt: SkippedBreaksPrompt) : AddNoteForClockingEventEffect
}
