package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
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
import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;
import start.AppDriver;
import stubs.backend.Backend;

/** The app's data layer against a started backend stand-in, as the rules tests use it; and the way from the app's start to the menu, as the job tests drive it. */
public class OrderingFixture {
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

    /**
     * From the app's start: a signed-in user orders ahead at Covent Garden, confirms the first pickup time
     * offered and opens the menu's category group at this place of the list (0: categories 14, 15 and 17).
     */
    public static void openMenu(AppDriver driver, int group) throws Exception {
        signIn(driver);
        openSession(driver);
        // The menu's two category groups are listed.
        assertEquals(driver.texts(), 2, ((RecyclerView) driver.top().findViewById(R.id.categoryGroupsRv)).getChildCount());
        openGroup(driver, group);
    }

    /** Taps the category group's card at this place of the list, as a finger does. */
    static void openGroup(AppDriver driver, int group) {
        View row = ((RecyclerView) driver.top().findViewById(R.id.categoryGroupsRv)).getChildAt(group);
        touch(row.findViewById(R.id.contentContainer));
        driver.settle();
    }

    /** A finger's tap on the middle of the view, dispatched through its parent: a view that measures 0x0 gets none. */
    static void touch(View view) {
        float x = view.getLeft() + view.getWidth() / 2f, y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the app's start: the product of the first category group's menu is added from its details and the basket opened. */
    public static void openBasket(AppDriver driver, String product) throws Exception {
        openMenu(driver, 0);
        addAndOpenBasket(driver, product);
    }

    /** From the menu open at a category group: its product added from its details, and the basket opened. */
    static void addAndOpenBasket(AppDriver driver, String product) {
        scrollTo(driver, R.id.categoriesRecycler, product);
        driver.tap(product);
        driver.tap("addToBasketButton");
        driver.tap("panelInclude");
    }

    /** From the app's start: the user signs in, with a saved card. */
    static void signIn(AppDriver driver) throws Exception {
        AppDriver.placeDeviceAt(51.5117, -0.1225);
        driver.signIn("ann@example.com", "secret1");
        // A card is saved on the way (the payment method screen that opening a tab asks for), as the checkout's default payment.
        driver.tap("Open a tab");
        CardEntry.INSTANCE.setEnteredCard(new Card(Brand.VISA, "4242", 3, 2031, "SW1A"));
        BuyerVerification.INSTANCE.setApproves(true);
        driver.tap("Add a card");
        CardEntry.INSTANCE.setEnteredCard(null);
        BuyerVerification.INSTANCE.setApproves(false);
        driver.back();
    }

    /** From the home: the order ahead at Covent Garden, with the first pickup time offered. */
    static void openSession(AppDriver driver) {
        driver.tap("Find a location");
        driver.tap("Covent Garden");
        driver.tap("Order ahead");
        assertEquals(driver.texts(), PreOrderOC2Activity.class, driver.top().getClass());
        String texts = driver.texts();
        assertTrue(texts, texts.contains("[title] Covent Garden"));
        // The pickup times of the location's slots are offered first.
        assertTrue(texts, texts.contains("Choose a pickup time"));
        driver.tap("Confirm");
        assertTrue(driver.texts(), driver.texts().contains("[pickupTimeTv] Pickup: "));
    }

    /** The backend's answer to the signed-in user's GET of the path, or POST of the JSON body to it. */
    static JsonObject call(AppDriver driver, String path, String body) throws Exception {
        // The app's session: the last one the backend opened.
        String token = null;
        for (String session : driver.backend().sessions.keySet()) token = session;
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + driver.backend().port() + "/" + path))
                .header("x-auth-token", token).header("Content-Type", "application/json");
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                body == null ? request.build() : request.POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    /**
     * On a product's details, taps the option with this title: its plus button the number of times, its minus
     * button for a negative number (an option counted by quantity), or its row (an option that is picked or not).
     */
    static void tapOption(AppDriver driver, String title, int times) {
        View row = (View) find(driver.top().getWindow().getDecorView(), title).getParent();
        View button = row.findViewById(times < 0 ? R.id.minusButton : R.id.plusButton);
        for (int i = 0; i < Math.abs(times); i++) {
            if (button == null) row.performClick();
            else touch(button);
        }
        driver.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        if (view == view.getRootView()) throw new AssertionError("no option " + text);
        return null;
    }

    /** Scrolls the screen's list until a row shows the text. */
    public static void scrollTo(AppDriver driver, int listId, String text) {
        RecyclerView list = driver.top().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount() && !driver.texts().contains(text); i++) {
            list.scrollToPosition(i);
            driver.settle();
        }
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
