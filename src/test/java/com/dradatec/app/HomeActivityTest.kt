/*
 * Drives HomeActivity under Robolectric through its WebView setup, resuming a saved page, the
 * offline dialog, back handling, the camera permission flow and the scan round trip. Helpers fake
 * connectivity through a shadow network, call the page's JavaScript bridge from a background
 * thread, answer the permission request by hand, and step the main looper so posted work runs.
 * Each test checks its results through shadows: loaded URLs, started intents, dialogs and stored
 * preferences.
 */
package com.dradatec.app

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * This application's shadow grants permissions, and its connectivity service is the one
     * setOnline changes.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val signIn = "https://stores.retail.example/auth/signin"

    /**
     * setup() runs create, start and resume, so each call yields a fully started activity.
     */
    private fun launch(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()

    private fun webView(activity: HomeActivity) = shadowOf(activity.requireViewById<WebView>(R.id.web_view))

    private fun setOnline(online: Boolean) {
        // A connected Wi-Fi network. Going offline passes null instead, so there is no active
        // network and a check such as Utility.isInternetAccessAvailable returns false.
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (online) info else null)
    }

    private fun pageAsksForAScan(activity: HomeActivity) {
        val android = webView(activity).getJavascriptInterface("Android") as HomeActivity.ScannerJavaScriptInterface
        // The page's call arrives on the WebView's bridge thread, not on the main thread
        val bridge = Thread { android.processDataAndReturnResult("{}", "onBarcode") }
        bridge.start()
        // join waits for the bridge call. The assert below shows that the call only posts work and
        // starts nothing itself.
        bridge.join()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Running the posted work is what starts the permission request or the scanner.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun answerPermission(activity: HomeActivity, granted: Boolean) {
        // The permission request shows up as a started activity, which the shadow records.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Granting on the shadow first makes a later permission check agree with the result passed
        // in.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is fed back by hand, using the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    /** The page asks for a scan without the camera permission, and the user refuses it. */
    private fun refusedScanRequest(): ActivityController<HomeActivity> {
        val controller = launch()
        pageAsksForAScan(controller.get())
        answerPermission(controller.get(), granted = false)
        return controller
    }

    /**
     * Returns the intent so that a test can start the scanner from it.
     */
    private fun assertScannerOpened(activity: HomeActivity): Intent {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScanProductsActivity::class.java.name, started.component?.className)
        return started
    }

    private fun back(activity: HomeActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling runs anything the back handler posted, such as the hint snackbar.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launchSetsUpTheWebViewAndLoadsTheSignInPage() {
        val activity = launch().get()
        val settings = activity.requireViewById<WebView>(R.id.web_view).settings
        assertTrue(settings.javaScriptEnabled)
        assertTrue(settings.domStorageEnabled)
        assertFalse(settings.builtInZoomControls || settings.displayZoomControls)
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.cacheMode)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        assertTrue(webView(activity).webViewClient is HomeActivity.WebClient)
        assertTrue(webView(activity).getJavascriptInterface("Android") is HomeActivity.ScannerJavaScriptInterface)
        // No URL is saved in a fresh test, so the sign-in page loads.
        assertEquals(signIn, webView(activity).lastLoadedUrl)
    }

    @Test
    fun nextLaunchResumesThePageOpenAtPauseOnce() {
        val first = launch()
        first.get().requireViewById<WebView>(R.id.web_view).loadUrl("https://stores.retail.example/cart")
        // Pausing is what saves the open page under CURRENT_URL for the next launch to read.
        first.pause()
        assertEquals("https://stores.retail.example/cart", webView(launch().get()).lastLoadedUrl)
        // The saved value is removed once used, so a third launch goes back to sign-in.
        assertNull(Preference.getString(app, "CURRENT_URL"))
        assertEquals(signIn, webView(launch().get()).lastLoadedUrl)
    }

    @Test
    fun offlineStartShowsTheNoInternetDialogUntilOnline() {
        setOnline(false)
        val activity = launch().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<TextView>(R.id.txt_check_now).performClick()
        assertTrue(dialog.isShowing)
        assertNull(webView(activity).lastLoadedUrl)
        // Only after the network returns does the same click close the dialog and load the sign-in
        // page.
        setOnline(true)
        dialog.requireViewById<TextView>(R.id.txt_check_now).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(signIn, webView(activity).lastLoadedUrl)
    }

    @Test
    fun closingTheNoInternetDialogEndsTheActivity() {
        setOnline(false)
        val activity = launch().get()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.img_close).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithNoHistoryEndsTheActivityOnASecondPressWithinThreeSeconds() {
        val activity = launch().get()
        back(activity)
        assertFalse(activity.isFinishing)
        val hint = activity.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.hint_back), hint.text.toString())
        // The 3-second window runs out. The press at 0 s shows the hint, the clock moves to 3 s,
        // and the next press counts as a first press again, so only the press right after it
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        back(activity)
        assertFalse(activity.isFinishing)
        back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithHistoryGoesBackInTheWebView() {
        val activity = launch().get()
        // Two history entries let the WebView go back, so the back press goes to the previous page
        // rather than to the exit logic.
        webView(activity).pushEntryToHistory(signIn)
        webView(activity).pushEntryToHistory("https://stores.retail.example/cart")
        back(activity)
        assertEquals(1, webView(activity).goBackInvocations)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun scanRequestWithoutPermissionAsksForItAndOpensTheScannerOnlyOnceGranted() {
        val refused = refusedScanRequest().get()
        // After a refusal, a dialog stays up and no scanner starts. A second, fresh activity then
        // gets the grant.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(refused).nextStartedActivity)
        val granted = launch().get()
        pageAsksForAScan(granted)
        answerPermission(granted, granted = true)
        assertScannerOpened(granted)
    }

    @Test
    fun permissionDeniedDialogClosesOrOpensTheAppSettingsAndScansOnReturn() {
        refusedScanRequest()
        val closed = ShadowDialog.getLatestDialog()
        closed.requireViewById<View>(R.id.img_close).performClick()
        assertFalse(closed.isShowing)

        val controller = refusedScanRequest()
        val dialog = ShadowDialog.getLatestDialog()
        // Open settings leads to this app's details page, where the user could grant the camera
        // permission.
        dialog.requireViewById<TextView>(R.id.txt_open_settings).performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:com.dradatec.app"), settings.data)
        // Granting and then pausing and resuming is what makes the activity retry and open the
        // scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()
        assertScannerOpened(controller.get())
    }

    @Test
    fun scannedCodeReachesThePageCallbackOnce() {
        // Granted up front, so the scan request opens the scanner with no permission step.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = launch()
        val activity = controller.get()
        pageAsksForAScan(activity)
        // The scanner is built from the intent that HomeActivity sent, as a real launch would be.
        val scanner = Robolectric.buildActivity(ScanProductsActivity::class.java, assertScannerOpened(activity)).setup().get()
        scanner.analyze(BarcodeFrame.of("4006381333931"))
        assertTrue(scanner.isFinishing)
        // Resuming HomeActivity reads the stored code, and idling runs the posted evaluation.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The code reaches the callback named in the bridge call, quoted as a JavaScript string.
        assertEquals("javascript:onBarcode(\"4006381333931\")", webView(activity).lastEvaluatedJavascript)
        // The stored code is removed after delivery, so a later resume does not send it again.
        assertNull(Preference.getString(app, "BARCODE"))
    }
}
