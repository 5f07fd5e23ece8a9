/*
 * The components form a tree rooted at SingletonC. SingletonC installs the builders for
 * ActivityRetainedC and ServiceC, ActivityRetainedC installs those for ActivityC and ViewModelC,
 * ActivityC those for FragmentC and ViewC, and FragmentC the one for ViewWithFragmentC. Each child
 * sees its ancestors' bindings but never the reverse. Hilt's managers get a child through the
 * builder entry point its parent extends, then cast it to an injector interface, as BaseActivity
 * does with BootActivity_GeneratedInjector. An injected class's injector must therefore sit on the
 * right component.
 */
package com.elnono.tenants.tenantname;

import app.di2.ActivityModule;
import app.di2.AppModule;
import app.di2.FragmentModule;
import app.fragment.context.FragmentContextFix;
import app.fragment.context.FragmentContextFixModule;
import app.storage.StorageProvider;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity_GeneratedInjector;
import com.elnono.tenants.tenantname.features.startup.boot.BootComponent;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity_GeneratedInjector;
import com.elnono.tenants.tenantname.features.welcome.WelcomeComponent;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component root of the app, as Hilt's root processor lays it out for {@link TenantApplication}:
 * one Dagger component (SingletonC) and its subcomponents, each with the modules installed in it
 * and extending the entry points (generated injectors) installed in it (app/di/wiring lists them).
 * dagger-compiler generates the implementation, {@code DaggerTenantApplication_HiltComponents_SingletonC},
 * which {@link app.di.BaseApplication} creates.
 */
