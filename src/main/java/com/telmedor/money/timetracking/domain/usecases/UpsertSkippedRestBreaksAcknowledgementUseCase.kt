package com.telmedor.money.timetracking.domain.usecases

interface UpsertSkippedRestBreaksAcknowledgementUseCase {
    /**
     * Records whether the rest breaks of [date] were skipped voluntarily, for the tracker
     * [trackerId].
     */
    suspend operator fun invoke(voluntarilySkipped: Boolean, date: String, trackerId: String): Result<Boolean>
}
