/*
 * Kotlin extension functions and top-level helpers for Android views, RxJava 2 subscriptions,
 * money and number formatting, collections, hashing, colors, the soft keyboard, coroutine flows
 * and JSON stored in SharedPreferences. The functions share no state; each works only on its
 * receiver and arguments. Most Rx helpers add observeOn(mainThread) before subscribing, so
 * callbacks run on the main thread while upstream work stays wherever the caller scheduled it. The
 * money helpers all go through BigDecimal with HALF_EVEN rounding, so converting cents to text and
 * back gives stable results.
 */
package app.disposable

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import app.rx.errors.ViewAnimations
import app.rx.errors.WidgetUtils

// The setter's JVM name would clash with setVisible below.
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space; the
        // getter reads an INVISIBLE view as false.
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Builds a new list in index order on each access, so later adds or removes in the group do not
 * change a list already taken.
 */
val ViewGroup.childViews: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * Fails in two ways: require throws IllegalArgumentException when the view is not laid out in a
 * CoordinatorLayout, and a null behavior reaches the throw below. T is not reified, so the cast
 * checks only the Behavior bound; a behavior of another subtype fails with ClassCastException only
 * where the caller uses the result as T.
 */
fun <T : CoordinatorLayout.Behavior<*>> View.coordinatorBehavior(): T {
    require(layoutParams is CoordinatorLayout.LayoutParams) {
        "View's layout params should be CoordinatorLayout.LayoutParams"
    }
    @Suppress("UNCHECKED_CAST")
    val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as? T
    return behavior ?: throw IllegalArgumentException("Layout's behavior is not current behavior")
}

fun View.setSelectableBackground() {
    val value = TypedValue()
    // With resolveRefs set to true, value.resourceId holds the themed drawable's id rather than a
    // reference to the attribute.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}

fun View.setSelectableBackgroundBorderless() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
    setBackgroundResource(value.resourceId)
}

/**
 * View.foreground needs API 23; the FrameLayout variant below needs no such guard because
 * FrameLayout has its own foreground property on all levels.
 */
@RequiresApi(23)
fun View.setSelectableForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = AppCompatResources.getDrawable(context, value.resourceId)
}

fun FrameLayout.setFrameSelectableForeground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = AppCompatResources.getDrawable(context, value.resourceId)
}

@CheckResult
fun Completable.subscribeOnMain(
        action: (() -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread())
        .subscribe(action)

@CheckResult
fun Completable.subscribeOnMain(
        action: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread())
        .subscribe(action, onError)

@CheckResult
fun <T : Any> Maybe<T>.subscribeOnMainNext(onNext: ((T) -> Unit)?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

@CheckResult
fun <T : Any> Observable<T>.subscribeOnMain(
    onNext: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)?,
    onComplete: (() -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError, onComplete)

@CheckResult
fun <T : Any> Observable<T>.subscribeOnMainNext(onNext: ((T) -> Unit)?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

/**
 * When onError is left at its default ON_ERROR_MISSING, an error is not swallowed: RxJava sends it
 * to RxJavaPlugins.onError as an OnErrorNotImplementedException.
 */
@CheckResult
fun <T : Any> Observable<T>.subscribeOnMain(
    onNext: Consumer<in T> = Functions.emptyConsumer(),
    onError: Consumer<in Throwable>? = Functions.ON_ERROR_MISSING,
    onComplete: Action? = Functions.EMPTY_ACTION
): Disposable =
    observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError, onComplete)

@CheckResult
fun <T : Any> Observable<T>.subscribeOnMainWithError(
    onNext: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError)

@CheckResult
fun <T : Any> Single<T>.subscribeOnMainNext(onNext: ((T) -> Unit)?): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

@CheckResult
fun <T : Any> Single<T>.subscribeOnMainWithCallbacks(
    onSuccess: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)

@CheckResult
fun <T : Any> Maybe<T>.subscribeOnMainWithError(
    onNext: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)?
): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError)

@CheckResult
fun <T : Any> Maybe<T>.subscribeOnMainWithHandlers(
    onSuccess: Consumer<in T>? = Functions.emptyConsumer(),
    onError: Consumer<in Throwable>? = Functions.ON_ERROR_MISSING
): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)

