/*
 * Installs a process-wide uncaught-exception handler that logs the current thread and the crashing
 * thread. It then hands the exception to whichever default handler was in place before init. When
 * there was none, it logs the stack trace and kills the process itself.
 */
package app.util;

import android.content.Context;

import java.util.Properties;

/**
 * UncaughtException处理类
 */
public class CrashHandler
        implements Thread.UncaughtExceptionHandler
{
    public static final String TAG = "CrashHandler";
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    //CrashHandler实例
    private static CrashHandler INSTANCE = null;
    //程序的Context对象
    private Context mContext;
    
    private static final String VERSION_NAME_KEY = "versionName";
    private static final String VERSION_CODE_KEY = "versionCode";
    private static final String STACK_TRACE_KEY = "STACK_TRACE";
    private static final String CRASH_FILE_SUFFIX = ".cr";
    
    private Properties crashInfo = new Properties();

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }
    
    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Context context) {

        mContext = context;
        // Kept before replacing it so uncaughtException can delegate to the earlier handler.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    
    //记录发生异常的线程
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger.info("uncaught",Thread.currentThread().toString());
        Logger.info("uncaught",thread.toString());
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            // No earlier handler: log with the stack trace, then kill this process; System.exit
            // runs only if killProcess has not already ended it.
            android.util.Log.e(TAG, "uncaught", ex);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    public static final boolean ENABLED = true;
  
}
