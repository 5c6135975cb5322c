/*
 * Builds storage and system commands as JSON text and sends them to device sn through
 * MNJni.RequestWithMsgTunnel. The format and reboot commands go through
 * BaseApplication.threadPool, and the rest run on the caller's thread.
 */
package app.camera.support;

import MNSDK.MNJni;

import com.sellalio.camera.BaseApplication;

public class StorageRequests {

    /**
     * Equals the id written into the formatPartition command.
     */
    public static final int FORMAT_REQUEST_ID = 3000;

    public static void formatPartition(String sn, String partition) {
        // partition is spliced in unquoted, so the caller must pass text that is already a valid
        // JSON value here.
        String cmd = "{\"method\":\"devStorage.formatPatition\",\"params\":{\"pointer\" : " + partition + ",\"part\" : 0},\"session\":524068813,\"id\":3000}";
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    /**
     * Sent synchronously on the calling thread with id 190.
     */
    public static void getDeviceNames(String sn) {
        String cmd = "{\"method\":\"storage.getDeviceNames\",\"params\":null,\"id\":190}";
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }

    public static void querySupportRtsp(String sn) {
        String cmd = "{\"id\":3110,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SupportRtsp\"}}";
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }

    public static void rebootDevice(String sn) {
        // Queued on the shared pool, so the method returns before the reboot command is sent.
        String cmd = "{\"id\":193,\"method\":\"magicBox.reboot\",\"params\":null}";
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                MNJni.RequestWithMsgTunnel(sn, cmd);
            }
        });
    }

    public static void querySdCardInit(String sn) {
        // Reads the SDcardInit product definition, a separate request from querySupportRtsp, which
        // uses id 3110.
        String cmd = "{\"id\":3010,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SDcardInit\"}}";
        MNJni.RequestWithMsgTunnel(sn, cmd);
    }
}
