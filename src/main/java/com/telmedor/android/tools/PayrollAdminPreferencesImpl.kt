/*
 * Keeps one flag in a private SharedPreferences file, recording whether the payroll survey has
 * been viewed. Each read and write runs on a coroutine scope built from the IO dispatcher, while
 * the calling thread blocks until it finishes, so callers get a plain synchronous result.
 * Exceptions are caught and logged as warnings; a failed read reports false.
 */
package com.telmedor.android.tools

import android.content.Context
import android.content.SharedPreferences
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class PayrollAdminPreferencesImpl(
    context: Context,
    dispatchers: DispatcherProvider
) : PayrollAdminPreferences {

    private val appPrefs: SharedPreferences =
        context.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)

    private val ioSupervisedScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed child from cancelling the scope, so later reads and
        // writes can still run on it.
        CoroutineScope(dispatchers.io() + SupervisorJob())
    }

    companion object {
        private const val ADMIN_PREFS_KEY_SEEN_PAYROLL_SURVEY = "com.telmedor.admin.has_seen_payroll_survey"
        const val TAG = "PayrollAdminPreferences"
    }

    /**
     * Runs [action] on the IO scope and blocks until the edit has been committed.
     */
    private fun editPrefs(action: (SharedPreferences.Editor) -> Unit): Result<Unit> {
        // The caller's thread is held here until the async work on the IO scope has been awaited.
        return runBlocking {
            runCatching {
                ioSupervisedScope
                    .async {
                        val editor: SharedPreferences.Editor = appPrefs.edit()
                        action.invoke(editor)
                        // The boolean commit returns is not checked, so only a thrown exception
                        // reaches onFailure.
                        editor.commit()
                    }
                    .await()
                // Makes the result Result<Unit> instead of carrying the boolean from commit.
                Unit
            }.onFailure { e: Throwable ->
                Log.w(TAG, "An error occurred saving the Payroll Admin data. ${e.message}", e)
            }
        }
    }

    /**
     * Reads the preferences on the IO scope and blocks until done; returns null on failure.
     */
    private fun <T> getPrefs(action: (SharedPreferences) -> T): T? {
        val result: Result<T> = runBlocking {
            runCatching {
                ioSupervisedScope
                    .async {
                        action.invoke(appPrefs)
                    }
                    .await()
            }.onFailure { e: Throwable ->
                Log.w(TAG, "An error occurred getting the Payroll Admin data. ${e.message}", e)
            }
        }

        // Failure gives null, so a null from the action itself looks the same as a failure.
        return result.getOrNull()
    }

    override fun hasViewedPayrollSurvey(): Boolean =
        getPrefs { it.getBoolean(ADMIN_PREFS_KEY_SEEN_PAYROLL_SURVEY, false) } ?: false

    override fun markPayrollSurveyViewed() {
        // The returned Result is dropped, so a failed write is only logged.
        editPrefs { it.putBoolean(ADMIN_PREFS_KEY_SEEN_PAYROLL_SURVEY, true) }
    }
}
