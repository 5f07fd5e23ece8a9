/*
 * Builds a PreOrderUseCase for dependency injection from nine providers. get() resolves six
 * dependencies at once and hands three over as lazy handles, then passes all nine, in fixed order,
 * to the static providePreOrderUseCase, which calls the use case constructor. The static create
 * method and providePreOrderUseCase let generated component code build the factory or the use case
 * without an instance. Scope metadata records activity scope, but the factory keeps no instance
 * itself, so every get() on it builds a new use case.
 */
package app.preorder.model;

import analytics.TipManager;

import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.inject.factory.ProgressDialogHelper;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.payments.base.gpay.GooglePayManager;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import app.pepper.helper.PepperSdkHelper;

import app.rx.errors.ErrorHandler;

import javax.inject.Provider;

import dagger.Lazy;

import payment.api.OrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These annotations carry qualifier and scope metadata for the injection tooling; the scope string
 * names Hilt's activity scope and no qualifier is recorded.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class PreOrderUseCaseFactory implements Factory<PreOrderUseCase> {
    /**
     * Field names do not follow their types. For example, preOrderProvider supplies PepperSdkHelper,
     * orderProvider supplies ErrorHandler and preOrderDataProvider supplies OrderApi. Only the
     * position in the argument lists ties each one to its parameter.
     */
    public final Provider<PepperSdkHelper> preOrderProvider;

    public final Provider<PepperStorageHelper> storageProvider;

    public final Provider<ProgressDialogHelper> configProvider;

    public final Provider<ContextResources> featureProvider;

    public final Provider<ConfigDataManager> checkoutProvider;

    /**
     * Wrapped in DoubleCheck.lazy by get(), so the TipManager is resolved only when the use case
     * first asks for it.
     */
    public final Provider<TipManager> tenantProvider;

    public final Provider<GooglePayManager> googlePayProvider;

    public final Provider<ErrorHandler> orderProvider;

    public final Provider<OrderApi> preOrderDataProvider;

    public PreOrderUseCaseFactory(Provider<PepperSdkHelper> preOrderProvider,
                                  Provider<PepperStorageHelper> storageProvider,
                                  Provider<ProgressDialogHelper> configProvider,
                                  Provider<ContextResources> featureProvider,
                                  Provider<ConfigDataManager> checkoutProvider,
                                  Provider<TipManager> tenantProvider,
                                  Provider<GooglePayManager> googlePayProvider,
                                  Provider<ErrorHandler> orderProvider,
                                  Provider<OrderApi> preOrderDataProvider) {
        this.preOrderProvider = preOrderProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.featureProvider = featureProvider;
        this.checkoutProvider = checkoutProvider;
        this.tenantProvider = tenantProvider;
        this.googlePayProvider = googlePayProvider;
        this.orderProvider = orderProvider;
        this.preOrderDataProvider = preOrderDataProvider;
    }

    @Override
    public PreOrderUseCase get() {
        // DoubleCheck.lazy wraps the tip, Google Pay and order API providers so each value is
        // fetched on the first Lazy.get() and the same instance is returned afterwards, while the
        // other six provider.get() calls run now, before construction. The argument order must
        // match the parameter list of providePreOrderUseCase.
        return providePreOrderUseCase(preOrderProvider.get(), storageProvider.get(),
                configProvider.get(), featureProvider.get(), checkoutProvider.get(),
                DoubleCheck.lazy(tenantProvider),
                DoubleCheck.lazy(googlePayProvider), orderProvider.get(),
                DoubleCheck.lazy(preOrderDataProvider));
    }

    /**
     * Static entry point used instead of the constructor; it stores the nine providers without
     * calling any of them, so no dependency is created until get().
     */
    public static PreOrderUseCaseFactory create(Provider<PepperSdkHelper> preOrderProvider,
                                                Provider<PepperStorageHelper> storageProvider,
                                                Provider<ProgressDialogHelper> configProvider,
                                                Provider<ContextResources> featureProvider,
                                                Provider<ConfigDataManager> checkoutProvider,
                                                Provider<TipManager> tenantProvider,
                                                Provider<GooglePayManager> googlePayProvider,
                                                Provider<ErrorHandler> orderProvider,
                                                Provider<OrderApi> preOrderDataProvider
    ) {
        return new PreOrderUseCaseFactory(preOrderProvider, storageProvider, configProvider,
                featureProvider, checkoutProvider, tenantProvider, googlePayProvider, orderProvider,
                preOrderDataProvider);
    }

    /**
     * Takes already-resolved values, with tips, Google Pay and the order API left as Lazy, and
     * passes them straight to the PreOrderUseCase constructor in the same order.
     */
    public static PreOrderUseCase providePreOrderUseCase(PepperSdkHelper sdkHelper,
                                                         PepperStorageHelper storageHelper,
                                                         ProgressDialogHelper progressDialogHelper,
                                                         ContextResources contextResources,
                                                         ConfigDataManager configDataManager,
                                                         Lazy<TipManager> tipManager,
                                                         Lazy<GooglePayManager> googlePayManager,
                                                         ErrorHandler errorHandler,
                                                         Lazy<OrderApi> orderApi) {
        return new PreOrderUseCase(
                sdkHelper, storageHelper, progressDialogHelper, contextResources, configDataManager,
                tipManager, googlePayManager, errorHandler, orderApi);
    }
}