@CheckResult
fun <T : Any> Single<T>.subscribeOnMainWithHandlers(
    onSuccess: Consumer<in T>? = Functions.emptyConsumer(),
    onError: Consumer<in Throwable>? = Functions.ON_ERROR_MISSING
): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError)

@CheckResult
fun Completable.subscribeOnMainWithHandlers(
    onComplete: Action? = Functions.EMPTY_ACTION,
    onError: Consumer<in Throwable>? = Functions.ON_ERROR_MISSING
): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError)

/**
 * Unlike the main-thread helpers, the IgnoreResult subscriptions add no observeOn, and their empty
 * error consumer silently drops any failure.
 */
fun Completable.subscribeCompletableIgnoreResult(): Disposable {
    return subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
}

fun <T : Any> Maybe<T>.subscribeMaybeIgnoreResult(): Disposable {
    return subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
}

fun <T : Any> Observable<T>.subscribeObservableIgnoreResult(): Disposable {
    return subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
}

fun <T : Any> Single<T>.subscribeSingleIgnoreResult(): Disposable {
    return subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
}

/**
 * With start = false the animator comes back unstarted, so the caller can add listeners or combine
 * it with others before starting it.
 */
fun View.animateScale(duration: Long = 250, scale: Float = 1.1f, start: Boolean = true): Animator =
    ViewAnimations.createScaleAnimator(this, duration, 1f, scale, 1f).apply {
        if (start) this.start()
    }

/**
 * A blank value such as "  " counts as missing too, and defaultValue is evaluated only when it is
 * needed.
 */
fun <C : CharSequence> C?.orDefaultCharSequence(defaultValue: () -> C): C =
    if (this == null || isBlank()) defaultValue() else this

/**
 * BigDecimal.valueOf goes through the shortest decimal string of the double, so 19.99 becomes
 * exactly 1999. HALF_EVEN rounds ties to the even neighbour: 0.125 gives 12.5, then 12, while
 * 0.135 gives 13.5, then 14.
 */
fun Double.toCents(): Long {
    return BigDecimal.valueOf(this)
        .multiply(BigDecimal.valueOf(100L))
        .setScale(0, RoundingMode.HALF_EVEN)
        .toLong()
}

/**
 * Always keeps two places: 2.5 gives "2.50", and 1.005 is a tie that rounds to the even "1.00".
 */
fun Double.formatTwoDecimals(): String {
    return BigDecimal.valueOf(this)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString()
}

/**
 * divide with a RoundingMode keeps the dividend's scale of 2, so 1999 becomes 19.99 and 5 becomes
 * 0.05 with no further rounding.
 */
fun Long.centsToDollars(): Double {
    return BigDecimal.valueOf(this)
        .setScale(2, RoundingMode.HALF_EVEN)
        .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_EVEN)
        .toDouble()
}

/**
 * Same steps as centsToDollars but keeps the decimal text: 100 gives "1.00" and 1999 gives
 * "19.99".
 */
fun Long.formatCents(): String {
    return BigDecimal.valueOf(this)
        .setScale(2, RoundingMode.HALF_EVEN)
        .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_EVEN)
        .toString()
}

fun Double.roundTo(decimals: Int): Double {
    return BigDecimal.valueOf(this)
        .setScale(decimals, RoundingMode.HALF_EVEN)
        .toDouble()
}

/** [roundTo] in the form that takes the value first. */
@JvmName("roundValueTo")
fun roundTo(value: Double, decimals: Int): Double = value.roundTo(decimals)

/**
 * For example, 3 with "Apple" gives "3x Apple"; a count of 1, 0 or less leaves the text unchanged.
 */
fun String.prefixWithCount(count: Int): String {
    return if (count > 1) "${count}x $this" else this
}

/**
 * Items with the same [key] collapse into (count, first such item) pairs, in the order first seen.
 */
fun <T, K> groupByKey(items: List<T>, key: (T) -> K): List<Pair<Int, T>> =
    items.groupBy(key).values.map { it.size to it.first() }

