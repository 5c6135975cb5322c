/*
 * Gives typed access to the four views of the activity_multidelete_client layout: an EditText, two
 * TextViews and a Button under a LinearLayout root. Both inflate overloads end in bind, which
 * finds each view by ID and throws on the first one missing. Otherwise it builds the binding
 * through the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMultideleteClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView inputNumber;

  @NonNull
  public final TextView registerGetcode;

  @NonNull
  public final Button registerLoginbind;

  private ActivityMultideleteClientBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPwd, @NonNull TextView inputNumber, @NonNull TextView registerGetcode,
      @NonNull Button registerLoginbind) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.inputNumber = inputNumber;
    this.registerGetcode = registerGetcode;
    this.registerLoginbind = registerLoginbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMultideleteClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultideleteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than the parent but still
    // takes layout params from a non-null parent. addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_multidelete_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultideleteClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the missing view. If et_pwd
      // exists but input_number does not, the exception names input_number.
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextView inputNumber = rootView.findViewById(id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.register_getcode;
      TextView registerGetcode = rootView.findViewById(id);
      if (registerGetcode == null) {
        break missingId;
      }

      id = R.id.register_loginbind;
      Button registerLoginbind = rootView.findViewById(id);
      if (registerLoginbind == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityMultideleteClientBinding((LinearLayout) rootView, etPwd, inputNumber,
          registerGetcode, registerLoginbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
