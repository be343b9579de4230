/*
 * Text view for layout XML that sets its typeface from the bundled semi-bold Nunito font asset.
 */
package com.valbevex.app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontNunitoSemiBold : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initial()
    }

    /**
     * Private, so the font loads only at construction.
     */
    private fun initial() {
        setTypeface(Typeface.createFromAsset(context.assets, "Nunito-SemiBold.ttf"))
    }
}
