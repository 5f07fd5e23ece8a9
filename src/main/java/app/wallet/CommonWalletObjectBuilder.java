/*
 * Fluent builder that writes straight into the CommonWalletObject handed to its constructor. Each
 * add method appends to one of that object's lists, each set method overwrites one of its fields,
 * and every method returns this for chaining. build hands back that same instance, so no copy is
 * made and calls made after build still change the returned object.
 */
package app.wallet;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.Collection;

public final class CommonWalletObjectBuilder {
   public final CommonWalletObject walletObject;

   /**
    * The marker argument is not used; only walletObject is kept.
    */
   public CommonWalletObjectBuilder(CommonWalletObject walletObject, CommonWalletObjectBuilderMarker marker) {
      this.walletObject = walletObject;
   }

   /**
    * addUri and addLink both take UriData but append to different lists of the object, so swapping
    * them moves the entry.
    */
   public final CommonWalletObjectBuilder addUri(UriData uri) {
      walletObject.r.add(uri);
      return this;
   }

   /**
    * The collection's elements are appended in iteration order after anything already present;
    * with the raw Collection type, element types are not checked at compile time.
    */
   public final CommonWalletObjectBuilder addUris(Collection uris) {
      walletObject.r.addAll(uris);
      return this;
   }

   public final CommonWalletObjectBuilder addInfoRow(LabelValueRow row) {
      walletObject.p.add(row);
      return this;
   }

   public final CommonWalletObjectBuilder addInfoRows(Collection rows) {
      walletObject.p.addAll(rows);
      return this;
   }

   public final CommonWalletObjectBuilder addLink(UriData link) {
      walletObject.t.add(link);
      return this;
   }

   public final CommonWalletObjectBuilder addLinks(Collection links) {
      walletObject.t.addAll(links);
      return this;
   }

   public final CommonWalletObjectBuilder addLocation(LatLng location) {
      walletObject.l.add(location);
      return this;
   }

   public final CommonWalletObjectBuilder addLocations(Collection locations) {
      walletObject.l.addAll(locations);
      return this;
   }

   public final CommonWalletObjectBuilder addMessage(WalletObjectMessage message) {
      walletObject.j.add(message);
      return this;
   }

   public final CommonWalletObjectBuilder addMessages(Collection messages) {
      walletObject.j.addAll(messages);
      return this;
   }

   public final CommonWalletObjectBuilder addTextModule(TextModuleData textModule) {
      walletObject.s.add(textModule);
      return this;
   }

   public final CommonWalletObjectBuilder addTextModules(Collection textModules) {
      walletObject.s.addAll(textModules);
      return this;
   }

   /**
    * Setters store the argument as given, null included, with no validation; a later call replaces
    * the earlier value.
    */
   public final CommonWalletObjectBuilder setClassId(String classId) {
      walletObject.e = classId;
      return this;
   }

   @Deprecated
   public final CommonWalletObjectBuilder setHeroImage(String heroImage) {
      walletObject.h = heroImage;
      return this;
   }

   /**
    * The colour string is stored unparsed, so a malformed value is not caught here.
    */
   public final CommonWalletObjectBuilder setHexBackgroundColor(String color) {
      walletObject.f = color;
      return this;
   }

   public final CommonWalletObjectBuilder setLogo(String logo) {
      walletObject.g = logo;
      return this;
   }

   public final CommonWalletObjectBuilder setAccountId(String accountId) {
      walletObject.b = accountId;
      return this;
   }

   public final CommonWalletObjectBuilder setId(String id) {
      walletObject.a = id;
      return this;
   }

   @Deprecated
   public final CommonWalletObjectBuilder setIssuerName(String issuerName) {
      walletObject.n = issuerName;
      return this;
   }

   @Deprecated
   public final CommonWalletObjectBuilder setNotes(String notes) {
      walletObject.m = notes;
      return this;
   }

   /**
    * False is also what CommonWalletObjectCreator passes when the parcel lacks this field.
    */
   public final CommonWalletObjectBuilder setSecurityEnabled(boolean enabled) {
      walletObject.q = enabled;
      return this;
   }

   public final CommonWalletObjectBuilder setBarcodeAlternateText(String text) {
      walletObject.d = text;
      return this;
   }

   public final CommonWalletObjectBuilder setDescription(String description) {
      walletObject.c = description;
      return this;
   }

   /**
    * The state int is stored without a range check.
    */
   public final CommonWalletObjectBuilder setState(int state) {
      walletObject.i = state;
      return this;
   }

   public final CommonWalletObjectBuilder setValidTimeInterval(TimeInterval interval) {
      walletObject.k = interval;
      return this;
   }

   /**
    * Returns the wrapped instance itself, so building twice yields the same object.
    */
   public final CommonWalletObject build() {
      return walletObject;
   }
}
