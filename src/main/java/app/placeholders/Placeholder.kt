/*
 * Pairs a placeholder name with the text that goes in its place, and offers one factory per name
 * that turns any value into that text with toString(). The factories take their names from Keys,
 * so each factory and its key must stay in step. toString() returns only the value, so a
 * Placeholder used in string concatenation or a %s format shows the value, not the name.
 */
package app.placeholders

/**
 * This is a plain class, not a data class, so two instances with the same name and value are
 * compared by identity and are not equal under ==.
 */
class Placeholder(
    val placeholderName: String,
    val placeholderValue: String,
) {


    /**
     * Logging or printing a Placeholder therefore shows only its value; read placeholderName to
     * see which slot it fills.
     */
    override fun toString(): String {
        return placeholderValue
    }


    companion object {
        /**
         * Each factory takes a non-null Any, so null cannot be passed; the value is converted with
         * its own toString() and gets no formatting.
         */
        fun withAddress(value: Any): Placeholder {
            return Placeholder(Keys.ADDRESS, value.toString())
        }

        fun withTotal(value: Any): Placeholder {
            return Placeholder(Keys.TOTAL, value.toString())
        }

        /**
         * Example: withAmount(12.5) gives name "amount" and value "12.5"; a currency sign or fixed
         * decimals must already be part of the value.
         */
        fun withAmount(value: Any): Placeholder {
            return Placeholder(Keys.AMOUNT, value.toString())
        }

        fun withTransactionId(value: Any): Placeholder {
            return Placeholder(Keys.TRANSACTION_ID, value.toString())
        }

        fun withApplicationName(value: Any): Placeholder {
            return Placeholder(Keys.APPLICATION_NAME, value.toString())
        }

        fun withUnitName(value: Any): Placeholder {
            return Placeholder(Keys.UNIT_NAME, value.toString())
        }

        fun withBalance(value: Any): Placeholder {
            return Placeholder(Keys.BALANCE, value.toString())
        }

        fun withUrlScheme(value: Any): Placeholder {
            return Placeholder(Keys.URL_SCHEME, value.toString())
        }

        fun withCardType(value: Any): Placeholder {
            return Placeholder(Keys.CARD_TYPE, value.toString())
        }

        fun withUser(value: Any): Placeholder {
            return Placeholder(Keys.USER, value.toString())
        }

        fun withCause(value: Any): Placeholder {
            return Placeholder(Keys.CAUSE, value.toString())
        }

        fun withWalletName(value: Any): Placeholder {
            return Placeholder(Keys.WALLET_NAME, value.toString())
        }

        fun withCheckId(value: Any): Placeholder {
            return Placeholder(Keys.CHECK_ID, value.toString())
        }

        fun withYear(value: Any): Placeholder {
            return Placeholder(Keys.YEAR, value.toString())
        }

        fun withCode(value: Any): Placeholder {
            return Placeholder(Keys.CODE, value.toString())
        }

        /**
         * Example: withCount(3) gives name "count" and value "3".
         */
        fun withCount(value: Any): Placeholder {
            return Placeholder(Keys.COUNT, value.toString())
        }

        fun withCredential(value: Any): Placeholder {
            return Placeholder(Keys.CREDENTIAL, value.toString())
        }

        fun withCredentialType(value: Any): Placeholder {
            return Placeholder(Keys.CREDENTIAL_TYPE, value.toString())
        }

        fun withCurrentTip(value: Any): Placeholder {
            return Placeholder(Keys.CURRENT_TIP, value.toString())
        }

        /**
         * A date object passed here is rendered by its own toString() and not by any locale
         * format; pass an already formatted string to control the text.
         */
        fun withDate(value: Any): Placeholder {
            return Placeholder(Keys.DATE, value.toString())
        }

        fun withDateTime(value: Any): Placeholder {
            return Placeholder(Keys.DATE_TIME, value.toString())
        }

        fun withDelay(value: Any): Placeholder {
            return Placeholder(Keys.DELAY, value.toString())
        }

        fun withDescription(value: Any): Placeholder {
            return Placeholder(Keys.DESCRIPTION, value.toString())
        }

        fun withDetails(value: Any): Placeholder {
            return Placeholder(Keys.DETAILS, value.toString())
        }

        fun withFirstName(value: Any): Placeholder {
            return Placeholder(Keys.FIRST_NAME, value.toString())
        }

        fun withFrom(value: Any): Placeholder {
            return Placeholder(Keys.FROM, value.toString())
        }

        fun withInstance(value: Any): Placeholder {
            return Placeholder(Keys.INSTANCE, value.toString())
        }

        /**
         * Distinct from withItems: "item" and "items" are separate names, so choosing the wrong
         * factory fills a different slot.
         */
        fun withItem(value: Any): Placeholder {
            return Placeholder(Keys.ITEM, value.toString())
        }

        /**
         * A collection becomes its toString(): listOf("tea", "cake") gives "[tea, cake]", brackets
         * included.
         */
        fun withItems(value: Any): Placeholder {
            return Placeholder(Keys.ITEMS, value.toString())
        }

        /**
         * An Int loses leading zeros: withLast4(42) gives "42", while withLast4("0042") keeps all
         * four digits.
         */
        fun withLast4(value: Any): Placeholder {
            return Placeholder(Keys.LAST4, value.toString())
        }

        fun withLastName(value: Any): Placeholder {
            return Placeholder(Keys.LAST_NAME, value.toString())
        }

        fun withLimit(value: Any): Placeholder {
            return Placeholder(Keys.LIMIT, value.toString())
        }

        fun withLocation(value: Any): Placeholder {
            return Placeholder(Keys.LOCATION, value.toString())
        }

        fun withModifier(value: Any): Placeholder {
            return Placeholder(Keys.MODIFIER, value.toString())
        }

        /**
         * withMonth(3) gives "3", not "03"; pad the value before calling if two digits are needed.
         */
        fun withMonth(value: Any): Placeholder {
            return Placeholder(Keys.MONTH, value.toString())
        }

        fun withOrderId(value: Any): Placeholder {
            return Placeholder(Keys.ORDER_ID, value.toString())
        }

        fun withOrderNumber(value: Any): Placeholder {
            return Placeholder(Keys.ORDER_NUMBER, value.toString())
        }

        fun withPassphrase(value: Any): Placeholder {
            return Placeholder(Keys.PASSPHRASE, value.toString())
        }

        fun withPayment(value: Any): Placeholder {
            return Placeholder(Keys.PAYMENT, value.toString())
        }

        fun withPaymentMethod(value: Any): Placeholder {
            return Placeholder(Keys.PAYMENT_METHOD, value.toString())
        }

        fun withPercentageAmount(value: Any): Placeholder {
            return Placeholder(Keys.PERCENTAGE_AMOUNT, value.toString())
        }

        fun withPin(value: Any): Placeholder {
            return Placeholder(Keys.PIN, value.toString())
        }

        fun withPrepTimePadding(value: Any): Placeholder {
            return Placeholder(Keys.PREP_TIME_PADDING, value.toString())
        }

        /**
         * withPrice(9.5) and withPrice(9.50) both give "9.5", because a Double keeps no trailing
         * zeros.
         */
        fun withPrice(value: Any): Placeholder {
            return Placeholder(Keys.PRICE, value.toString())
        }

        fun withProduct(value: Any): Placeholder {
            return Placeholder(Keys.PRODUCT, value.toString())
        }

        fun withQuantity(value: Any): Placeholder {
            return Placeholder(Keys.QUANTITY, value.toString())
        }

        fun withReferralCode(value: Any): Placeholder {
            return Placeholder(Keys.REFERRAL_CODE, value.toString())
        }

        fun withRequiredQuantity(value: Any): Placeholder {
            return Placeholder(Keys.REQUIRED_QUANTITY, value.toString())
        }

        /**
         * Fills "table"; withTableNumber below fills the separate "tableNumber" name.
         */
        fun withTable(value: Any): Placeholder {
            return Placeholder(Keys.TABLE, value.toString())
        }

        fun withTableNumber(value: Any): Placeholder {
            return Placeholder(Keys.TABLE_NUMBER, value.toString())
        }

        fun withThreshold(value: Any): Placeholder {
            return Placeholder(Keys.THRESHOLD, value.toString())
        }

        /**
         * time, startTime, endTime and timeslot are four separate names, and each factory fills
         * only its own.
         */
        fun withTime(value: Any): Placeholder {
            return Placeholder(Keys.TIME, value.toString())
        }

        fun withEndTime(value: Any): Placeholder {
            return Placeholder(Keys.END_TIME, value.toString())
        }

        fun withTimeslot(value: Any): Placeholder {
            return Placeholder(Keys.TIMESLOT, value.toString())
        }

        fun withStartTime(value: Any): Placeholder {
            return Placeholder(Keys.START_TIME, value.toString())
        }

        fun withTimer(value: Any): Placeholder {
            return Placeholder(Keys.TIMER, value.toString())
        }

        /**
         * Fills "tip"; withCurrentTip above fills the separate "currentTip" name.
         */
        fun withTip(value: Any): Placeholder {
            return Placeholder(Keys.TIP, value.toString())
        }

        fun withTitle(value: Any): Placeholder {
            return Placeholder(Keys.TITLE, value.toString())
        }

        /**
         * A new name needs a constant in Keys; adding a matching factory here keeps the
         * one-factory-per-key pattern.
         */
        fun withTo(value: Any): Placeholder {
            return Placeholder(Keys.TO, value.toString())
        }
    }

    /**
     * Holds the names used by the factories above; each is a distinct lowerCamelCase string with
     * its own factory. They are const vals, so their text is inlined wherever they are used, and
     * their order here carries no meaning.
     */
    object Keys {
        const val FROM = "from"
        const val TO = "to"
        const val DETAILS = "details"
        const val USER = "user"
        const val DATE_TIME = "dateTime"
        const val DESCRIPTION = "description"
        const val DATE = "date"
        const val TIME = "time"
        const val PAYMENT_METHOD = "paymentMethod"
        const val TRANSACTION_ID = "transactionId"
        const val CAUSE = "cause"
        const val TABLE_NUMBER = "tableNumber"
        const val MODIFIER = "modifier"
        const val PRODUCT = "product"
        const val CREDENTIAL_TYPE = "credentialType"
        const val PERCENTAGE_AMOUNT = "percentageAmount"
        const val TITLE = "title"
        const val INSTANCE = "instance"
        const val CODE = "code"
        const val REQUIRED_QUANTITY = "requiredQuantity"
        const val REFERRAL_CODE = "referralCode"
        const val URL_SCHEME = "urlScheme"
        const val PIN = "pin"
        const val PASSPHRASE = "passphrase"
        const val PREP_TIME_PADDING = "prepTimePadding"
        const val CHECK_ID = "checkId"
        const val CREDENTIAL = "credential"
        const val COUNT = "count"
        const val BALANCE = "balance"
        const val QUANTITY = "quantity"
        const val ORDER_NUMBER = "orderNumber"
        const val UNIT_NAME = "unitName"
        const val ADDRESS = "address"
        const val APPLICATION_NAME = "applicationName"
        const val WALLET_NAME = "walletName"
        const val AMOUNT = "amount"
        const val TIMER = "timer"
        const val ITEMS = "items"
        const val START_TIME = "startTime"
        const val ITEM = "item"
        const val END_TIME = "endTime"
        const val TOTAL = "total"
        const val PRICE = "price"
        const val LOCATION = "location"
        const val LIMIT = "limit"
        const val TABLE = "table"
        const val ORDER_ID = "orderId"
        const val CURRENT_TIP = "currentTip"
        const val TIP = "tip"
        const val DELAY = "delay"
        const val THRESHOLD = "threshold"
        const val LAST4 = "last4"
        const val MONTH = "month"
        const val YEAR = "year"
        const val CARD_TYPE = "cardType"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val TIMESLOT = "timeslot"
        /**
         * PAYMENT and PAYMENT_METHOD are separate names, as are CREDENTIAL and CREDENTIAL_TYPE,
         * and CODE and REFERRAL_CODE; each has its own factory, and mixing them up builds a
         * placeholder for the other name.
         */
        const val PAYMENT = "payment"
    }
}
