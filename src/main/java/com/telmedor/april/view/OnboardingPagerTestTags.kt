/*
 * Holds the constant test tag for the onboarding how-it-works link.
 */
package com.telmedor.april.view

object OnboardingPagerTestTags {
  const val HOW_DOES_IT_WORK = "How does it work link"
}
