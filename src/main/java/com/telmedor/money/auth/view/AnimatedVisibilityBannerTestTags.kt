/*
 * Holds the tag that UI tests use to find the alert banner.
 */
package com.telmedor.money.auth.view

enum class AnimatedVisibilityBannerTestTags {
    TEST_TAG_ALERT_BANNER
}
