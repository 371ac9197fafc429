package drm

import android.media.MediaDrmException
import crypto.SessionCrypto
import events.DrmEventListener
import shared.PlayerTag

/** media3 ExoMediaDrm, with the members this app's dummy implements (under its own names). */
interface MediaDrmApi {
    fun setEventListener(listener: DrmEventListener)
    @Throws(MediaDrmException::class)
    fun openSession(): ByteArray
    fun closeSession(sessionId: ByteArray)
    fun bindSessionOwner(sessionId: ByteArray, owner: PlayerTag)
    fun keyRequest(
        scope: ByteArray,
        schemeDatas: List<Any?>?,
        keyType: Int,
        optionalParameters: HashMap<String, String>?
    ): KeyRequest
    fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray
    fun getProvisionRequest(): ProvisionRequest
    fun provideProvisionResponse(response: ByteArray)
    fun queryKeyStatus(sessionId: ByteArray): Map<String, String>
    fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean
    fun acquire()
    fun release()
    fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray)
    fun cryptoType(): Int
    fun createCryptoConfig(sessionId: ByteArray): SessionCrypto
}
