/*
 * Keeps session and app state in SharedPreferences. Flags, strings and counters are written
 * straight into preferences, while model objects such as the check-in, orders, tab, user, card,
 * tenant settings and menu filters are stored as Gson JSON. Object writes go through
 * storeObjectAsJson, which serialises on an IO-backed scope and then does the put on a
 * one-at-a-time dispatcher; many plain setters run their edit on that same dispatcher through
 * runBlocking. pendingWrites keeps the latest background job for each key, so a newer store or a
 * removal can cancel it, and clearPreferencesKeepingUser cancels every job before wiping. Reads go
 * straight to preferences and turn unparseable JSON into null.
 */
package com.elnono.base.data.source

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnono.base.data.model.PersistableMenuFilter
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import menu.PaymentMethod
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The same injected Gson both writes and parses every object key, so its configuration decides the
 * stored JSON format for all of them.
 */
@Singleton
class PepperStorageHelper @Inject constructor(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {
    // Background scope for JSON serialisation; preference writes are serialised on a single-parallelism dispatcher
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Built on the main dispatcher, so blocks routed here run on the main thread, one at a time.
     */
    private val dispatcher = Dispatchers.Main.immediate.limitedParallelism(1)
    /**
     * The background write of each key that may not have landed yet.
     */
    private val pendingWrites = ConcurrentHashMap<String, Job>()

    /**
     * A stored value is found only under the exact key name, so renaming a constant leaves data
     * saved under the old name unread.
     */
    object Keys {
        const val USER_SCROLLED_TO_END_OF_ANCHOR ="user_scrolled_to_end_of_anchor"
        const val USER_ID = "pepper_userid"
        const val TOKEN = "pepper_token"
        const val LOGGED_IN = "pepper_logged_in"
        const val USER_OBJECT = "pepper_user_object"
        const val PAYMENT_METHOD_OBJECT = "pepper_payment_method_object"
        const val REF_CODE = "pepper_ref_code"
        const val GCM_TOKEN = "gcmToken"
        const val CURRENT_CHECKIN = "currentCheckin"
        const val CURRENT_TAB = "current_tab"
        const val DEVICE_ID = "device_id"
        const val STORED_USER_EMAIL = "stored_user_email"
        const val STORED_USER_PHONE = "stored_user_phone"
        const val TAB_INFO_TUTORIAL_COMPLETED = "tab_info_tutorial_completed"
        const val CURRENT_PRE_ORDER = "current_pre_order_oc2"
        const val CURRENT_OTT_ORDER = "current_ott_oc2"
        const val TENANT_SETTINGS = "tenant_settings"
        const val PHYSICAL_STAMPS_BURNING_MODE_SHOWED = "physical_stamps_burning_mode_showed"
        const val PHYSICAL_STAMPS_BURNING_MODE_STAMPED = "physical_stamps_burning_mode_stamped"
        const val PHYSICAL_STAMPS_EARNING_MODE_STAMPED = "physical_stamps_earning_mode_stamped"
        const val MENU_FILTERS = "selected_menu_filters_oc2_MAPPED"
        const val PREFERRED_PAYMENT_METHOD = "preferred_payment_method"
        const val TAB_STORED_TIMESTAMP = "tab_stored_timestamp"
        const val STATIC_INSTANCE_ID = "pepper_static_instance_id"
        const val GIFT_CARD_AUTOCOMPLETE_HISTORY = "gift_card_autocomplete_history"
        const val PERMS_REQUESTED_FOR_AUTO_CHECK_IN = "permsRequestedForAutoCheckIn"
    }

    // Helper functions
    private fun <T> getObjectByType(key: String, type: Type): T? {
        // Takes a reflective Type so generic element types survive parsing, as
        // getLastUsedOC2Filters needs. An absent key returns null before any parsing.
        val json = preferences.getString(key, null) ?: return null
        // Unparseable stored JSON is treated as absent
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Used for non-generic classes. Each call parses again and returns a new instance.
     */
    private fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        // Unparseable stored JSON is treated as absent
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Non-null values are serialised and written later on the background scope, while null removes
     * the key at once. A read right after storing a non-null value can still return the previous
     * value. A newer store or a removal of the key cancels a write that has not landed yet.
     */
    private fun storeObjectAsJson(key: String, value: Any?) {
        // Cancelling first stops an older job for this key from overwriting a newer value or
        // bringing back a removed key. For example, after storing A and then null before A lands,
        // A's job is cancelled and the key is removed at once.
        pendingWrites.remove(key)?.cancel()
        // Store this in a separate coroutine to store it in a background thread
        value?.let {
            // Cancellation is cooperative: a job cancelled before its withContext call does not
            // write, but one already inside the put still completes.
            scope.launch {
                // Serialisation happens later on the IO thread from the captured object, so
                // changes made to that object after the store call can show up in the saved JSON.
                val json = gson.toJson(it)
                // Store all preferences on the serialised dispatcher, so
                // we don't risk having two instances of the preference storing at the same time.
                withContext(dispatcher) {
                    preferences.edit().putString(key, json).apply()
                }
            }.also { pendingWrites[key] = it }
        } ?: preferences.edit().remove(key).apply()
    }

    /**
     * Becomes true only once the background write lands, so right after paymentCard is set this
     * can still return false.
     */
    fun hasPaymentMethod(): Boolean = preferences.contains(Keys.PAYMENT_METHOD_OBJECT)
    fun hasStaticInstanceId(): Boolean = preferences.contains(Keys.STATIC_INSTANCE_ID)

    // Synchronous storage functions

    var isPhysicalStampsBurningModeShowed: Boolean
        get() = preferences.getBoolean(Keys.PHYSICAL_STAMPS_BURNING_MODE_SHOWED, false)
        set(showed) = runBlocking(dispatcher) {
            preferences.edit().putBoolean(Keys.PHYSICAL_STAMPS_BURNING_MODE_SHOWED, showed).apply()
        }

    var isPhysicalStampsBurningModeStamped: Boolean
        get() = preferences.getBoolean(Keys.PHYSICAL_STAMPS_BURNING_MODE_STAMPED, false)
        set(stamped) = runBlocking(dispatcher) {
            preferences.edit().putBoolean(Keys.PHYSICAL_STAMPS_BURNING_MODE_STAMPED, stamped).apply()
        }

    var isPhysicalStampsEarningModeStamped: Boolean
        get() = preferences.getBoolean(Keys.PHYSICAL_STAMPS_EARNING_MODE_STAMPED, false)
        set(stamped) = runBlocking(dispatcher) {
            preferences.edit().putBoolean(Keys.PHYSICAL_STAMPS_EARNING_MODE_STAMPED, stamped).apply()
        }

    var isTabInfoTutorialCompleted: Boolean
        get() = preferences.getBoolean(Keys.TAB_INFO_TUTORIAL_COMPLETED, false)
        set(completed) = runBlocking(dispatcher) {
            preferences.edit().putBoolean(Keys.TAB_INFO_TUTORIAL_COMPLETED, completed).apply()
        }

    /**
     * Checks only the key, not whether the JSON parses, and a pending check-in write is not yet
     * visible.
     */
    val isUserCheckedIn: Boolean get() = runBlocking(dispatcher) { preferences.contains(Keys.CURRENT_CHECKIN) }

    /**
     * Like the other has checks, this stays false until a pending storePreOrder write lands.
     */
    fun hasPreOrder(): Boolean = preferences.contains(Keys.CURRENT_PRE_ORDER)

    fun hasOttOrder(): Boolean = preferences.contains(Keys.CURRENT_OTT_ORDER)

    fun hasCurrentTab(): Boolean = preferences.contains(Keys.CURRENT_TAB)

    /**
     * Setting false stores the flag and then wipes everything, LOGGED_IN included, so the key is
     * absent afterwards and the getter falls back to false.
     */
    var isLoggedIn: Boolean
        get() = preferences.getBoolean(Keys.LOGGED_IN, false)
        set(loggedIn) {
            runBlocking(dispatcher) {
                preferences.edit().putBoolean(Keys.LOGGED_IN, loggedIn).apply()
            }
            if (!loggedIn) {
                // Runs after the runBlocking write so the clear removes the flag just written.
                clearPreferencesKeepingUser()
            }
        }

    fun removeGcmToken() = runBlocking(dispatcher) {
        preferences.edit().remove(Keys.GCM_TOKEN).apply()
    }

    fun removeReferralCode() = runBlocking(dispatcher) {
        preferences.edit().remove(Keys.REF_CODE).apply()
    }

    /**
     * Putting a null string removes the key, so the getter then returns null.
     */
    var storedUserEmail: String?
        get() = preferences.getString(Keys.STORED_USER_EMAIL, null)
        set(email) = runBlocking(dispatcher) {
            preferences.edit {
                putString(Keys.STORED_USER_EMAIL, email)
            }
        }

    var storedUserPhone: String?
        get() = preferences.getString(Keys.STORED_USER_PHONE, null)
        set(phoneNumber) = runBlocking(dispatcher) {
            preferences.edit {
                putString(Keys.STORED_USER_PHONE, phoneNumber)
            }
        }

    /**
     * Unlike most setters, this edit runs on the caller's thread and does not go through the
     * serialised dispatcher.
     */
    var permsRequestedForAutoCheckIn: Int
        get() = preferences.getInt(Keys.PERMS_REQUESTED_FOR_AUTO_CHECK_IN, 0)
        set(perms) {
            preferences.edit {
                putInt(Keys.PERMS_REQUESTED_FOR_AUTO_CHECK_IN, perms)
            }
        }

    var userId: String?
        get() = preferences.getString(Keys.USER_ID, null)
        set(userId) = runBlocking(dispatcher) {
            preferences.edit().putString(Keys.USER_ID, userId).apply()
        }

    /**
     * Null clears the key at once, while a non-null check-in lands later.
     */
    fun storeCheckIn(checkIn: CheckIn?) {
        storeObjectAsJson(Keys.CURRENT_CHECKIN, checkIn)
    }

    fun storeOttOrder(order: OrderV4?) {
        storeObjectAsJson(Keys.CURRENT_OTT_ORDER, order)
    }

    fun storePreOrder(order: OrderV4?) {
        storeObjectAsJson(Keys.CURRENT_PRE_ORDER, order)
    }

    /**
     * The timestamp is written right away while the tab JSON lands later, so for a short time the
     * timestamp can be newer than what currentTab returns.
     */
    fun storeCurrentTab(tab: OrderV4?) {
        storeObjectAsJson(Keys.CURRENT_TAB, tab)
        if (tab != null) {
            storeTabUpdateTimestamp()
        } else {
            clearTabUpdateTimestamp()
        }
    }

    fun removeOttOrder() {
        // Does the same as storing null for this key, but without going through storeObjectAsJson.
        pendingWrites.remove(Keys.CURRENT_OTT_ORDER)?.cancel()
        preferences.edit().remove(Keys.CURRENT_OTT_ORDER).apply()
    }

    fun removePreOrder() {
        pendingWrites.remove(Keys.CURRENT_PRE_ORDER)?.cancel()
        preferences.edit().remove(Keys.CURRENT_PRE_ORDER).apply()
    }

    /**
     * This class only reads this key and never writes it.
     */
    @Deprecated("")
    val deviceId: String?
        get() = preferences.getString(Keys.DEVICE_ID, null)

    fun setUserScrolledToEndOfAnchor() {
        preferences.edit {
            putBoolean(Keys.USER_SCROLLED_TO_END_OF_ANCHOR, true)
        }
    }

    /**
     * Store the given FCM token
     * @param gcmToken The FCM token to store
     */
    fun storeGcmToken(gcmToken: String?) = runBlocking(dispatcher) {
        // A null token removes the key.
        preferences.edit().putString(Keys.GCM_TOKEN, gcmToken).apply()
    }

    /**
     * Clear already stored preferences, keep user phone number and email if stored
     */
    @SuppressLint("ApplySharedPref")
    fun clearPreferencesKeepingUser() {
        // Captured first because the clear below wipes them.
        val email = storedUserEmail
        val phone = storedUserPhone
        // Background writes that have not landed yet are cancelled, so none lands after the clear.
        scope.coroutineContext.cancelChildren()
        // commit blocks until the clear is written, before the two setters below put the email and
        // phone back.
        preferences.edit().clear().commit()
        // If a value was null, its key stays absent because putString with null removes it.
        storedUserPhone = phone
        storedUserEmail = email
    }

    /**
     * Store a set of strings to be used for gift card autocomplete suggestions
     */
    fun setGiftCardAutocompleteHistory(history: Set<String>) {
        // The whole set is replaced on each call, with no merge into earlier history.
        preferences.edit {
            putStringSet(Keys.GIFT_CARD_AUTOCOMPLETE_HISTORY, history)
        }
    }

    fun clearTabUpdateTimestamp(): Unit = runBlocking(dispatcher) {
        preferences.edit().remove(Keys.TAB_STORED_TIMESTAMP).apply()
    }

    fun storeTabUpdateTimestamp(): Unit = runBlocking(dispatcher) {
        // Epoch milliseconds. getTabStoredTimestamp reads it and returns 0 when the key is
        // missing.
        preferences.edit().putLong(Keys.TAB_STORED_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    var token: String?
        get() = preferences.getString(Keys.TOKEN, null)
        set(token) = runBlocking(dispatcher) {
            preferences.edit().putString(Keys.TOKEN, token).apply()
        }

    val gcmToken: String?
        get() = preferences.getString(Keys.GCM_TOKEN, null)

    fun storeMenuFilters(filters: List<PersistableMenuFilter>?) {
        storeObjectAsJson(Keys.MENU_FILTERS, filters)
    }

    fun getLastUsedOC2Filters(): List<PersistableMenuFilter>? {
        // An anonymous TypeToken subclass keeps the element type, so Gson builds
        // PersistableMenuFilter objects instead of generic maps.
        val type = object : TypeToken<List<PersistableMenuFilter>>() {}.type
        return getObjectByType(Keys.MENU_FILTERS, type)
    }

    /**
     * Unlike the other string getters, an absent key returns a non-null default, and storing null
     * removes the key.
     */
    var referralCode: String?
        get() = preferences.getString(Keys.REF_CODE, "")
        set(code) = runBlocking(dispatcher) {
            preferences.edit().putString(Keys.REF_CODE, code).apply()
        }

     /**
      * A null card removes the key at once, so hasPaymentMethod turns false right away.
      */
     var paymentCard: Card?
        get() = getObject(Keys.PAYMENT_METHOD_OBJECT, Card::class.java)
        set(card) = storeObjectAsJson(Keys.PAYMENT_METHOD_OBJECT, card)

    var tenantSettings: TenantSettings?
        get() = getObject(Keys.TENANT_SETTINGS, TenantSettings::class.java)
        set(value) = storeObjectAsJson(Keys.TENANT_SETTINGS, value)

    /**
     * Email and phone are copied right away into their own keys, which clearPreferencesKeepingUser
     * keeps. Storing a null user removes the object but leaves those two keys in place.
     */
    var user: User?
        get() = getObject(Keys.USER_OBJECT, User::class.java)
        set(user) {
            storeObjectAsJson(Keys.USER_OBJECT, user)
            user?.let {
                storedUserPhone = it.mobileNumber
                storedUserEmail = it.email
            }
        }

    val preOrder: OrderV4?
        get() = getObject(Keys.CURRENT_PRE_ORDER, OrderV4::class.java)

    /**
     * Unlike the other object getters, this reads on the serialised dispatcher, but it still does
     * not wait for a pending background write.
     */
    val currentCheckIn: CheckIn?
        get() = runBlocking(dispatcher) {
            getObject(Keys.CURRENT_CHECKIN, CheckIn::class.java)
        }

    val ottOrder: OrderV4?
        get() = getObject(Keys.CURRENT_OTT_ORDER, OrderV4::class.java)
    val staticInstanceId: String?
        get() = preferences.getString(Keys.STATIC_INSTANCE_ID, null)

    var preferredPaymentMethod: PaymentMethod?
        get() {
            val value = preferences.getString(Keys.PREFERRED_PAYMENT_METHOD, null)
            // An absent key returns null without calling PaymentMethod; otherwise the result is
            // whatever fromValue gives for the stored string.
            return if(value != null) PaymentMethod.fromValue(value) else null
        }
        set(value) = runBlocking(dispatcher) {
            if (value != null) {
                // Stores value.value, which the getter maps back through fromValue, so the two
                // must stay in step.
                preferences.edit().putString(Keys.PREFERRED_PAYMENT_METHOD, value.value).apply()
            } else {
                preferences.edit().remove(Keys.PREFERRED_PAYMENT_METHOD).apply()
            }
        }

    /**
     * Store a static instance ID for the app.
     */
    fun storeStaticInstanceId(staticInstanceId: String?) = runBlocking(dispatcher) {
        preferences.edit().putString(Keys.STATIC_INSTANCE_ID, staticInstanceId).apply()
    }

    /**
     * Returns 0 when no tab was stored or storeCurrentTab(null) removed the timestamp.
     */
    fun getTabStoredTimestamp(): Long = preferences.getLong(Keys.TAB_STORED_TIMESTAMP, 0L)

    /**
     * Null when no history has been stored.
     */
    fun getGiftCardAutocompleteHistory(): Set<String>? =
        preferences.getStringSet(Keys.GIFT_CARD_AUTOCOMPLETE_HISTORY, null)

    /**
     * Parses the stored JSON on each read and returns null when the key is absent or its contents
     * do not parse.
     */
    val currentTab: OrderV4? get() = getObject(Keys.CURRENT_TAB, OrderV4::class.java)

    /**
     * Stays false until setUserScrolledToEndOfAnchor runs, and nothing in this class sets it back
     * apart from a full clear.
     */
    val isUserScrolledToEndOfAnchor: Boolean
        get() = preferences.getBoolean(Keys.USER_SCROLLED_TO_END_OF_ANCHOR, false)

}
