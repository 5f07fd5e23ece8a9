package menu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of a push message, from its "pepper-type" entry; it travels in the intent that opens the app.
 */
public enum NotificationType implements Parcelable {
    MESSAGE,
    CREDIT;

    /** Ignores case; a missing or unknown type is a plain MESSAGE. */
    public static NotificationType fromValue(String value) {
        for (NotificationType type : values()) {
            if (type.name().equalsIgnoreCase(value)) return type;
        }
        return MESSAGE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<NotificationType> CREATOR = new Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(Parcel in) {
            return valueOf(in.readString());
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };
}
