/*
 * Builds a started scanner and drives analyze directly with generated frames. It checks that an
 * empty frame is closed and skipped, that only the first code read is stored, and that the close
 * button stores nothing.
 */
package com.dradatec.app

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanProductsActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    private val scanner = Robolectric.buildActivity(ScanProductsActivity::class.java).setup().get()

    @Test
    fun firstBarcodeReadIsStoredAndClosesTheScreen() {
        val blank = BarcodeFrame.blank()
        scanner.analyze(blank)
        assertTrue(blank.closed)
        assertFalse(scanner.isFinishing)
        scanner.analyze(BarcodeFrame.of("DRA-12345"))
        // Decoded while the activity is already finishing, so it is ignored.
        scanner.analyze(BarcodeFrame.of("DRA-67890"))
        assertTrue(scanner.isFinishing)
        assertEquals("DRA-12345", Preference.getString(scanner, "BARCODE"))
    }

    @Test
    fun closeButtonEndsTheScreenWithNoResult() {
        scanner.requireViewById<View>(R.id.img_close).performClick()
        assertTrue(scanner.isFinishing)
        assertNull(Preference.getString(scanner, "BARCODE"))
    }
}
