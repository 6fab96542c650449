/*
 * Maps the referral query result into ReferralData and builds the reward texts shown for
 * referrals. Conversion yields null unless every required field is present. The text helpers pass
 * an amount and total to multiplierResourceString, which chooses between the plain currency total
 * and a multiplier template. The Context-based functions are deprecated counterparts of the
 * ResourceString ones.
 */
package com.telmedor.referral.domain

import android.content.Context
import androidx.annotation.StringRes
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.data.service.ReferralInfoQuery
import com.telmedor.referral.R

/**
 * Domain-layer representation of referral data.
 */
data class ReferralData(
    val referralLink: String,
    val erReferralLink: String?,
    val schemeContent: String,
    val referrerTerms: String,
    val referrerAmount: Int,
    val referrerTotal: Int,
    val refereeAmount: Int,
    val refereeTotal: Int
)

/**
 * Returns null when the receiver is null or when any of the three text fields or four dollar
 * amounts is missing. A missing er link becomes the empty string.
 */
fun ReferralInfoQuery.Data?.toReferralData(): ReferralData? {
	val referralUrl = this?.currentUser?.referralCopy?.mobileReferralUrl
	val referralText = this?.currentUser?.referralCopy?.rewardSchemeContent
	val referrerTerms = this?.currentUser?.referralRewards?.referrerTerms
	return if (referralUrl != null && referralText != null && referrerTerms != null) {
		// The local names are swapped relative to their sources, but the named arguments below
		// swap them back. For example, referrerDollarAmount ends up in referrerAmount.
		val refereeAmount = this?.currentUser?.referralRewards?.referrerDollarAmount
		val refereeMax = this?.currentUser?.referralRewards?.totalReferrerDollarAmount
		val referrerAmount = this?.currentUser?.referralRewards?.refereeDollarAmount
		val referrerSchemeMax = this?.currentUser?.referralRewards?.totalRefereeDollarAmount
		if (refereeAmount != null
			&& refereeMax != null
			&& referrerAmount != null
			&& referrerSchemeMax != null) {
			ReferralData(
				referralUrl,
				this?.currentUser?.referralCopy?.erMobileReferralUrl.orEmpty(),
				referralText,
				referrerTerms,
				referrerAmount = refereeAmount.toInt(),
				referrerTotal = refereeMax.toInt(),
				refereeAmount = referrerAmount.toInt(),
				refereeTotal = referrerSchemeMax.toInt()
			)
		} else null
	} else null
}

@Deprecated("use multiplierResourceString() instead", ReplaceWith("multiplierResourceString()"))
fun Context.multiplierString(amount: Int, total: Int): String {
	// Only the total is formatted, and the amount only picks the form. Amount 10 with total 50
	// gives the template around the formatted 50, while 50 with 50 gives the formatted 50 alone.
	val amountString = total.toDouble().asCurrency()
	return if (amount == total) amountString else getString(
		R.string.referral_multiplier, amountString
	)
}

@Deprecated("use referralItemResourceString() instead to avoid using Context",
	ReplaceWith("ReferralData.referralItemResourceString"))
/**
 * Joins the base string and the multiplier text with a single space, using the referrer figures.
 */
fun ReferralData.referralItemText(@StringRes baseStringId: Int, context: Context): String {
	return "${context.getString(baseStringId)} " +
		context.multiplierString(referrerAmount, referrerTotal)
}

/**
 * Same rule as multiplierString, but the text is resolved later, so no Context is needed here.
 */
fun multiplierResourceString(amount: Int, total: Int): ResourceString {
	val amountString = total.toDouble().asCurrency()
	return if (amount == total) amountString.resourceString() else R.string.referral_multiplier.resourceString(
		amountString
	)
}

fun ReferralData.referralItemResourceString(): ResourceString {
	val amountString = multiplierResourceString(referrerAmount, referrerTotal)
	return R.string.referral_menu_subtitle_base.resourceString(amountString)
}

/**
 * Uses the referrer figures, as referralItemResourceString does.
 */
fun ReferralData.paidTextResourceString(): ResourceString {
	val rewardMultiplier = multiplierResourceString(referrerAmount, referrerTotal)
	return R.string.referral_subtitle_get_paid.resourceString(rewardMultiplier)
}

/**
 * Uses the referee figures, unlike the two helpers above.
 */
fun ReferralData.shareTextResourceString(): ResourceString {
	val rewardMultiplier = multiplierResourceString(refereeAmount, refereeTotal)
	return R.string.referral_refer_message_earn.resourceString(rewardMultiplier)
}
