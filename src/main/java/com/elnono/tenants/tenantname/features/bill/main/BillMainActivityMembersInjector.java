/*
 * Injects BillMainActivity's dependencies from twelve providers held in final fields. The
 * constructor and create take the providers in the same positional order, and injectMembers calls
 * get once on each provider in that order and stores the result on the activity. The first ten go
 * through BaseActivityMembersInjector's static setters; the last two are written straight into
 * BillMainActivity's own fields by the two static methods at the end, so those fields must be
 * visible from this package.
 */
package com.elnono.tenants.tenantname.features.bill.main;

import analytics.ActivityEventHandler;
import analytics.LogoutManager;

import app.base.BaseActivityMembersInjector;
import app.holder2.TemplatedUiSettings;
import app.inject.factory.ConfigDataManager;
import app.injection.activity.FragmentNavigationManager;
import app.injection.activity.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.elnono.base.data.source.PepperStorageHelper;

import ui.UiDecorator;

import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
public final class BillMainActivityMembersInjector implements MembersInjector<BillMainActivity> {

	/**
	 * One provider per injected member; each get call may return a new or a shared instance
	 * depending on how the binding is scoped.
	 */
	public final Provider<PepperStorageHelper> pepperStorageHelperProvider;

	public final Provider<EventBus> eventBusProvider;

	public final Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

	public final Provider<Navigator> navigatorProvider;

	public final Provider<UiDecorator> uiDecoratorProvider;

	public final Provider<TemplatedUiSettings> templatedUiSettingsProvider;

	public final Provider<LogoutManager> logoutManagerProvider;

	/**
	 * Feeds injectGlobalEventHandler even though it holds an ActivityEventHandler.
	 */
	public final Provider<ActivityEventHandler> globalEventHandlerProvider;

	public final Provider<ConfigDataManager> configDataManagerProvider;

	/**
	 * Supplies the BillMainPresenter, which BillMainModule binds to BillPresenter.
	 */
	public final Provider<BillContract.BillMainPresenter> presenterProvider;

	public final Provider<ProgressDialogHelper> uiLoadingManagerProvider;

	public final Provider<ContextResources> resourceManagerProvider;

	/**
	 * Providers are only stored here; nothing is resolved until injectMembers runs.
	 */
	public BillMainActivityMembersInjector(
		Provider<PepperStorageHelper> pepperStorageHelperProvider,
		Provider<EventBus> eventBusProvider,
		Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
		Provider<Navigator> navigatorProvider,
		Provider<UiDecorator> uiDecoratorProvider,
		Provider<TemplatedUiSettings> templatedUiSettingsProvider,
		Provider<LogoutManager> logoutManagerProvider,
		Provider<ActivityEventHandler> globalEventHandlerProvider,
		Provider<ConfigDataManager> configDataManagerProvider,
		Provider<BillContract.BillMainPresenter> presenterProvider,
		Provider<ProgressDialogHelper> uiLoadingManagerProvider,
		Provider<ContextResources> resourceManagerProvider) {
		this.pepperStorageHelperProvider = pepperStorageHelperProvider;
		this.eventBusProvider = eventBusProvider;
		this.fragmentNavigationManagerProvider = fragmentNavigationManagerProvider;
		this.navigatorProvider = navigatorProvider;
		this.uiDecoratorProvider = uiDecoratorProvider;
		this.templatedUiSettingsProvider = templatedUiSettingsProvider;
		this.logoutManagerProvider = logoutManagerProvider;
		this.globalEventHandlerProvider = globalEventHandlerProvider;
		this.configDataManagerProvider = configDataManagerProvider;
		this.presenterProvider = presenterProvider;
		this.uiLoadingManagerProvider = uiLoadingManagerProvider;
		this.resourceManagerProvider = resourceManagerProvider;
	}

	/**
	 * Static factory with the constructor's parameter order; every provider has a distinct type,
	 * so a mismatched argument order fails to compile.
	 */
	public static MembersInjector<BillMainActivity> create(
		Provider<PepperStorageHelper> pepperStorageHelperProvider,
		Provider<EventBus> eventBusProvider,
		Provider<FragmentNavigationManager> fragmentNavigationManagerProvider,
		Provider<Navigator> navigatorProvider,
		Provider<UiDecorator> uiDecoratorProvider,
		Provider<TemplatedUiSettings> templatedUiSettingsProvider,
		Provider<LogoutManager> logoutManagerProvider,
		Provider<ActivityEventHandler> globalEventHandlerProvider,
		Provider<ConfigDataManager> configDataManagerProvider,
		Provider<BillContract.BillMainPresenter> presenterProvider,
		Provider<ProgressDialogHelper> uiLoadingManagerProvider,
		Provider<ContextResources> resourceManagerProvider) {
		return new BillMainActivityMembersInjector(
				pepperStorageHelperProvider, eventBusProvider, fragmentNavigationManagerProvider, navigatorProvider, uiDecoratorProvider, templatedUiSettingsProvider, logoutManagerProvider, globalEventHandlerProvider, configDataManagerProvider, presenterProvider, uiLoadingManagerProvider, resourceManagerProvider);}

	@Override
	public void injectMembers(BillMainActivity instance) {
		BaseActivityMembersInjector.injectStorageHelper(instance, pepperStorageHelperProvider.get());
		BaseActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
		BaseActivityMembersInjector.injectFragmentNavigationManager(instance, fragmentNavigationManagerProvider.get());
		// The Navigator instance goes in through the base injector's navigation-callback setter.
		BaseActivityMembersInjector.injectNavigationCallback(instance, navigatorProvider.get());
		BaseActivityMembersInjector.injectUiDecorator(instance, uiDecoratorProvider.get());
		BaseActivityMembersInjector.injectTemplatedUiSettings(instance, templatedUiSettingsProvider.get());
		BaseActivityMembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
		BaseActivityMembersInjector.injectGlobalEventHandler(instance, globalEventHandlerProvider.get());
		BaseActivityMembersInjector.injectConfigDataManager(instance, configDataManagerProvider.get());
		// The presenter is set through the base injector rather than a method of this class.
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		// These two fields are declared on BillMainActivity, so this class writes them directly.
		injectUiLoadingManager(instance, uiLoadingManagerProvider.get());
		injectResourceManager(instance, resourceManagerProvider.get());
	}

	/**
	 * The annotation names the exact field written; assigning it from this class means the field
	 * cannot be private.
	 */
	@InjectedFieldSignature("com.elnono.tenants.tenantname.features.bill.main.BillMainActivity.uiLoadingManager")
	public static void injectUiLoadingManager(BillMainActivity instance, ProgressDialogHelper uiLoadingManager) {
		instance.uiLoadingManager = uiLoadingManager;
	}

	/**
	 * Same pattern as injectUiLoadingManager, for the ContextResources field.
	 */
	@InjectedFieldSignature("com.elnono.tenants.tenantname.features.bill.main.BillMainActivity.resourceManager")
	public static void injectResourceManager(BillMainActivity instance, ContextResources resourceManager) {
		instance.resourceManager = resourceManager;
	}
}
