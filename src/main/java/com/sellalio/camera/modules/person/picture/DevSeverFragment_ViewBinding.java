/*
 * Binds twelve views from a fragment layout onto the fragment's fields by id, and clears those
 * fields again on unbind. The constructor looks up each view under the given root and casts it to
 * the field's type. unbind nulls the fields and drops the fragment reference, so it can run only
 * once per binding.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class DevSeverFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it is set to null in unbind and serves as the
   * marker that the bindings are already gone.
   */
  private DevSeverFragment target;

  @UiThread
  public DevSeverFragment_ViewBinding(DevSeverFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type;
    // the quoted text names the field in that error.
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.etsIp = Utils.findRequiredViewAsType(source, R.id.ets_ip, "field 'etsIp'", TextView.class);
    target.idmIp = Utils.findRequiredViewAsType(source, R.id.idm_ip, "field 'idmIp'", TextView.class);
    target.ipRv = Utils.findRequiredViewAsType(source, R.id.ip_rv, "field 'ipRv'", RecyclerView.class);
    target.sdkVersion = Utils.findRequiredViewAsType(source, R.id.sdk_version, "field 'sdkVersion'", TextView.class);
    target.etsOnline = Utils.findRequiredViewAsType(source, R.id.ets_online, "field 'etsOnline'", TextView.class);
    target.sdkRest = Utils.findRequiredViewAsType(source, R.id.sdk_rest, "field 'sdkRest'", TextView.class);
    target.sdkIdmmo = Utils.findRequiredViewAsType(source, R.id.sdk_idmmo, "field 'sdkIdmmo'", TextView.class);
    target.sdkEtsmo = Utils.findRequiredViewAsType(source, R.id.sdk_etsmo, "field 'sdkEtsmo'", TextView.class);
    target.etsport = Utils.findRequiredViewAsType(source, R.id.etsport, "field 'etsport'", TextView.class);
    target.idmport = Utils.findRequiredViewAsType(source, R.id.idmport, "field 'idmport'", TextView.class);
    target.serverBlue = Utils.findRequiredViewAsType(source, R.id.server_blue, "field 'serverBlue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSeverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the check above and throws
    // instead of nulling fields again.
    this.target = null;

    target.appName = null;
    target.etsIp = null;
    target.idmIp = null;
    target.ipRv = null;
    target.sdkVersion = null;
    target.etsOnline = null;
    target.sdkRest = null;
    target.sdkIdmmo = null;
    target.sdkEtsmo = null;
    target.etsport = null;
    target.idmport = null;
    target.serverBlue = null;
  }
}
