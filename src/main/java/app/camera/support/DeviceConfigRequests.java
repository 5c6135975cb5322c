/*
 * Builds device commands as JSON text with method, params and a fixed numeric id, and sends each
 * one through MNJni.RequestWithMsgTunnel to the device named by sn. Some methods send on the
 * caller's thread. Others hand the send to BaseApplication.threadPool and return at once. Nothing
 * here waits for or reads a reply.
 */
package app.camera.support;

import MNSDK.MNJni;

import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class DeviceConfigRequests {
    public static void getDayNightColor(String sn) {
        // Sent on the calling thread, so the caller blocks for as long as the native send takes.
        String cmd = "{\"id\":300,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\"}}";
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }


    public static void setDayNightColor(String sn, int dayNight) {
        // dayNight is spliced in as a bare JSON number. For example, 2 gives "table":2.
        String cmd = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":" + dayNight + "}}";
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }

    public static void setVoiceEnable(String sn, boolean enable) {
        // A Java boolean concatenates as true or false, which are valid JSON literals, so no
        // quoting is needed.
        String cmd = "{\"id\":303,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"WirelessStatus.CannotConnectAP.EventHandler.VoiceEnable\",\"table\":" + enable + "}}";

        // Queued on the shared pool, so the method returns before the command is sent and ordering
        // against synchronous sends is not fixed.
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void setMotionDetect(String sn, boolean enable) {
        // Unlike most commands here, this one carries a fixed session field and an empty options
        // string next to the table value.
        String cmd = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MotionDetect[0].Enable\",\"table\":" + enable + ",\"options\":\"\"},\"session\":1688997190,\"id\":400}";
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void setAlarmCloudRecord(String sn, boolean enable) {
        // Has the same shape as setMotionDetect, but with no session field.
        String cmd = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"MNAlarmCloudRecord[0].Enable\",\"table\":" + enable + ",\"options\":\"\"},\"id\":152}";
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void setMirror(String sn, boolean enable) {
        String cmd = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":" + enable + "}}";
        // Sent synchronously on the caller's thread, unlike the other boolean setters that use the
        // pool.
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }

    public static void changeDeviceChannel(String sn, String remoteDevice, int newChannel) {
        // remoteDevice goes between quotes as a JSON string, and newChannel goes in as a bare
        // number.
        String cmd = "{\"id\":4006,\"method\":\"RemoteDeviceManager.changeDeviceChannel\",\"params\":{\"device\":\"" + remoteDevice + "\",\"newChannel\":" + (newChannel) + "}}";
        // Logs the finished command before it is queued, so the log line can come before the
        // actual send.
        Logger.i("ConfigManager", "changeDeviceChannel : " + cmd);
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void eraseRemoteDevice(String sn, String deviceID) {
        // deviceID is placed as a quoted string under params.deviceID.
        String cmd = "{\"id\":4005,\"method\":\"RemoteDeviceManager.erase\",\"params\":{\"deviceID\":\"" + deviceID + "\"}}";
        Logger.i("ConfigManager", "removeRemoteDeviceStatus : " + cmd);
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void getRemoteDeviceConfig(String sn) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // This is the same RemoteDevice read, with id 4004, that getRemoteDevices sends as
                // the first element of its batch. Here it is built inside the task and sent alone.
                String cmd = "{\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"RemoteDevice\"},\"session\":1,\"id\":4004}";
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void getRemoteDevices(String sn) {

        String getBaseCmd = "{\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"RemoteDevice\"},\"session\":1,\"id\":4004}";
        String getStatusCmd = "{\"id\":4003,\"method\":\"netApp.getRemoteDeviceStatus\",\"session\":1,\"params\":\"\"}";

        // Joins the two request objects with a comma, so they form the elements of a JSON array.
        String params = getBaseCmd + "," + getStatusCmd;
        // Wraps both requests in one system.multicall command with id 4000. Its params is the
        // array [config read id 4004, status read id 4003].
        String cmd = "{\"id\":4000,\"method\":\"system.multicall\",\"params\":[ " + params + "]}";

        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void startWirelessPair(String sn) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Start and stop pairing use the same method and differ only in the action string
                // and the id, 4001 versus 4002.
                String cmd = "{ \"id\":4001,\"method\":\"netApp.wirelessPair\",\"params\":{\"action\":\"Start\"}}";
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void stopWirelessPair(String sn) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                String cmd = "{ \"id\":4002,\"method\":\"netApp.wirelessPair\",\"params\":{\"action\":\"Stop\"}}";
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void getWorkModeConfig(String sn) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Reads WorkMode.Mode. setWorkMode writes the same name with id 4101.
                String cmd = "{\"id\":4100,\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"WorkMode.Mode\"}}";
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void setWorkMode(String sn, String modeValue) {
        // modeValue is wrapped in quotes, so the mode is sent as a JSON string.
        String cmd = "{\"id\":4101,\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"WorkMode.Mode\",\"table\":\"" + modeValue + "\"}}";
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }



}
