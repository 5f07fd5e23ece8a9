/*
 * Base fragment that connects a presenter-driven screen to Hilt. On attach it wraps the host
 * context, lazily creates a fragment component manager and field-injects itself once through the
 * generated FragmentComponent. getContext returns that same wrapped context, inflated views get a
 * fragment-bound one, and view models are built with Hilt's fragment factory.
 */
package userdetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BaseView;

import app.fragment.context.FragmentContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class HiltFragment<V extends BaseView, T extends BasePresenter<V>,VB extends ViewBinding>  extends BaseFragment<V, T, VB> implements GeneratedComponentManagerHolder {


    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so the second onAttach overload, or any later attach, skips
     * injecting again.
     */
    public boolean injected = false;


    @CallSuper
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();
        inject();

    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // The wrapper is created once and never cleared, so it would still point at the first
        // activity after a re-attach; this check fails fast in that case.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initializeComponentContext();
        inject();

    }

    /**
     * Runs only while no wrapper exists; the fix flag is read from the same first host context and
     * then kept.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null){
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {

        // Before the first attach this returns null. Once the fix has been recorded as
        // disabled, the stored wrapper is returned even without a host context.
        if (super.getContext() == null && !disableGetContextFix) return null;

        // Creates the wrapper on demand, so this works even when it is called before onAttach has
        // set the wrapper up.
        initializeComponentContext();

        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, /* owner */
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a context that wraps this fragment gives every view inflated
        // from it a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final FragmentComponentManager componentManager(){
        // The volatile field plus a second null check under componentLock make concurrent first
        // callers share one manager.
        if (componentManager == null){
            synchronized (componentLock){
                if (componentManager == null){
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    public void inject(){
        // The generated component must implement FragmentComponent and this object must really be
        // a UserDetailsFragment, because the unchecked cast only moves the type check to the
        // inject call.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    /** The screen's presenter, under the name the screen reads it by. */
    public T getViewModel() {
        return getPresenter();
    }

    /** The styler of the screen's views, as the screen names it. */
    public ui.UiDecorator getViewStyler() {
        return getUiDecorator();
    }
}
