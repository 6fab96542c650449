/*
 * Lists three onboarding bullets in the order OPEN, FILE, DEPOSIT, each pairing string resources
 * for its number label, title and subtitle.
 */
package com.telmedor.taxtools.ui.spending

import androidx.annotation.StringRes
import com.telmedor.taxtools.R

/**
 * The number field holds a string resource id for the label, not a numeric value, so it must be
 * resolved like the other two.
 */
internal enum class OnboardingBullet(@StringRes val number: Int, @StringRes val titleResId: Int, @StringRes val subtitleResId: Int) {
   OPEN(
      R.string.tax_spending_onboarding_number_one,
      R.string.tax_spending_onboarding_bullet_title_one,
      R.string.tax_spending_onboarding_bullet_subtitle_one
   ),
   FILE(
      R.string.tax_spending_onboarding_number_two,
      R.string.tax_spending_onboarding_bullet_two,
      R.string.tax_spending_onboarding_bullet_subtitle_two
   ),
   DEPOSIT(
      R.string.tax_spending_onboarding_number_three,
      R.string.tax_spending_onboarding_bullet_three,
      R.string.tax_spending_onboarding_bullet_subtitle_three
   );
}
