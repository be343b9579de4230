package com.dradatec.app

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image

import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import java.nio.ByteBuffer

/**
 * Test stand-in for a camera frame (CameraX's ImageProxy), which Robolectric has no camera to give: a
 * YUV frame whose luminance plane holds a barcode that zxing itself encodes, or nothing.
 */
class BarcodeFrame(private val matrix: BitMatrix) : ImageProxy {
    var closed = false
    private val luminance = ByteBuffer.wrap(ByteArray(width * height) { if (matrix[it % width, it / width]) 0 else -1 })

    override fun getWidth() = matrix.width

    override fun getHeight() = matrix.height

    override fun getFormat() = ImageFormat.YUV_420_888

    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = width

        override fun getPixelStride() = 1

        override fun getBuffer() = luminance
    })

    override fun getCropRect() = Rect(0, 0, width, height)

    override fun setCropRect(rect: Rect?) {}

    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()

    override fun getImage(): Image? = null

    override fun close() {
        closed = true
    }

    companion object {
        fun of(text: String) = BarcodeFrame(MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 400, 120))

        fun blank() = BarcodeFrame(BitMatrix(400, 120))
    }
}
