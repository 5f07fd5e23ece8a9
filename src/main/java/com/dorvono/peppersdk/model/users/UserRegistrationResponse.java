package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

/**
 * Read-only reply: fields have getters but no setters or constructor.
 */
public class UserRegistrationResponse {
	@JsonField
	@JsonName("firstName")
	private String firstName;

	@JsonField
	@JsonName("fullName")
	private String fullName;

	/**
	 * The server id is read from the key "_id", not "id".
	 */
	@JsonField
	@JsonName("_id")
	private String id;

	@JsonField
	@JsonName("lastName")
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
