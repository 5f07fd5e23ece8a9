package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Both flags have three states and are null when their key is absent. Test them with
 * Boolean.TRUE.equals(...) or a null check, since unboxing null throws NullPointerException.
 */
public class UserDeletionSettings {

	@Expose
	@SerializedName("deleteLoyaltyAccountOnUserDeletion")
	private final @Nullable Boolean deleteLoyaltyAccountOnUserDeletion;

	@Expose
	@SerializedName("deletePosAccountOnUserDeletion")
	private final @Nullable Boolean deletePosAccountOnUserDeletion;

	public UserDeletionSettings(@Nullable Boolean deleteLoyaltyAccountOnUserDeletion, @Nullable Boolean deletePosAccountOnUserDeletion) {
		this.deleteLoyaltyAccountOnUserDeletion = deleteLoyaltyAccountOnUserDeletion;
		this.deletePosAccountOnUserDeletion = deletePosAccountOnUserDeletion;
	}

	public @Nullable Boolean getDeleteLoyaltyAccountOnUserDeletion() {
		return deleteLoyaltyAccountOnUserDeletion;
	}

	public @Nullable Boolean getDeletePosAccountOnUserDeletion() {
		return deletePosAccountOnUserDeletion;
	}
}
