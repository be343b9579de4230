/*
 * Reads, writes and deletes string values in one private SharedPreferences file named after the
 * package, reopening it from the given Context on every call.
 */
package com.dradatec.app

import android.content.Context
import android.content.SharedPreferences

/** Values that outlive an activity, kept in the app's SharedPreferences. */
object Preference {
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Returns null when the key was never set or has been removed.
     */
    fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

    fun setString(context: Context, key: String, value: String) {
        // apply updates the in-memory values at once, so a getString right after sees the new
        // value, while the disk write happens later.
        preferences(context).edit().putString(key, value).apply()
    }

    fun removeValue(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
