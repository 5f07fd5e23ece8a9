/*
 * Builds a fragment's root view. It looks up a binding holder for the fragment's class in
 * templatedUiSettings, falling back to a BespokeBindingHolder when none is configured. It then
 * asks LayoutEngineFactory for the engine matching that holder and lets the engine create the view
 * from the same holder and layout id.
 */
package analytics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.holder2.BindingHolder
import app.holder2.TemplatedUiSettings
import app.layout.bespoke.BespokeBindingHolder
import app.loyalty.ui.ModuleItemFactory

/**
 * Inflates a fragment's view with the layout engine matching its screen layout information,
 * falling back to the bespoke layout when none is configured
 */
class FragmentLayoutInflater(
    private val layoutEngineProvider: LayoutEngineFactory,
    private val templatedUiSettings: TemplatedUiSettings
) {
    fun inflateFragmentView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        fragment: Fragment,
        @LayoutRes layoutId: Int,
        moduleItemFactory: ModuleItemFactory
    ): View {
        // The lookup is keyed by the runtime class, so a subclass needs its own entry. The
        // non-null assertion relies on containsLayout and getLayout agreeing for that class.
        val screenLayoutInformation: BindingHolder = if (templatedUiSettings.containsLayout(fragment.javaClass)) {
            templatedUiSettings.getLayout(fragment.javaClass)!!
        } else {
            BespokeBindingHolder()
        }

        val layoutEngine = layoutEngineProvider.createLayoutEngine(screenLayoutInformation)
        return layoutEngine.createView(inflater, viewGroup, screenLayoutInformation, layoutId, moduleItemFactory)
    }
}
