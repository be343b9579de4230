/*
 * Two helpers: a connectivity check on the active network and a short Snackbar message on a given
 * view.
 */
package com.dradatec.app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View

import com.google.android.material.snackbar.Snackbar

object Utility {
    /** True only when the active network has a connection. */
    @Suppress("DEPRECATION")
    fun isInternetAccessAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the chain yields null, and null == true is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showMessage(activity: Activity, view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
