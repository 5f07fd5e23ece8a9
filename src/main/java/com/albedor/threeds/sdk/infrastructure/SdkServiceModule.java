/*
 * Registers the SDK's services in a ServiceContainer and offers static factory methods that build
 * them from a wrapped Android Context. The constructor binds each service type to a provider, and
 * most of those providers are wrapped by ProviderFactory.of. Each public static method forwards to
 * a private builder. Several builders first get their dependencies from injector. They then build
 * the result either directly or by reflection on a class returned by ClassLookup.load, whose
 * arguments are computed from platform calls at runtime. Every reflective builder replaces a
 * failure with its cause and rethrows it unchecked through rethrow.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class SdkServiceModule extends ServiceContainer {

    /**
     * Pairs the holder's Context with the ButtonIconResolver taken from injector;
     * HeadingColorResolver.of receives both in that order.
     */
    private static HeadingColorResolver createHeadingColorResolver(ContextHolder holder) {
        return HeadingColorResolver.of(ContextHolder.getContext(holder), injector.get(ButtonIconResolver.class));
    }

    /**
     * Builds a ButtonIconResolver by reflection: it takes a ParamResolver and a second dependency
     * whose type comes from ClassLookup.load, then calls the two-argument constructor of another
     * looked-up class with both.
     */
    private static ButtonIconResolver createSdkVersionInstance() {
        try {
            ParamResolver paramResolver = injector.get(ParamResolver.class);
            // Only the sign of this value feeds the lookup: the nested conditional maps negative
            // to -1, zero to 0 and positive to 1, and that result is added to the first lookup
            // argument.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object dependency = injector.get((Class) ClassLookup.load((complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1) + 1451, (char) (ViewConfiguration.getTouchSlop() >> 8),
                    TextUtils.getCapsMode("", 0, 0) + 59));
            try {
                // Argument order must match the constructor's parameter list, ParamResolver first,
                // or newInstance throws IllegalArgumentException.
                Object[] arguments = {paramResolver, dependency};
                int classIndex = 1383 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getDeclaredConstructor matches declared parameter types exactly, so the second
                // lookup must yield the constructor's declared type, and the dependency fetched
                // above must be assignable to it.
                return (ButtonIconResolver) ((Class) ClassLookup.load(classIndex,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 35854),
                        67 - ImageFormat.getBitsPerPixel(0)))
                        .getDeclaredConstructor(ParamResolver.class,
                        (Class) ClassLookup.load(ExpandableListView.getPackedPositionChild(0L) + 1452,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        59 - (android.os.Process.myTid() >> 22))).newInstance(arguments);
            } catch (Throwable e) {
                // Unwraps the reflective call's exception to its cause.
                Throwable cause = e.getCause();
                // When the constructor itself throws, newInstance wraps that in
                // InvocationTargetException, so throwing the cause hands callers the constructor's
                // own exception; a throwable without a cause goes out unchanged.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only satisfies the compiler, which lets
            // checked reflection exceptions leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the ConfigHandler directly from the held Context, with no injector lookup and no
     * reflection.
     */
    private static ConfigHandler createConfigHandler(ContextHolder contextHolder) {
        return new ConfigHandler(ContextHolder.getContext(contextHolder));
    }

    /**
     * Only the unwrapped Context reaches ErrorComponentFactory; the holder itself is not passed
     * on.
     */
    private static ChallengeStatusReceiver getChallengeStatusReceiver(ContextHolder contextHolder) {
        Context context = ContextHolder.getContext(contextHolder);
        return ErrorComponentFactory.create(context);
    }

    /**
     * Needs injector to yield an AdapterResolver; SelectionFactory.create receives it after the
     * Context.
     */
    private static SelectionResolver createSelectionResolver(ContextHolder contextHolder) {
        Context context = ContextHolder.getContext(contextHolder);
        AdapterResolver adapterResolver = injector.get(AdapterResolver.class);
        return SelectionFactory.create(context, adapterResolver);
    }

    /**
     * Builds and returns an {@link AdapterResolver} instance.
     *
     * @param contextHolder the {@link ContextHolder} for the context object
     * @return           An {@link AdapterResolver} instance.
     */
    private static AdapterResolver buildAdapterResolver(final ContextHolder contextHolder) {
        final Context context = ContextHolder.getContext(contextHolder);
        return AdapterFactory.create(context);
    }

    /**
     * Binds the SDK services, using the context of the given holder.
     *
     * @param contextHolder the {@link ContextHolder} for an context object
     */
    public SdkServiceModule(ContextHolder contextHolder) {
        // Three bindings skip ProviderFactory.of: this ContextProvider, Severity.INSTANCE below
        // and the SdkAppIdFactory for ChildIndicator. Every other binding goes through
        // ProviderFactory.of.
        bind(ParamResolver.class, new ContextProvider(contextHolder));
        // The key type for the next binding is computed at runtime and cast to a raw Class, so the
        // compiler cannot check that Severity.INSTANCE fits it.
        int classIndex = 1451 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        bind((Class) ClassLookup.load(classIndex, classKey,
                60 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), Severity.INSTANCE);
        bind(ButtonIconResolver.class, ProviderFactory.of(ReferenceNumberFactory.INSTANCE));
        bind(ScrollbarResolver.class, ProviderFactory.of(DeviceDataFactory.INSTANCE));
        bind(ChildIndicator.class, new SdkAppIdFactory(contextHolder));
        bind(BoundsResolver.class, ProviderFactory.of(EphemeralKeyFactory.INSTANCE));
        // Factories that need the Context receive the holder when they are constructed; the
        // INSTANCE factories are static shared objects.
        bind(HeadingColorResolver.class, ProviderFactory.of(new MessageVersionFactory(contextHolder)));
        bind(ChallengeStatusReceiver.class, ProviderFactory.of(new ProgressViewFactory(contextHolder)));
        bind(Hardware.class, ProviderFactory.of(Transaction.INSTANCE));
        bind(ConfigHandler.class, ProviderFactory.of(new ConfigHandlerFactory(contextHolder)));
        bind(Formatter.class, ProviderFactory.of(StringFormatter.INSTANCE));
        bind(FontSizeResolver.class, ProviderFactory.of(ErrorCodeFactory.INSTANCE));
        bind(SplittingResolver.class, ProviderFactory.of(SDKRuntimeException.INSTANCE));
        bind(AdapterResolver.class, ProviderFactory.of(new SDKNotInitializedException(contextHolder)));
        bind(ListClickResolver.class, ProviderFactory.of(new SeverityFactory(contextHolder)));
        bind(MaxWidthResolver.class, ProviderFactory.of(Warning.INSTANCE));
        bind(SdkFacade.class, ProviderFactory.of(IdFactory.INSTANCE));
        bind(TextResolver.class, ProviderFactory.of(MessageFactory.INSTANCE));
        bind(SelectionResolver.class, ProviderFactory.of(new AuthenticationRequestParameters(contextHolder)));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // This key type is also resolved through ClassLookup.load, so if the lookup throws, the
        // constructor fails after all the earlier bindings have already been made.
        bind((Class) ClassLookup.load(365 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) (19370 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (android.os.Process.myPid() >> 22) + 63), ProviderFactory.of(SdkTransactionIdFactory.INSTANCE));
    }

    /**
     * Reports ChallengeParameters as the parameter type of this container.
     */
    @Override
    public Class<? extends ServiceParameters> getParametersType() {
        return ChallengeParameters.class;
    }

    /**
     * Static factory tool method of ContextHolder. Returns a {@link ParamResolver} type.
     *
     * @param contextParams the {@link ContextHolder} for the context object
     * @return a {@link ParamResolver} instance.
     */
    public static ParamResolver paramResolver(final ContextHolder contextParams) {
        // No instance is cached in this module; each call runs createParamResolver again.
        return createParamResolver(contextParams);
    }

    /**
     * Static factory tool method of ContextHolder. Returns a {@link ChildIndicator} type
     *
     * @param contextParams the {@link ContextHolder} for the context
     * @return a new {@link ChildIndicator} instance
     */
    public static ChildIndicator childIndicator(final ContextHolder contextParams) {
        return newChildIndicator(contextParams);
    }

    /**
     * Static factory tool method to create a {@link ConfigHandler}.
     *
     * @return the newly created ConfigHandler instance
     */
    public static ConfigHandler configHandler(final ContextHolder contextParams) {
        return createConfigHandler(contextParams);
    }

    public static SelectionResolver selectionResolver(final ContextHolder contextParams) {
        return createSelectionResolver(contextParams);
    }

    public static ChallengeStatusReceiver challengeStatusReceiver(final ContextHolder contextParams) {
        return getChallengeStatusReceiver(contextParams);
    }

    /**
     * Creates a new ButtonIconResolver instance from the injected {@link ParamResolver}.
     *
     * @return a new {@link ButtonIconResolver} instance
     */
    public static ButtonIconResolver getSdkVersionInstance() {
        return createSdkVersionInstance();
    }

    /**
     * Static factory tool method. Returns a {@link SdkFacade} type
     *
     * @return a {@link SdkFacade} instance
     */
    public static SdkFacade sdkFacade() {
        return createSdkFacade();
    }

    public static BoundsResolver boundsResolver() {
        return createBoundsResolver();
    }

    public static ListClickResolver listClickResolver(final ContextHolder contextHolder) {
        return createListClickResolver(contextHolder);
    }

    public static HeadingColorResolver headingColorResolver(ContextHolder contextHolder) {
        return createHeadingColorResolver(contextHolder);
    }

    public static AdapterResolver adapterResolver(ContextHolder contextHolder) {
        return buildAdapterResolver(contextHolder);
    }

    /**
     * Creates a {@link ParamResolver} for the context of the given holder.
     *
     * @param contextHolder the {@link ContextHolder} for the context object
     * @return the newly created {@link ParamResolver} instance
     */
    private static ParamResolver createParamResolver(final ContextHolder contextHolder) {
        try {
            final Context context = ContextHolder.getContext(contextHolder);
            try {
                Object[] arguments = {context};
                // Calls a public static get(Context) on the looked-up class. The null receiver
                // works only for a static method; for an instance method, invoke throws
                // NullPointerException.
                return (ParamResolver) ((Class) ClassLookup.load(1321 - View.resolveSizeAndState(0, 0, 0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 27669), TextUtils.getCapsMode("", 0, 0) + 62))
                        .getMethod("get", Context.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unlike the other builders, this one calls the ChildIndicator constructor directly and reads
     * nothing from injector.
     */
    private static ChildIndicator newChildIndicator(final ContextHolder contextParams) {
        final Context context = ContextHolder.getContext(contextParams);
        return new ChildIndicator(context);
    }

    /**
     * Creates a new BoundsResolver instance.
     *
     * @return a new {@link BoundsResolver} instance
     */
    private static BoundsResolver createBoundsResolver() {
        try {
            // The ChildIndicator from injector is passed to a static get(ChildIndicator) found
            // through getMethod, which only finds public methods, so that target must be public.
            ChildIndicator childIndicator = injector.get(ChildIndicator.class);
            try {
                Object[] arguments = {childIndicator};
                int classIndex = KeyEvent.normalizeMetaState(0) + 2969;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                return (BoundsResolver) ((Class) ClassLookup.load(classIndex,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        66 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("get", ChildIndicator.class)
                        .invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Factory method for the list click resolver.
     *
     * @param contextHolder the {@link ContextHolder} for the context to use
     * @return the {@link ListClickResolver} instance
     */
    private static ListClickResolver createListClickResolver(final ContextHolder contextHolder) {
        try {
            final Context context = ContextHolder.getContext(contextHolder);
            AdapterResolver adapterResolver = injector.get(AdapterResolver.class);
            try {
                Object[] arguments = {context, adapterResolver};
                // The looked-up class must declare a public static get(Context, AdapterResolver);
                // the arguments array follows that same order.
                return (ListClickResolver) ((Class) ClassLookup.load(View.resolveSizeAndState(0, 0, 0) + 2585,
                        (char) (3298 - Color.blue(0)), 61 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("get", Context.class, AdapterResolver.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static factory tool method to create the SdkFacade from the injected {@link ButtonIconResolver}.
     *
     * @return the SDK facade instance
     */
    private static SdkFacade createSdkFacade() {
        // Non-reflective counterpart of createSdkVersionInstance's consumers: SdkFacade.of wraps
        // whatever ButtonIconResolver injector returns.
        ButtonIconResolver buttonIconResolver = injector.get(ButtonIconResolver.class);
        return SdkFacade.of(buttonIconResolver);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, even a checked one,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    /**
     * Holds the context handed to the module.
     */
    public static final class ContextHolder {
        /**
         * Set once by the private constructor; of is the only way to create a holder.
         */
        private final Context context;

        private ContextHolder(Context context) {
            this.context = context;
        }

        /**
         * A null holder throws NullPointerException here; a holder built from a null Context
         * passes that null on to every builder.
         */
        public static Context getContext(ContextHolder holder) {
            return holder.context;
        }

        public static ContextHolder of(Context context) {
            return new ContextHolder(context);
        }
    }
}
