/*
 * Optional focus settings of a module item: a type string and a string map of extra properties,
 * both nullable. getType maps the string to ModuleItemFocusType on each call. Null, empty or
 * unknown strings become UNDEFINED, so the result is never null.
 */
package com.dorvono.peppersdk.model.view;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

public class ModuleItemFocusProperties implements Serializable {

	@Expose
	@SerializedName("type")
	@Nullable2
	private final String type;

	@Expose
	@SerializedName("properties")
	@Nullable2
	private final Map<String, String> properties;

	public ModuleItemFocusProperties(
			@Nullable2 String type,
			@Nullable2 Map<String, String> properties
	) {
		this.type = type;
		this.properties = properties;
	}

	@Nullable2
	public final Map<String, String> getProperties() {
		return properties;
	}

	@NonNull2
	public final ModuleItemFocusType getType() {
		return ModuleItemFocusType.fromValue(type);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof ModuleItemFocusProperties)) return false;

		ModuleItemFocusProperties that = (ModuleItemFocusProperties) o;
		return Objects.equals(type, that.type) &&
				Objects.equals(properties, that.properties);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, properties);
	}

	/**
	 * Focus type of a module item; unknown or empty values map to {@link #UNDEFINED}.
	 */
	public enum ModuleItemFocusType {
		PRODUCT("PRODUCT"),
		UNDEFINED("");

		public final String value;

		ModuleItemFocusType(String value) {
			this.value = value;
		}

		/**
		 * Returns a new array on each call, listing both constants in declaration order.
		 */
		public static ModuleItemFocusType[] all() {
			return new ModuleItemFocusType[]{
					PRODUCT, UNDEFINED
			};
		}

		public static ModuleItemFocusType fromValue(String value) {
			// TextUtils.isEmpty is true for both null and the empty string, so neither reaches the
			// loop.
			if (TextUtils.isEmpty(value)) {
				return UNDEFINED;
			}

			for (ModuleItemFocusType type : ModuleItemFocusType.values()) {
				// The match is exact and case-sensitive: "PRODUCT" gives PRODUCT, while "product"
				// falls through to UNDEFINED. UNDEFINED's empty value cannot match here, because
				// empty input already returned above.
				if (TextUtils.equals(value, type.value)) {
					return type;
				}
			}

			return UNDEFINED;
		}
	}
}
