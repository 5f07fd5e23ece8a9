/*
 * Read-only result of a registration call, filled by Gson from the response JSON, where the
 * identifier arrives under "_id". The class has no constructor or setters, so its fields are set
 * by deserialization.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRegistrationResponse {
	@Expose
	@SerializedName("firstName")
	private String firstName;

	@Expose
	@SerializedName("fullName")
	private String fullName;

	@Expose
	@SerializedName("_id")
	private String id;

	@Expose
	@SerializedName("lastName")
	private String lastName;

	public String getFirstName() {
		return firstName;
	}

	public String getFullName() {
		return fullName;
	}

	public String getId() {
		return id;
	}

	public String getLastName() {
		return lastName;
	}
}
