/*
 * Saved payment card as returned by the server, read by Gson and Serializable so the whole object
 * can be passed around. Its fields are immutable strings. Two values are derived: the brand, which
 * maps the raw type text onto three known brands, and the expiry check, which first rewrites
 * expires into MMyy through normalizeExpires and then parses it.
 */
package com.dorvono.peppersdk.model.cards;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import k.Q_2;

public class Card implements Serializable {
    @Expose
    @SerializedName("_id")
    private final String id;
    @Expose
    @SerializedName("cardType")
    private final String cardType;
    @Expose
    @SerializedName("type")
    private final String type;
    @Expose
    @SerializedName("last4")
    private final String last4;
    @Expose
    @SerializedName("expires")
    private final String expires;
    @Expose
    @SerializedName("gatewayId")
    private final String gatewayId;
    @Expose
    @SerializedName("gateway")
    private final String gateway;
    @Expose
    @SerializedName("email")
    private final String email;
    @Expose
    @SerializedName("methodType")
    private final String methodType;
    @Expose
    @SerializedName("userId")
    private final String userId;
    @Expose
    @SerializedName("updated")
    private final String updated;
    @Expose
    @SerializedName("created")
    private final String created;
    @Expose
    @SerializedName("cardId")
    private final String cardId;

    public Card(
        String id,
        String cardType,
        String type,
        String last4,
        String expires,
        String gatewayId,
        String gateway,
        String email,
        String methodType,
        String userId,
        String updated,
        String created,
        String cardId
    ) {
        this.id = id;
        this.cardType = cardType;
        this.type = type;
        this.last4 = last4;
        this.expires = expires;
        this.gatewayId = gatewayId;
        this.gateway = gateway;
        this.email = email;
        this.methodType = methodType;
        this.userId = userId;
        this.updated = updated;
        this.created = created;
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCreated() {
        return created;
    }

    public String getEmail() {
        // A missing email comes back as an empty string, so callers need no null check; the other
        // plain getters pass null through unchanged.
        return email == null ? "" : email;
    }

    public String getExpires() {
        return expires;
    }

    public String getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public String getMethodType() {
        return methodType;
    }

    /**
     * Worked out on each call from the raw type field; it is null when the type is blank or not a
     * recognised spelling.
     */
    public CardBrand getCardBrand() {
        return CardBrand.fromType(type);
    }

    public String getUpdated() {
        return updated;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Normalize the expires string to MMyy where its length allows it.
     *
     * @return Normalized expiration date.
     */
    public final String normalizeExpires() {
        // Slashes are removed first, so "1/25" becomes "125". expires must not be null here.
        String normalizedDate = expires.replace("/", "");
        // A single-digit month gets a leading zero
        if (normalizedDate.length() == 3 || normalizedDate.length() == 5) {
            normalizedDate = "0" + normalizedDate;
        }

        // For example, "12/2025" becomes "122025" and then "1225". Any other length is returned
        // unchanged.
        if (normalizedDate.length() == 6) {
            // MMYYYY: keep only the last 2 digits of the year
            normalizedDate = normalizedDate.substring(0, 2) + normalizedDate.substring(4, 6);
        }
        return normalizedDate;
    }

    public boolean isExpired() {
        // A new formatter is made on each call, with the same MMyy pattern that normalizeExpires
        // produces. The formatter places a two-digit year within a century around the current
        // date.
        DateFormat dateFormat = new SimpleDateFormat("MMyy", Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        try {
            // Parsing gives midnight on the first day of the expiry month. The calendar is then
            // moved to that month's last day, such as the 31st for a January expiry.
            Date date = dateFormat.parse(normalizeExpires());
            if (date != null) {
                calendar.setTime(date);
                calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that cannot be parsed counts as not expired, so the method returns false
            // instead of throwing.
            return false;
        }

        // The card counts as expired once the current time passes midnight at the start of the
        // expiry month's last day.
        return Calendar.getInstance().after(calendar);
    }

    public enum CardBrand {
        VISA,
        MASTERCARD,
        AMEX;

        @Q_2
        public static CardBrand fromType(@Q_2 String type) {
            // A missing or blank type gives no brand instead of an exception.
            if (type == null || TextUtils.isEmpty(type)) {
                return null;
            }
            // Case is ignored through locale-independent upper-casing, so "visa debit" maps to
            // VISA. Debit variants fold into their parent brand, and any unknown text gives null.
            switch (type.toUpperCase(Locale.ROOT)) {
                case "VISA":
                case "VISA_DEBIT":
                case "VISA DEBIT":
                    return VISA;
                case "MASTERCARD":
                case "MAESTRO":
                    return MASTERCARD;
                case "AMEX":
                case "AMERICAN EXPRESS":
                    return AMEX;
                default:
                    return null;
            }
        }
    }
}
