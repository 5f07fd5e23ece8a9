/*
 * Create-user reply, declaring no fields beyond those of SecretDjResponseBase.
 */
package com.elnono.secretdj.api.model.createuser;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class CreateUserResponse extends SecretDjResponseBase {
}
