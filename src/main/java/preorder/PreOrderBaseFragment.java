/*
 * Base fragment for recommendation screens that supplies the Hilt fragment component and injects
 * the subclass as a PreOrderScreen. On first attach it wraps the host context once, records the
 * context-fix flag and injects. getContext, the layout inflater and the view-model factory then go
 * through that wrapper or the component. The component manager is created lazily with
 * double-checked locking, and its component must implement PreOrderInjector for the cast in
 * injectIfNeeded to hold.
 */
package preorder;

import app.base2.ProductRecommendationContract;
import app.base2.RecommendationBaseFragment;
import app.fragment.context.FragmentContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import androidx.viewbinding.ViewBinding;

/** 
 * Base view, performs injection of fragments.
 */

public abstract class PreOrderBaseFragment<View extends ProductRecommendationContract.View2, 
        Presenter extends ProductRecommendationContract.Presenter<View>, VB extends ViewBinding>
        extends RecommendationBaseFragment<View, Presenter, VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Created from the base context on first attach and kept across detach; every non-null result
     * of getContext is this wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * True when the context fix was disabled at first attach; decides what getContext returns once
     * detached.
     */
    public boolean disableGetContextFix;
    /**
     * Lock object used only for creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Read first without the lock, so it is volatile to publish the finished manager across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flips to true before inject runs; both onAttach overloads check it through injectIfNeeded.
     */
    public boolean injected = false;


    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach may invoke the Activity overload too, and the guards in initializeContext
        // and injectIfNeeded keep that second pass idle.
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if a wrapper already exists and belongs to another activity, as happens when a
        // retained fragment is reattached elsewhere.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Fragment initialization context, updates the component context
     */
    private void initializeContext() {

        if (componentContext == null) {

            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses the same base context as the wrapper, and the flag then stays fixed for the
            // fragment's life.
            disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * inject view
     */
    public void injectIfNeeded(){
        if (!injected) {
            injected = true;
            ((PreOrderInjector) generatedComponent()).inject((PreOrderScreen) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Final so that subclasses cannot swap the component used for injection.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * provide universal fragment context
     */
    @Override
    public Context getContext() {
        // Null before attach; after detach, null only when the fix was on.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Lets getContext work when it is called inside super.onAttach, before either onAttach
        // overload has run initializeContext.
        initializeContext();
        return componentContext;
    }

    /**
     * provides default view model factory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * clones the inflater into the wrapped component context
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone keeps the inflater's settings but inflates with a context wrapper tied to this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * lazily creates the component manager, once per fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Only threads that saw null get here; the check inside the lock stops a second
            // manager from being made.
            synchronized (componentLock){
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    /**
     * Creates a new component manager ..
     */
    public FragmentComponentManager createComponentManager() {
        // Overridable hook that componentManager calls once, under the lock.
        return new FragmentComponentManager(this);
    }
}
