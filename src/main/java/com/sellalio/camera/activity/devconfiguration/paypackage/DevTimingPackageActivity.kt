/*
 * Shows the timing packages for one device as a vertical list. It reads the device from the
 * "deviceData" intent extra, binds an initially empty TimingPackageAdapter to the RecyclerView,
 * asks TimingPackageViewModel to fetch the packages, and fills the adapter when the result arrives
 * through LiveData.
 */
package com.sellalio.camera.activity.devconfiguration.paypackage

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.databinding.ActivityDevTimingPackageBinding
import app.util.AppConfig

/**
 * 计时套餐(套餐方案)
 */
class DevTimingPackageActivity : BaseActivity() {

    private lateinit var binding: ActivityDevTimingPackageBinding
    private lateinit var timingPackageViewModel: TimingPackageViewModel
    private lateinit var device: DevicesBean
    private lateinit var adapter: TimingPackageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevTimingPackageBinding.inflate(layoutInflater)
        setView(binding.root)
        setTvTitle(getString(R.string.my_pending_effect_page))

        // The cast throws if the extra is missing or is not a DevicesBean. device.id is what the
        // fetch below is keyed on.
        device = intent.getSerializableExtra("deviceData") as DevicesBean
        adapter = TimingPackageAdapter(this, mutableListOf())
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        timingPackageViewModel = ViewModelProvider(this)[TimingPackageViewModel::class.java]

        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer when it becomes active, so a reply that lands first is still delivered.
        timingPackageViewModel.getTimingPackageData(8, device.id, AppConfig.system_language)

        timingPackageViewModel.timingPackageLiveData.observe(this) {
            if (it != null) {
                // Only code 2000 with a non-empty package_list replaces the rows. Any other code,
                // or a null or empty list, leaves the list unchanged, and failures are not shown
                // here.
                if (it.code == 2000) {
                    val list = it.package_list
                    if (list != null && list.isNotEmpty()) {
                        adapter.setList(list)
                    }
                }
            }
        }
    }

}
