/*
 * Turns either referral source into a ReferralUiData during composition, so each function must run
 * inside a @Composable because every string comes from stringResource. The spending mapping
 * formats its dollar rewards once and puts them into the headline, steps and share text. The
 * business mapping combines fixed resources with the scheme text and terms from its data.
 * buildTermsLinkText styles the link phrase inside the terms sentence.
 */
package com.telmedor.referral.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.telmedor.compose.theme.brand900
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.referral.R
import com.telmedor.referral.view.ReferralTabDestination

@Composable
fun SpendingReferralData.toReferralUIData(): ReferralUiData {
	// Formatted once and reused in the title, subtitle and step three.
	val referrerRewardAmount = referrerRewardDollarAmount.toDouble().currencyUSDString(true)
	val refereeRewardAmount = refereeRewardDollarAmount.toDouble().currencyUSDString(true)
	val stepOneTitle = stringResource(R.string.refer_coworkers_step1_title)
	val stepOneDescription = stringResource(R.string.refer_coworkers_step1_description)
	val stepTwoTitle = stringResource(R.string.refer_coworkers_step2_title)
	val stepTwoDescription = stringResource(R.string.refer_coworkers_step2_description)
	val stepThreeTitle = stringResource(R.string.refer_coworkers_step3_title, referrerRewardAmount)
	val stepThreeDescription = stringResource(R.string.refer_coworkers_step3_description, referrerRewardAmount, refereeRewardAmount)

	// The pairs stay in step order, each holding a title and then its description.
	val referralConditions = listOf(
		stepOneTitle to stepOneDescription,
		stepTwoTitle to stepTwoDescription,
		stepThreeTitle to stepThreeDescription,
	)

	val referralTitle = stringResource(R.string.refer_coworkers_headline, referrerRewardAmount)
	val referralSubtitle = stringResource(R.string.refer_coworkers_description, referrerRewardAmount)

	// Coworker terms carry a URL and styled link text, unlike the business terms below.
	val termsData = TermsUiData(
		termsUrl = legalTermsUrl,
		termsLinkText = buildTermsLinkText(),
		terms = stringResource(R.string.refer_coworkers_terms_spending_account)
	)

	// Share text is the formatted message, a space, then the referral URL.
	return ReferralUiData(
		title = referralTitle,
		subtitle = referralSubtitle,
		referralLink = referralUrl,
		referralConditions = referralConditions,
		termsData = termsData,
		shareText = "${stringResource(R.string.refer_coworkers_share_text, refereeRewardAmount)} $referralUrl",
		tag = ReferralTabDestination.Coworkers
	)
}

@Composable
fun ReferralData.toReferralUIData(): ReferralUiData {
	// The title is two lines: the fixed title, a newline, then the result of invoking what
	// paidTextResourceString() returns.
	val referralTitle = stringResource(R.string.referral_title) + "\n${paidTextResourceString()()}"
	val referralSubtitle = stringResource(R.string.referral_subtitle_know_a_business)
	val referralConditions = mutableListOf<Pair<String, String>>().apply {
		add(
			stringResource(R.string.referral_bullet_title1) to stringResource(R.string.referral_bullet_subtitle1)
		)
		add(
			stringResource(R.string.referral_bullet_title2) to stringResource(R.string.referral_bullet_subtitle2)
		)
		// Only this bullet's description comes from the data instead of resources.
		add(
			stringResource(R.string.referral_bullet_title3) to schemeContent
		)
	}

	// With no URL or link text, only the plain referrerTerms string is shown.
	val termsData = TermsUiData(
		termsUrl = null,
		termsLinkText = null,
		terms = referrerTerms
	)

	return ReferralUiData(
		title = referralTitle,
		subtitle = referralSubtitle,
		referralLink = referralLink,
		referralConditions = referralConditions,
		termsData = termsData,
		shareText = "${shareTextResourceString()()} $referralLink",
		tag = ReferralTabDestination.Businesses
	)
}

@Composable
fun buildTermsLinkText(): AnnotatedString {
	val linkText = stringResource(R.string.refer_coworkers_terms_apply_link)
	val parent = stringResource(R.string.refer_coworkers_terms_apply, linkText)
	// The formatted sentence must contain linkText. For a link found at index 6 with length 5, the
	// text splits into take(6), the styled link, then substring(11).
	val linkTextStart = parent.indexOf(linkText)
	return buildAnnotatedString {
		append(parent.take(linkTextStart))
		// Only the link phrase gets brand900 and an underline, while the text around it keeps the
		// default style.
		withStyle(
			SpanStyle(
				color = brand900,
				textDecoration = TextDecoration.Underline
			)
		) {
			append(linkText)
		}
		append(parent.substring(linkTextStart + linkText.length))
	}
}
