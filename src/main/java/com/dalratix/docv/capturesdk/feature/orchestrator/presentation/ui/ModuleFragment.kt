/*
 * Renders one module on the Compose multi-step screen. The module comes from the fragment
 * arguments and the colours from the started session in storage. Each of the three actions calls
 * back into the hosting OrchestratorActivity.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVError
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import com.dalratix.docv.capturesdk.models.ConsentModuleModel
import com.dalratix.docv.capturesdk.models.ModuleModel
import com.dalratix.docv.capturesdk.models.StartSessionModel

/** Shows one module on the multi-step screen, in the session's colours. */
internal class ModuleFragment : BaseFragment("SDLT_MF") {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws ClassCastException unless the host is OrchestratorActivity.
        val activity = requireActivity() as OrchestratorActivity
        // Throws IllegalArgumentException when the argument is missing or is not a ModuleModel.
        val module = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(ARG_MODEL, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ARG_MODEL)
            } as? ModuleModel
        )
        // Relies on OrchestratorActivity storing the started session before it shows any module.
        val session = activity.component.getStorage().data as StartSessionModel
        // Only a consent module's decline reports CONSENT_DECLINED; for every other module the
        // secondary action counts as a user cancellation.
        val declineError = if (module is ConsentModuleModel) DalratixDocVError.CONSENT_DECLINED else DalratixDocVError.USER_CANCELED
        return ComposeView(requireContext()).apply {
            setContent {
                // The primary action goes to OrchestratorActivity.submit(module), which captures a
                // still first when the module scans.
                DalratixMultiStepScreen(
                    state = module.toScreenState(),
                    theme = session.globalConfig.toScreenTheme(),
                    showTopBar = true,
                    onPrimaryAction = { activity.submit(module) },
                    onSecondaryAction = { activity.cancel(declineError) },
                    onTertiaryAction = { activity.cancel(DalratixDocVError.USER_CANCELED) },
                )
            }
        }
    }

    companion object {
        /**
         * OrchestratorActivity puts every screen's module under this key, not only this
         * fragment's.
         */
        const val ARG_MODEL = "model"
    }
}
