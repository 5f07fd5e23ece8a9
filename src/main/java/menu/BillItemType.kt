package menu

/** What a line of a bill is: an ordered item, an adjustment, a tip or a payment already made. */
enum class BillItemType {
    ITEM,
    ADJUSTMENT,
    TIP,
    PAYMENT_RECORD
}
