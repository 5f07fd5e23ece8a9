/*
 * Describes a relying party by id, name and icon, all strings written as parcel field ids 2, 3 and
 * 4. The constructor runs id and name through J3.z_2.r and stores icon as given. Two instances are
 * equal only when all three strings match under J3.x_2.b, and hashCode combines the same three
 * values.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "PublicKeyCredentialRpEntityCreator")
@L3.c_2.g_2(value = 1)
public class PublicKeyCredentialRpEntity extends L3.a_2 {
    @k.O_2
    public static final Parcelable.Creator<PublicKeyCredentialRpEntity> CREATOR = new SdkHelper();
    @L3.c_2.c_3(getter = "getId", id = 2)
    @k.O_2
    public final String id;
    @L3.c_2.c_3(getter = "getName", id = 3)
    @k.O_2
    public final String name;
    @L3.c_2.c_3(getter = "getIcon", id = 4)
    @k.Q_2
    public final String icon;

    @L3.c_2.b_2
    public PublicKeyCredentialRpEntity(@L3.c_2.e_2(id = 2) @k.O_2 String id, @L3.c_2.e_2(id = 3) @k.O_2 String name, @L3.c_2.e_2(id = 4) @k.Q_2 String icon) {
        this.id = J3.z_2.r(id);
        this.name = J3.z_2.r(name);
        this.icon = icon;
    }

    @k.Q_2
    public String getIcon() {
        return this.icon;
    }

    @k.O_2
    public String getId() {
        return this.id;
    }

    @k.O_2
    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(@k.O_2 Object other) {
        if (!(other instanceof PublicKeyCredentialRpEntity)) {
            return false;
        } else {
            PublicKeyCredentialRpEntity entity = (PublicKeyCredentialRpEntity) other;
            // Returns false as soon as the ids differ, then compares name and icon; the net rule
            // is that all three must match.
            return !J3.x_2.b(this.id, entity.id) ? false : J3.x_2.b(this.name, entity.name) && J3.x_2.b(this.icon, entity.icon);
        }
    }

    @Override
    public int hashCode() {
        return J3.x_2.c(new Object[]{this.id, this.name, this.icon});
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        L3.b_2.Y(parcel, 2, this.getId(), false);
        L3.b_2.Y(parcel, 3, this.getName(), false);
        // icon is stored as given, so a null icon is written under id 4 like the other strings.
        L3.b_2.Y(parcel, 4, this.getIcon(), false);
        L3.b_2.b(parcel, headerPosition);
    }
}
