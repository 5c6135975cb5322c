/*
 * Runs ping as a child process on a background thread and streams its output to the screen line by
 * line. onCreate reads ip, size and time from the launching intent and starts the thread. Each
 * output line goes through PingHandler to the main thread, which hides the loading text on the
 * first line and appends to tvShow. The thread also pulls the loss and the average delay out of
 * the summary lines into shared fields. onPause sets isBlack, which the thread checks at its next
 * line to shut the process down.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public class PingResult1Activity extends BaseActivity {
    @BindView(R.id.tv_show)
    public TextView tvShow;
    @BindView(R.id.tv_load)
    public TextView tvLoad;
    public String ping, ip, size, time, count; //临时变量
    public long delaytime = 0;
    private static final String tag = "TAG";
    public Thread ping_thread = null;
    public String lost = "";
    public String delay = "";
    public String ip_adress = "";
    public String countCmd = "";
    public String sizeCmd = "";
    public String timeCmd = "";
    public String result = "";
    public int status = -1;
    private int CHOOSE = 0;
    /**
     * Created during field initialisation, which happens on the main thread, so the no-argument
     * Handler constructor binds it to the main looper and handleMessage may touch views.
     */
    public PingHandler handler1 = new PingHandler(this);
    /**
     * Written on the main thread by onPause and polled by the ping thread once per output line.
     */
    public boolean isBlack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pingresult);
        setTvTitle("Ping Result");
        Bundle b = this.getIntent().getExtras();
        ping = b.getString("ping");
        ip = b.getString("ip");
        time = b.getString("time");
        size = b.getString("size");
        // Truncates the interval to whole seconds for the per-line sleep: "1" gives 1, so 1000 ms;
        // "0.5" gives 0, so no wait. A missing or non-numeric time extra throws here, before the
        // thread starts.
        delaytime = (long) Double.parseDouble(time);
        //Ping 操作
        ping_thread = new Thread(){
            @Override
            public void run() {
                BufferedReader reader = null;
                BufferedReader errReader = null;
                delay = "";
                lost = "";
                Process process = null;
                try {
                    // The arguments go to exec as an array, so the address is passed as one
                    // argument without a shell. -c 2000 caps the run at 2000 requests, -i uses the
                    // interval and -s the payload size.
                    String[] pingCmd = {"ping", "-c", "2000", "-i", time, "-s", size, ip.trim()};
                    process = Runtime.getRuntime().exec(pingCmd);
                    reader = new BufferedReader(
                            new InputStreamReader(process.getInputStream()));
                    errReader = new BufferedReader(new InputStreamReader(
                            process.getErrorStream()));
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        // 当退出的状态时，释放资源
                        if (isBlack){
                            try {
                                reader.close();
                                errReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (process != null) {
                                process.destroy();
                            }
                        }

                        // Code 10 is the only message kind PingHandler acts on.
                        Message msg= handler1.obtainMessage();
                        msg.obj=line + "\r\n";
                        msg.what=10;
                        msg.sendToTarget();

                        // 获取返回结果
                        result = result + line + '\n';
                        // For a summary like "4 packets transmitted, 4 received, 0% packet loss",
                        // i+10 skips "received, " and j+1 keeps the percent sign, giving "0%".
                        if (line.contains("packet loss")) {
                            int i = line.indexOf("received");
                            int j = line.indexOf("%");
                            lost = line.substring(i + 10, j + 1);
                        }

                        int indexdelay = 0;
                        int indexdelay2 = 0;
                        // For "rtt min/avg/max/mdev = 10.123/12.456/...", searching from index 20
                        // skips the header's slashes and lands just after the min value. The text
                        // up to the next dot is the whole-millisecond average, giving "12ms".
                        if (line.contains("avg")) {
                            indexdelay = line.indexOf("/", 20) + 1;
                            indexdelay2 = line.indexOf(".", indexdelay);
                            delay = line.substring(indexdelay, indexdelay2);
                            delay = delay + "ms";
                        }
                        // Limits reading to one line per interval; with an interval of 0, lines
                        // are read as fast as ping writes them.
                        Thread.sleep(delaytime * 1000);
                    }

                    // Ping writes failures such as an unknown host to its error stream.
                    if (!isBlack) {
                        while ((line = errReader.readLine()) != null) {
                            Message errMsg = handler1.obtainMessage();
                            errMsg.obj = line + "\r\n";
                            errMsg.what = 10;
                            errMsg.sendToTarget();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // After the user has left, the failure from the closed reader stays hidden;
                    // otherwise the exception text is appended like any output line.
                    if (!isBlack) {
                        Message errMsg = handler1.obtainMessage();
                        errMsg.obj = e.toString() + "\r\n";
                        errMsg.what = 10;
                        errMsg.sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    try {
                        if (reader != null) {
                            reader.close();
                        }
                        if (errReader != null) {
                            errReader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Ends the child process on every exit path, including the exceptions above.
                    if (process != null) {
                        process.destroy();
                    }
                }
            }

        };
        ping_thread.start();

    }

    /**
     * Static, and it holds the activity only weakly, so pending messages do not keep a finished
     * activity alive; once the activity is collected, messages are dropped.
     */
    public static class PingHandler extends Handler {
        private final WeakReference<PingResult1Activity> mActivity;

        public PingHandler(PingResult1Activity activity) {
            mActivity = new WeakReference<PingResult1Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PingResult1Activity activity = mActivity.get();
            if (activity != null) {
                if (msg.what == 10) {
                    String tx = (String) msg.obj;
                    // The first line to arrive hides the loading text; later lines find it already
                    // gone.
                    if (activity.tvLoad.getVisibility() == View.VISIBLE) {
                        activity.tvLoad.setVisibility(View.GONE);
                    }
                    activity.tvShow.append(tx);
                }
            }
        }
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Makes the ping thread close its streams and destroy the process when it reads its next
        // output line.
        isBlack = true;
    }
}
