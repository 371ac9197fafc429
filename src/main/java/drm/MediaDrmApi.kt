/*
 * Declares the DRM operations the player side works with: session open, close and ownership, key
 * and provisioning exchanges, key status and restore, reference counting, and crypto
 * configuration.
 */
package drm

import android.media.MediaDrmException
import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.ExoMediaDrm

/** media3 ExoMediaDrm, with the members this app's dummy implements (under its own names). */
interface MediaDrmApi {
    fun setEventListener(listener: ExoMediaDrm.OnEventListener)
    /**
     * Opening a session can fail with MediaDrmException, which callers must handle.
     */
    @Throws(MediaDrmException::class)
    fun openSession(): ByteArray
    fun closeSession(sessionId: ByteArray)
    fun bindSessionOwner(sessionId: ByteArray, owner: PlayerId)
    /**
     * The returned KeyRequest carries the request data the caller sends on, and its reply goes
     * back through provideKeyResponse.
     */
    fun keyRequest(
        scope: ByteArray,
        schemeDatas: List<Any?>?,
        keyType: Int,
        optionalParameters: HashMap<String, String>?
    ): ExoMediaDrm.KeyRequest
    fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray
    fun getProvisionRequest(): ExoMediaDrm.ProvisionRequest
    fun provideProvisionResponse(response: ByteArray)
    fun queryKeyStatus(sessionId: ByteArray): Map<String, String>
    fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean
    /**
     * acquire and release are meant to be called in pairs.
     */
    fun acquire()
    fun release()
    fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray)
    fun cryptoType(): Int
    fun createCryptoConfig(sessionId: ByteArray): CryptoConfig
}
