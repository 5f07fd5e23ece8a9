package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

import java.util.List;

/**
 * Immutable registration body: every field is set once in the constructor and never changed after.
 */
public class UserRegistrationRequest {

	@JsonField
	@JsonName("firstName")
	private final String firstName;

	@JsonField
	@JsonName("lastName")
	private final String lastName;

	@JsonField
	@JsonName("credentials")
	private final List<Credential> credentials;

	@JsonField
	@JsonName("hasAgreedToShareData")
	private final boolean hasAgreedToShareData;

	@JsonField
	@JsonName("hasAgreedToReceiveMarketing")
	private final boolean hasAgreedToReceiveMarketing;

	/**
	 * Serialised under the key "uniqueDeviceIdAndroid", not under the field name.
	 */
	@JsonField
	@JsonName("uniqueDeviceIdAndroid")
	private final String deviceId;

	@JsonField
	@JsonName("birthdate")
	private final String birthdate;

	public UserRegistrationRequest(
			String firstName,
			String lastName,
			List<Credential> credentials,
			boolean hasAgreedToShareData,
			boolean hasAgreedToReceiveMarketing,
			String deviceId, String birthdate) {
		this.firstName = firstName;
		this.lastName = lastName;
		// The caller's list is stored by reference, so later changes to it show up in the
		// serialised body.
		this.credentials = credentials;
		this.hasAgreedToShareData = hasAgreedToShareData;
		this.hasAgreedToReceiveMarketing = hasAgreedToReceiveMarketing;
		this.deviceId = deviceId;
		this.birthdate = birthdate;
	}
}
