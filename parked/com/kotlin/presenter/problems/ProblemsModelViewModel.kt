package com.kotlin.presenter.problems

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.problems.ProblemsModel
import com.sellalio.camera.bean.ProblemsResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The help problems the search screen searches beside the cameras; a failure posts code 500. */
class ProblemsModelViewModel : ViewModel() {
    @JvmField
    var problemsResult = MutableLiveData<ProblemsResponse>()

    fun getProblemList(owner: LifecycleOwner) {
        MainScope().launch {
            try {
                problemsResult.value = ProblemsModel().getProblems(owner)
            } catch (e: Exception) {
                e.printStackTrace()
                val bean = ProblemsResponse()
                bean.code = 500
                problemsResult.value = bean
            }
        }
    }
}
