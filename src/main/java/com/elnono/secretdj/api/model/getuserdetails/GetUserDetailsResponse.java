/*
 * Get-user-details reply, with no fields of its own beyond SecretDjResponseBase.
 */
package com.elnono.secretdj.api.model.getuserdetails;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class GetUserDetailsResponse extends SecretDjResponseBase {
}
