/*
 * Downloads an image over HTTP with OkHttp and shows it in an ImageView, with a "getting" drawable
 * while loading, a "missing" drawable on failure and optional blur. Each bind stores a fresh
 * random id as a view tag, and every later step compares against it so that a load is dropped once
 * the view has been bound again. The path runs from the OkHttp callback thread, to decoding on the
 * single executor thread (which may reuse a pooled bitmap), to a post on the main-thread handler
 * that sets the image. close() clears pending main-thread posts and shuts down the executor.
 */
package com.elnono.secretdj.ui;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.SecretDj;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import annotation.NonNull;
import annotation.Nullable;

public class ImageBinder implements Closeable {

    /**
     * View tag key under which the id of the view's current request is kept.
     */
    private static final int imgLoaderId =
            R.id.tag_image_loading_id;

    /**
     * A single thread, so decodes run one at a time in the order they were submitted.
     */
    private final ExecutorService executorService =
            Executors.newSingleThreadExecutor();
    /**
     * Every view change made from a background thread is posted here, because views must be
     * touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient httpClient;
    /**
     * Shared pool that may supply bitmaps for reuse during decoding and takes back bitmaps decoded
     * for a request that is no longer current.
     */
    private final BitmapPool pool = BitmapPool.getInstance();

    public void bind(ImageView view, String uri) {
        bind(view, uri, false);
    }

    /**
     * With blur set, API 31 and above blur through a RenderEffect on the view, and older versions
     * blur the decoded bitmap with CustomBlurTransformation.
     */
    public void bind(ImageView view, String uri, boolean blur) {
        bindInternal(view, uri, blur);
    }

    /**
     * With null, a default OkHttpClient is built; otherwise the client of the given SecretDj is
     * shared.
     */
    public ImageBinder(@Nullable SecretDj secretDj) {
        if (secretDj == null) {
            httpClient = new OkHttpClient.Builder().build();
        } else {
            httpClient = secretDj.httpClient;
        }
    }

    private void bindInternal(ImageView view, String uri, boolean blur) {
        // Create an identifier for the ImageView. If this has changed prior to
        // image loading,
        // we are going to discard the image
        final String id = UUID.randomUUID().toString();
        // Overwriting the tag makes any earlier in-flight load for this view fail its id checks,
        // so only the latest bind can reach the view.
        view.setTag(imgLoaderId, id);

        // RenderEffect exists from API 31 on: radius 25 on both axes with mirrored edges. The else
        // branch clears a blur left by an earlier bind of the same view, and below 31 nothing is
        // set here.
        if (blur && Build.VERSION.SDK_INT >= 31) {
            view.setRenderEffect(RenderEffect.createBlurEffect(
                    25,
                    25,
                    Shader.TileMode.MIRROR
            ));
        } else if (Build.VERSION.SDK_INT >= 31) {
            view.setRenderEffect(null);
        }

        // On the main thread the placeholder is set at once; otherwise it is posted, and the post
        // checks the id again because another bind may run first.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            view.setImageResource(R.drawable.getting);
        } else {
            handler.post(() -> {
                if (!hasMatchingRequestId(view, id)) {
                    return;
                }

                view.setImageResource(R.drawable.getting);
            });
        }

        Request request = new Request.Builder().url(uri).build();

        // enqueue runs the call on OkHttp's own threads, so both callbacks run off the main
        // thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(
                    @NonNull Call call,
                    @NonNull IOException e
            ) {
                // This early check skips posting for a stale request, and the check inside the
                // post is repeated because the view can be rebound before it runs.
                if (!hasMatchingRequestId(view, id)) {
                    return;
                }

                handler.post(() -> {
                    if (!hasMatchingRequestId(view, id)) {
                        return;
                    }

                    view.setImageResource(R.drawable.missing);
                });
            }

            @Override
            public void onResponse(
                    @NonNull Call call,
                    @NonNull Response response
            ) throws IOException {
                // A stale response is closed so its connection is released without reading the
                // body.
                if (!hasMatchingRequestId(view, id)) {
                    response.close();
                    return;
                }

                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    // On success the body stream is passed on, and processImageStream closes it on
                    // each of its paths.
                    processImageStream(inputStream, view, blur, id);
                } else {
                    // A non-success status is treated like a network failure and shows the missing
                    // drawable.
                    response.close();
                    handler.post(() -> {
                        if (!hasMatchingRequestId(view, id)) {
                            return;
                        }

                        view.setImageResource(R.drawable.missing);
                    });
                }
            }
        });
    }

    /**
     * Returns false when the view has no tag under the key, for example if it was never bound.
     */
    private boolean hasMatchingRequestId(View view, String id) {
        String tag = (String) view.getTag(imgLoaderId);

        if (tag == null) {
            return false;
        }

        return tag.equals(id);
    }

    /**
     * Errors on close are ignored because the stream is not used afterwards.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void processImageStream(
            InputStream inputStream,
            ImageView view,
            boolean blur,
            String requestId
    ) {

        executorService.execute(() -> {
            // The view may have been rebound while this task waited in the queue, so decoding is
            // skipped and the stream is closed.
            if (!hasMatchingRequestId(view, requestId)) {
                closeQuietly(inputStream);
                return;
            }

            // Decode the image stream into a mutable bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bitmap is decoded as mutable so it can later go back to the pool and be reused
            // as an inBitmap target.
            options.inMutable = true;

            Bitmap pooledBitmap = pool.getBitmap(
                    options.outWidth,
                    options.outHeight,
                    options.inPreferredConfig
            );
            // When the pool supplies a bitmap, the decoder writes into its memory instead of
            // allocating a new one.
            if (pooledBitmap != null) {
                options.inBitmap = pooledBitmap;
            }

            // decodeStream returns null when the bytes cannot be decoded as an image.
            Bitmap bitmap = BitmapFactory.decodeStream(
                    inputStream,
                    null,
                    options
            );
            closeQuietly(inputStream);

            // Decoding can take time; if the view was rebound meanwhile, the decoded bitmap is
            // given back to the pool instead of being shown.
            if (!hasMatchingRequestId(view, requestId)) {
                if (bitmap != null) {
                    pool.putBitmap(bitmap);
                }
                return;
            }

            if (bitmap == null) {
                handler.post(() -> {
                    if (!hasMatchingRequestId(view, requestId)) {
                        return;
                    }

                    view.setImageResource(R.drawable.missing);
                });
                return;
            }

            // Apply manual blur transformation if required and if the Android version is less than 12
            if (blur && Build.VERSION.SDK_INT < 31) {
                CustomBlurTransformation blurTransformation = new CustomBlurTransformation(
                        view.getContext());
                Bitmap transformedBitmap = blurTransformation.transform(bitmap);

                // Post the final image to the main thread
                handler.post(() -> {
                    if (!hasMatchingRequestId(view, requestId)) {
                        return;
                    }

                    view.setImageBitmap(transformedBitmap);
                });
            } else {
                // If blur is not needed or the Android version is 12 or higher, just apply the image
                handler.post(() -> {
                    if (!hasMatchingRequestId(view, requestId)) {
                        return;
                    }

                    view.setImageBitmap(bitmap);
                });
            }
        });
    }

    @Override
    public void close() {
        // A null token removes every pending callback and message on this handler, including image
        // posts still queued. shutdownNow then interrupts the running decode and drops queued
        // ones.
        handler.removeCallbacksAndMessages(null);
        executorService.shutdownNow();
    }
}
