/*
 * Lets the user pick, crop, upload and display a profile avatar from inside an activity. The
 * camera, gallery and system photo picker all launch through startActivityTracked, which raises a
 * flag and starts an activity with a request code. Results come back as ActivityResult events on
 * the event bus and are routed by request code into a square crop. The crop output is then scaled
 * and uploaded, and the outcome is posted back to the bus. The manager listens to the bus only
 * while the activity is started, and stopping the activity also clears any pending Rx work.
 */
package com.elnono.tenants.tenantname.managers

import analytics.AnalyticsManager
import analytics.LoggingManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.holder2.TemplatedUiSettings
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import app.rx.errors.FileUtils
import app.rx.errors.ImageUtils
import app.util2.ImageLoadingHelper
import app.util2.loadImage
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import dagger.hilt.android.qualifiers.ActivityContext
import pepper.results.PepperResults as AppResults
import scopes.PerDialog
import app.pepper.helper.PepperSdkHelper as SdkHelper

@PerDialog
class AvatarManager @Inject constructor(
    @ActivityContext val context: Context,
    private val storageHelper: PepperStorageHelper,
    private val permissionsManager: PermissionsManager,
    private val templatedUiSettings: TemplatedUiSettings,
    private val eventBus: EventBus,
    private val sdkHelper: SdkHelper,
    private val loadingManager: LoadingManager,
    private val resourceManager: ContextResources
) {

    /**
     * The injected context must be an AppCompatActivity, or this cast throws ClassCastException
     * when the manager is constructed.
     */
    private val activity = context as AppCompatActivity
    /**
     * Collects the upload and permission subscriptions so onStop can drop them in one call.
     * clear() leaves the container usable for work started after the activity starts again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the camera's output Uri from launch until the capture result arrives. Because it is a
     * soft reference it may be cleared by then, and in that case the camera result starts no crop.
     */
    private var pendingCameraUri: Reference<Uri>? = null
    /**
     * A single flag, not one per request code, so only one launch is tracked at a time. The result
     * handler consumes it with getAndSet, so only the first result event after a tracked launch is
     * handled.
     */
    private val awaitingResult = AtomicBoolean(false)

    companion object {
        // Maximum width and height, in pixels, of the cropped image that UCrop writes.
        const val OUTPUT_SIZE = 200

        fun buildAvatarUrl(userId: String) =
            String.format("https://media.app.example/users/avatars/%s.jpg", userId)
    }

    /**
     * Registering in onStart and unregistering in onStop means result events are received only
     * while the activity is started.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            eventBus.register(this@AvatarManager)
        }

        override fun onStop(owner: LifecycleOwner) {
            eventBus.unregister(this@AvatarManager)
            // Cancels in-flight uploads and permission requests so their callbacks do not post
            // results after the activity has stopped.
            disposables.clear()
        }
    }

    init {
        // If the activity is already started, the lifecycle replays onStart to the new observer at
        // once, so the bus registration happens immediately.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    fun launchCameraIntent() {
        val tmpFile = FileUtils.createTempImage(context, "temp_avatar")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // FileProvider throws IllegalArgumentException if the file is not under a path configured
        // for this authority. The returned content Uri is what lets the camera app write into the
        // file.
        val photoUri = FileProvider.getUriForFile(context,
                "com.watchhouse.app.fileprovider", tmpFile)
        pendingCameraUri = SoftReference<Uri>(photoUri)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        val chooserIntent = Intent.createChooser(intent, null)
        // Request code 101 is matched as a camera capture in onActivityResultEvent.
        startActivityTracked(chooserIntent, 101)
    }

    fun launchGalleryIntent() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "image/*"
            // Asks document providers to offer only content that is already on the device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        val chooserIntent = Intent.createChooser(intent, null)
        startActivityTracked(chooserIntent, 102)
    }

    /**
     * Every launch whose result should be handled must go through this method. Calling
     * startActivityForResult directly would leave the flag false, and the result would be ignored.
     */
    fun startActivityTracked(intent: Intent, requestCode: Int) {
        awaitingResult.set(true)
        activity.startActivityForResult(intent, requestCode)
    }

    fun startCrop(source: Uri) {
        val file = FileUtils.createTempImage(context, "cropped.png")
        val destination = Uri.fromFile(file)

        // The 1:1 ratio only sets the initial crop box, because free-style cropping lets the user
        // resize it. The output is capped at 200x200 pixels and saved as PNG.
        val options = UCrop.Options().apply {
            withAspectRatio(1f, 1f)
            setFreeStyleCropEnabled(true)
            withMaxResultSize(OUTPUT_SIZE, OUTPUT_SIZE)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
        }

        val intent = UCrop.of(source, destination)
                .withOptions(options)
                .getIntent(context)
        // Request code 104 routes the cropped result to uploadAvatar, and tracking it re-arms the
        // flag for that result.
        startActivityTracked(intent, 104)
    }

    /**
     * Example flow: a gallery result with RESULT_OK and code 102 starts a crop with code 104. When
     * the crop returns with RESULT_OK, the event passes the UCrop output Uri to uploadAvatar.
     */
    @Subscribe fun onActivityResultEvent(event: AppResults.ActivityResult) {
        if (!awaitingResult.getAndSet(false)) {
            return // we weren't expecting a result
        }
        when (event.resultCode) {
            Activity.RESULT_OK -> {
                when (event.requestCode) {
                    101 -> { // camera capture
                        AnalyticsManager.onProfilePhotoAdded()
                        val uri = pendingCameraUri?.get()
                        if (uri != null) {
                            startCrop(uri)
                            // The camera permission is marked as used only after a successful
                            // capture whose Uri was still available.
                            permissionsManager.markPermissionUsed(PermissionsManager.PermissionType.CAMERA)
                        }
                    }
                    102 -> { // gallery
                        AnalyticsManager.onProfilePhotoAdded()
                        // If the returned intent carries no Uri, the handler returns without
                        // cropping, and the flag has already been cleared.
                        val uri = event.data?.data ?: return
                        startCrop(uri)
                    }
                    103 -> { // system photo picker
                        AnalyticsManager.onProfilePhotoAdded()
                        // Reuses the picker contract's parser to pull the chosen Uri out of the
                        // result intent.
                        val uri = ActivityResultContracts.PickVisualMedia()
                                .parseResult(Activity.RESULT_OK, event.data) ?: return
                        startCrop(uri)
                    }
                    104 -> { // cropped image
                        // UCrop.getOutput can yield null, and uploadAvatar returns early in that
                        // case.
                        event.data?.let { data -> uploadAvatar(UCrop.getOutput(data)) }
                    }
                }
            }
            else -> {
                // Failure analytics are logged only for camera and gallery results; picker and
                // crop failures just clear the flag.
                if (event.requestCode == 101 || event.requestCode == 102) {
                    AnalyticsManager.onProfilePhotoAddFailed("Error from onActivityResult")
                }
            }
        }
    }

    /**
     * Loads and scales the bitmap on an IO thread, then switches to the main thread to show the
     * loading dialog and start the upload. On success it posts the scaled bitmap as a
     * BitmapResult. An error from any step is posted as a TextResult carrying its message.
     */
    fun uploadAvatar(uri: Uri?) {
        uri ?: return

        val disposable = Single
                .fromCallable {
                    ImageUtils.loadBitmap(uri, context.contentResolver)
                }
                .map(ImageUtils::scaleThumbnail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { bmp ->
                    sdkHelper.uploadAvatar(
                            bmp,
                            loadingManager.showLoading(R.string.avatar_upload_loading)).map { bmp }
                }
                .doOnSuccess { finishAvatarUpdate() }
                .subscribe({
                    eventBus.post(AppResults.BitmapResult(it))
                }, {
                    eventBus.post(AppResults.TextResult(it.message))
                })
        disposables.add(disposable)
    }

    /**
     * Evicts the avatar's URL so later loads fetch the new image, then deletes temp files by fixed
     * names in the cache directory.
     */
    fun finishAvatarUpdate() {
        // evict the avatar since we know it has changed
        ImageLoadingHelper.evict(activity, getAvatarUrl(), true)

        // delete any upload temp files that are still here
        val croppedFile = File(context.cacheDir, "cropped.png")
        if (croppedFile.exists()) {
            croppedFile.delete()
        }
        val tempAvatarFile = File(context.cacheDir, "temp_avatar.png")
        if (tempAvatarFile.exists()) {
            tempAvatarFile.delete()
        }
    }

    /**
     * A granted permission logs an event and opens the camera, while any other result logs only an
     * event. A cancelled request is silently ignored, and any other error is logged.
     */
    fun requestCameraPermission() {
        val disposable = permissionsManager.requestPermission(PermissionsManager.PermissionType.CAMERA)
                .subscribe({ result ->
                    when (result) {
                        is PermissionsManager.PermissionResult.PermissionGranted ->
                        {
                            AnalyticsManager.logEvent("Profile_Photo_Prompt_Camera_Launch")
                            launchCameraIntent()
                        }
                        else ->
                        {
                            AnalyticsManager.logEvent("Profile_Photo_Camera_Permission_Required")
                        }
                    }
                },
                        { e ->
                            when (e) {
                                is PermissionsManager.PermissionRequestCanceledException -> {}
                                else -> LoggingManager.logError("Failed to request camera permission", e)
                            }
                        })
        disposables += disposable
    }

    /**
     * Uses the system photo picker (code 103) where it is available and otherwise falls back to
     * the document-based gallery (code 102). Both branches log the same analytics event.
     */
    fun openPhotoPicker() {
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(activity)) {
            val intent = ActivityResultContracts.PickVisualMedia()
                    .createIntent(activity, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            AnalyticsManager.logEvent("Profile_Photo_Prompt_Photos_Launch")
            startActivityTracked(intent, 103)
        } else {
            AnalyticsManager.logEvent("Profile_Photo_Prompt_Photos_Launch")
            launchGalleryIntent()
        }
    }

    fun createRoundedDrawable(imageBitmap: Bitmap): RoundedBitmapDrawable {
        val avatarDrawable = RoundedBitmapDrawableFactory.create(resourceManager, imageBitmap)
        avatarDrawable.setAntiAlias(true)
        // The radius is half the longer side, so a 200x200 bitmap gets a radius of 100 and becomes
        // a circle. A 200x150 bitmap also gets a radius of 100.
        avatarDrawable.cornerRadius = Math.max(imageBitmap.width, imageBitmap.height) / 2.0f
        return avatarDrawable
    }

    fun createPlaceholderDrawable(): Drawable {
        val avatar = resourceManager.getDrawable(R.drawable.avatar_placeholder)
        // SRC_ATOP tints only the placeholder's opaque pixels, and the layer beneath supplies the
        // anchor background color.
        avatar?.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                templatedUiSettings.tintColor, BlendModeCompat.SRC_ATOP))
        val background = GradientDrawable()
        background.setColor(templatedUiSettings.anchorBackgroundColor)
        return LayerDrawable(arrayOf(background, avatar))
    }

    fun loadAvatar(view: ImageView?) {
        loadAvatarInto(view)
    }

    fun getAvatarUrl() = buildAvatarUrl(storageHelper.userId ?: "")

    fun loadAvatarInto(view: ImageView?) {
        view ?: return
        // Logged-out users get the placeholder with no network load. For logged-in users, a
        // separate placeholder instance is created for each argument, so the two arguments do not
        // share a drawable.
        if (storageHelper.isLoggedIn) {
            view.loadImage(
                getAvatarUrl(),
                true,
                true,
                createPlaceholderDrawable(),
                createPlaceholderDrawable()
            )
        } else {
            view.setImageDrawable(createPlaceholderDrawable())
        }
    }
}
