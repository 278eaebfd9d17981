package app.camera

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import api.messages.EntityCategory
import app.bridge.DelegatingAdapter
import app.entity.CameraEntity
import com.example.esphomeproto.api.CameraImageRequest
import com.example.esphomeproto.api.CameraImageResponse
import com.google.protobuf.ByteString
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteBuffer

/**
 * The video camera's frames as CameraX hands them to the sampler's analyzer (Robolectric has no camera to give any):
 * each reaches the camera entity as a JPEG, at most one a second, and every frame is closed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameSamplerTest {
    /** A 4x4 RGBA frame of one colour, as the sampler's analysis use case delivers them. */
    private fun frame(color: Int) = object : ImageProxy {
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, 4, 4)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getHeight() = 4
        override fun getWidth() = 4
        override fun getImage() = null
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> {
            val pixels = ByteBuffer.allocate(4 * 4 * 4)
            repeat(16) { pixels.put(Color.red(color).toByte()).put(Color.green(color).toByte()).put(Color.blue(color).toByte()).put(-1) }
            pixels.rewind()
            return arrayOf(object : ImageProxy.PlaneProxy {
                override fun getRowStride() = 16
                override fun getPixelStride() = 4
                override fun getBuffer() = pixels
            })
        }
    }

    @Test
    fun aSampledFrameIsServedAsJpegAndTheNextWithinASecondIsDropped() {
        val camera = CameraEntity(1, "Camera", "camera", "", EntityCategory.ENTITY_CATEGORY_NONE)
        val analyzer = DelegatingAdapter(FrameSampler(RuntimeEnvironment.getApplication()) { camera.pushJpegFrame(it) }, 0)
        val red = frame(Color.RED)
        val blue = frame(Color.BLUE)
        analyzer.analyze(red)
        analyzer.analyze(blue)
        val served = runBlocking { camera.handleMessage(CameraImageRequest.parseFrom(byteArrayOf(8, 1))).toList() }
        val jpeg = served.fold(ByteString.EMPTY) { all, chunk -> all.concat((chunk as CameraImageResponse).data) }.toByteArray()
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(4, decoded.width)
        // The red frame, not the blue one that came within the second.
        assertEquals(255, Color.red(decoded.getPixel(1, 1)), 24f)
        assertEquals(0, Color.blue(decoded.getPixel(1, 1)), 24f)
        assertEquals(true, red.closed && blue.closed)
    }

    private fun assertEquals(expected: Int, actual: Int, delta: Float) = org.junit.Assert.assertEquals(expected.toFloat(), actual.toFloat(), delta)
}
