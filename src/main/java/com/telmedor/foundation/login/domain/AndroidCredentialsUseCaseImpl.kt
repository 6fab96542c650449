/*
 * Runs password-manager operations through Android's CredentialManager and reports each outcome as
 * a Result of CredentialsState. A single invoke dispatches on the CredentialsOperation subtype:
 * get asks for a password credential, save creates one from the operation's email and password,
 * and clear wipes the stored credential state. Anything thrown inside the try, including this
 * class's own CredentialsError, lands in one catch that sorts it into a success state or a
 * failure. The injected context and manager are shared by every call, and the companion create
 * builds an instance without injection.
 */
package com.telmedor.foundation.login.domain

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.telmedor.foundation.login.view.model.CredentialsState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class AndroidCredentialsUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val credentialManager: CredentialManager
) : AndroidCredentialsUseCase {

    /**
     * Every exception but coroutine cancellation is mapped to a Result. Missing credentials and
     * user cancellations return success with a matching state, not failure.
     */
    override suspend operator fun invoke(
        operation: CredentialsOperation
    ): Result<CredentialsState> = try {
        // The when is exhaustive over the three operation types shown. Each branch either returns
        // a Result or throws into the catch below.
        when (operation) {
            is CredentialsOperation.GetCredentials -> {
                /* Retrieve stored credentials from the password manager. */
                val getCredentialRequest = GetCredentialRequest(
                    listOf(GetPasswordOption())
                )
                // A suspend call, so invoke must run inside a coroutine. When no password is
                // stored, it throws NoCredentialException, which the catch turns into success
                // NotPresent.
                val credentialResponse = credentialManager.getCredential(
                    context,
                    request = getCredentialRequest
                )

                // A credential of any other type casts to null. That null then takes the
                // thrown-error path rather than a crash.
                val passwordCredential = credentialResponse.credential as? PasswordCredential
                if (passwordCredential == null) {
                    // Thrown only to reach the catch, where the CredentialsError case returns it
                    // unchanged as Result.failure.
                    throw CredentialsError("Couldn't get User credentials.")
                } else {
                    Result.success(
                        CredentialsState.Present(
                            passwordCredential.id,
                            passwordCredential.password
                        )
                    )
                }
            }
            is CredentialsOperation.SaveCredentials -> {
                // The email becomes the credential id, which a later GetCredentials reads back as
                // the id of Present.
                val createPasswordRequest = CreatePasswordRequest(
                    id = operation.email,
                    password = operation.password
                )
                val response = credentialManager.createCredential(
                    context, request = createPasswordRequest
                )
                // Any response type other than CreatePasswordResponse is reported as a failure
                // through the catch.
                if (response is CreatePasswordResponse) {
                    Result.success(CredentialsState.Saved)
                } else {
                    throw CredentialsError("Couldn't save User credentials.")
                }
            }
            is CredentialsOperation.ClearCredentials -> {
                // Clearing reports Unknown rather than NotPresent, so callers do not learn from
                // this result whether anything was stored.
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
                Result.success(CredentialsState.Unknown)
            }
        } as Result<CredentialsState>
    } catch (e: Throwable) {
        // Order matters: CancellationException is rethrown first so coroutine cancellation still
        // propagates. Only the branches after it map errors into Results.
        when (e) {
            is CancellationException -> throw e
            is NoCredentialException ->
                Result.success(CredentialsState.NotPresent)
            is GetCredentialCancellationException ->
                Result.success(CredentialsState.GetCancelled)
            is CreateCredentialCancellationException ->
                Result.success(CredentialsState.SaveCancelled)
            is CredentialsError -> Result.failure(e)
            is CreateCredentialUnknownException -> {
                // A null message counts as not cancelled. For example, a message containing
                // "[28434]" makes cancelled true.
                val cancelled = e.message?.let {
                    // These error codes are treated as a cancellation
                    it.contains(PROMPT_DISABLED_ERROR_CODE) || it.contains(NO_ACCOUNT_ERROR_CODE)
                } ?: false
                // The result is a failure only when the type equals this exact literal and the
                // message contains neither code. Any other type, or a message containing either
                // code, returns SaveCancelled.
                if (e.type == "android.credentials.CreateCredentialException.TYPE_UNKNOWN" && !cancelled) {
                    Result.failure(
                        CredentialsError(
                            "Something went wrong saving the user credentials",
                            e
                        )
                    )
                } else {
                    /* Treated as a cancelled save */
                    Result.success(CredentialsState.SaveCancelled)
                }
            }
            else -> Result.failure(
                CredentialsError(
                    "Something went wrong saving the user credentials",
                    e
                )
            )
        }
    }

    companion object {
        /**
         * These bracketed strings are matched as plain substrings of the exception message.
         */
        private const val PROMPT_DISABLED_ERROR_CODE = "[28435]"
        private const val NO_ACCOUNT_ERROR_CODE = "[28434]"

        /**
         * Builds a CredentialManager from the given context and stores that same context for every
         * later get and create call.
         */
        fun create(context: Context) = AndroidCredentialsUseCaseImpl(
            context, CredentialManager.create(context)
        )
    }
}
