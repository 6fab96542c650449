/*
 * Holds the three navigation arguments for a bank-account option selection screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "plaid_token", "member_id" and
 * "launch_plaid_directly". Both writers store every field. Both readers require the two string
 * keys to be present and non-null, throwing IllegalArgumentException otherwise, and use false when
 * the boolean key is absent. Because the data class compares all three fields, a write followed by
 * a read gives back an equal instance.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * launchPlaidDirectly defaults to false, the same value both readers use when its key is missing.
 */
data class PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs(
        val plaidToken: String,
        val memberId: String,
        val launchPlaidDirectly: Boolean = false
) : NavArgs {
    /**
     * Stores the boolean even when it is the default, so fromBundle always finds all three keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("plaid_token", this.plaidToken)
        result.putString("member_id", this.memberId)
        result.putBoolean("launch_plaid_directly", this.launchPlaidDirectly)
        return result
    }

    /**
     * Uses the same keys as toBundle so fromSavedStateHandle can parse the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("plaid_token", this.plaidToken)
        result.set("member_id", this.memberId)
        result.set("launch_plaid_directly", this.launchPlaidDirectly)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs::class.java.classLoader)
            val __plaidToken : String
            if (bundle.containsKey("plaid_token")) {
                val plaidToken = bundle.getString("plaid_token")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two failures give different messages.
                if (plaidToken == null) {
                    throw IllegalArgumentException("Argument \"plaid_token\" is marked as non-null but was passed a null value.")
                } else {
                    __plaidToken = plaidToken
                }
            } else {
                throw IllegalArgumentException("Required argument \"plaid_token\" is missing and does not have an android:defaultValue")
            }
            val __memberId : String
            if (bundle.containsKey("member_id")) {
                val memberId = bundle.getString("member_id")
                if (memberId == null) {
                    throw IllegalArgumentException("Argument \"member_id\" is marked as non-null but was passed a null value.")
                } else {
                    __memberId = memberId
                }
            } else {
                throw IllegalArgumentException("Required argument \"member_id\" is missing and does not have an android:defaultValue")
            }
            val __launchPlaidDirectly : Boolean
            if (bundle.containsKey("launch_plaid_directly")) {
                // Bundle.getBoolean returns false if the stored value is not a boolean, so a
                // mistyped value reads as false instead of failing.
                __launchPlaidDirectly = bundle.getBoolean("launch_plaid_directly")
            } else {
                __launchPlaidDirectly =  false
            }
            return PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs(__plaidToken, __memberId,
                    __launchPlaidDirectly)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:
                SavedStateHandle): PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs {
            val __plaidToken : String?
            if (savedStateHandle.contains("plaid_token")) {
                __plaidToken = savedStateHandle["plaid_token"]
                // The indexer returns null here only when the key was explicitly stored with a
                // null value, since the missing-key case is handled by the else branch.
                if (__plaidToken == null) {
                    throw IllegalArgumentException("Argument \"plaid_token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plaid_token\" is missing and does not have an android:defaultValue")
            }
            val __memberId : String?
            if (savedStateHandle.contains("member_id")) {
                __memberId = savedStateHandle["member_id"]
                if (__memberId == null) {
                    throw IllegalArgumentException("Argument \"member_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"member_id\" is missing and does not have an android:defaultValue")
            }
            val __launchPlaidDirectly : Boolean?
            if (savedStateHandle.contains("launch_plaid_directly")) {
                __launchPlaidDirectly = savedStateHandle["launch_plaid_directly"]
                // Unlike fromBundle, an explicitly stored null boolean throws here: a handle
                // mapping launch_plaid_directly to null fails, while a handle without the key
                // yields false.
                if (__launchPlaidDirectly == null) {
                    throw IllegalArgumentException("Argument \"launch_plaid_directly\" of type boolean does not support null values")
                }
            } else {
                __launchPlaidDirectly = false
            }
            return PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs(__plaidToken, __memberId,
                    __launchPlaidDirectly)
        }
    }
}
