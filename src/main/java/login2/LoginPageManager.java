/*
 * Picks which login screen to open for a region code and records which login method last
 * succeeded. goLoginPage is the entry point: it routes by comeType to a saved-credential shortcut,
 * to goLoginCommon, or to getIntentNormal and supportSms, and returns an Intent without starting
 * it. Each choice rests on MMKV integers keyed by the region code and on the static flags
 * isOneKeyCome and isSuccessCloseLock. setLoginRememberType writes the keys that goLoginCommon
 * later reads.
 */
package login2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;
import com.sellalio.camera.yke.MainYkeActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Metadata;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

public final class LoginPageManager {
   @NotNull
   private static final String TAG = "LoginPageManager";
   @NotNull
   private static final String METHOD = "method";
   /**
    * Set true by goLoginPage on the comeType 5 path; nothing in this class resets it.
    */
   @JvmField
   public static boolean isOneKeyCome;
   /**
    * Set false by goLoginPage for comeType 1 and true by goLoginCommon for remembered type 1, so
    * it holds whichever ran last.
    */
   @JvmField
   public static boolean isSuccessCloseLock;
   /**
    * The static methods reach the private routing helpers through this instance; the private
    * constructor keeps other code from building another.
    */
   @NotNull
   public static final LoginPageManager INSTANCE = new LoginPageManager();

   private LoginPageManager() {
   }

