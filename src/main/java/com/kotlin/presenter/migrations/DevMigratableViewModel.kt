/*
 * Exposes device-migration data to observers through three LiveData fields. Each network method
 * launches a coroutine on a new MainScope, calls the shared DevMigratableModel, casts the result
 * to the expected bean and assigns it on the main thread. Any exception instead posts a bean with
 * code 500, so observers see success and failure on one stream. getTestMigratableList builds a
 * list from DeviceCache without calling the model.
 */
package com.kotlin.presenter.migrations

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.DeviceCache
import com.sellalio.camera.bean.BaseKotlinBean
import com.sellalio.camera.bean.InUsePackageBean
import com.sellalio.camera.bean.MigratableListBean
import device.migration.DevMigratableModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DevMigratableViewModel : ViewModel() {

    companion object {
        /**
         * Kept in the companion, so every DevMigratableViewModel instance uses this one model.
         */
        private var devMigratableModel: DevMigratableModel = DevMigratableModel()
    }

    @JvmField
    var migratableListModel = MutableLiveData<MigratableListBean>()
    @JvmField
    var migratableModel = MutableLiveData<BaseKotlinBean>()

    @JvmField
    var inUsePackageModel = MutableLiveData<InUsePackageBean>()

    open fun getCurrentPackages(owner: LifecycleOwner, device_id: String) {
        MainScope().launch {
            try {
                // The cast is nullable, so a null result posts null, while a result of another
                // type throws ClassCastException, which the catch turns into a code 500 bean.
                inUsePackageModel.value =
                    devMigratableModel.getDeviceServices(owner, device_id) as InUsePackageBean?
            } catch (e: Exception) {
                e.printStackTrace()
                val errorBean = InUsePackageBean()
                with(errorBean) {
                    code = 500
                }
                inUsePackageModel.value = errorBean
            }
        }
    }


    open fun getMigratableList(owner: LifecycleOwner, device_id: String) {
        MainScope().launch {
            try {
                migratableListModel.value =
                    devMigratableModel.getMigratableList(owner, device_id) as MigratableListBean?
            } catch (e: Exception) {
                e.printStackTrace()
                val errorBean = MigratableListBean()
                with(errorBean) {
                    // Unlike the other two methods, this error bean also carries the exception
                    // message.
                    msg = e.message
                    code = 500
                }
                migratableListModel.value = errorBean
            }
        }
    }

    /**
     * Runs synchronously and builds one DataBean with only device_id for each cached device, so
     * three cached devices give three entries and an empty cache gives an empty list.
     */
    fun getTestMigratableList(): MigratableListBean {
        val bean =MigratableListBean()
        with(bean) {
            code=2000
            val data = arrayListOf<MigratableListBean.DataBean>()
            DeviceCache.getInstance().getDevices().forEach {
                val migrate = MigratableListBean.DataBean()
                migrate.device_id = it.id
                data.add(migrate)
            }
            this.data =data
        }
        return bean
    }

    open fun setDeviceMigrate(
        owner: LifecycleOwner,
        source_device_sn: String,
        target_device_sn: String,
        firm_id: String
    ) {
        MainScope().launch {
            try {
                // Posts to migratableModel, and any failure posts code 500 with no message.
                migratableModel.value = devMigratableModel.setDeviceMigrate(
                    owner, source_device_sn, target_device_sn,
                    firm_id
                ) as BaseKotlinBean?
            } catch (e: Exception) {
                e.printStackTrace()
                val errorBean = BaseKotlinBean()
                with(errorBean) {
                    code = 500
                }
                migratableModel.value = errorBean
            }
        }
    }
}