/** Null for an empty list, else the list. */
fun <T> nullIfEmpty(items: List<T>): List<T>? = items.ifEmpty { null }

/**
 * Every slot holds the same reference, not a copy, so changing a mutable element shows up in every
 * position.
 */
fun <T> T.repeatValue(count: Int): List<T> {
    return when (count) {
        0 -> emptyList()
        1 -> listOf(this)
        else -> List(count) { this }
    }
}

// scales the position of value inside original onto the length of target, clamped to target
fun mapIntToRange(
    value: Int,
    original: kotlin.ranges.IntRange,
    target: kotlin.ranges.IntRange
): Int {
    // Example: value 3 in 0..7 onto 0..10 gives a ratio of 3/7, and 4.29 is truncated by toInt to
    // 4; value 15 in 0..10 onto 0..100 gives 150, which is clamped to 100.
    val fromRange = original.last - original.first
    val toRange = target.last - target.first
    val ratio = (value - original.first).toFloat() / fromRange
    return minOf(
        target.last,
        maxOf(
            target.first,
            (ratio * toRange).toInt()
        )
    )
}

fun mapFloatToRange(
    value: Float,
    original: ClosedFloatingPointRange<Float>,
    target: ClosedFloatingPointRange<Float>
): Float {
    val fromRange = original.endInclusive - original.start
    val toRange = target.endInclusive - target.start
    // Example: 0.25f in 0f..1f onto 0f..200f gives 50f; values past the end clamp to the target's
    // bounds.
    val ratio = (value - original.start) / fromRange
    return minOf(
        target.endInclusive,
        maxOf(
            target.start,
            ratio * toRange
        )
    )
}

/** [mapFloatToRange] on the value it is called on. */
fun Float.mapToRange(
    original: ClosedFloatingPointRange<Float>,
    target: ClosedFloatingPointRange<Float>
): Float = mapFloatToRange(this, original, target)

/**
 * Compares sizes and checks containment both ways, but not how often each element occurs: [a, a,
 * b] and [a, b, b] count as the same.
 */
fun <T> Collection<T>.hasSameElements(other: Collection<T>): Boolean {
    return size == other.size && containsAll(other) && other.containsAll(this)
}

/**
 * Same check as the Collection version; this overload is the one chosen when the receiver is a
 * List.
 */
fun <T> List<T>.hasSameElements(other: List<T>): Boolean {
    return size == other.size && containsAll(other) && other.containsAll(this)
}

/** [hasSameElements] in the form that takes both lists. */
@JvmName("hasSameElementsOf")
fun <T> hasSameElements(first: List<T>, second: List<T>): Boolean = first.hasSameElements(second)

// interleaves both lists by position, elements of this list first at each index
fun <T> List<T>.zipWithIndex(another: List<T>): List<T> {
    // sortedBy is stable, so at equal indexes this list's element stays ahead of the other's: [a,
    // b, c] with [x] gives [a, x, b, c].
    val thisWithIndex = this.mapIndexed { index, value -> Pair(index, value) }
    val otherWithIndex = another.mapIndexed { index, value -> Pair(index, value) }
    return (thisWithIndex + otherWithIndex)
        .sortedBy { (index, _) -> index }
        .map { (_, value) -> value }
}

// puts each element into the first group whose first element matches it
fun <T> Iterable<T>.groupConsecutive(comparator: (T, T) -> Boolean): List<List<T>> {
    // Groups need not be adjacent: [1, 2, 1] compared by equality gives [[1, 1], [2]]. comparator
    // is called with a group's first element first and the current element second.
    val grouped = ArrayList<ArrayList<T>>()
    forEach { current ->
        grouped.find { comparator(it[0], current) }?.add(current)
            ?: arrayListOf(current).also { grouped.add(it) }
    }
    return grouped
}

fun <K, V> Iterable<Map<K, V>>.mergeMaps(): Map<K, V> {
    // Maps are applied in order, so a key found in a later map overwrites the earlier value; an
    // empty iterable gives an empty map.
    return fold(mutableMapOf()) { accumulator, map ->
        map.forEach { (key, value) -> accumulator[key] = value }
        accumulator
    }
}

