package app.playback

import com.sellalio.camera.bean.tfcard.TfCardBackStateBean

/**
 * Told by StorageCardInfoManager when its memory-card query of the last 30 minutes, or of the
 * whole day, has an answer.
 */
interface StorageCardInfoListener {
    fun On30MStorageCardInfo(resultBean: TfCardBackStateBean)

    fun OnAllDayStorageCardInfo(resultBean: TfCardBackStateBean)
}
