/*
 * Immutable body for registering a user, set entirely through the constructor and written out by
 * Gson under the keys in each annotation. The device id goes out as "uniqueDeviceIdAndroid".
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegistrationRequest {

	@Expose
	@SerializedName("firstName")
	private final String firstName;

	@Expose
	@SerializedName("lastName")
	private final String lastName;

	@Expose
	@SerializedName("credentials")
	private final List<Credential> credentials;

	@Expose
	@SerializedName("hasAgreedToShareData")
	private final boolean hasAgreedToShareData;

	@Expose
	@SerializedName("hasAgreedToReceiveMarketing")
	private final boolean hasAgreedToReceiveMarketing;

	@Expose
	@SerializedName("uniqueDeviceIdAndroid")
	private final String deviceId;

	@Expose
	@SerializedName("birthdate")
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
		// The list is kept by reference, so changes the caller makes to it before serialization
		// appear in the sent JSON.
		this.credentials = credentials;
		this.hasAgreedToShareData = hasAgreedToShareData;
		this.hasAgreedToReceiveMarketing = hasAgreedToReceiveMarketing;
		this.deviceId = deviceId;
		// The birthdate is sent as whatever string the caller passes; no format is checked here.
		this.birthdate = birthdate;
	}
}