// pairs the size of each group with its first element
fun <T, K> List<T>.GroupTheSame(selector: (T) -> K): List<Pair<Int, T>> {
    // groupBy keeps keys in the order they first appear, so the pairs come out in that order too.
    return groupBy(selector).map { it.value.size to it.value[0] }
}

fun String.md5Hex(): String {
    val md = MessageDigest.getInstance("MD5")
    // toByteArray encodes as UTF-8; each byte is then formatted as two lowercase hex digits, so
    // the result is always 32 characters.
    val bytes = md.digest(toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

fun String.sha512(): String {
    val digest = MessageDigest.getInstance("SHA-512")
    // Gives 64 bytes, so 128 hex characters.
    val hash = digest.digest(this.toByteArray())
    return hash.joinToString("") { "%02x".format(it) }
}

fun CharSequence.isLowerCaseText(): Boolean{
    // Kotlin's lowercase() is locale-independent, and characters with no case pass both checks:
    // "123" is both lower and upper case text.
    return this.toString().lowercase() == this.toString()
}

fun CharSequence.isUpperCaseText(): Boolean{
    return this.toString().uppercase() == this.toString()
}

fun String?.nullIfBlank(): String? {
    return if (this == null || this.isBlank()) null else this
}

fun String?.parseColorOrDefault(defaultColor: Int = Color.WHITE): Int {
    return try {
        // Color.parseColor throws on an unknown name or a malformed hex string; the catch turns
        // that, like a null receiver, into defaultColor.
        if (this != null) Color.parseColor(this) else defaultColor
    } catch (e: Exception) {
        defaultColor
    }
}

fun String.parseDoubleOrNull(): Double? {
    // Drops everything but digits, '.', ',' and '-', so "$ 1,234" becomes "1,234".
    val cleaned = this
        .filter { it.isDigit() || it == '.' || it == ',' || it == '-' }

    val lastComma = cleaned.lastIndexOf(',')
    // The comma is the decimal mark when it follows the last dot and, without a dot, is the only
    // comma and not followed by exactly three digits. Otherwise commas group thousands.
    val decimalComma = lastComma > cleaned.lastIndexOf('.') &&
        (cleaned.contains('.') || (cleaned.count { it == ',' } == 1 && cleaned.length - lastComma != 4))
    // Examples: "12,5" becomes 12.5; "1,234" has three digits after its only comma, so it becomes
    // 1234; "1.234,56" becomes 1234.56; "1,234.5" becomes 1234.5.
    val normalized = if (decimalComma) cleaned.replace(".", "").replace(',', '.') else cleaned.replace(",", "")

    // An empty or malformed result, such as "" or "1-2", gives null, which parseDoubleOrZero then
    // turns into 0.0.
    return normalized.toDoubleOrNull()
}

fun String.parseDoubleOrZero(): Double {
    return this.parseDoubleOrNull() ?: 0.0
}

@ColorInt
fun Int.withAlphaInt(@IntRange(from = 0, to = 255) alpha: Int): Int {
    // Replaces only the alpha byte; ColorUtils throws IllegalArgumentException for alpha outside
    // 0..255.
    return ColorUtils.setAlphaComponent(this, alpha)
}

@ColorInt
fun Int.withAlpha(alpha: Float): Int {
    // 0.5f gives 127.5, which roundToInt makes 128; a fraction outside 0..1 leads to an alpha out
    // of range, which ColorUtils rejects.
    return ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
}

fun colorStateListOf(colorInt: Int): ColorStateList {
    return ColorStateList.valueOf(colorInt)
}

/**
 * ColorStateList uses the first state set that matches, so more specific states must come first
 * and an empty IntArray, which matches anything, belongs last.
 */
fun colorStateListFrom(vararg mapping: Pair<IntArray, Int>): ColorStateList {
    val (states, colors) = mapping.unzip()
    return ColorStateList(states.toTypedArray(), colors.toIntArray())
}

/**
 * Unlike nullIfEmpty(items), this property also accepts a null receiver and returns null for it.
 */
val <T> List<T>?.nullIfEmpty: List<T>?
    get() = if (this.isNullOrEmpty()) null else this

/**
 * A null collection gives false here and in isSizeGreaterThan, so null is neither smaller nor
 * larger than any size.
 */
fun <T> Collection<T>?.isSizeLessThan(expectedSize: Int): Boolean {
    return this?.size?.let { size ->
        size < expectedSize
    } ?: false
}

fun <T> Collection<T>?.isSizeGreaterThan(expectedSize: Int): Boolean {
    return this?.size?.let { size ->
        size > expectedSize
    } ?: false
}

inline fun <T, R> T?.letNotNull(block: (T) -> R?): R? {
    return if(this != null){
        block(this)
    }else null
}

fun <T : Any> T?.toOptional(): Optional<T> = Optional.of(this)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboardForActivity() {
    (this.currentFocus ?: View(this)).hideKeyboard()
}

fun View.showKeyboard(requestFocusFirst: Boolean = true) {
    val ctx = context ?: return
    if (requestFocusFirst) requestFocus()
    val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Example: a 2400 px root with a 1500 px visible frame at density 3 gives 900 px, which is 300 dp,
 * so the keyboard counts as shown.
 */
fun View.isKeyboardVisible(): Boolean {
    val rootHeight = rootView.height
    val visibleFrame = Rect()
    getWindowVisibleDisplayFrame(visibleFrame)
    val heightDiff = rootHeight - visibleFrame.height()
    val dp = heightDiff / resources.displayMetrics.density
    // the keyboard counts as shown when more than 200dp of the window are covered
    return dp > 200
}

/**
 * combine emits nothing until all six flows have emitted at least once, then emits again with the
 * latest six values whenever any one of them changes.
 */
inline fun <T1, T2, T3, T4, T5, T6, R> combineSixFlows(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    crossinline transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(flow, flow2, flow3, flow4, flow5, flow6) { array ->
    @Suppress("UNCHECKED_CAST")
    transform(
        array[0] as T1,
        array[1] as T2,
        array[2] as T3,
        array[3] as T4,
        array[4] as T5,
        array[5] as T6
    )
}

/**
 * The flow is cold, so each collector gets its own timer, and it never completes on its own. emit
 * suspends until the collector has handled the value, so a slow collector stretches the time
 * between ticks.
 */
fun tickerFlow(period: Long, initialDelay: Long = 0L): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}

/**
 * T::class.java loses T's type arguments, so Gson cannot restore element types of generic values
 * such as lists. Malformed JSON makes fromJson throw JsonSyntaxException.
 */
inline fun <reified T> SharedPreferences.getJsonPreference(gson: Gson, key: String): T? {
    return if (contains(key)) {
        val stringVal = getString(key, null)
        stringVal?.let {
            gson.fromJson(it, T::class.java)
        }
    } else {
        null
    }
}

/**
 * A null value removes the key rather than storing JSON null. The editor is returned for chaining,
 * and nothing is saved until the caller calls apply or commit.
 */
fun <T> SharedPreferences.Editor.putJsonPreference(
        gson: Gson,
        key: String,
        value: T?
): SharedPreferences.Editor {

    if (value == null || putString(key, gson.toJson(value)) == null) {
        remove(key)
    }

    return this

}

/**
 * For example, 16f at density 2.0 gives 32f.
 */
fun Float.dpToPx(resources: Resources): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    )
}

fun EditText.addDebouncedTextListener(listener: () -> Unit) {
    WidgetUtils.onEditorActionDone(this, Runnable { listener() })
}

/**
 * The callback also runs on programmatic setText; keep the returned watcher to detach it later
 * with removeTextChangedListener.
 */
fun TextView.addTextChangedCallback(listener: (String) -> Unit): TextWatcher {
    val watcher = object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            listener(text)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun TextView.setBold(bold: Boolean) {
    // Returning early keeps the current typeface when its style already matches; otherwise the
    // default family replaces any custom font on the view.
    if (bold == typeface.isBold) return
    typeface = if (bold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun View.setHorizontalAndVerticalPadding(horizontalPadding: Int, verticalPadding: Int) {
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
}

/** Whether the text holds anything but white space. */
fun CharSequence.hasText(): Boolean = isNotBlank()
