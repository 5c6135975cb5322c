/*
 * Works out the state of a device's TF card through a chain of JSON requests over the message
 * tunnel and reports one result string to a callback on the main thread. start sends a multicall
 * asking for the storage device names and a product definition; the names reply leads to
 * storage.getDevice, its pointer to devStorage.getDeviceInfo, and that reply to the result. When
 * the card has no partition list, the result waits for both that reply and the product definition.
 * Each instance listens from construction until release() and reports at most once per start.
 */
package app.camera.support;

import MNSDK.MNJni;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.bean.SdFileSystemBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.event.EtsTunnelListeners;
import app.listener.EtsTunnelListener;
import app.util.Logger;
import app.util.SpUtils;

/**
 * TF卡状态监控类，用于检测和监控设备的TF卡状态
 * 实现EtsTunnelListener接口以处理隧道消息
 */
public class TfCardMonitor implements EtsTunnelListener {
    // 日志标签
    private String logTag = TfCardMonitor.class.getSimpleName();
    // 设备ID
    private String deviceId;
    // 回调接口，用于通知TF卡状态变化
    private TfCardCallback callback;
    // 获取设备名称的请求命令
    private final String deviceNamesRequest = "{\"method\":\"storage.getDeviceNames\",\"params\":null,\"id\":8190}";
    // 获取产品定义的请求命令
    public String productDefinitionRequest = "{\"id\":3010,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SDcardInit\"}}";
    // 标记回调是否已发送
    private boolean callbackSent = false;
    // 主线程Handler，用于在UI线程执行回调
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // 设备指针，用于操作设备存储
    public String pointer = "";
    // 产品定义是否启用
    public boolean definitionEnabled = true;
    // 分区是否缺失
    public boolean partitionsMissing = false;
    // 是否收到产品定义
    public boolean definitionReceived = false;

    /**
     * TF卡状态回调接口
     */
    public interface TfCardCallback {
        /**
         * TF卡信息返回回调
         * @param result 回调结果
         */
        void onTfCardInfoBack(String result);
    }

    /**
     * 构造函数，初始化TF卡监控
     * @param callback 回调接口实例
     */
    public TfCardMonitor(TfCardCallback callback) {
        // Messages arriving before start() are dropped, since deviceId is still null and the
        // serial check in OnEtsTunnel fails.
        this.callback = callback;
        // 注册为EtsTunnelListeners的监听器
        EtsTunnelListeners.getInstance().addListener(this);
    }

