package com.telmedor.money.pay.first.view

/**
 * Test tags for the first-payday education screen.
 *
 * Exposed as named constants so Compose UI tests reference semantic identifiers
 * instead of raw strings.
 */
internal object FirstPaydayTestTags {
    /**
     * Tests look nodes up by these values, so changing one retargets them.
     */
    const val CLOSE = "Close"
    const val CONTENT_PAGER = "contentPager"
}
