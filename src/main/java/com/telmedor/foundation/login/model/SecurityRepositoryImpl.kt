/*
 * Wraps the password-reset, new-employee password and identity-inquiry endpoints as suspend
 * functions that return Result. Each public method builds a request through httpService, runs
 * httpQuery on dispatchers.io(), and then maps the response code and body either to a success or
 * to a failure built by ResetPasswordFailures or PersonaFailures. Every public method rethrows
 * CancellationException so coroutine cancellation still propagates. Any other Throwable becomes a
 * failed Result through wrapIfGeneric. Only setPassword touches shared state: on success it stores
 * the returned token in SessionAuthManager before building the UserAccount.
 */
package com.telmedor.foundation.login.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.login.ext.isValidJson
import com.telmedor.foundation.login.model.adapters.NewEmployeeBody
import com.telmedor.foundation.login.model.adapters.NewEmployeeErrorResponse
import com.telmedor.foundation.login.model.adapters.NewEmployeeRequest
import com.telmedor.foundation.login.model.adapters.NewEmployeeResponse
import com.telmedor.foundation.login.model.adapters.ResetPasswordBody
import com.telmedor.foundation.login.model.adapters.ResetPasswordTokenResponse
import com.telmedor.foundation.login.model.adapters.ResetPasswordUser
import com.telmedor.foundation.login.model.adapters.toUserAccount
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.HttpService.Method
import com.telmedor.foundation.network.parseJson
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.UserAccount
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Both dependencies are injected, and every network call is moved onto dispatchers.io(), so
 * callers may invoke these methods from any dispatcher.
 */
