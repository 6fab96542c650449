package com.telmedor.money.banking.kyc.dalratix

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.developer.developerOptions
import com.telmedor.developer.model.DalratixOverride
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.environment.localBackendUrl
import com.dalratix.docv.capturesdk.api.DalratixDocVContext
import com.dalratix.docv.capturesdk.api.DalratixSdk
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.ResultListener
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess
import com.dalratix.docv.capturesdk.common.utils.DalratixResult

class DalratixDocVLauncher(
    private val activity: AppCompatActivity,
    private val onSuccess: (DalratixDocVSuccess) -> Unit,
    private val onFailure: (DalratixDocVFailure) -> Unit,
    private val onNoResult: () -> Unit
) {

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so build this
     * launcher during activity setup or onCreate, never on demand.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result with no data intent goes to onNoResult; the result code is never
        // examined.
        it.data?.let { intent ->
            DalratixSdk.getResult(intent, object : ResultListener {
                override fun onResult(result: DalratixResult) {
                    when (result) {
                        is DalratixDocVSuccess -> {
                            onSuccess(result)
                        }
                        is DalratixDocVFailure -> {
                            onFailure(result)
                        }
                    }
                }
            })
        } ?: onNoResult()
    }

    fun launch(transactionToken: String) {
        // The key is read from the current environment on every launch, so an environment switch
        // applies from the next launch.
        // The developer options' DocV override starts the session on its scenario's token instead.
        val token = DalratixOverride.fromValue(activity.developerOptions().dalratixOverrideValue).transactionToken.ifEmpty { transactionToken }
        val context = DalratixDocVContext(token, activity.injectApplicationEnvironmentProvider().currentEnvironment().dalratixKey, false)
        // With the local backend setting, the SDK's step-up and upload clients go to that backend.
        localBackendUrl()?.let { SessionStore.sessionConfig = SessionStore.sessionConfig.copy(docvBaseUrl = "$it/") }
        val intent = DalratixSdk.getIntent(activity, context)
        launcher.launch(intent)
    }
}
