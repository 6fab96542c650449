/*
 * Holds two fixed composable lambdas that render ProveInlineError, one from the phone validation
 * error resource and one from a long literal message; neither passes a callback.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.runtime.Composable
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R

/** Composable lambdas shared by the ProveInlineError file. */
public object ComposableSingletonsProveInlineError {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        ProveInlineError(message = StringData.Resource(R.string.prove_phone_entry_validation_error))
    }

    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        // The literal text goes through RawValue unchanged, bypassing string resources.
        ProveInlineError(
            message = StringData.RawValue(
              "This phone number couldn't be verified as belonging to you. Double-check the digits and try again, or use a different number."
            )
          )
    }
}
