/*
 * Groups the pieces behind a canvas view: one CanvasModel is shared by the renderer and the touch
 * handler, both given it in the constructor, while the measurer reads the model field on each
 * call. Drawing, data, touch events and the render listener all go to the renderer; the view calls
 * init once with its attributes and asks measure for a width and height pair.
 */
package app.view.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.canvas.helper.CanvasMeasurer;
import app.view.canvas.helper.CanvasRenderer;
import app.view.canvas.helper.CanvasTouchHandler;

import app.view.canvas.data.CanvasData;

import app.view.canvas.model.CanvasModel;

public class CanvasViewController {

    public CanvasRenderer renderer;
    public CanvasMeasurer measurer;
    public CanvasTouchHandler touchHandler;
    public CanvasModel model;

    public CanvasViewController() {
        // The model is created first because the renderer and touch handler both keep a reference
        // to it.
        this.model = new CanvasModel();
        this.renderer = new CanvasRenderer(model);
        this.measurer = new CanvasMeasurer();
        this.touchHandler = new CanvasTouchHandler(model);
    }

    public void draw(@NonNull Canvas canvas) {
        renderer.draw(canvas);
    }

    @NonNull public CanvasModel getModel() {
        // The field is public and may be set to null; a model created here is not the one the
        // renderer and touch handler still hold.
        if (model == null) {
            model = new CanvasModel();
        }
        return model;
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        touchHandler.init(context, attrs);
    }

    public Pair<Integer, Integer> measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reads the current model field, so replacing the model changes measurement but not
        // drawing.
        return measurer.measure(model, widthMeasureSpec, heightMeasureSpec);
    }

    public void setRenderListener(@Nullable CanvasRenderer.RenderListener renderListener) {
        renderer.setRenderListener(renderListener);
    }

    public void onTouch(@Nullable MotionEvent event) {
        // Touch events go to the renderer; the touch handler only receives init.
        renderer.onTouch(event);
    }

    public void setData(@Nullable CanvasData data) {
        renderer.setData(data);
    }
}
