package app.callback3;

import com.sellalio.camera.bean.SubUserBean;

import java.util.List;

/**
 * Besides list and error, onStart and onPage report progress; onPage passes only the page code.
 */
public interface SubUserCallback {

    void onStart();
    /**
     * 子用户列表获取成功回调
     *
     * @param subUserList 子用户列表
     */
    void onSucc(List<SubUserBean> subUserList);
    /**
     * 页码回调
     *
     * @param newPageCode 新的页码
     */
    void onPage(int newPageCode);
    /**
     * 子用户列表获取失败回调
     *
     * @param errorMsg 错误信息
     */
    void onError(String errorMsg);
}
