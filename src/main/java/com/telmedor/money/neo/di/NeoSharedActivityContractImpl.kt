/*
 * Supplies the shared launcher contract for the NEO screen. create builds an activity-result
 * contract that targets NEONavigator. argBundle turns a loosely typed argument map into a
 * NEOConfiguration and packs it into a launch Bundle through NEOActivityArgs.
 */
package com.telmedor.money.neo.di

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.launchers.createActivityResultContract
import com.telmedor.android.lifecycle.EntryPoint
import com.telmedor.android.lifecycle.NEOActivityArgs
import com.telmedor.android.lifecycle.NEOConfiguration
import com.telmedor.money.neo.view.NEONavigator

import java.security.InvalidParameterException

import timber.log.Timber

class NeoSharedActivityContractImpl: SharedActivityContract {
    override fun create(
        activity: ComponentActivity
    ): ActivityResultContract<Bundle, ActivityResult> =
        NEONavigator::class.java.createActivityResultContract()

    /**
     * Returns an empty bundle unless ARG_ENTRY_POINT holds a String equal to some EntryPoint value;
     * every other key is optional.
     */
    override fun argBundle(args: Map<String, Any?>): Bundle {
        // Any failure while parsing the arguments yields an empty bundle
        val configuration = runCatching {
            // The cast throws when the key is absent or not a String, and the outer runCatching
            // catches it.
            val entryPointValue = (args[ARG_ENTRY_POINT] as String)
            // Matching compares against each EntryPoint's value property, not its enum constant
            // name.
            val entryPoint = EntryPoint.entries.find { it.value == entryPointValue }
                ?: throw InvalidParameterException("Invalid entry point.")

            // Each optional key has its own runCatching, so a wrongly typed value falls back to
            // null or false instead of discarding the whole configuration.
            val neoToken = runCatching { args[ARG_TOKEN] as String }.getOrNull()
            // Example: if neoMultipleRoles holds the String "true", the Boolean cast fails, and
            // hasMultipleRoles becomes false while the other fields stay parsed.
            val multipleRoles = runCatching { args[ARG_ROLES_COUNT] as Boolean }.getOrDefault(false)
            val hasVerificationError = runCatching { args[ARG_HAS_VERIFICATION_ERROR] as Boolean }.getOrDefault(false)
            val referralCode = runCatching { args[ARG_REFERRAL_CODE] as String }.getOrNull()

            Timber.d("Parsed NEO entryPoint: $entryPoint, referralCode: $referralCode")

            NEOConfiguration(
                entryPoint = entryPoint,
                token = neoToken,
                hasMultipleRoles = multipleRoles,
                displayVerificationLinkError = hasVerificationError,
                referralCode = referralCode
            )
        }.getOrNull()

        return configuration?.let {
            NEOActivityArgs(it).launcherBundle()
        } ?: Bundle()
    }

    companion object {
        private const val TAG = "NeoSharedActivityClassImpl"
        /**
         * These are the exact map keys argBundle looks up, so a differently spelled key is treated
         * as absent.
         */
        private const val ARG_ENTRY_POINT = "neoEntryPoint"
        private const val ARG_TOKEN = "neoToken"
        private const val ARG_ROLES_COUNT = "neoMultipleRoles"
        private const val ARG_HAS_VERIFICATION_ERROR = "neoIsVerificationError"
        private const val ARG_REFERRAL_CODE = "referralCode"
    }
}
