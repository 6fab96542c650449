/*
 * Bundles the chapter list with its progress figures and the next chapter to complete.
 */
package com.telmedor.money.neo.checklist.model

data class NEOChapterStatusUI(
    val firstNonCompletedChapter: NEOChapter?,
    val percentComplete: Double,
    val uncompletedChapterCount: Int,
    val chapterList: List<NEOChapter>
)
