/*
 * Text view for layout XML that replaces its typeface with the bundled bold Nunito font asset.
 */
package com.valbevex.app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontNunitoBold : AppCompatTextView {
    /**
     * Only this XML-inflation constructor exists.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initial()
    }

    fun initial() {
        setTypeface(Typeface.createFromAsset(context.assets, "Nunito-Bold.ttf"))
    }
}
