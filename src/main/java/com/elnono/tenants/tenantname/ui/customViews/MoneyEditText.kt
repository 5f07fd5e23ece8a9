/*
 * Treats the field as a currency amount typed one cent at a time. Every text change is reduced to
 * its digits, read as hundredths, checked against the allowed range and rewritten as formatted
 * currency. Hardware keys are handled by handleKeyEvent, which appends or drops a digit through
 * setText, so they reach the same text watcher as soft-keyboard input. The stored amount and the
 * change listener are only updated through setMoneyAmount and updateAmount. Done or Enter ends
 * editing through finishEditing.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import util.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.elnono.tenants.tenantname.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MoneyEditText : TextInputEditText {
    private var onDoneCallback: (() -> Unit)? = null
    private var moneyChangeListener: ((Double) -> Unit)? = null
    /**
     * Null until the first amount is set. getMoneyAmount reports 0.0 in that state, and
     * updateAmount treats null as different from any new value.
     */
    private var moneyAmount: Double? = null
    /**
     * Initialised in init before the text watcher is added, because the watcher formats through
     * it.
     */
    private lateinit var currencyFormatter: NumberFormat

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Turns off the cursor, selection and long-press, so edits land at the end of the digits,
     * where appendDigit and deleteLastDigit work.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        isCursorVisible = false
        setTextIsSelectable(false)
        setSelectAllOnFocus(false)
        isLongClickable = false

        currencyFormatter = NumberFormat.getCurrencyInstance(
            Locale.getDefault()
        )
        currencyFormatter.minimumFractionDigits = 2
        currencyFormatter.maximumFractionDigits = 2

        attrs?.let {

            val a =
                context.obtainStyledAttributes(attrs, R.styleable.MoneyEditText)

            a?.let {
                if (a.hasValue(R.styleable.MoneyEditText_currency)) {
                    val currencyCode =
                        a.getString(R.styleable.MoneyEditText_currency)
                    // Currency.getInstance throws for a string that is not a known ISO 4217 code.
                    setCurrencyFromCode(currencyCode!!)
                }
                a.recycle()
            }
        }

        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        setSingleLine()
        maxLines = 1
        setOnKeyListener(keyListener)
        addTextChangedListener(textWatcher)
        setOnEditorActionListener(editorActionListener)

    }

    private val keyListener = View.OnKeyListener { _, _, event ->
        handleKeyEvent(event)
    }

    private val editorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {

                    finishEditing()
                    return@OnEditorActionListener true
                }
            }
            false
        }


    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Digits are read as cents. Typing 5 after "$12.34" gives "$12.345", whose digits
            // 12345 become 123.45.
            val sanitized = s?.filter { it.isDigit() }.toString()
            // A digit string too long for an Int gives null here, so it counts as 0.
            val rawAmount = sanitized.toIntOrNull() ?: 0
            val tempAmount = rawAmount / 100.0

            // When the amount is out of range, such as digits 1000000 giving 10000.0, the previous
            // amount is written back, which drops the keystroke.
            if (tempAmount < MIN_AMOUNT || tempAmount > MAX_AMOUNT) {
                // The watcher is detached while setMoneyAmount calls setText; otherwise the
                // formatted text would re-enter onTextChanged.
                removeTextChangedListener(this)
                setMoneyAmount(moneyAmount)
                addTextChangedListener(this)
                return
            }
            removeTextChangedListener(this)
            setMoneyAmount(tempAmount)
            addTextChangedListener(this)
        }

    }

    /**
     * Returns 0 for a non-digit key; handleKeyEvent only calls this after isDigitKey.
     */
    fun keyToDigit(event: KeyEvent): Short {
        return when (event.keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                (event.keyCode - KeyEvent.KEYCODE_0).toShort()
            }
            else -> 0x00
        }
    }

    fun isDigitKey(event: KeyEvent): Boolean {
        return event.keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
    }

    fun isDeleteKey(event: KeyEvent): Boolean =
        event.keyCode == KeyEvent.KEYCODE_DEL

    fun isEnterKey(event: KeyEvent): Boolean {
        return event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
    }

    fun finishEditing() {
        onDoneCallback?.invoke()
        clearFocus()
        hideKeyboard(this)
    }

    fun updateAmount(newAmount: Double) {
        // The listener fires on the first set and then only when the value changes.
        if ((moneyAmount == null) || (moneyAmount != newAmount)) {
            moneyAmount = newAmount

            moneyChangeListener?.invoke(newAmount)
        }
    }

    fun handleKeyEvent(event: KeyEvent?): Boolean {
        // Only key-down events are handled. Returning true for digit, delete and enter keys
        // consumes them, so the text changes only through these methods.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when {
                isDigitKey(event) -> appendDigit(keyToDigit(event))
                isDeleteKey(event) -> deleteLastDigit()
                isEnterKey(event) -> finishEditing()
                else -> return false
            }
            return true
        }
        return false
    }

    fun handleEditorAction(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                finishEditing()
                return true
            }
        }
        return false
    }

    fun setCurrency(currency: Currency) {
        // Affects later formatting only; the text already shown keeps its old symbol until it is
        // next set.
        currencyFormatter.currency = currency
    }

    fun setCurrencyFromCode(currencyCode: String) {
        currencyFormatter.currency = Currency.getInstance(currencyCode)
    }

    fun setMoneyAmount(amount: Double?) {
        // Null becomes 0.0, and a value such as 12000.0 is clamped to 9999.99 before it is stored
        // and shown.
        val moneyAmount = Math.min(
            MAX_AMOUNT,
            Math.max(
                MIN_AMOUNT, amount ?: 0.0
            )
        )

        updateAmount(moneyAmount)

        setText(formatAmount(moneyAmount))
        // Puts the caret after the last character of the formatted text.
        setSelection(length())
    }

    fun setMoneyChangeListener(listener: ((Double) -> Unit)?) {
        moneyChangeListener = listener
    }

    fun setOnDoneClickCallback(callback: (() -> Unit)?) {
        onDoneCallback = callback
    }

    fun getMoneyAmount(): Double {
        return moneyAmount ?: 0.0
    }

    fun appendDigit(digit: Short) {
        val rawValue =
            text.toString().filter { it.isDigit() }
        // The new digit is added to the bare digits, and setText then triggers the watcher. For
        // example, 1234 plus 5 gives 12345, which is shown as 123.45.
        val new_value = rawValue + digit.toInt()
        setText(new_value)
    }

    fun deleteLastDigit() {
        val rawValue =
            text.toString().filter { it.isDigit() }
        // With one digit or none the result is empty, which the watcher reads as 0.00. 1234
        // becomes 123, which is 1.23.
        val new_value = rawValue.take(
            if (rawValue.length > 1) rawValue.length - 1 else 0
        )
        setText(new_value)
    }

    fun formatAmount(amount: Double): String {
        return currencyFormatter.format(amount)
    }

    companion object {
        /**
         * With two fraction digits, the largest amount is entered as the six digits 999999.
         */
        const val MIN_AMOUNT = 0.0
        const val MAX_AMOUNT = 9999.99
    }

}
