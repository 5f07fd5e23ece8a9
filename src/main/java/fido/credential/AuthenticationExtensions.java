/*
 * Holds an immutable set of up to ten optional authentication extensions and moves them through an
 * Android Parcel. Each extension sits in a final, nullable field tagged with a numeric id from 2
 * to 11. writeToParcel emits the fields under those ids, and ExtensionsCreator, reached through
 * CREATOR, reads them back by the same ids and passes them to the constructor. equals and hashCode
 * cover all ten fields, so two instances match only when every extension matches. The nested
 * builder collects extensions one at a time, optionally starting from an existing instance, and
 * passes them to the constructor in id order.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelSpec;
import parcels.ParcelWriter;

/**
 * No field uses id 1, in line with the Reserved(1) marker, and ids 2 to 11 are already taken. A
 * new extension therefore needs an unused id, and that same id must appear in four places: the
 * field annotation, the constructor parameter, writeToParcel, and the switch in ExtensionsCreator.
 */
@ParcelSpec.Type(creator = "AuthenticationExtensionsCreator")
@ParcelSpec.Reserved(1)
public class AuthenticationExtensions extends parcels.ParcelableBase {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR. Here it is
     * an ExtensionsCreator, which rebuilds instances from parcels that writeToParcel produced.
     */
    @annotations.NonNull2
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new ExtensionsCreator();
    /**
     * Fields are not declared in id order; for example, the user verification method extension (id
     * 4) comes before the cable extension (id 3). The ids, not the declaration order, fix the
     * parcel layout and the order of the constructor arguments.
     */
    @ParcelSpec.Field(getter = "getFidoAppIdExtension", id = 2)
    @annotations.Nullable2
    public final FidoAppIdExtension fidoAppIdExtension;
    @ParcelSpec.Field(getter = "getUserVerificationMethodExtension", id = 4)
    @annotations.Nullable2
    public final UserVerificationMethodExtension userVerificationMethodExtension;
    @ParcelSpec.Field(getter = "getCableAuthenticationExtension", id = 3)
    @annotations.Nullable2
    public final CableAuthenticationExtension cableAuthenticationExtension;
    @ParcelSpec.Field(getter = "getGoogleMultiAssertionExtension", id = 5)
    @annotations.Nullable2
    public final GoogleMultiAssertionExtension googleMultiAssertionExtension;
    @ParcelSpec.Field(getter = "getGoogleSessionIdExtension", id = 6)
    @annotations.Nullable2
    public final GoogleSessionIdExtension googleSessionIdExtension;
    @ParcelSpec.Field(getter = "getGoogleSilentVerificationExtension", id = 7)
    @annotations.Nullable2
    public final GoogleSilentVerificationExtension googleSilentVerificationExtension;
    @ParcelSpec.Field(getter = "getDevicePublicKeyExtension", id = 8)
    @annotations.Nullable2
    public final DevicePublicKeyExtension devicePublicKeyExtension;
    @ParcelSpec.Field(getter = "getGoogleTunnelServerIdExtension", id = 9)
    @annotations.Nullable2
    public final GoogleTunnelServerIdExtension googleTunnelServerIdExtension;
    @ParcelSpec.Field(getter = "getGoogleThirdPartyPaymentExtension", id = 10)
    @annotations.Nullable2
    public final GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
    @ParcelSpec.Field(getter = "getPrfExtension", id = 11)
    @annotations.Nullable2
    public final PrfExtension prfExtension;

