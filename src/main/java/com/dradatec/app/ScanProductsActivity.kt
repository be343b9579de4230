/*
 * Runs a barcode camera screen. onCreate inflates the layout, makes the close button finish the
 * activity, and starts a single analysis thread before binding the back camera's preview and frame
 * analysis. Each frame goes to analyze on that thread. The first decoded text is written to
 * preferences on the UI thread and ends the activity. onDestroy stops the analysis thread.
 */
package com.dradatec.app

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.dradatec.app.databinding.ActivityScanProductsBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Shows the back camera and stores the first barcode read under BARCODE for HomeActivity. */
class ScanProductsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScanProductsBinding
    private lateinit var analysisExecutor: ExecutorService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener { finish() }
        // Created before startCamera because the analyzer set in the provider callback needs it,
        // and one thread means frames are decoded one at a time.
        analysisExecutor = Executors.newSingleThreadExecutor()
        startCamera()
    }

    private fun startCamera() {
        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // binding happens on the main thread once the future completes.
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val preview = Preview.Builder().build()
            preview.surfaceProvider = binding.previewView.surfaceProvider
            // Upright frames, so that a 1-D barcode reads with the phone held upright.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageRotationEnabled(true)
                .build()
            // With KEEP_ONLY_LATEST, frames that arrive while one is being decoded are dropped
            // except the newest.
            analysis.setAnalyzer(analysisExecutor, ::analyze)
            try {
                val provider = providerFuture.get()
                // Clears earlier bindings so that running this callback again does not bind the
                // camera on top of an existing binding.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                // A failed bind leaves the screen open with no preview and no scanning; only the
                // log records it.
                Log.e(TAG, "Binding the camera failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /** Decodes one YUV frame; a frame with no code is closed and scanning goes on. */
    fun analyze(image: ImageProxy) {
        image.use {
            // Only the first plane, luminance, is read, because zxing decodes from brightness
            // alone.
            val luminance = it.planes[0]
            val buffer = luminance.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // The row stride is passed as the data width and the crop is width by height at (0,0),
            // so padding at the end of each row is skipped. For example, with width 400 and stride
            // 416, each row spans 416 bytes but only the first 400 are read.
            val source = PlanarYUVLuminanceSource(
                data, luminance.rowStride, it.height, 0, 0, it.width, it.height, false
            )
            try {
                // A new reader is made for each frame, so no reader state carries from one call to
                // the next.
                val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
                // The write and finish run on the UI thread. The isFinishing check lets only the
                // first decoded code through when later frames decode before the activity ends.
                runOnUiThread {
                    if (!isFinishing) {
                        Preference.setString(this, "BARCODE", text)
                        finish()
                    }
                }
            } catch (e: ReaderException) {
                // No code in this frame.
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a frame in progress finish but accepts no new ones.
        analysisExecutor.shutdown()
    }

    companion object {
        private const val TAG = "ScanProductsActivity"
    }
}
