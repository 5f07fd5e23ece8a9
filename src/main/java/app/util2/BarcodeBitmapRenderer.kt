package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import app.disposable.dpToPx
import app.disposable.nullIfBlank
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.rx.errors.WidgetUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import menu.BarcodeFormatType
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Renders barcode/QR codes as bitmaps.
 * Reads user data from PepperStorageHelper and barcode format from ConfigDataManager.
 */
class BarcodeBitmapRenderer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceManager: ContextResources,
    private val storageHelper: PepperStorageHelper,
    private val configDataManager: ConfigDataManager
) {

    /**
     * Window bounds are read on first render, not at construction.
     */
    private val pageWidth: Int by lazy {
        with(WidgetUtils) { context.getWindowBounds() }.width()
    }

    /** Paint used to render each barcode module (dark pixel). */
    private val linePaint: Paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 1f.dpToPx(resourceManager)
    }

    private val fontSize = resourceManager.getDimensionValue(R.dimen.barcode_text_size)
    private val bottomPadding = resourceManager.getDimensionValue(R.dimen.barcode_bottom_padding)

    /** Paint used to render the barcode number label. */
    private val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.MONOSPACE
        textSize = fontSize
    }

    /**
     * Renders the barcode bitmap.
     * Reads raw data from [PepperStorageHelper] and barcode format from [ConfigDataManager],
     * then encodes it and draws the resulting matrix.
     *
     * @return the rendered barcode bitmap (monochrome), or a 1x1 bitmap when there is no data
     */
    fun renderBarcode(): Bitmap {
        val format: BarcodeFormatType = BarcodeFormatType.from(configDataManager.getBarcodeFormat())
        val targetWidth = minOf(getBarcodeWidth(), (1080 - 32f.dpToPx(resourceManager)).toInt())
        // QR height is half the target width and PDF_417 height a third. For example, a
        // targetWidth of 900 gives 450 or 300. The when is exhaustive, so a new format must also
        // be added to mapBarcodeFormat.
        val newSize = when (format) {
            BarcodeFormatType.QR -> targetWidth / 2
            BarcodeFormatType.PDF_417 -> targetWidth / 3
        }
        // Logged-out users and empty ids produce blank text, which returns a 1x1 bitmap without
        // encoding anything.
        val data = getBarcodeText().nullIfBlank()
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)

        val bitMatrix = MultiFormatWriter().encode(
            data,
            mapBarcodeFormat(format),
            targetWidth,
            newSize
        )

        // The bitmap size follows the dimensions read back from bitMatrix, not the requested
        // targetWidth and newSize.
        val width = bitMatrix.width
        val height = bitMatrix.height
        val result = if (shouldShowLabel()) {
            // Reserves room for the label below the matrix: fontSize for the baseline,
            // fontMetrics.bottom for descenders, then padding. For example, 40 + 10 + 20 adds
            // 70px.
            val finalHeight = height + fontSize + textPaint.fontMetrics.bottom + bottomPadding
            Bitmap.createBitmap(width, finalHeight.toInt(), Bitmap.Config.RGB_565)
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        }

        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)

        // One drawPoint call per set module, so the cost grows with width times height.
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix.get(x, y)) {
                    canvas.drawPoint(x.toFloat(), y.toFloat(), linePaint)
                }
            }
        }

        // draw barcode text
        if (shouldShowLabel()) {
            // The label is centred horizontally, with its baseline fontSize below the matrix,
            // inside the height reserved above.
            val textWidth = textPaint.measureText(data)
            canvas.drawText(
                data,
                (canvas.width - textWidth) / 2,
                height.toFloat() + fontSize,
                textPaint,
            )
        }
        return result
    }

    /**
     * Returns the barcode text string based on login state and card type.
     * Reads user data from PepperStorageHelper.
     */
    private fun getBarcodeText(): String {
        // An empty result leads renderBarcode to return a 1x1 bitmap.
        if (!storageHelper.isLoggedIn) return ""
        return when (configDataManager.getCardType()) {
            ConfigDataManager.CardType.SQUARE -> {
                storageHelper.userId ?: ""
            }
            ConfigDataManager.CardType.POWERCARD -> {
                val user = storageHelper.user ?: return ""
                when {
                    !user.getMobileNumber().isNullOrBlank() ->
                        user.getMobileNumber()?.replace('+', ' ')
                    !user.getEmail().isNullOrBlank() -> user.getEmail()
                    else -> ""
                }.orEmpty()
            }
            else -> {
                configDataManager.getBarcodePrefix() + storageHelper.userId
            }
        }
    }

    /**
     * Returns the barcode width (matches page width).
     */
    private fun getBarcodeWidth(): Int = pageWidth

    /** Returns true if the barcode number label should be rendered below the barcode. */
    private fun shouldShowLabel(): Boolean {
        // Both the reserved height and the label drawing call this, so they must agree. POWERCARD
        // never shows a label.
        return storageHelper.isLoggedIn &&
            configDataManager.getCardType() != ConfigDataManager.CardType.POWERCARD
    }

    private fun mapBarcodeFormat(format: BarcodeFormatType): BarcodeFormat =
        when (format) {
            BarcodeFormatType.QR -> BarcodeFormat.QR_CODE
            BarcodeFormatType.PDF_417 -> BarcodeFormat.PDF_417
        }
}
