package app.encrypt

import app.alarm.download.EncryptedPicCache
import com.sellalio.camera.bean.CoverImageBean

/**
 * The decrypted cover of an encrypting camera, for the React Native screens. The home list
 * downloads and decrypts covers as it shows them (EncryptedImageView) and files them by device
 * id; this reads that file. local_url stays null while no decrypted cover exists.
 */
class EncryptCoverImageModel {

    suspend fun getEncryptedCoverImage(sn: String?, id: String?, logo: String?): CoverImageBean {
        val bean = CoverImageBean()
        bean.local_url = EncryptedPicCache.getInstance().getDecryptedPath(id)
        return bean
    }
}
