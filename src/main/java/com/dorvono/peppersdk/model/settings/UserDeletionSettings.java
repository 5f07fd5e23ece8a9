/*
 * Holds two optional flags that control deletion of linked loyalty and POS accounts, and returns
 * them as stored. Each Boolean may be null, so a caller that unboxes one, for example in an if
 * condition, throws NullPointerException when the value was absent and must choose its own
 * default.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.Nullable2;

public class UserDeletionSettings {

	@Expose
	@SerializedName("deleteLoyaltyAccountOnUserDeletion")
	private final @Nullable2 Boolean deleteLoyaltyAccountOnUserDeletion;

	@Expose
	@SerializedName("deletePosAccountOnUserDeletion")
	private final @Nullable2 Boolean deletePosAccountOnUserDeletion;

	public UserDeletionSettings(@Nullable2 Boolean deleteLoyaltyAccountOnUserDeletion, @Nullable2 Boolean deletePosAccountOnUserDeletion) {
		this.deleteLoyaltyAccountOnUserDeletion = deleteLoyaltyAccountOnUserDeletion;
		this.deletePosAccountOnUserDeletion = deletePosAccountOnUserDeletion;
	}

	public @Nullable2 Boolean getDeleteLoyaltyAccountOnUserDeletion() {
		return deleteLoyaltyAccountOnUserDeletion;
	}

	public @Nullable2 Boolean getDeletePosAccountOnUserDeletion() {
		return deletePosAccountOnUserDeletion;
	}
}