public final class TenantApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested modules and components.
   */
  private TenantApplication_HiltComponents() {
  }

  /**
   * Listing ActivityC under subcomponents makes its Builder injectable wherever this module is
   * installed, which is ActivityRetainedC. Each activity component is therefore a child of a
   * retained component.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Lets Hilt ask for the general ActivityComponentBuilder type and receive this Builder, which
     * ActivityRetainedC exposes through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which exposes the builder through the
   * ActivityRetainedComponentManager builder entry point it extends; that is how an activity's
   * retained component gets created.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of an activity component and see
   * its bindings. FragmentComponentManager reaches the builder through the entry point that
   * ActivityC extends.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get application-level bindings but none from any
   * activity.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a plain view's component hangs off its activity's component and is
   * reached through ViewComponentManager.ViewComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view model components are siblings of ActivityC, not
   * children, and cannot see activity-scoped bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created with a fragment also get that fragment's bindings.
   * FragmentC exposes the builder through
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          FragmentContextFixModule.class,
          AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      TenantApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      FragmentContextFix.FlagSource,
      StorageProvider,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending ActivityRetainedComponentBuilder lets the retained component manager build this
    // subcomponent without naming its class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ActivityModule.class,
          BootComponent.class,
          WelcomeComponent.class,
          com.elnono.tenants.tenantname.features.main.MainComponent.class,
          com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Component.class,
          payments.di.PaymentProviderModule.class,
          com.elnono.tenants.tenantname.features.auth.login.main.LoginMainModule.class,
          com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassMainModule.class,
          com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpMainModule.class,
          com.elnono.tenants.tenantname.features.bill.main.BillMainModule.class,
          payment.PaymentMethodManagerModule.class
      }
  )
  @ActivityScoped
  @scopes.PerDialog
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BootActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      activities.PreOrderActivityInjector,
      app.bill.injection.BillMainActivityComponent,
      app.pdf.viewer.ViewerActivityComponent,
      app.signup.SignUpActivityInjector,
      com.elnono.tenants.tenantname.features.main.browser.BrowserActivity_GeneratedInjector,
      main.hilt.MainActivityInjector,
      resetpass.ResetPassInjector {
    // ActivityComponentManager builds each activity's component through this builder type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs just the view model factory module; the SavedStateHandle it relies on comes from its
   * parent, ActivityRetainedC.
   */
  @Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, so a fresh ViewModelC can be
     * built for each view model.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          FragmentModule.class,
          account.AccountModule.class,
          actionslist.ActionsListModule.class,
          activeorder.ActiveOrderModule.class,
          app.auth.googlesignup.SignUpSubcomponent.class,
          app.auth.signup.ProvidersModule.class,
          app.banner.FragmentComponentBuilder.class,
          app.bill.BillModule.class,
          app.bill.split.BillModule.class,
          app.bill.split2.BillSplitCustomModule.class,
          app.donation.RewardDetailsModule.class,
          app.hilt.fragment.ComponentBuilderModule.class,
          app.home.injection.HomeBindingsModule.class,
          app.home.injection.HomeModule.class,
          app.injectfragment.ComponentFactory.class,
          app.injection.FragmentBindingModule.class,
          app.injection.locationdetails.LocationDetailsBindingModule.class,
          app.injectview.ViewComponentFactory.class,
          app.locations.LocationsModule.class,
          app.login.AddSecondaryCredentialModule.class,
          app.preorder.checkout.PreOrderCheckoutModule.class,
          app.preorder.recentorder.RecentOrderItemsModule.class,
          app.referral.ReferralModule.class,
          app.ui.tip.PreferencesSubcomponentBuilder.class,
          app.viewbill.BillBindingModule.class,
          auth.resetpass.ComponentBuilders.class,
          auth.signup.activation.SignUpModule.class,
          bill.checkout.CheckoutComponentBuilder.class,
          com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsComponent.class,
          com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogComponent.class,
          com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabComponent.class,
          debug.DebugSubcomponentBuilder.class,
          lanroto.SimpleBasketModule.class,
          login.LoginModule.class,
          menusearch.MenuSearchModule.class,
          onboarding.OnboardingSubcomponentBuilder.class,
          orderdetail.OrderDetailSubcomponent.class,
          payment.methoddetails.PaymentMethodDetailsModule.class,
          preorder.PreOrderModule.class,
          signup.SignUpModule.class,
          ui.actiondetails.ControlModule.class,
          userdetails.ProfileModule.class,
          vouchers.LoginSubcomponent.class
      }
  )
  @FragmentScoped
  @scopes.PerFeature
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      account.AccountFragmentInjector,
      actionslist.ActionsListFragmentInjector,
      activeorder.ActiveOrderComponent,
      app.auth.googlesignup.SignUpInjector,
      app.auth.signup.FragmentInjector,
      app.banner.FragmentComponent,
      app.bill.BillFragmentComponent,
      app.bill.split.BillFragmentComponent,
      app.bill.split2.BillSplitCustomFragment_GeneratedInjector,
      app.dialog.injection.DialogInjector,
      app.dialog.injection.EnterFieldDialogFragmentInjector,
      app.dialog.injection.FragmentInjector,
      app.dialog.injection.PaymentMethodPickerDialogInjector,
      app.dialog.injection.PreorderOC2BasketQuantityDialogInjector,
      app.dialog.injection.TipAmountDialogInjector,
      app.dialog.injection.UserBarcodeDialogInjector,
      app.dialog.injection.VersionUpdateDialogInjector,
      app.dialog.injection.WidgetInjector,
      app.donation.RewardDetailsDialogFragment_GeneratedInjector,
      app.fragment.hilt.HiltFragmentComponent,
      app.hilt.HiltFragmentInjector,
      app.hilt.fragment.FragmentComponent,
      app.home.injection.FragmentEntryPoint,
      app.injectfragment.FragmentComponent,
      app.injection.FragmentInjector,
      app.injection.PhysicalStampAwardDialog_GeneratedInjector,
      app.injection.customtip.CustomTipDialogComponent,
      app.injection.locationdetails.LocationDetailsComponent,
      app.injectview.PreOrderComponent,
      app.locations.LocationsFragmentComponent,
      app.login.AddSecondaryCredentialFragmentInjector,
      app.preorder.checkout.PreOrderCheckoutFragment_GeneratedInjector,
      app.preorder.recentorder.RecentOrderItemsFragmentInjector,
      app.productrecommendation.DialogComponent,
      app.referral.ReferralFragment_GeneratedInjector,
      app.ui.tip.PreferencesComponent,
      app.viewbill.FragmentComponent,
      auth.resetpass.FragmentInjector,
      auth.signup.activation.SignUpInjector,
      bill.checkout.CheckoutFragmentInjector,
      com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2FragmentInjector,
      debug.DebugComponent,
      dialog.CustomDialog_GeneratedInjector,
      dialogs.DialogComponent,
      lanroto.SimpleBasketFragment_GeneratedInjector,
      login.LoginComponent,
      markdown.MarkdownFragmentInjector,
      menusearch.PreOrderMenuSearchFragmentInjector,
      onboarding.OnboardingComponent,
      orderdetail.OrderDetailComponent,
      payment.methoddetails.PaymentMethodDetailsFragment_GeneratedInjector,
      preorder.PreOrderInjector,
      signup.SignUpFormFragmentComponent,
      startorder.hilt.StartOrderInputDialogInjector,
      starttab.StartTabComponent,
      ui.actiondetails.ControlFragmentInjector,
      userdetails.FragmentComponent,
      vouchers.LoginInjector {
    // FragmentComponentManager creates each fragment's component through this builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules and no injectors of its own, so a view's component offers only what ActivityC and
   * its ancestors bind.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built through ViewComponentBuilder, which ViewCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Built through ViewWithFragmentComponentBuilder, which ViewWithFragmentCBuilderModule binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      app.fcm.hilt.PepperFcmServiceComponent {
    /**
     * ServiceComponentManager builds each service's component through this builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
