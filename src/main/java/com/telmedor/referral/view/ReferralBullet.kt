/*
 * Describes one step in the referral explanation list: an icon, a title resource and a subtitle.
 * The companion builds the fixed three-step list in display order. The first two steps take their
 * subtitles from string resources. The third step shows text supplied by the caller, so its
 * wording can change at runtime.
 */
package com.telmedor.referral.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.referral.R

/**
 * The subtitle is a ResourceString rather than an id. This lets it hold either a string resource
 * or a runtime string.
 */
class ReferralBullet(
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    val subtitleString: ResourceString
) {
    companion object {
        /**
         * Always returns exactly three bullets, in this order. The schemeText argument is wrapped
         * as-is as the last bullet's subtitle.
         */
        fun getBullets(schemeText: String): List<ReferralBullet> {
            return listOf(
                ReferralBullet(
                    R.drawable.ic_referral_message,
                    R.string_2.referral_bullet_title1,
                    R.string_2.referral_bullet_subtitle1.resourceString()
                ),
                ReferralBullet(
                    R.drawable.ic_referral_signup,
                    R.string_2.referral_bullet_title2,
                    R.string_2.referral_bullet_subtitle2.resourceString()
                ),
                ReferralBullet(
                    R.drawable.ic_referral_cash,
                    R.string_2.referral_bullet_title3,
                    schemeText.resourceString()
                )
            )
        }
    }
}
