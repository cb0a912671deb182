/*
 * Checks under Robolectric what each overload of the imported helper m does: opening a provider
 * file whose type fits, turning off navigation bar contrast enforcement, putting a service in the
 * foreground for data sync, copying a stream into a file and rejecting a TLS socket. The nested
 * provider Files is registered under the authority files. It serves the same three bytes for any
 * URI, so only the reported type tells the two URIs apart.
 */
package androidx.tracing

import android.app.Activity
import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.tracing.`Trace$$ExternalSyntheticApiModelOutline0`.m
import eu.kanade.tachiyomi.data.connection.discord.DiscordRPCService
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TraceOutlineTest {
    /**
     * getType looks only at the path suffix, so a.png reads as image/png and a.txt as text/plain;
     * openFile writes a new temp file on every call.
     */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".png")) "image/png" else "text/plain"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File.createTempFile("image", null).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun opensAProvidersImageAndRefusesAnotherType() {
        Robolectric.setupContentProvider(Files::class.java, "files")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val image = m(resolver, Uri.parse("content://files/a.png"), null)
        assertArrayEquals(byteArrayOf(1, 2, 3), image!!.createInputStream().readBytes())
        // openFile never throws, and a.txt differs from a.png only in its reported type, so the
        // FileNotFoundException traces to that type.
        assertThrows(FileNotFoundException::class.java) { m(resolver, Uri.parse("content://files/a.txt"), null) }
    }

    @Test
    fun windowNoLongerEnforcesNavigationBarContrast() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // Set to true first, so the assertion shows that m cleared it rather than that it started
        // false.
        window.isNavigationBarContrastEnforced = true
        m(window)
        assertFalse(window.isNavigationBarContrastEnforced)
    }

    @Test
    fun serviceRunsInTheForegroundForDataSync() {
        val service = Robolectric.buildService(DiscordRPCService::class.java).create().get()
        val notification = Notification()
        m(service, notification)
        // The test pins the notification id m uses at -1701, and the foreground type must be data
        // sync.
        assertEquals(-1701, shadowOf(service).lastForegroundNotificationId)
        assertSame(notification, shadowOf(service).lastForegroundNotification)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.foregroundServiceType)
    }

    @Test
    fun copiesTheStreamIntoTheFile() {
        val file = File.createTempFile("copy", null)
        // use closes the stream after m returns and before the file is read back.
        FileOutputStream(file).use { m(ByteArrayInputStream(byteArrayOf(1, 2, 3)), it) }
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
    }

    @Test
    fun sessionTicketsRefuseASocketThatIsNotThePlatforms() {
        val socket = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket
        assertThrows(IllegalArgumentException::class.java) { m(socket) }
    }
}