class SecurityRepositoryImpl @Inject constructor(
  private val httpService: HttpService,
  private val dispatchers: DispatcherProvider,
) : SecurityRepository {

  /**
   * On success, returns the service's baseUrl paired with the parsed token response.
   */
  override suspend fun resetPasswordToken(): Result<Pair<String, ResetPasswordTokenResponse>> {
    val request = httpService.request<Any>(
      endPointBuilderBlock = { addPathSegments(RESET_PASSWORD_TOKEN_PATH) },
      method = Method.GET
    )

    return try {
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request) }
      val body = response.data.orEmpty()
      // A body that fails isValidJson fails at once, and this includes the empty string produced
      // from null data. The message prefers the transport exception's own message.
      val data = body.takeIf { it.isValidJson() }
        ?: return Result.failure(ResetPasswordFailures.from(response.exception?.message ?: "An unexpected error occurred", response.responseCode, body, response.exception))

      // A parser exception is reported with the parser's message and the raw body. A null parse
      // result also fails, but with the transport exception attached instead.
      val parsed = try {
        httpService.parseJson<ResetPasswordTokenResponse>(data, ResetPasswordTokenResponse::class.java)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        return Result.failure(ResetPasswordFailures.from(e.message ?: "No valid response was received", response.responseCode, data, e))
      } ?: return Result.failure(ResetPasswordFailures.from("No valid response was received", response.responseCode, data, response.exception))

      Result.success(httpService.baseUrl to parsed)
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      // Reached by anything thrown outside the inner handlers, for example by httpQuery itself.
      Result.failure(ResetPasswordFailures.wrapIfGeneric(cause))
    }
  }

  override suspend fun requestPasswordResetLink(email: String): Result<Boolean> {
    // Only a zero-length email is rejected here, so a blank string such as " " still goes to the
    // server. The rejection makes no network call, carries no response code and is marked as not
    // unexpected.
    if (email.isEmpty()) {
      return Result.failure(ResetPasswordThrowable(message = "Invalid or empty email received.", responseCode = null, json = "", error = null, isUnexpectedError = false))
    }

    val request = httpService.request(
      endPointBuilderBlock = { addPathSegments(RESET_PASSWORD_LINK_PATH) },
      data = ResetPasswordBody(
        user = ResetPasswordUser(
          email = email
        )
      ),
      type = ResetPasswordBody::class.java
    )

    return try {
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request) }

      // Only 200 and 204 can succeed, and the body is never inspected. A 204 with no exception
      // gives success(true). A 200 that still carries an exception fails with that exception's
      // message. Any other code, such as 404, fails with that code recorded.
      when (response.responseCode) {
        200, 204 -> {
          when {
            response.exception != null -> {
              val error = response.exception?.message ?: "Please try again in a little bit. Contact support, if this problem persists."
              Result.failure(ResetPasswordFailures.from(error, response.responseCode, response.data.orEmpty(), response.exception))
            }
            else -> Result.success(true)
          }
        }
        else -> {
          val error = response.exception?.message ?: "Please try again in a little bit. Contact support, if this problem persists."
          val exception = ResetPasswordFailures.from(error, response.responseCode, response.data.orEmpty(), response.exception)
          Result.failure(exception)
        }
      }
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      Result.failure(ResetPasswordFailures.wrapIfGeneric(cause))
    }
  }

  /**
   * Sends the token, both passwords and the two optional session ids. If the body carries an
   * authentication token, it returns the resulting UserAccount.
   */
  override suspend fun setPassword(token: String, password: String, rePassword: String, tmxSessionId: String?, tmxSmartId: String?): Result<UserAccount> {
    val request = httpService.request(
      endPointBuilderBlock = { addPathSegments(NEW_EMPLOYEE_PATH) },
      data = NewEmployeeRequest(
        user = NewEmployeeBody(
          token = token,
          password = password,
          rePassword = rePassword
        ),
        tmxSessionId = tmxSessionId,
        tmxSmartId = tmxSmartId
      ),
      type = NewEmployeeRequest::class.java
    )

    return try {
      // This call is made with useAuthentication = false, unlike the reset-token and reset-link
      // calls, which use the default.
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request, useAuthentication = false) }
      val body = response.data.orEmpty()
      val data = body.takeIf { it.isValidJson() }
        ?: return Result.failure(ResetPasswordFailures.from(response.exception?.message ?: "No valid response was received", response.responseCode, body, response.exception))

      // Routes on plain substring checks of the raw JSON. Because authentication_token is checked
      // first, a body containing both that key and "error" is treated as a success. Any other
      // valid JSON is thrown here and then caught below, so it ends in wrapIfGeneric.
      return when {
        data.contains("authentication_token") -> {
          val userAccount = parseSuccessResponse(data, password, response.responseCode)
          Result.success(userAccount)
        }

        // parseStructuredError returns Nothing, so this branch always leaves by throwing into the
        // outer catch.
        data.contains("error") -> parseStructuredError(data, response.responseCode, response.exception)
        else -> throw ResetPasswordFailures.from("Please try again in a little bit. Contact support, if this problem persists.", response.responseCode, data, response.exception)
      }
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      Result.failure(ResetPasswordFailures.wrapIfGeneric(cause))
    }
  }

  /**
   * Turns a success body into a UserAccount. If parsing throws or yields null, it throws a
   * ResetPasswordFailures error, which the caller's catch turns into a failed Result.
   */
  private suspend fun parseSuccessResponse(json: String, password: String, responseCode: Int?): UserAccount {
    val parsed = try {
      httpService.parseJson<NewEmployeeResponse>(json, NewEmployeeResponse::class.java)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      throw ResetPasswordFailures.from(e.message ?: "No valid response was received", responseCode, json, e)
    } ?: throw ResetPasswordFailures.from("No valid response was received", responseCode, json)

    // The token is stored through the SessionAuthManager object rather than on this instance. The
    // plain password is then handed to toUserAccount.
    SessionAuthManager.setBearerToken(parsed.authToken)
    return parsed.toUserAccount(password)
  }

  // Always throws: the server's structured error when it can be read, a generic failure otherwise
  private suspend fun parseStructuredError(json: String, responseCode: Int?, exception: Throwable?): Nothing {
    val parsed = try {
      httpService.parseJson<NewEmployeeErrorResponse>(json, NewEmployeeErrorResponse::class.java)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      throw ResetPasswordFailures.from(e.message ?: "No valid response was received", responseCode, json, e)
    }

    // A non-null parse becomes a ResetPasswordThrowable carrying the server's message and title,
    // with isUnexpectedError set to false. A null parse falls back to the generic retry message.
    throw parsed?.let {
      ResetPasswordThrowable(message = it.error.message, responseCode = responseCode, json = json, title = it.error.title, error = exception, isUnexpectedError = false)
    } ?: ResetPasswordFailures.from("Please try again in a little bit. Contact support, if this problem persists.", responseCode, json, exception)
  }

  /**
   * A GET request that asks for JSON and sends the token as an already-encoded query parameter. A
   * 200 or 204 means valid, and a recognised token-not-found body means invalid; everything else
   * is a failure.
   */
  override suspend fun isValidResetPasswordToken(token: String): Result<Boolean> {
    val request = httpService.request<Any>(
      endPointBuilderBlock = {
        addPathSegments(USER_NEW_EMPLOYEE_PATH)
        addEncodedQueryParameter(RESET_PASSWORD_TOKEN, token)
      },
      headers = mapOf("Accept" to "application/json"),
      method = Method.GET
    )

    return try {
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request, useAuthentication = false) }
      val data = response.data.orEmpty()
      // The initial true value is always overwritten by whichever branch does not return.
      var isTokenValid = true

      when {
        response.responseCode == 200 || response.responseCode == 204 -> {
          /* The token was accepted */
          isTokenValid = true
        }
        // This branch matches by substring, so the field name appearing anywhere in valid JSON
        // counts as not found.
        data.isValidJson() && data.contains(TOKEN_NOT_FOUND_FIELD) -> {
          /* An unknown token is reported as an invalid token rather than as an error */
          isTokenValid = false
        }
        else -> {
          // If this branch is reached while the body contains the field, the body cannot have been
          // valid JSON, which gives the second message. For example, a 500 response with an HTML
          // body lacks the field and gets the first message.
          val errorMsg = when {
            !data.contains(TOKEN_NOT_FOUND_FIELD) -> "Can't find field $TOKEN_NOT_FOUND_FIELD when validating password reset token"
            else -> "An error occurred validating password reset token"
          }

          return Result.failure(ResetPasswordFailures.from(errorMsg, response.responseCode, data, response.exception))
        }
      }

      Result.success(isTokenValid)
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      Result.failure(ResetPasswordFailures.wrapIfGeneric(cause))
    }
  }

  /**
   * Posts the inquiry id with the bypass source. Only 200 succeeds here, so a 204 is a failure,
   * unlike in the reset methods.
   */
  override suspend fun requestPersonaBypass(inquiryId: String): Result<Boolean> {
    val request = httpService.request(
      endPointBuilderBlock = { addPathSegments(IDENTITY_BYPASS_PATH) },
      data = PersonaVerify(
        inquiry_id = inquiryId,
        source = PERSONA_SOURCE_BYPASS
      ),
      type = PersonaVerify::class.java,
      method = Method.POST
    )

    return try {
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request) }
      if (response.responseCode == 200) {
        Result.success(true)
      } else {
        val error = response.exception?.message ?: "An error occurred requesting the persona bypass"
        // The last argument flags 422 responses separately when the failure is built.
        val exception = PersonaFailures.from(error, response.responseCode, response.data.orEmpty(), response.exception, response.responseCode == 422)
        Result.failure(exception)
      }
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      Result.failure(PersonaFailures.wrapIfGeneric(cause))
    }
  }

  /**
   * Has the same shape as requestPersonaBypass and differs only in its path and source value. Like
   * it, only 200 counts as a success.
   */
  override suspend fun requestPersonaVerification(inquiryId: String): Result<Boolean> {
    val request = httpService.request(
      endPointBuilderBlock = { addPathSegments(IDENTITY_VERIFICATION_PATH) },
      data = PersonaVerify(
        inquiry_id = inquiryId,
        source = PERSONA_SOURCE_VERIFY
      ),
      type = PersonaVerify::class.java,
      method = Method.POST
    )

    return try {
      val response = withContext(dispatchers.io()) { httpService.httpQuery(request) }

      if (response.responseCode == 200) {
        Result.success(true)
      } else {
        val error = response.exception?.message ?: "An error occurred requesting the persona verification"
        val exception = PersonaFailures.from(error, response.responseCode, response.data.orEmpty(), response.exception, response.responseCode == 422)
        Result.failure(exception)
      }
    } catch (cause: CancellationException) {
      throw cause
    } catch (cause: Throwable) {
      Result.failure(PersonaFailures.wrapIfGeneric(cause))
    }
  }

  /**
   * The paths are added with addPathSegments, so each slash separates a segment.
   */
  companion object {
    private const val TAG = "GustoLoginRepository"
    // Reset password
    private const val RESET_PASSWORD_TOKEN_PATH = "user/mobile_password_reset_token"
    private const val RESET_PASSWORD_LINK_PATH = "user/password"
    private const val NEW_EMPLOYEE_PATH = "api/new_employee_password"
    private const val USER_NEW_EMPLOYEE_PATH = "user/new_employee_password/new"
    /**
     * This is the query parameter name used to carry the token in isValidResetPasswordToken.
     */
    private const val RESET_PASSWORD_TOKEN = "reset_password_token"
    /**
     * The body is matched against this name with contains, not through parsed JSON.
     */
    private const val TOKEN_NOT_FOUND_FIELD = "token_not_found"
    // Persona Verify
    private const val IDENTITY_BYPASS_PATH = "persona_verification/check_inquiry"
    private const val IDENTITY_VERIFICATION_PATH = "identity_verification/check_inquiry"
    /**
     * These two source values tell the bypass request apart from the verification request, which
     * share the same PersonaVerify body.
     */
    private const val PERSONA_SOURCE_BYPASS = "bypass_self_serve"
    private const val PERSONA_SOURCE_VERIFY = "dormant_account_verification"
  }
}
