/*
 * Reads the module model from the fragment arguments in onCreate and registers a recursive
 * lifecycle callback on the child fragment manager, so that every upload fragment gets the model
 * before it attaches. In onViewCreated it puts a NavHostFragment into a FragmentContainerView and
 * gives it a one-destination graph. Setting that graph creates the start screen, and the callback
 * is already in place to hand it the model. The order matters: registration in onCreate comes
 * before any navigation host or screen exists under this fragment.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel

/**
 * Hosts an unstructured-document module: a navigation host whose start screen is
 * [UnstructuredDocUploadFragment]; the preview of a picked or taken document opens over it as a
 * bottom sheet of this fragment. Every upload screen gets this module's [model].
 */
internal class UnstructuredDocContainerFragment : Fragment() {

    /**
     * Null when the arguments hold no parcelable under ModuleFragment.ARG_MODEL or hold one of
     * another type, because of the as? cast below. In that case the upload fragments receive null.
     */
    var model: UnstructuredModuleModel? = null

    /**
     * Registered with recursive set to true, so it also sees fragments added to the
     * NavHostFragment's own child manager, which is where the upload screen lives.
     */
    private val moduleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Pre-attach runs before the fragment's own onAttach and onCreate, so the upload
            // screen can already read its model there.
            if (f is UnstructuredDocUploadFragment) f.model = model
            // A V2 upload fragment added anywhere under this container receives the same model
            // through its moduleModel property.
            if (f is UnstructuredDocUploadFragmentV2) f.moduleModel = model
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 (TIRAMISU) the typed getParcelable is used; earlier versions use the
        // deprecated untyped call. requireArguments throws if the fragment was created without
        // arguments.
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ModuleFragment.ARG_MODEL, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(ModuleFragment.ARG_MODEL)
        } as? UnstructuredModuleModel
        // Must run before onViewCreated adds the navigation host; otherwise the start screen would
        // attach without its model.
        childFragmentManager.registerFragmentLifecycleCallbacks(moduleCallbacks, true)
    }

    /**
     * The container's id is the one that onViewCreated's replace call targets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.dalratix_nav_unstructured_doc_frag }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the fragment manager restores the existing NavHostFragment and its back
        // stack itself; adding a new one here would replace that restored state.
        if (savedInstanceState != null) return
        val navHost = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController can be read on the next
        // line. Marking it primary navigation fragment lets it take system back presses.
        childFragmentManager.beginTransaction()
            .replace(R.id.dalratix_nav_unstructured_doc_frag, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        val navController = navHost.navController
        // Assigning the graph navigates to the start destination right away, which adds
        // UnstructuredDocUploadFragment and triggers the lifecycle callback.
        navController.graph = navController.createGraph(
            id = R.id.unstructured_doc_graph,
            startDestination = R.id.unstructuredDocFragment,
        ) {
            fragment<UnstructuredDocUploadFragment>(R.id.unstructuredDocFragment)
        }
    }
}