    /**
     * Parameters run in id order, 2 through 11, which differs from the order the fields are
     * declared in. ExtensionsCreator and the builder both call this constructor positionally, so
     * they must follow this order. A null argument means that extension is absent.
     */
    @ParcelSpec.Constructor
    public AuthenticationExtensions(
          @ParcelSpec.Param(id = 2) @annotations.Nullable2 FidoAppIdExtension fidoAppidExtension,
          @ParcelSpec.Param(id = 3) @annotations.Nullable2 CableAuthenticationExtension cableAuthenticationExtension,
          @ParcelSpec.Param(id = 4) @annotations.Nullable2 UserVerificationMethodExtension userVerificationMethodExtension,
          @ParcelSpec.Param(id = 5) @annotations.Nullable2 GoogleMultiAssertionExtension googleMultiAssertionExtension,
          @ParcelSpec.Param(id = 6) @annotations.Nullable2 GoogleSessionIdExtension googleSessionIdExtension,
          @ParcelSpec.Param(id = 7) @annotations.Nullable2 GoogleSilentVerificationExtension googleSilentVerificationExtension,
          @ParcelSpec.Param(id = 8) @annotations.Nullable2 DevicePublicKeyExtension devicePublicKeyExtension,
          @ParcelSpec.Param(id = 9) @annotations.Nullable2 GoogleTunnelServerIdExtension googleTunnelServerIdExtension,
          @ParcelSpec.Param(id = 10) @annotations.Nullable2 GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension,
          @ParcelSpec.Param(id = 11) @annotations.Nullable2 PrfExtension prfExtension
     ) {
          // The parameter spelled fidoAppidExtension, with a lowercase d, feeds the field
          // fidoAppIdExtension.
          this.fidoAppIdExtension = fidoAppidExtension;
          this.userVerificationMethodExtension = userVerificationMethodExtension;
          this.cableAuthenticationExtension = cableAuthenticationExtension;
          this.googleMultiAssertionExtension = googleMultiAssertionExtension;
          this.googleSessionIdExtension = googleSessionIdExtension;
          this.googleSilentVerificationExtension = googleSilentVerificationExtension;
          this.devicePublicKeyExtension = devicePublicKeyExtension;
          this.googleTunnelServerIdExtension = googleTunnelServerIdExtension;
          this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
          this.prfExtension = prfExtension;
     }

     /**
      * Like the other getters, this returns the stored reference directly. A null result means the
      * extension was never supplied or was missing from the parcel.
      */
     @annotations.Nullable2
     public UserVerificationMethodExtension getUserVerificationMethodExtension() {
          return this.userVerificationMethodExtension;
     }

     @annotations.Nullable2
     public final CableAuthenticationExtension getCableAuthenticationExtension() {
          return this.cableAuthenticationExtension;
     }

     @annotations.Nullable2
     public final DevicePublicKeyExtension getDevicePublicKeyExtension() {
          return this.devicePublicKeyExtension;
     }

     @annotations.Nullable2
     public final GoogleMultiAssertionExtension getGoogleMultiAssertionExtension() {
          return this.googleMultiAssertionExtension;
     }

     @annotations.Nullable2
     public final GoogleSessionIdExtension getGoogleSessionIdExtension() {
          return this.googleSessionIdExtension;
     }

     @annotations.Nullable2
     public final GoogleSilentVerificationExtension getGoogleSilentVerificationExtension() {
          return this.googleSilentVerificationExtension;
     }

     @annotations.Nullable2
     public final GoogleThirdPartyPaymentExtension getGoogleThirdPartyPaymentExtension() {
          return this.googleThirdPartyPaymentExtension;
     }

     @annotations.Nullable2
     public final GoogleTunnelServerIdExtension getGoogleTunnelServerIdExtension() {
          return this.googleTunnelServerIdExtension;
     }

     @annotations.Nullable2
     public final PrfExtension getPrfExtension() {
          return this.prfExtension;
     }

