/*
 * Music-selection reply, adding no fields to SecretDjResponseBase.
 */
package com.elnono.secretdj.api.model.musicselection;

import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class MusicSelectionResponse extends SecretDjResponseBase {
}
