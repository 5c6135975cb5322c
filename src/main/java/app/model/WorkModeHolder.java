package app.model;

import com.dev.config.bean.SetWorkModeBean;

/** EventBus event posted when a camera's custom low-power work plan has been saved: the work mode sent. */
public class WorkModeHolder {
    public SetWorkModeBean mode;
}
