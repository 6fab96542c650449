/*
 * Defines the launch contract for ClairWebViewActivity. createIntent builds the page URL from a
 * ClairConfig and puts it in the "url" extra that the activity reads. parseResult produces Unit,
 * so a launch returns nothing, and events reach the app only through the broadcast receiver.
 */
package com.dallenex.clairwebview

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

class ClairWebViewActivityContract : ActivityResultContract<ClairConfig, Unit>() {
    override fun createIntent(context: Context, input: ClairConfig): Intent {
        val url = buildUrl(
            input.url,
            input.featureOptInFlags,
            input.entryPoint,
            input.onboardingType,
            input.deeplink
        )


        val intent = Intent(context, ClairWebViewActivity::class.java)
        intent.putExtra("url", url)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {}

    private fun buildUrl(
        url: String,
        featureOptInFlags: Map<String, Boolean>,
        entryPoint: String, // required
        onboardingType: ClairOnboardingType?, //optional
        deeplink: ClairDeeplink?, //optional
    ): String {

        // For a base URL ending in /app, with deeplink advance, onboarding type nemo, entry point
        // home and flags {a=true}, the result ends in
        // /app/RequestAdvance?onboardingType=nemo&entryPoint=home&sdk=android&a=true.
        val builder = Uri.parse(url).buildUpon()

        when (deeplink) {
            // The segment is appended as-is, without encoding, after any path the base URL already
            // has.
            ClairDeeplink.advance -> builder.appendEncodedPath("RequestAdvance")
            else -> {}
        }

        if (onboardingType != null) {
            // An enum's toString is its constant name, for example odp_only.
            builder.appendQueryParameter("onboardingType", onboardingType.toString())
        }
        builder.appendQueryParameter("entryPoint", entryPoint)
        builder.appendQueryParameter("sdk", "android")

        // Flags follow the map's iteration order. A key that repeats an earlier parameter such as
        // sdk is added a second time rather than replacing it.
        for ((key, value) in featureOptInFlags) {
            builder.appendQueryParameter(key, value.toString())
        }

        return builder.toString()
    }
}
