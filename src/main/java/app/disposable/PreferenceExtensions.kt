package app.disposable

import android.content.SharedPreferences
import com.google.gson.Gson

/** Stores [value] under [key] as its JSON. */
fun SharedPreferences.Editor.putJsonPreference(gson: Gson, key: String, value: Any?): SharedPreferences.Editor =
    putString(key, gson.toJson(value))
