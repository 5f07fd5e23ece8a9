/*
 * Builds a BarcodeBitmapRenderer by hand, outside any activity, from a SharedPreferences-backed
 * storage helper, an SDK helper and a config manager. It then checks the bitmap that renderBarcode
 * returns for a signed-in and a signed-out user. Each test writes the login state into the storage
 * object the renderer was given before it renders. The signed-in bitmap is decoded again with
 * ZXing's QR reader and must give back the stored id; the signed-out one is judged only by its 1
 * by 1 size.
 */
package uikit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import app.util2.BarcodeBitmapRenderer;

import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The member barcode of the barcode sheet: the signed-in user's id as a QR code, nothing when signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberBarcodeTest {

    private PepperStorageHelper storage;
    private BarcodeBitmapRenderer renderer;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // getInstance throws IllegalStateException until initialise has run, so the client is
        // initialised only the first time and later tests reuse it.
        try {
            PepperClient.getInstance();
        } catch (IllegalStateException notYet) {
            PepperClient.initialise("http://127.0.0.1:9/", context.getCacheDir(), 1024 * 1024);
        }
        ContextResources resources = new ContextResources(context);
        EventBus eventBus = new EventBus();
        // Both tests use the same "barcode-test" preferences file, so each test sets the login
        // flag itself rather than relying on the value left behind.
        storage = new PepperStorageHelper(context.getSharedPreferences("barcode-test", Context.MODE_PRIVATE), new Gson());
        PepperSdkHelper sdk = new PepperSdkHelper(storage, PepperClient.getInstance(), eventBus, new ErrorHandler(eventBus, resources));
        renderer = new BarcodeBitmapRenderer(context, resources, storage, new ConfigDataManager(resources, sdk, storage));
    }

    @Test
    public void rendersTheSignedInUsersId() throws Exception {
        storage.setLoggedIn(true);
        storage.setUserId("member-4711");

        Bitmap bitmap = renderer.renderBarcode();

        // getPixels fills the array row by row, with the stride equal to the width, which is the
        // layout RGBLuminanceSource reads; a 300 by 300 bitmap, for example, needs 90,000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white for the reader. If no QR code
        // is found, decode throws, which fails the test through its throws clause.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("member-4711", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void rendersNothingWhenSignedOut() {
        storage.setLoggedIn(false);

        Bitmap bitmap = renderer.renderBarcode();

        // A 1 by 1 bitmap is too small to hold any QR code, so its size alone shows that nothing
        // was rendered.
        assertEquals(1, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
    }
}
