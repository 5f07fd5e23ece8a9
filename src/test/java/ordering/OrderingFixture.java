package ordering;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.menu2.CustomisableProduct;
import app.pepper.helper.PepperSdkHelper;
import app.preorder.model.MenuCategoryProducts;
import app.preorder.model.MenuOC2Helper;
import app.rx.errors.ErrorHandler;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import stubs.backend.Backend;

/** The app's data layer against a started backend stand-in, as the ordering tests use it. */
class OrderingFixture {
    final Context context = ApplicationProvider.getApplicationContext();
    final Backend backend;
    final PepperStorageHelper storage;
    final PepperSdkHelper helper;
    final ConfigDataManager config;
    final ContextResources resources = new ContextResources(context);
    final EventBus bus = EventBus.builder().build();

    OrderingFixture() throws Exception {
        backend = new Backend().start(0);
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                new File(context.getCacheDir(), "ordering-test"), 1_000_000);
        storage = new PepperStorageHelper(context.getSharedPreferences("ordering-test", Context.MODE_PRIVATE), new Gson());
        helper = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, resources));
        config = new ConfigDataManager(resources, helper, storage);
    }

    void stop() {
        backend.stop();
        PepperClient.instance = null;
    }

    void signIn(String email) {
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("secret1");
        UserRegistrationResponse registered = await(helper.registerUser(List.of(credential), "Test", "User", true, false, null, null, null));
        await(helper.activateUser(registered.getId(), backend.lastCode(email), null));
    }

    /** A product of the seeded menu as the app builds it (a fresh copy each call). */
    CustomisableProduct product(String id) {
        MenuV4 menu = new Gson().fromJson(Backend.seed("menu.json"), MenuV4.class);
        for (MenuCategoryProducts category : MenuOC2Helper.INSTANCE.buildMenu(menu, config)) {
            for (CustomisableProduct product : category.getProducts()) {
                if (product.getProductId().equals(id)) return product;
            }
        }
        throw new AssertionError("no product " + id);
    }

    /** Chooses the product ids (an id n times for n of it) of the product's modifier. */
    static CustomisableProduct choose(CustomisableProduct product, String modifierId, String id, int count) {
        for (ProductModifier modifier : product.getModifiers()) {
            if (modifier.getId().equals(modifierId)) modifier.deselectedOptions = new ArrayList<>(Collections.nCopies(count, id));
        }
        return product;
    }

    static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.isTerminated() ? Boolean.TRUE : null);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    static Throwable awaitError(Single<?> single) {
        TestObserver<?> observer = single.test();
        return waitFor(() -> observer.errors().isEmpty() ? null : observer.errors().get(0));
    }

    /** The first value of the stream that passes the test. */
    static <T> T first(Observable<T> observable, Predicate<T> test) {
        return await(observable.filter(test::test).firstOrError());
    }

    /** Runs the main looper until the value is there. */
    static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
