package app.dialog.injection;

import app.base.BaseDialogMembersInjector;

import app.inject.factory.ContextResources;

import ui.UiDecorator;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import pe.c_2;

@Wd.e_2
@Wd.w_2
public final class EnterFieldDialogFragment_MembersInjector implements MembersInjector<EnterFieldDialogFragment> {
    public final c_2<UiDecorator> baseProvider;

    public final c_2<ContextResources> resourceManagerProvider;

    public EnterFieldDialogFragment_MembersInjector(c_2<UiDecorator> baseProvider,
            c_2<ContextResources> resourceManagerProvider) {
        this.baseProvider = baseProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MembersInjector<EnterFieldDialogFragment> create(
            c_2<UiDecorator> baseProvider,
            c_2<ContextResources> resourceManagerProvider) {
        return new EnterFieldDialogFragment_MembersInjector(baseProvider, resourceManagerProvider);
    }

    @Override
    public void injectMembers(EnterFieldDialogFragment instance) {
        // The plain dialog base setter runs first. If its provider throws, resourceManager stays
        // unset.
        BaseDialogMembersInjector.injectUiDecorator(instance, baseProvider.get());
        injectResourceManager(instance, resourceManagerProvider.get());
    }

    @InjectedFieldSignature("com.elnono.tenants.tenantname.ui.dialogs.EnterFieldDialogFragment.resourceManager")
    public static void injectResourceManager(EnterFieldDialogFragment instance,
            ContextResources resourceManager) {
        // Direct write, so a null from the provider is kept.
        instance.resourceManager = resourceManager;
    }
}