   /**
    * Maps the MMKV value at nc + "method" (-1 when absent) to a screen. 0 opens the overseas page,
    * 2 chooses between the one-key and phone pages, -1 sends "CN" to the phone page and other
    * regions to the overseas page, and any other value opens the phone page. For example, nc "US"
    * with nothing stored reads -1 from "USmethod", is not "CN", and returns
    * LoginByOverSeaActivity.
    */
   private final Intent getIntentNormal(String nc, Activity c, int comeType) {
      Logger.info("LoginPageManager", Intrinsics.stringPlus("HJZ  getIntentNormal ", MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "method"), -1)));
      Intent loginByOverSeaActivity;
      if (MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "method"), -1) == 0) {
         loginByOverSeaActivity = new Intent(c, LoginByOverSeaActivity.class);
         Logger.info("LoginPageManager", "HJZ  即将跳到 LoginByOverSeaActivity ");
      } else if (MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "method"), -1) == 2) {
         // For comeType 1 only the emptiness check on the embedded string decides;
         // MainActivity.isSimError is not consulted.
         if (comeType == 1) {
            loginByOverSeaActivity = TextUtils.isEmpty("vrK2fO1ZrFz3mYfPuXBPCJmM7EwqgzXE8CSCOh1l0pyTPjvirSCAIyuZQkXUz1nz0TraDPiDUBBzevxiZBylJzFypY48bPCEeAVTdxiEmHvqUjt71ct0QIjJD6qZA+bFd3cUuY+5bzdP6ulUzVRsBNi4GgQz59F7qmaaOUHO7uGP6RQc5LIgbeN82Dp0SyMgRN8X972i+dytX/lTyb1K6xZFTs894XdRxZKvZcf7xsG8daS/bhi0e08V7OsYijSYdU1+hjujxtGHbQvJWfd/cuQ0jrT+soohUl2xu6nVjJAV2GKKU+ALeC1lzBGt5lzt")
               ? new Intent(c, LoginByPhoneActivity.class)
               : new Intent(c, LoginUMPhoneActivity.class);
         } else {
            // Other entry types also need MainActivity.isSimError to be false for the one-key
            // page; otherwise they fall back to the phone page.
            loginByOverSeaActivity = !TextUtils.isEmpty("vrK2fO1ZrFz3mYfPuXBPCJmM7EwqgzXE8CSCOh1l0pyTPjvirSCAIyuZQkXUz1nz0TraDPiDUBBzevxiZBylJzFypY48bPCEeAVTdxiEmHvqUjt71ct0QIjJD6qZA+bFd3cUuY+5bzdP6ulUzVRsBNi4GgQz59F7qmaaOUHO7uGP6RQc5LIgbeN82Dp0SyMgRN8X972i+dytX/lTyb1K6xZFTs894XdRxZKvZcf7xsG8daS/bhi0e08V7OsYijSYdU1+hjujxtGHbQvJWfd/cuQ0jrT+soohUl2xu6nVjJAV2GKKU+ALeC1lzBGt5lzt") && !MainActivity.isSimError
               ? new Intent(c, LoginUMPhoneActivity.class)
               : new Intent(c, LoginByPhoneActivity.class);
         }
      } else if (MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "method"), -1) == -1) {
         // Exact, case-sensitive match on "CN".
         if (Intrinsics.areEqual("CN", nc)) {
            loginByOverSeaActivity = new Intent(c, LoginByPhoneActivity.class);
         } else {
            loginByOverSeaActivity = new Intent(c, LoginByOverSeaActivity.class);
         }
      } else {
         loginByOverSeaActivity = new Intent(c, LoginByPhoneActivity.class);
      }

      return loginByOverSeaActivity;
   }

   /**
    * Returns the type stored by setLoginRememberType, or -1 when none is stored. This key puts
    * "loginSUccType" before the region code, while the method, page and sms keys append a suffix
    * to it.
    */
   @JvmStatic
   public static final int getLoginRememberType(@NotNull String nc) {
      Intrinsics.checkNotNullParameter(nc, "nc");
      return MMKV.defaultMMKV().getInt(Intrinsics.stringPlus("loginSUccType", nc), -1);
   }

   /**
    * Remembered type 1 opens the one-key page and sets isSuccessCloseLock, 2 opens the phone page,
    * 3 the overseas page, and 4 restores the saved page choice. -1 or any other value falls back
    * to getIntentNormal. Each test reads MMKV again.
    */
   private final Intent goLoginCommon(String nc, Activity c, int comeType) {
      Intent loginType;
      if (getLoginRememberType(nc) == -1) {
         loginType = getIntentNormal(nc, c, comeType);
      } else if (getLoginRememberType(nc) == 1) {
         isSuccessCloseLock = true;
         loginType = new Intent(c, LoginUMPhoneActivity.class);
      } else if (getLoginRememberType(nc) == 2) {
         loginType = new Intent(c, LoginByPhoneActivity.class);
      } else if (getLoginRememberType(nc) == 3) {
         loginType = new Intent(c, LoginByOverSeaActivity.class);
      } else if (getLoginRememberType(nc) == 4) {
         // Page choice saved with type 4, default 0. 1 prefers the one-key page when allowed, 2
         // and 3 open the phone and overseas pages, and anything else defers to supportSms.
         int loginPageType = MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "page"), 0);
         loginType = loginPageType == 1
            ? (!TextUtils.isEmpty("vrK2fO1ZrFz3mYfPuXBPCJmM7EwqgzXE8CSCOh1l0pyTPjvirSCAIyuZQkXUz1nz0TraDPiDUBBzevxiZBylJzFypY48bPCEeAVTdxiEmHvqUjt71ct0QIjJD6qZA+bFd3cUuY+5bzdP6ulUzVRsBNi4GgQz59F7qmaaOUHO7uGP6RQc5LIgbeN82Dp0SyMgRN8X972i+dytX/lTyb1K6xZFTs894XdRxZKvZcf7xsG8daS/bhi0e08V7OsYijSYdU1+hjujxtGHbQvJWfd/cuQ0jrT+soohUl2xu6nVjJAV2GKKU+ALeC1lzBGt5lzt") && !MainActivity.isSimError
               ? new Intent(c, LoginUMPhoneActivity.class)
               : INSTANCE.supportSms(nc, c))
            : (loginPageType == 2
               ? new Intent(c, LoginByPhoneActivity.class)
               : (loginPageType == 3 ? new Intent(c, LoginByOverSeaActivity.class) : INSTANCE.supportSms(nc, c)));
      } else {
         loginType = getIntentNormal(nc, c, comeType);
      }

      return loginType;
   }

   /**
    * Being static synchronized, concurrent calls are serialised on the class, so one call's flag
    * writes and MMKV reads don't interleave with another's.
    */
   @JvmStatic
   @NotNull
   public static final synchronized Intent goLoginPage(@NotNull String nc, @NotNull Activity c, int comeType) {
      Intrinsics.checkNotNullParameter(nc, "nc");
      Intrinsics.checkNotNullParameter(c, "c");
      // Entries for all three login activity classes are removed from the data component before a
      // new screen is chosen.
      BaseApplication.getInstance().dataComponent.removeActivity(LoginUMPhoneActivity.class.getName());
      BaseApplication.getInstance().dataComponent.removeActivity(LoginByPhoneActivity.class.getName());
      BaseApplication.getInstance().dataComponent.removeActivity(LoginByOverSeaActivity.class.getName());
      Logger.error("LoginPageManager", "", "----  goLoinPage ---- Data ： 地区nc: " + nc + ",哪里进来的comeType:" + comeType + "，，跳转到下一个页面的c:" + c);
      Intent intent;
      // comeType 2 and 4 take the auto-login branches below. 5 marks isOneKeyCome and goes to
      // supportSms, 1 clears isSuccessCloseLock, and every other value uses getIntentNormal.
      if (comeType != 2 && comeType != 4) {
         if (comeType == 5) {
            isOneKeyCome = true;
            intent = INSTANCE.supportSms(nc, c);
         } else {
            if (comeType == 1) {
               isSuccessCloseLock = false;
            }

            intent = INSTANCE.getIntentNormal(nc, c, comeType);
         }
      } else if (comeType == 4) {
         // comeType 4 always shows the auto-login error toast before the remembered type picks the
         // page.
         Toast.makeText(c, c.getText(R.string.auto_login_error), Toast.LENGTH_SHORT).show();
         intent = INSTANCE.goLoginCommon(nc, c, comeType);
      } else if (!TextUtils.isEmpty(SpUtils.getString("Info_Login", "refresh_code", "")) || !TextUtils.isEmpty(SpUtils.getString("Info_Login", "user0", "")) && !TextUtils.isEmpty(SpUtils.getString("Info_Login", "pwd0", ""))) {
         intent = new Intent(c, MainYkeActivity.class);
      } else {
         Toast.makeText(c, c.getText(R.string.auto_login_error_net), Toast.LENGTH_SHORT).show();
         intent = INSTANCE.goLoginCommon(nc, c, comeType);
      }

      return intent;
   }

   /**
    * Stores the type under the region code from SpUtils key "logincode", so goLoginCommon sees it
    * only when given that same code. Type 4 also saves AppConfig.loginPage, clamping values
    * outside 1 to 3 to 0; for example, loginPage 7 stores 0, which later routes through
    * supportSms.
    */
   @JvmStatic
   public static final void setLoginRememberType(int loginSUccType) {
      String nc = SpUtils.getString(AppConfig.SP_NAME, "logincode", AppConfig.DEFAULT_VALUE);
      MMKV.defaultMMKV().putInt(Intrinsics.stringPlus("loginSUccType", nc), loginSUccType);
      if (loginSUccType == 4) {
         switch (AppConfig.loginPage) {
            case 1:
               MMKV.defaultMMKV().putInt(Intrinsics.stringPlus(nc, "page"), 1);
               break;
            case 2:
               MMKV.defaultMMKV().putInt(Intrinsics.stringPlus(nc, "page"), 2);
               break;
            case 3:
               MMKV.defaultMMKV().putInt(Intrinsics.stringPlus(nc, "page"), 3);
               break;
            default:
               MMKV.defaultMMKV().putInt(Intrinsics.stringPlus(nc, "page"), 0);
         }
      }

   }

   /**
    * A value of 0 at nc + "sms", also the default when unset, opens the phone page; any other
    * value opens the overseas page.
    */
   private final Intent supportSms(String nc, Activity c) {
      Intent loginByOverSeaActivity;
      if (MMKV.defaultMMKV().getInt(Intrinsics.stringPlus(nc, "sms"), 0) == 0) {
         Logger.info("LoginPageManager", "第三方登录 支持短信登录");
         loginByOverSeaActivity = new Intent(c, LoginByPhoneActivity.class);
      } else {
         Logger.info("LoginPageManager", "第三方登录 不支持短信登录");
         loginByOverSeaActivity = new Intent(c, LoginByOverSeaActivity.class);
      }

      return loginByOverSeaActivity;
   }
}
