/*
 * Fills an EnterFieldDialogFragment from two providers. injectMembers first sets the inherited
 * UiDecorator through BaseDialogMembersInjector, then assigns resourceManager through the static
 * injectResourceManager.
 */
package app.dialog.injection;

import app.base.BaseDialogMembersInjector;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
public final class EnterFieldDialogFragment_MembersInjector implements MembersInjector<EnterFieldDialogFragment> {
    /**
     * Supplies the UiDecorator that injectMembers hands to the base-class injector.
     */
    public final Provider<UiDecorator> baseProvider;

    public final Provider<ContextResources> resourceManagerProvider;

    public EnterFieldDialogFragment_MembersInjector(Provider<UiDecorator> baseProvider,
            Provider<ContextResources> resourceManagerProvider) {
        this.baseProvider = baseProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MembersInjector<EnterFieldDialogFragment> create(
            Provider<UiDecorator> baseProvider,
            Provider<ContextResources> resourceManagerProvider) {
        return new EnterFieldDialogFragment_MembersInjector(baseProvider, resourceManagerProvider);
    }

    @Override
    public void injectMembers(EnterFieldDialogFragment instance) {
        // Both providers are queried on every injectMembers call, so whether instances are shared
        // depends on their bindings.
        BaseDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        injectResourceManager(instance, resourceManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.EnterFieldDialogFragment.resourceManager")
    public static void injectResourceManager(EnterFieldDialogFragment instance,
            ContextResources resourceManager) {
        // Direct field write, so resourceManager must be non-private and visible from this
        // package. A repeat call replaces the earlier value.
        instance.resourceManager = resourceManager;
    }
}