    /**
     * 处理接收到的响应消息
     * @param id 消息ID
     * @param jsonObject 响应JSON对象
     * @param json 原始JSON字符串
     */
    private void handleResponse(int id, JSONObject jsonObject, String json) {
        // Any exception in this method, such as a missing key or a bad substring, is printed
        // and reported as Reinsert.
        try {
            // 提取参数值（如果存在）
            String value = null;
            // Read for every response, but only the 8190 branch uses it; with Android's org.json a
            // JSON null params reads back as the text null, which that branch checks for.
            if (jsonObject.has("params")) {
                value = jsonObject.getString("params");
            }
            // 处理获取设备信息的响应
            if (id == 8173) {
                Logger.i(logTag, "getDevice :" + jsonObject);
                // 保存设备指针
                pointer = jsonObject.getString("result");
                // 请求设备详细信息
                String command = "{\"method\":\"devStorage.getDeviceInfo\",\"params\":{\"pointer\" : " + pointer + "},\"id\":8174}";
                MNJni.RequestWithMsgTunnel(deviceId, command);
            } 
            // 处理获取设备详细信息的响应
            else if (id == 8174) {
                // The pointer is released before parsing, so every outcome of this reply,
                // including a parse failure caught below, has already freed it.
                Logger.i(logTag, "8174");
                // 释放设备指针
                releasePointer();
                // 解析JSON到SdFileSystemBean对象
                SdFileSystemBean sdFileSystemBean = new Gson().fromJson(json, SdFileSystemBean.class);
                // 检查解析结果
                if (sdFileSystemBean == null || !sdFileSystemBean.isResult() || sdFileSystemBean.getParams() == null || sdFileSystemBean.getParams().getDevice() == null) {
                    // 如果没有有效设备信息，报告重新插入状态
                    reportResult("Reinsert");
                    return;
                }

                // 检查分区信息
                if (sdFileSystemBean.getParams().getDevice().getPartitions() == null) {
                    // 分区缺失，标记并根据产品定义状态处理
                    partitionsMissing = true;
                    if (definitionReceived) {
                        resolveFormatState();
                    }
                } else {
                    // 分析设备信息
                    SdFileSystemBean.ParamsBean.DeviceBean deviceBean = sdFileSystemBean.getParams().getDevice();
                    // A non-null state decides alone: Error gives NeedFormat, Running gives
                    // Normal, any other text gives Reinsert; only a null state falls to the
                    // partition checks.
                    if (deviceBean.getState() != null) {
                        // 根据设备状态报告结果
                        if ("Error".equals(deviceBean.getState())) {
                            reportResult("NeedFormat");
                        } else if ("Running".equals(deviceBean.getState())) {
                            reportResult("Normal");
                        } else {
                            reportResult("Reinsert");
                        }
                    } else if (deviceBean.getPartitions() != null && deviceBean.getPartitions().size() != 0) {
                        // 检查文件系统类型
                        if ("zlfs".equals(deviceBean.getPartitions().get(0).getFileSystem())) {
                            if (deviceBean.getState() == null) {
                                reportResult("AutoFormat");
                            } else {
                                reportResult("Normal");
                            }
                        } else if (deviceBean.getState() == null) {
                            // 不支持的文件系统类型
                            reportResult("UnSupported");
                        } else {
                            reportResult("NeedFormat");
                        }
                    } else {
                        // 无分区信息，报告重新插入状态
                        reportResult("Reinsert");
                    }
                }
            } 
            // 处理获取产品定义的响应
            else if (3010 == id) {
                // Set before parsing, so even a definition reply that fails to parse counts as
                // received and leaves definitionEnabled false.
                definitionReceived = true;
                // 提取产品定义状态
                String definitionValue;
                if (jsonObject.has("params")) {
                    definitionValue = jsonObject.getString("params");
                    try {
                        // 解析实际定义值
                        JSONObject definitionObject = new JSONObject(definitionValue);
                        // A missing or non-boolean definition key, or params that are not an
                        // object, throws here and disables the definition.
                        definitionEnabled = definitionObject.getBoolean("definition");
                    } catch (JSONException e) {
                        // 解析失败，禁用定义
                        definitionEnabled = false;
                    }
                } else {
                    // 无定义参数，禁用定义
                    definitionEnabled = false;
                }
                // 如果分区缺失，根据定义状态解析格式状态
                if (partitionsMissing) {
                    // Joins with the 8174 branch: whichever of the two replies comes second calls
                    // resolveFormatState, so the outcome does not depend on arrival order.
                    resolveFormatState();
                }
            } 
            // 处理获取设备名称的响应
            else if (id == 8190) {
                Logger.i(logTag, "8190 本地卡片" + value);
                // 如果有有效设备名称，获取设备详细信息
                if (value == null || "null".equals(value)) {
                    // 无有效设备名称，报告NULL状态
                    reportResult("NULL");
                } else {
                    // 构建获取设备详细信息的命令
                    String valueString = value.substring(2, value.length() - 2);
                    // valueString drops two characters from each end of params. For example,
                    // ["sd0"] (7 characters) gives substring(2, 5) = sd0. Params shorter than 4
                    // characters throw, and the outer catch reports that.
                    String details = "{\"method\":\"storage.getDevice\",\"params\":{\"name\":\"" + valueString + "\"},\"id\":8173}";
                    Logger.i(logTag, "8190 本地卡片 getDevice ： " + details);
                    // 发送获取设备详细信息的请求
                    MNJni.RequestWithMsgTunnel(deviceId, details);
                }
            }
        } catch (Exception e) {
            // 捕获并打印异常
            e.printStackTrace();
            reportResult("Reinsert");
        }
    }

    /**
     * 通知TF卡信息到回调
     * @param result 卡信息结果
     */
    private void notifyCardInfo(String result) {
        // 回调可能在投递后被释放
        if (callback != null) {
            callback.onTfCardInfoBack(result);
        }
    }

