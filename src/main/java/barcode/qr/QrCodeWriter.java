package barcode.qr;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * Encodes text into a QR BitMatrix scaled to the requested size, with a white quiet zone.
 */
public final class QrCodeWriter implements Writer {

    public static final int DEFAULT_MARGIN = 4;

    /**
     * Encodes a string into a QR code data matrix
     *
     * @param contents The contents to encode in the barcode.
     * @param format The barcode format to generate.
     * @param width The preferred width in pixels.
     * @param height The preferred height in pixels.
     * @param hints Additional parameters to supply to the encoder.
     * @return BitMatrix representing encoded QR code data matrix.
     */
    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints)
            throws WriterException {
        // Empty text is rejected. Null text fails on isEmpty with a NullPointerException.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed; the output then grows to the code's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        // The margin is counted in modules, not pixels.
        int quietZone = DEFAULT_MARGIN;
        if (hints != null) {
            EncodeHintType ection = EncodeHintType.ERROR_CORRECTION;
            if (hints.containsKey(ection)) {
                // The value goes through toString, so an enum or its name both work. An unknown
                // name throws IllegalArgumentException, and a non-numeric margin throws
                // NumberFormatException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(ection).toString());
            }
            EncodeHintType zone = EncodeHintType.MARGIN;
            if (hints.containsKey(zone)) {
                quietZone = Integer.parseInt(hints.get(zone).toString());
            }
        }

        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderMatrix(code, width, height, quietZone);
    }

    // Cells equal to 1 in the input matrix are drawn as filled squares in the output matrix.
    public static BitMatrix renderMatrix(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth + (quietZone * 2);
        int qrHeight = inputHeight + (quietZone * 2);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // The output is never smaller than the code plus margin, so the multiple is at least 1.
        // Leftover pixels become padding.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                // Only cells equal to 1 are drawn; all other values stay white.
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

}
