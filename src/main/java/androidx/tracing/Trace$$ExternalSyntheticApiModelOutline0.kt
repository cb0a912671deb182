/*
 * Collects stateless static wrappers named m, told apart only by parameter types, each making one
 * platform call: opening a URI as an image-typed asset file, turning off navigation bar contrast,
 * starting the given service in the foreground for data sync, copying a stream into a file, and
 * enabling TLS session tickets on a socket.
 */
package androidx.tracing

import android.app.Notification
import android.content.ContentResolver
import android.content.pm.ServiceInfo
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.net.ssl.SSLSockets
import android.os.Bundle
import android.os.FileUtils
import android.view.Window

import eu.kanade.tachiyomi.data.connection.discord.DiscordRPCService

import java.io.FileOutputStream
import java.io.InputStream

import javax.net.ssl.SSLSocket

object `Trace$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(resolver: ContentResolver, uri: Uri, opts: Bundle?): AssetFileDescriptor? =
        resolver.openTypedAssetFile(uri, "image/*", opts, null)

    @JvmStatic
    fun m(window: Window) {
        // False stops the system from adding a scrim behind the navigation bar.
        window.setNavigationBarContrastEnforced(false)
    }

    @JvmStatic
    fun m(service: DiscordRPCService, notification: Notification) {
        service.startForeground(-1701, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    @JvmStatic
    fun m(input: InputStream, output: FileOutputStream) {
        FileUtils.copy(input, output)
    }

    @JvmStatic
    fun m(socket: SSLSocket) {
        SSLSockets.setUseSessionTickets(socket, true)
    }
}
