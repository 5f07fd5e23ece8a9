package com.elnono.base.stuff

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The Parcelable extra under [key], read the way each Android version offers. */
inline fun <reified T : Parcelable> Intent.getParcelableCompat(key: String): T? =
    IntentCompat.getParcelableExtra(this, key, T::class.java)
