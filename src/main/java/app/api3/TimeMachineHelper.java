/*
 * Client for the time machine feature. It can query a device's status, configure it, page through
 * its items, load one item's details, and delete or enable items by id list or by time range. Each
 * request method builds a query or JSON body, adds credential headers and AppConfig.accessToken,
 * and reports to its own listener field, which is set through the matching setter. Listeners are
 * looked up when the response arrives, so a setter called after a request still receives its
 * result. In every method, code 2000 goes to the success callback and 3000 runs
 * SessionHelper.autoLogin before the failure callback.
 */
package app.api3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.TimeMachineDetailsBean;
import com.sellalio.camera.bean.TimeMachineListBean;
import com.sellalio.camera.bean.TimeMachineStatusBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.builder.FormRequest;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.DateUtil;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class TimeMachineHelper extends SessionHelper {

    /**
     * One listener per request kind; each is read only inside the callbacks of its own request,
     * and a null field silently drops that result.
     */
    private TimeMachineStatusListener statusListener;
    private TimeMachineSetListener timeSetListener;
    private GetTimeMachineListListener listListener;
    private GetTimeMachineDetailsListener detailsListener;

    private DelTimeMachineListener delListener;
    private ModifyTimeMachineListener modifyListener;


    public void setStatusListener(TimeMachineStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setTimeSetListener(TimeMachineSetListener timeSetListener) {
        this.timeSetListener = timeSetListener;
    }

    public void setListListener(GetTimeMachineListListener listListener) {
        this.listListener = listListener;
    }

    public void setDetailsListener(GetTimeMachineDetailsListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    public void setDelListener(DelTimeMachineListener delListener) {
        this.delListener = delListener;
    }

    public void setModifyListener(ModifyTimeMachineListener modifyListener) {
        this.modifyListener = modifyListener;
    }


    /**
     * Clears the status, set, list, details and delete listeners; modifyListener is not touched
     * here.
     */
    @Override
    public void release() {
        statusListener = null;
        timeSetListener = null;
        listListener = null;
        detailsListener = null;
        delListener = null;
    }


    /**
     * Results go to statusListener. setTimeMachine also calls this on code 6002, so a status
     * callback can arrive without the caller asking for one directly.
     */
    public void getTimeMachineStatus(String deviceId) {
        // This JSONObject only feeds the log line; the request itself sends device_id as a query
        // parameter.
        JSONObject params = new JSONObject();
        params.put("device_id", deviceId);
        Logger.i("TimeMachineHelper currentTimeMachineDetail", params.toJSONString());
        HttpRequestBuilder.get()
                .url(ApiUrls.timeMachineDetailUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .addParams("device_id", deviceId)
                .build()
                .execute(new JsonCallback<TimeMachineStatusBean>(new GsonParser()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("时光机", "getTimeMachineStatus error :" + e.getMessage());
                if (statusListener != null) {
                    // Transport errors pass the exception's localized message, which may be null.
                    statusListener.onTimeMachineStatusFailed(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(TimeMachineStatusBean response, int id) {
                Logger.i("时光机", "getTimeMachineStatus onResponse :" + new Gson().toJson(response));
                // Nothing is reported when the response is null or when no listener is set.
                if (statusListener != null && response != null) {
                    if (response.getCode() == 2000) {
                        statusListener.onTimeMachineStatusSuc(response);
                    } else if (response.getCode() == 3000) {
                        SessionHelper.autoLogin();
                        statusListener.onTimeMachineStatusFailed(response.getMsg());
                    } else {
                        statusListener.onTimeMachineStatusFailed(response.getMsg());
                    }
                }
            }

        });
    }

    /**
     * devId is final because the 6002 branch of the callback reuses it. recordTime and outTime are
     * sent only when type is 0. type, page (as channel_no), startTime and the current timezone
     * offset are always sent. Example: with type 1 and page 2 the body holds only device_id, type
     * 1, channel_no 2, start_time and time_zone.
     */
    public void setTimeMachine(final String devId, long recordTime, long outTime, int type, int page, long startTime) {

        JSONObject params = new JSONObject();
        params.put("device_id", devId);
        if (type == 0) {//录制视频
            params.put("record_time", recordTime);
            params.put("out_video_time", outTime);
        }
        params.put("type", type);
        params.put("channel_no", page);
        params.put("start_time", startTime);
        params.put("time_zone", DateUtil.getTimezoneOffset());
        String body = params.toJSONString();

        Logger.i("TimeMachineHelper timeMachineSet", body);

        // The request id is set to type, so both callbacks get the type back as id and forward it
        // to timeSetListener, which lets one listener tell its set calls apart. The media type is
        // SessionHelper.mediaType, not ApiUrls.jsonMediaType.
        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.mediaType)
                .url(ApiUrls.timeMachineSetUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body)
                .id(type)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("时光机", "timeMachineSet onError : " + e.getMessage());
                if (timeSetListener != null) {
                    timeSetListener.onTimeMachineSetFailed(e.getLocalizedMessage(), id);
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                Logger.i("时光机", "timeMachineSet onResponse : " + new Gson().toJson(response));
                // A null response or a missing listener ends here, before the 6002 branch, so no
                // toast or status refresh happens in those cases.
                if (timeSetListener == null || response == null) {
                    return;
                }

                if (response.getCode() == 2000) {
                    timeSetListener.onTimeMachineSetSuc(id);
                } else if (response.getCode() == 3000) {
                    SessionHelper.autoLogin();
                    timeSetListener.onTimeMachineSetFailed(response.getMsg(), id);
                } else if (response.getCode() == 6002) {//时光机正在录制,接收6002默认时光机已开启
                    // For 6002 timeSetListener gets no callback at all. The user sees a toast, and
                    // the refreshed state arrives later through statusListener.
                    ToastUtil.showToastPosted(BaseApplication.getAppContext().getString(R.string.tv_video_has_turned_on));
                    getTimeMachineStatus(devId);//获取当前时光机的状态
                } else {
                    timeSetListener.onTimeMachineSetFailed(response.getMsg(), id);
                }
            }
        });
    }


    /**
     * devId may be null or empty, in which case device_id is left out of the query. The times and
     * paging values are sent as decimal strings: page 0 with size 20 gives page_start=0 and
     * page_size=20. DateUtils formatting is used only for the log.
     */
    public void getTimeMachineList(String devId, long startTime, long endTime, int page, int size) {
        Logger.i("getTimeMachineList", DateUtils.formatDateTime(startTime) + " -- " + DateUtils.formatDateTime(endTime) + " , page_start : " + page + " , page_size : " + size);
        // The FormRequest is kept in a variable so the optional device_id can be added before the
        // remaining parameters.
        FormRequest formRequest = HttpRequestBuilder.get()
                .url(ApiUrls.timeMachineListUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken);

        if (!TextUtils.isEmpty(devId)) {
            formRequest.addParams("device_id", devId);
        }
        formRequest.addParams("start_time", startTime + "")
                .addParams("end_time", endTime + "")
                .addParams("page_start", page + "")
                .addParams("page_size", size + "");

        formRequest.build()
                .execute(new JsonCallback<TimeMachineListBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("getTimeMachineList onError", e.getMessage());
                        if (listListener != null) {
                            listListener.onGetTimeMachineListFailed(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onResponse(TimeMachineListBean response, int id) {
                        Logger.i("getTimeMachineList response ", new Gson().toJson(response));
                        // A null response or a missing listener drops the result without a failure
                        // callback.
                        if (listListener == null || response == null) {
                            return;
                        }
                        if (response.getCode() == 2000) {
                            listListener.onGetTimeMachineListSuc(response);
                        } else if (response.getCode() == 3000) {
                            SessionHelper.autoLogin();
                            listListener.onGetTimeMachineListFailed(response.getMsg());
                        } else {
                            listListener.onGetTimeMachineListFailed(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Inside the callbacks the int parameter id shadows this String id; neither callback uses it.
     */
    public void getTimeMachineDetails(String id) {
        HttpRequestBuilder.get()
                .url(ApiUrls.timeMachineListImageUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .addParams("id", id)
                .build()
                .execute(new JsonCallback<TimeMachineDetailsBean>(new GsonParser()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("TAG TimeMachineHelper getTimeMachineDetails", e.getMessage());
                        if (detailsListener != null) {
                            detailsListener.onGetTimeMachineDetailsFailed(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onResponse(TimeMachineDetailsBean response, int id) {
                        Logger.i("TAG TimeMachineHelper getTimeMachineDetails", new Gson().toJson(response));
                        if (detailsListener != null) {
                            if (response.getCode() == 2000) {
                                detailsListener.onGetTimeMachineDetailsSuc(response);
                            } else if (response.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                detailsListener.onGetTimeMachineDetailsFailed(response.getMsg());
                            } else {
                                detailsListener.onGetTimeMachineDetailsFailed(response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Sends no ids. The range is applied only if both bounds are non-zero (see deleteItems).
     */
    public void deleteByTimeRange(long startTime, long endTime) {
        deleteItems(null, startTime, endTime);
    }

    /**
     * Passes zero bounds, so only the id list goes into the body.
     */
    public void deleteList(ArrayList<String> ids) {
        deleteItems(ids, 0, 0);
    }

    /**
     * Builds the body from whichever selectors are present: ids when non-null, and
     * start_time/end_time only when both are non-zero. Example: deleteByTimeRange(1000, 0) sends
     * "{}", because a zero end drops the range and ids is null. An empty id list is still sent, as
     * [].
     */
    private void deleteItems(ArrayList<String> ids, long startTime, long endTime) {
        JSONObject params = new JSONObject();
        if (ids != null) {
            params.put("ids", ids);
        }
        if (startTime != 0 && endTime != 0) {
            params.put("start_time", startTime);
            params.put("end_time", endTime);
        }

        String body = params.toJSONString();

        Logger.i("getTimeMachineDelte", body);

        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.mediaType)
                .url(ApiUrls.timeMachineDeleteUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("TimeMachineHelper delteTimeMachineItem", e.getMessage());
                if (delListener != null) {
                    delListener.onDelTimeMachineFailed(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                Logger.i("TimeMachineHelper delteTimeMachineItem", new Gson().toJson(response));
                // Only a missing listener stops processing here; the response is then read for its
                // code.
                if (delListener == null) {
                    return;
                }

                if (response.getCode() == 2000) {
                    delListener.onDelTimeMachineSuc();
                } else if (response.getCode() == 3000) {
                    SessionHelper.autoLogin();
                    delListener.onDelTimeMachineFailed(response.getMsg());
                } else {
                    delListener.onDelTimeMachineFailed(response.getMsg());
                }
            }
        });
    }


    /**
     * Status 1 is the only value the public methods send, though modifyItems accepts any int.
     */
    public void enableByTimeRange(long startTime, long endTime) {
        modifyItems(null, startTime, endTime, 1);
    }

    public void enableList(ArrayList<String> ids) {
        modifyItems(ids, 0, 0, 1);
    }

    /**
     * Uses the same selector rules as deleteItems; status is always included, so a call with no
     * ids and a zero bound sends only the status.
     */
    private void modifyItems(ArrayList<String> ids, long startTime, long endTime, int status) {
        JSONObject params = new JSONObject();
        if (ids != null) {
            params.put("ids", ids);
        }
        if (startTime != 0 && endTime != 0) {
            params.put("start_time", startTime);
            params.put("end_time", endTime);
        }
        params.put("status", status);

        String body = params.toJSONString();

        Logger.i("TAG TimeMachineHelper modifyTimeMachineItem", body);

        HttpRequestBuilder.postString()
                .mediaType(SessionHelper.mediaType)
                .url(ApiUrls.timeMachineModifyUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(body)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.i("TAG TimeMachineHelper modifyTimeMachineItem", e.getMessage());
                if (modifyListener != null) {
                    modifyListener.onModifyTimeMachineFailed(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                Logger.i("TAG TimeMachineHelper modifyTimeMachineItem", new Gson().toJson(response));
                if (modifyListener == null) {
                    return;
                }
                if (response.getCode() == 2000) {
                    modifyListener.onModifyTimeMachineSuc();
                } else if (response.getCode() == 3000) {
                    SessionHelper.autoLogin();
                    modifyListener.onModifyTimeMachineFailed(response.getMsg());
                } else {
                    modifyListener.onModifyTimeMachineFailed(response.getMsg());
                }

            }
        });
    }


    /**
     * Callback contracts, one per request kind. The failure methods receive either the exception's
     * localized message or the server's msg field.
     */
    public interface TimeMachineStatusListener {
        void onTimeMachineStatusSuc(TimeMachineStatusBean timeMachineStatus);

        void onTimeMachineStatusFailed(String errorMsg);
    }

    /**
     * type echoes the type argument of setTimeMachine, carried through the request id.
     */
    public interface TimeMachineSetListener {
        void onTimeMachineSetSuc(int type);

        void onTimeMachineSetFailed(String errorMsg, int type);
    }

    public interface GetTimeMachineListListener {
        void onGetTimeMachineListSuc(TimeMachineListBean timeMachineListBean);

        void onGetTimeMachineListFailed(String errorMsg);
    }

    public interface GetTimeMachineDetailsListener {
        void onGetTimeMachineDetailsSuc(TimeMachineDetailsBean details);

        void onGetTimeMachineDetailsFailed(String errorMsg);
    }

    public interface DelTimeMachineListener {
        void onDelTimeMachineSuc();

        void onDelTimeMachineFailed(String errorMsg);
    }

    public interface ModifyTimeMachineListener {
        void onModifyTimeMachineSuc();

        void onModifyTimeMachineFailed(String errorMsg);
    }
}
