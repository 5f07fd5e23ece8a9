/*
 * Describes a user by a byte-array id plus name, icon and display name, written as parcel field
 * ids 2 to 5. The constructor runs id, name and displayName through J3.z_2.r and stores icon as
 * given. equals and hashCode read the id by content, so separately built arrays with the same
 * bytes count as the same user.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@L3.c_2.a_2(creator = "PublicKeyCredentialUserEntityCreator")
@L3.c_2.g_2(value = 1)
public class PublicKeyCredentialUserEntity extends L3.a_2 {
    @k.O_2
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR = new PublicKeyCredentialUserEntityCreator();
    @L3.c_2.c_3(getter = "getId", id = 2)
    @k.O_2
    public final byte[] id;
    @L3.c_2.c_3(getter = "getName", id = 3)
    @k.O_2
    public final String name;
    @L3.c_2.c_3(getter = "getIcon", id = 4)
    @k.Q_2
    public final String icon;
    @L3.c_2.c_3(getter = "getDisplayName", id = 5)
    @k.O_2
    public final String displayName;

    @L3.c_2.b_2
    public PublicKeyCredentialUserEntity(@L3.c_2.e_2(id = 2) @k.O_2 byte[] id, @L3.c_2.e_2(id = 3) @k.O_2 String name, @L3.c_2.e_2(id = 4) @k.O_2 String icon, @L3.c_2.e_2(id = 5) @k.O_2 String displayName) {
        this.id = J3.z_2.r(id);
        this.name = J3.z_2.r(name);
        this.icon = icon;
        this.displayName = J3.z_2.r(displayName);
    }

    @k.Q_2
    public String getIcon() {
        return this.icon;
    }

    @k.O_2
    public byte[] getId() {
        return this.id;
    }

    @k.O_2
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@k.O_2 Object other) {
        if (!(other instanceof PublicKeyCredentialUserEntity)) {
            return false;
        } else {
            PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity) other;
            // Arrays.equals compares the id bytes, since an array's own equals tests identity; two
            // separate arrays {1, 2} match here. The strings go through J3.x_2.b.
            return Arrays.equals(this.id, entity.id) && J3.x_2.b(this.name, entity.name) && J3.x_2.b(this.icon, entity.icon) && J3.x_2.b(this.displayName, entity.displayName);
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash in line with the content-based equals, so the two {1, 2}
        // arrays above hash alike.
        return J3.x_2.c(new Object[]{Arrays.hashCode(this.id), this.name, this.icon, this.displayName});
    }

    @k.O_2
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        // Ids 2 to 5 match the ids on the constructor parameters.
        L3.b_2.m(parcel, 2, this.getId(), false);
        L3.b_2.Y(parcel, 3, this.getName(), false);
        L3.b_2.Y(parcel, 4, this.getIcon(), false);
        L3.b_2.Y(parcel, 5, this.getDisplayName(), false);
        L3.b_2.b(parcel, headerPosition);
    }
}
