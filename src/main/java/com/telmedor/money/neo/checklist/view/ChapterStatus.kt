package com.telmedor.money.neo.checklist.view

/**
 * The possible extra statuses for a chapter.
 */
enum class ChapterStatus {

    /**
     * The chapter is complete.
     */
    COMPLETE;

    /**
     * COMPLETE is the only constant, so this key can carry no other status.
     */
    companion object {

        /**
         * The key of the extra holding the status.
         */
        const val EXTRA_KEY = "chapter_status"
    }
}
