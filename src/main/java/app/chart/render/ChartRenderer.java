package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import k.NonNull;

import sc.DataProvider;

import xc.RenderContext;

import zc.AreaLayer;
import zc.AxisLayer;
import zc.BackgroundLayer;
import zc.BarLayer;
import zc.GridLayer;
import zc.LabelLayer;
import zc.LegendLayer;
import zc.LineLayer;
import zc.MarkerLayer;
import zc.OverlayLayer;

/**
 * Owns one instance of each chart layer and passes them the shared zoom and offsets. The layer
 * fields are public and reassignable, and each draw method does nothing while the field it checks
 * is null.
 */
public class ChartRenderer {

    /**
     * backgroundLayer, labelLayer, gridLayer, lineLayer, legendLayer and overlayLayer are drawn
     * with the zoom level. markerLayer, areaLayer, barLayer and axisLayer get the offsets only.
     */
    public BackgroundLayer backgroundLayer;

    public LabelLayer labelLayer;

    public GridLayer gridLayer;

    public AxisLayer axisLayer;

    public MarkerLayer markerLayer;

    public LineLayer lineLayer;

    public BarLayer barLayer;

    public AreaLayer areaLayer;

    public LegendLayer legendLayer;

    public OverlayLayer overlayLayer;

    /**
     * Zoom level passed to the layers
     */
    public int zoomLevel;

    /**
     * Offsets passed to the layers
     */
    public int offsetX;
    /**
     * With offsets at 0,0, layers draw at the canvas origin.
     */
    public int offsetY;
    /**
     * Generate chart renderer. All layers share one filled, anti-aliased paint.
     *
     * @param renderContext   - context handed to every layer
     */
    public ChartRenderer(@NonNull final RenderContext renderContext) {

        // One paint object is shared by all ten layers. Any style or colour a layer sets on it is
        // still in effect for the next layer drawn.
        Paint mDrawPaint = new Paint();
        // FILL and anti-aliasing are the starting state every layer sees.
        mDrawPaint.setStyle(Paint.Style.FILL);
        mDrawPaint.setAntiAlias(true);

        // The constructor assigns every layer, so a null layer only arises from later
        // reassignment.
        this.backgroundLayer = new BackgroundLayer(mDrawPaint,renderContext);
        this.labelLayer = new LabelLayer(mDrawPaint,renderContext);
        this.gridLayer = new GridLayer(mDrawPaint,renderContext);
        this.axisLayer = new AxisLayer(mDrawPaint,renderContext);
        this.markerLayer = new MarkerLayer(mDrawPaint,renderContext);
        this.lineLayer = new LineLayer(mDrawPaint,renderContext);
        this.barLayer = new BarLayer(mDrawPaint,renderContext);
        this.areaLayer = new AreaLayer(mDrawPaint,renderContext);
        this.legendLayer = new LegendLayer(mDrawPaint,renderContext);
        this.overlayLayer = new OverlayLayer(mDrawPaint,renderContext);

    }


    /**
     * Draw the background
     *
     * @param canvas     - The canvas onto which to draw.
     * @param fillBackground - whether the background is filled
     */
    public void drawBackground(@NonNull final Canvas canvas, boolean fillBackground) {
      if(this.backgroundLayer != null) {
             // fillBackground is passed through unchanged, and the background layer decides what
             // it means.
             this.backgroundLayer.draw(canvas, this.zoomLevel, fillBackground, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw all axis labels.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawLabels(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.labelLayer != null) {
            this.labelLayer.draw(canvas, dataProvider, this.zoomLevel, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw all markers.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawMarkers(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.markerLayer != null) {
            this.markerLayer.draw(canvas, dataProvider, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw all lines.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawLines(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.lineLayer != null) {
            this.lineLayer.draw(canvas, dataProvider, this.zoomLevel, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw the grid.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawGrid(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if (this.gridLayer != null){
            this.gridLayer.draw(canvas, dataProvider, this.zoomLevel, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw the axis
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawAxis(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if (this.axisLayer != null){
            this.axisLayer.draw(canvas, dataProvider, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw all areas.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawAreas(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.areaLayer != null) {
            this.areaLayer.draw(canvas, dataProvider, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw the legend
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawLegend(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.legendLayer != null) {
            this.legendLayer.draw(canvas, dataProvider, this.zoomLevel, this.offsetX, this.offsetY);
        }
    }

    /**
     * Draw all bars.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawBars(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.barLayer != null) {
              this.barLayer.draw(canvas, dataProvider,this.offsetX, this.offsetY);
          }
    }

    /**
     * Draw the overlay.
     *
     * @param canvas       - The canvas onto which to draw.
     * @param dataProvider - the data to draw
     */
    public void drawOverlay(@NonNull final Canvas canvas, @NonNull  DataProvider dataProvider) {
      if(this.overlayLayer != null) {
            this.overlayLayer.draw(canvas, dataProvider, this.zoomLevel, this.offsetX, this.offsetY);
        }
    }

    /**
     * Call this if the metrics change.
     * It updates the zoom level and offsets.
     */
    public void setMetrics(int zoom, int offsX, int offsY) {

        // Values are stored as given, with no range check, and used from the next draw call on.
        // Nothing is redrawn here.
        this.zoomLevel = zoom;
        this.offsetX = offsX;
        this.offsetY = offsY;
    }
}