    /**
     * 释放设备指针
     */
    private void releasePointer() {
        // 如果指针有效，发送释放请求
        if (!TextUtils.isEmpty(pointer)) {
            // The pointer goes in unquoted, as in the getDeviceInfo request, and clearing it
            // afterwards makes a second call send nothing, since TextUtils.isEmpty treats null as
            // empty.
            String releaseDevice = "{\"method\":\"devStorage.releaseDevice\",\"params\":{\"pointer\":" + pointer + "},\"id\":8179}";
            Logger.i(logTag, "releaseDevice : " + releaseDevice);
            MNJni.RequestWithMsgTunnel(deviceId, releaseDevice);
            pointer = null;
        }
    }

    /**
     * 处理隧道消息
     * @param param 设备ID
     * @param json 响应JSON字符串
     * @param type 消息类型
     */
    @Override
    public void OnEtsTunnel(String param, String json, int type) {
        Logger.i(logTag, "OnEtsTunnel :" + json);
        // 只处理当前设备的消息
        if (!param.equals(deviceId)) {
            return;
        }
        try {
            // 解析JSON响应
            JSONObject jsonObject = new JSONObject(json);
            // A reply without an integer id fails here and is only printed, so no result is
            // reported for it.
            int id = jsonObject.getInt("id");
            // 处理多调用结果
            if (id == 80000) {
                // Each element of params is itself a JSON text; a bad element stops the loop and
                // skips the ones after it, while errors inside handleResponse are caught there and
                // do not stop it.
                try {
                    // 解析并处理每个子响应
                    JSONArray jsonArray = jsonObject.getJSONArray("params");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String finalJson = jsonArray.getString(i);
                        JSONObject finalObject = new JSONObject(finalJson);
                        int finalId = finalObject.getInt("id");
                        handleResponse(finalId, finalObject, finalJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // 处理单条响应
                handleResponse(id, jsonObject, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析格式状态
     * 根据定义状态决定下一步操作
     */
    public void resolveFormatState() {
        // definitionEnabled starts true and start() does not reset it, but both internal callers
        // run only after the 3010 reply of the current run has set it; the YES or NO flag is
        // stored per deviceId.
        if (definitionEnabled) {
            // 定义已启用，准备格式化
            SpUtils.putString("tf_card_waiting_for_formatting", deviceId, "YES");
            reportResult("NeedFormat");
        } else {
            // 定义未启用，不支持
            reportResult("UnSupported");
            SpUtils.putString("tf_card_waiting_for_formatting", deviceId, "NO");
        }
    }

    /**
     * 报告结果到回调
     * @param result 结果字符串
     */
    public void reportResult(String result) {
        // 避免重复发送回调
        if (callbackSent) {
            return;
        } else {
            callbackSent = true;
        }
        Logger.i(logTag, "====   callBackResult   ====");
        // 释放设备指针
        if (!TextUtils.isEmpty(pointer)) {
            String releaseDevice = "{\"method\":\"devStorage.releaseDevice\",\"params\":{\"pointer\":" + pointer + "},\"id\":8179}";
            Logger.i(logTag, "releaseDevice : " + releaseDevice);
            MNJni.RequestWithMsgTunnel(deviceId, releaseDevice);
        }
        Logger.i(logTag, "callBackResult : " + result);
        // 在主线程执行回调
        if (callback != null) {
            // Posting puts onTfCardInfoBack on the main thread whichever thread delivered the
            // tunnel message.
            mainHandler.post(() -> notifyCardInfo(result));
        }
    }

    /**
     * 启动TF卡检测
     * @param sn 设备序列号
     */
    public void start(String sn) {
        // 设置设备ID并重置回调标志
        deviceId = sn;
        // Only these three flags and deviceId are reset; pointer and definitionEnabled keep their
        // values from any previous run.
        callbackSent = false;
        partitionsMissing = false;
        definitionReceived = false;
        // 构建批量请求命令
        String multicall = "{\"method\":\"storage.getDeviceNames\",\"params\":null,\"id\":8190}," + productDefinitionRequest;
        // The request becomes {"id":80000,"method":"system.multicall","params":[ names request,
        // definition request]}, and the reply with id 80000 carries both answers in its params
        // array.
        String message = "{\"id\":80000,\"method\":\"system.multicall\",\"params\":[ " + multicall + "]}";
        // 发送批量请求
        MNJni.RequestWithMsgTunnel(sn, message);
    }

    /**
     * 释放资源
     */
    public void release() {
        // 清空回调引用
        callback = null;
        // 释放设备指针
        releasePointer();
        // 从EtsTunnelListeners中移除监听器
        EtsTunnelListeners.getInstance().removeListener(this);
    }
}
