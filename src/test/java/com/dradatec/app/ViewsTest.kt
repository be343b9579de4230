/*
 * Checks the view-binding classes against their layouts: that dialog texts use the asset fonts,
 * that inflate and bind find each required view, and that bind names the missing view when one is
 * removed. A started HomeActivity supplies the context and inflater, so layouts inflate with the
 * app's theme.
 */
package com.dradatec.app

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.dradatec.app.databinding.ActivityHomeBinding
import com.dradatec.app.databinding.ActivityScanProductsBinding
import com.dradatec.app.databinding.DialogNoInternetBinding
import com.dradatec.app.databinding.DialogPermissionDeniedBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    /**
     * Reads the family name that Robolectric records for the typeface, which for an asset font is
     * the file name.
     */
    private fun fontFile(view: TextView) = shadowOf(view.typeface).fontDescription.familyName

    @Test
    fun dialogTextsCarryTheAssetFonts() {
        val noInternet = DialogNoInternetBinding.inflate(inflater)
        val denied = DialogPermissionDeniedBinding.inflate(inflater)
        assertEquals("Nunito-Bold.ttf", fontFile(noInternet.txtTitle))
        assertEquals("Nunito-SemiBold.ttf", fontFile(noInternet.txtMessage))
        assertEquals("Nunito-SemiBold.ttf", fontFile(noInternet.txtCheckNow))
        assertEquals("Nunito-Bold.ttf", fontFile(denied.txtTitle))
        assertEquals("Nunito-SemiBold.ttf", fontFile(denied.txtOpenSettings))
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        val parent = FrameLayout(activity)
        // attachToParent is true, so the root is added to parent, as the first assert checks.
        val home = ActivityHomeBinding.inflate(inflater, parent, true)
        assertSame(home.root, parent.getChildAt(0))
        assertSame(home.webView, home.root.findViewById(R.id.web_view))
        val scan = ActivityScanProductsBinding.inflate(inflater)
        assertSame(scan.previewView, scan.root.findViewById(R.id.preview_view))
        assertSame(scan.imgClose, scan.root.findViewById(R.id.img_close))
        // These strings show that the layouts take their texts from the resources.
        assertEquals(activity.getString(R.string.check_now), DialogNoInternetBinding.inflate(inflater).txtCheckNow.text.toString())
        assertEquals(activity.getString(R.string.open_settings), DialogPermissionDeniedBinding.inflate(inflater).txtOpenSettings.text.toString())
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // Returns the exception message when bind throws, or null when bind succeeds, so a bind
        // that passes fails the assert.
        fun missing(bind: () -> Any): String? = try {
            bind()
            null
        } catch (e: NullPointerException) {
            e.message
        }
        val noInternet = DialogNoInternetBinding.inflate(inflater).root
        // Each removal takes away one required view, so bind must fail on exactly that view.
        noInternet.removeView(noInternet.findViewById(R.id.txt_check_now))
        val denied = DialogPermissionDeniedBinding.inflate(inflater).root
        denied.removeView(denied.findViewById(R.id.txt_title))
        val scan = ActivityScanProductsBinding.inflate(inflater).root
        scan.removeView(scan.findViewById(R.id.img_barcode))
        val home = ActivityHomeBinding.inflate(inflater).root
        // The home root loses every child, and the message names web_view.
        home.removeAllViews()
        // Generated bind throws a NullPointerException whose message is this text followed by the
        // resource name of the view it could not find.
        val prefix = "Missing required view with ID: com.dradatec.app:id/"
        assertEquals(prefix + "txt_check_now", missing { DialogNoInternetBinding.bind(noInternet) })
        assertEquals(prefix + "txt_title", missing { DialogPermissionDeniedBinding.bind(denied) })
        assertEquals(prefix + "img_barcode", missing { ActivityScanProductsBinding.bind(scan) })
        assertEquals(prefix + "web_view", missing { ActivityHomeBinding.bind(home) })
    }
}
