/*
 * Declares an Android service that cannot be bound, since onBind returns null.
 */
package eu.kanade.tachiyomi.data.connection.discord

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DiscordRPCService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