     /**
      * Returns false for null, because instanceof is false for null, and for any object that is
      * not an AuthenticationExtensions. Otherwise it compares the ten extensions pairwise through
      * ObjectUtils.equal.
      */
     @Override
     public boolean equals(@annotations.NonNull2 Object other) {
          if (!(other instanceof AuthenticationExtensions)) {
               return false;
          }
          AuthenticationExtensions that = (AuthenticationExtensions) other;
          // The result is true only if all ten comparisons hold, so a difference in any single
          // extension makes the instances unequal.
          return util.ObjectUtils.equal(this.fidoAppIdExtension, that.fidoAppIdExtension) &&
               util.ObjectUtils.equal(this.cableAuthenticationExtension, that.cableAuthenticationExtension) &&
               util.ObjectUtils.equal(this.userVerificationMethodExtension, that.userVerificationMethodExtension) &&
               util.ObjectUtils.equal(this.googleMultiAssertionExtension, that.googleMultiAssertionExtension) &&
               util.ObjectUtils.equal(this.googleSessionIdExtension, that.googleSessionIdExtension) &&
               util.ObjectUtils.equal(this.googleSilentVerificationExtension, that.googleSilentVerificationExtension) &&
               util.ObjectUtils.equal(this.devicePublicKeyExtension, that.devicePublicKeyExtension) &&
               util.ObjectUtils.equal(this.googleTunnelServerIdExtension, that.googleTunnelServerIdExtension) &&
               util.ObjectUtils.equal(this.googleThirdPartyPaymentExtension, that.googleThirdPartyPaymentExtension) &&
               util.ObjectUtils.equal(this.prfExtension, that.prfExtension);
     }

     /**
      * Hashes the same ten fields that equals compares, which keeps equal instances at equal
      * hashes. Any field added to equals must be added here too.
      */
     @Override
     public int hashCode() {
          return util.ObjectUtils.hash(
               this.fidoAppIdExtension, this.cableAuthenticationExtension,
               this.userVerificationMethodExtension, this.googleMultiAssertionExtension,
               this.googleSessionIdExtension, this.googleSilentVerificationExtension,
               this.devicePublicKeyExtension, this.googleTunnelServerIdExtension,
               this.googleThirdPartyPaymentExtension, this.prfExtension
          );
     }

     /**
      * This getter is the one writeToParcel uses for id 2, and the builder's copy constructor also
      * reads it.
      */
     @annotations.Nullable2
     public FidoAppIdExtension getFidoAppIdExtension() {
          return fidoAppIdExtension;
     }

     /**
      * Every extension is written under its id, including null ones. How an absent value is
      * encoded is left to ParcelWriter.
      */
     @Override
     public void writeToParcel(@annotations.NonNull2 Parcel out, int flags) {
          // The position returned here must be passed to finishObjectHeader, so every field write
          // has to sit between these two calls.
          int start = ParcelWriter.beginObjectHeader(out);
          // Some ids are written through getters and others straight from fields. Both read the
          // same final field, so the bytes come out the same either way.
          ParcelWriter.writeParcelable(out, 2, this.getFidoAppIdExtension(), flags, false);
          ParcelWriter.writeParcelable(out, 3, this.cableAuthenticationExtension, flags, false);
          ParcelWriter.writeParcelable(out, 4, this.getUserVerificationMethodExtension(), flags, false);
          ParcelWriter.writeParcelable(out, 5, this.googleMultiAssertionExtension, flags, false);
          ParcelWriter.writeParcelable(out, 6, this.googleSessionIdExtension, flags, false);
          ParcelWriter.writeParcelable(out, 7, this.googleSilentVerificationExtension, flags, false);
          ParcelWriter.writeParcelable(out, 8, this.devicePublicKeyExtension, flags, false);
          ParcelWriter.writeParcelable(out, 9, this.googleTunnelServerIdExtension, flags, false);
          ParcelWriter.writeParcelable(out, 10, this.googleThirdPartyPaymentExtension, flags, false);
          ParcelWriter.writeParcelable(out, 11, this.prfExtension, flags, false);
          // Closes the object begun above, using the saved start value.
          ParcelWriter.finishObjectHeader(out, start);
     }


     /**
      * Mutable holder for all ten extensions, exposed as public fields. Only three of them have
      * setter methods; the rest are set by assigning the public field directly or by copying from
      * an existing instance. Fields left unset stay null. For example, new
      * AuthenticationExtensionsBuilder().setFidoAppIdExtension(a).build() yields an instance whose
      * getFidoAppIdExtension() returns a and whose other nine getters return null.
      */
     public static final class AuthenticationExtensionsBuilder {
          public FidoAppIdExtension fidoAppIdExtension;
          public UserVerificationMethodExtension userVerificationMethodExtension;
          public CableAuthenticationExtension cableAuthenticationExtension;
          public GoogleMultiAssertionExtension googleMultiAssertionExtension;
          public GoogleSessionIdExtension googleSessionIdExtension;
          public GoogleSilentVerificationExtension googleSilentVerificationExtension;
          public DevicePublicKeyExtension devicePublicKeyExtension;
          public GoogleTunnelServerIdExtension googleTunnelServerIdExtension;
          public GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension;
          public PrfExtension prfExtension;

