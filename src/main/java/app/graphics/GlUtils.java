/*
 * Measures the largest supported texture size by building a throwaway offscreen EGL setup. It
 * initializes the default display, chooses a pbuffer-capable RGB config, creates a 64x64 pbuffer
 * and a context, makes them current, reads GL_MAX_TEXTURE_SIZE, then unbinds and destroys
 * everything. The EGL10 variant asks for an OpenGL ES 1.x context and the EGL14 variant for ES
 * 2.0. getMaxTextureSize calls only the EGL14 variant and turns any exception into 0.
 */
package app.graphics;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlUtils {
    public static final String TAG = "EglUtils";

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int queryMaxTextureSizeEgl10() {
        // Stays 0 unless the query below runs, so 0 is also the result when no config matches.
        int maxTextureSize = 0;

        final EGL10 egl = (EGL10) EGLContext.getEGL();
        final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        // The display must be initialized before a config can be chosen; the two ints receive the
        // EGL major and minor version.
        egl.eglInitialize(display, version);

        // Query an RGB configuration that supports a PBuffer surface.
        final int[] configAttributes = new int[]{
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };
        final int[] numConfigs = new int[1];
        final EGLConfig[] configs = new EGLConfig[1];
        // Asks for at most one config, and numConfigs reports how many matched. On 0 the display
        // is terminated before returning, so nothing stays initialized.
        egl.eglChooseConfig(display, configAttributes, configs, 1, numConfigs);
        if (numConfigs[0] == 0) {
            egl.eglTerminate(display);
            return maxTextureSize;
        }

        final EGLConfig config = configs[0];

        // Create a small 64x64 PBuffer (offscreen) surface.
        final int[] surfaceAttributes = new int[]{
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };
        final EGLSurface surface = egl.eglCreatePbufferSurface(display, config,
                surfaceAttributes);

        // Create an OpenGL ES 1.x context.
        final int[] contextAttributes = new int[]{
                0x3098 /* EGL14.EGL_CONTEXT_CLIENT_VERSION */, 1,
                EGL10.EGL_NONE
        };
        final EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                contextAttributes);

        // Make the context current.
        egl.eglMakeCurrent(display, surface, surface, context);

        final int[] tmp = new int[1];
        // glGetIntegerv queries whichever context is current on this thread, which is why the
        // make-current step must come first.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, tmp, 0);
        maxTextureSize = tmp[0];

        // Release OpenGL.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_CONTEXT);
        // The surface and context are unbound before being destroyed, so neither is still current
        // when the display is terminated.
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);

        return maxTextureSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int queryMaxTextureSizeEgl14() {
        final android.opengl.EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        // EGL14 takes offsets into the array: the major version goes to index 0 and the minor
        // version to index 1.
        EGL14.eglInitialize(display, version, 0, version, 1);

        // Query configuration for an OpenGL ES 2.0 supported surface.
        final int[] configAttributes = new int[]{
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };
        final int[] numConfigs = new int[1];
        final android.opengl.EGLConfig[] configs = new android.opengl.EGLConfig[1];
        // Makes the same one-config request as the EGL10 path, but also requires ES 2.0
        // renderability.
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, numConfigs, 0);
        if (numConfigs[0] == 0) {
            EGL14.eglTerminate(display);
            return 0;
        }

        final android.opengl.EGLConfig config = configs[0];

        // Create a small 64x64 PBuffer (offscreen) surface.
        final int[] surfaceAttributes = new int[]{
                EGL14.EGL_WIDTH, 64,
                EGL14.EGL_HEIGHT, 64,
                EGL14.EGL_NONE
        };
        final android.opengl.EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config,
                surfaceAttributes, 0);

        // Create an OpenGL ES 2.0 context.
        final int[] contextAttributes = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        final android.opengl.EGLContext context = EGL14.eglCreateContext(display, config,
                EGL14.EGL_NO_CONTEXT, contextAttributes, 0);

        // Make the context current.
        EGL14.eglMakeCurrent(display, surface, surface, context);

        final int[] tmp = new int[1];
        // Reads through GLES20 to match the ES 2.0 context made current above.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, tmp, 0);
        int maxTextureSize = tmp[0];

        // Release OpenGL.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);

        return maxTextureSize;
    }

    /**
     * Exceptions are logged at debug level and reported as 0, the same value as for no matching
     * config, so a 0 result does not tell which case happened.
     */
    public static int getMaxTextureSize() {
        try {
            return queryMaxTextureSizeEgl14();
        } catch (Exception e) {
            Log.d(TAG, "getMaxTextureSize: ", e);
            return 0;
        }
    }
}
