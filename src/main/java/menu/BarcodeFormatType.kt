package menu

/**
 * The member barcode's symbology, as the tenant's app settings name it (barcodeFormat).
 */
enum class BarcodeFormatType {
    QR,
    PDF_417;

    companion object {
        /** The settings' value; QR when it names no known format. */
        @JvmStatic
        fun from(name: String?): BarcodeFormatType =
            values().firstOrNull { it.name.equals(name?.replace("-", "_"), ignoreCase = true) } ?: QR
    }
}
