/*
 * Gson and Serializable model of one activity event: identity, tenant, a type string, free-form
 * metadata, display details, a context of location, tenant and user, and a when block holding the
 * timestamp. Helper getters reach into the context parts and metadata entries and fall back to
 * null, "" or 0.0 when such a piece is absent. getType maps the raw type onto ActionType. Sorting
 * uses compareTo, which reads each timestamp through getWhen.
 */
package com.dorvono.peppersdk.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class Action implements Serializable, Comparable<Action> {

    @Expose
    @SerializedName("_id")
    private final String id;

    @Expose
    @SerializedName("tenantId")
    private final String tenantId;

    @Expose
    @SerializedName("type")
    private final String type;

    @Expose
    @SerializedName("metadata")
    private final Map<String, Object> metadata;

    @Expose
    @SerializedName("_displayMetadata")
    private final ActionDisplayMetadata actionDisplayMetadata;

    @Expose
    @SerializedName("context")
    private final ActionContext actionContext;

    @Expose
    @SerializedName("when")
    private final ActionWhen when;

    public Action(
            String id,
            String tenantId,
            String type,
            Map<String, Object> metadata,
            ActionDisplayMetadata actionDisplayMetadata,
            ActionContext actionContext,
            ActionWhen when) {
        this.id = id;
        this.tenantId = tenantId;
        this.type = type;
        this.metadata = metadata;
        this.actionDisplayMetadata = actionDisplayMetadata;
        this.actionContext = actionContext;
        this.when = when;
    }

    // Newer actions sort first.
    @Override
    public int compareTo(@NonNull Action another) {
        Date lhsTimestamp = this.getTimestamp();
        Date rhsTimestamp = another.getTimestamp();

        // When either timestamp is null the pair compares as equal, so no ordering is imposed
        // between them.
        if (lhsTimestamp == null || rhsTimestamp == null) {
            return 0;
        }

        // The arguments are reversed: with this at 10:00 and another at 11:00,
        // 11:00.compareTo(10:00) is positive, so this action sorts after the later one.
        return rhsTimestamp.compareTo(lhsTimestamp);
    }

    public ActionContext getActionContext() {
        return actionContext;
    }

    @Nullable
    public ActionDisplayMetadata getActionDisplayMetadata() {
        return actionDisplayMetadata;
    }

    public double getAmount() {
        // Reads metadata["value"]["amount"]. Under Gson's default object mapping, JSON numbers
        // inside a Map<String, Object> become Double, so {"value":{"amount":4.5}} gives 4.5. A
        // missing value map, a missing amount, or a non-number such as the string "4.5" gives 0.0.
        final Map<String, Object> valueMap = (Map<String, Object>) metadata.get("value");
        Object o = null;

        if (valueMap != null) {
            o = valueMap.get("amount");
        }

        return o instanceof Double ? (double) o : 0.0D;
    }

    public String getCurrency() {
        // Uses the same metadata["value"] map as getAmount; a missing map or a missing currency
        // yields "" rather than null.
        final Map<String, Object> valueMap = (Map<String, Object>) metadata.get("value");
        String s = "";

        if (valueMap != null) {
            s = (String) valueMap.get("currency");
        }

        return s != null ? s : "";
    }

    @Nullable
    public String getUserName() {
        // Checks the context and then the nested user for null, so a partial context returns null.
        // getLocationId, getLocationTitle and getTenantTitle follow the same two-level pattern.
        if (actionContext != null) {
            if (actionContext.getUser() != null) {
                return actionContext.getUser().getName();
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getLocationId() {
        if (actionContext != null) {
            if (actionContext.getLocation() != null) {
                return actionContext.getLocation().getId();
            }
        }
        return null;
    }

    @Nullable
    public String getLocationTitle() {
        if (actionContext != null) {
            if (actionContext.getLocation() != null) {
                return actionContext.getLocation().getTitle();
            }
        }
        return null;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public String getTenantId() {
        return tenantId;
    }

    @Nullable
    public String getTenantTitle() {
        if (actionContext != null) {
            if (actionContext.getTenant() != null) {
                return actionContext.getTenant().getTitle();
            }
        }
        return null;
    }

    public Date getTimestamp() {
        // Delegates to the when block; compareTo relies on this value for its ordering.
        return this.getWhen().getTimestamp();
    }

    public String getShortCode() {
        // Reads metadata["shortCode"] as a String; an absent key gives "".
        final String shortCode = (String) this.metadata.get("shortCode");
        return shortCode == null ? "" : shortCode;
    }

    public ActionType getType() {
        // Linear scan comparing wire values. equals is called on the constant's value, so a null
        // type matches nothing and yields TYPE_UNKNOWN. For example, "CAUSE_GIFT" maps to
        // TYPE_DONATION, and an unlisted "LOGIN" maps to TYPE_UNKNOWN.
        for (ActionType i : ActionType.values()) {
            if (i.value.equals(this.type)) {
                return i;
            }
        }
        return ActionType.TYPE_UNKNOWN;
    }

    public ActionWhen getWhen() {
        return when;
    }


    /**
     * Each constant pairs a Java name with the wire string found in the type field. Some names
     * differ from their strings, such as TYPE_DONATION for "CAUSE_GIFT" and
     * TYPE_TRANSACTION_REFUND for "REFUND".
     */
    public enum ActionType {

        TYPE_CARD_CREATED("CARD_CREATED"),
        TYPE_CARD_DELETED("CARD_DELETED"),
        TYPE_PURCHASE("PURCHASE"),
        TYPE_REWARD_EARNED("REWARD_EARNED"),
        TYPE_REWARD_BURNED("REWARD_BURNED"),
        TYPE_REDEEM_PERK("REDEEM_PERK"),
        TYPE_TOPUP("TOPUP"),
        TYPE_DONATION("CAUSE_GIFT"),
        TYPE_USER_CREATED("USER_CREATED"),
        TYPE_USER_ACTIVATED("USER_ACTIVATED"),
        TYPE_TRANSACTION_REFUND("REFUND"),
        TYPE_TOPUP_REFUND("TOPUP_REFUNDED"),
        TYPE_USER_CREDITED("USER_CREDITED"),
        TYPE_ORDER_COMPLETED("ORDER_COMPLETED"),
        TYPE_CHECKIN("CHECKIN"),
        TYPE_ORDER_CREATED("ORDER_CREATED"),
        TYPE_MEMBER_ADDED("MEMBER_ADDED"),
        TYPE_MEMBER_REMOVED("MEMBER_REMOVED"),
        TYPE_USER_ACTIVATION_RESENT("USER_ACTIVATION_RESENT"),
        TYPE_USER_CHANGED("USER_CHANGED"),
        TYPE_ORDER_USER_JOINED("ORDER_USER_JOINED"),
        TYPE_ORDER_PAYMENT_RECIEVED("ORDER_PAYMENT_RECEIVED"),
        TYPE_ORDER_USER_BILLED("ORDER_USER_BILLED"),
        TYPE_ORDER_PAYMENT_REFUNDED("ORDER_PAYMENT_REFUNDED"),
        TYPE_VOUCHER_REDEEMED("VOUCHER_REDEEMED"),
        TYPE_CREDENTIAL_VERIFIED("CREDENTIAL_VERIFIED"),
        TYPE_REFERRAL_CLAIMED_REFEREE("REFERAL_CLAIMED_REFEREE"),
        TYPE_REFERRAL_CLAIMED_REFERER("REFERAL_CLAIMED_REFERER"),
        TYPE_UNKNOWN("UNKNOWN");

        public final String value;

        ActionType(String value) {
            this.value = value;
        }

        /**
         * Returns a new array listing the constants in declaration order, with TYPE_UNKNOWN last;
         * a constant added to the enum appears here only if it is also added to this list.
         */
        public static ActionType[] allValues() {
            return new ActionType[]{
                    TYPE_CARD_CREATED,
                    TYPE_CARD_DELETED,
                    TYPE_PURCHASE,
                    TYPE_REWARD_EARNED,
                    TYPE_REWARD_BURNED,
                    TYPE_REDEEM_PERK,
                    TYPE_TOPUP,
                    TYPE_DONATION,
                    TYPE_USER_CREATED,
                    TYPE_USER_ACTIVATED,
                    TYPE_TRANSACTION_REFUND,
                    TYPE_TOPUP_REFUND,
                    TYPE_USER_CREDITED,
                    TYPE_ORDER_COMPLETED,
                    TYPE_CHECKIN,
                    TYPE_ORDER_CREATED,
                    TYPE_MEMBER_ADDED,
                    TYPE_MEMBER_REMOVED,
                    TYPE_USER_ACTIVATION_RESENT,
                    TYPE_USER_CHANGED,
                    TYPE_ORDER_USER_JOINED,
                    TYPE_ORDER_PAYMENT_RECIEVED,
                    TYPE_ORDER_USER_BILLED,
                    TYPE_ORDER_PAYMENT_REFUNDED,
                    TYPE_VOUCHER_REDEEMED,
                    TYPE_CREDENTIAL_VERIFIED,
                    TYPE_REFERRAL_CLAIMED_REFEREE,
                    TYPE_REFERRAL_CLAIMED_REFERER,
                    TYPE_UNKNOWN
            };
        }

        /**
         * Returns the wire string, so concatenation and logging show "PURCHASE" rather than
         * TYPE_PURCHASE; name() still gives the constant name.
         */
        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }
}