          /**
           * Empty constructor for AuthenticationExtensionsBuilder.
           */
          public AuthenticationExtensionsBuilder() {
          }

          /**
           * @param ao Initial AuthenticationExtensions object, whose
           * extensions are to be copied to the new builder.
           */
          public AuthenticationExtensionsBuilder(@annotations.Nullable2 AuthenticationExtensions ao) {
               // A null source leaves every field null, the same as the empty constructor. A
               // non-null source has its references copied, so the builder and the source share
               // the same extension objects.
               if (ao != null) {
                    this.fidoAppIdExtension = ao.getFidoAppIdExtension();
                    this.userVerificationMethodExtension = ao.getUserVerificationMethodExtension();
                    this.cableAuthenticationExtension = ao.getCableAuthenticationExtension();
                    this.googleMultiAssertionExtension = ao.getGoogleMultiAssertionExtension();
                    this.googleSessionIdExtension = ao.getGoogleSessionIdExtension();
                    this.googleSilentVerificationExtension = ao.getGoogleSilentVerificationExtension();
                    this.devicePublicKeyExtension = ao.getDevicePublicKeyExtension();
                    this.googleTunnelServerIdExtension = ao.getGoogleTunnelServerIdExtension();
                    this.googleThirdPartyPaymentExtension = ao.getGoogleThirdPartyPaymentExtension();
                    this.prfExtension = ao.getPrfExtension();
               }
          }

          /**
           * @return a new AuthenticationExtensions holding the extensions set on this builder
           */
          @annotations.NonNull2
          public AuthenticationExtensions build() {
               // Arguments follow the constructor's id order, 2 through 11, not the field order of
               // this builder. Each call creates a new instance from the current field values, so
               // changing the builder afterward does not affect instances already built.
               return new AuthenticationExtensions(
                    this.fidoAppIdExtension, this.cableAuthenticationExtension,
                    this.userVerificationMethodExtension, this.googleMultiAssertionExtension,
                    this.googleSessionIdExtension, this.googleSilentVerificationExtension,
                    this.devicePublicKeyExtension, this.googleTunnelServerIdExtension,
                    this.googleThirdPartyPaymentExtension, this.prfExtension
               );
          }

          /**
           * The FidoAppID extension.
           *
           * @param fidoAppIdExtension The FidoAppId extension.
           * @return the builder.
           */
          @annotations.NonNull2
          public AuthenticationExtensionsBuilder setFidoAppIdExtension(@annotations.Nullable2 FidoAppIdExtension fidoAppIdExtension) {
               // Passing null clears a value set earlier. Returning this lets calls be chained.
               this.fidoAppIdExtension = fidoAppIdExtension;
               return this;
          }

          /**
           * The Third party payment extension.
           *
           * @param googleThirdPartyPaymentExtension The third party payment extension.
           * @return the builder.
           */
          @annotations.NonNull2
          public AuthenticationExtensionsBuilder setGoogleThirdPartyPaymentExtension(
               @annotations.Nullable2 GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension
          ) {
               // Overwrites any earlier value, including one copied from a source instance.
               this.googleThirdPartyPaymentExtension = googleThirdPartyPaymentExtension;
               return this;
          }

          /**
           * The User Verification Method extension.
           *
           * @param userVerificationMethodExtension The UVM extension.
           * @return the builder.
           */
          @annotations.NonNull2
          public AuthenticationExtensionsBuilder setUserVerificationMethodExtension(
               @annotations.Nullable2 UserVerificationMethodExtension userVerificationMethodExtension
          ) {
               // Same chaining rule as the other setters. The remaining seven extensions can only
               // be set through their public fields.
               this.userVerificationMethodExtension = userVerificationMethodExtension;
               return this;
          }
     }
}
