package api.model;

import com.sellalio.camera.bean.BaseBean;

/** A cloud API reply (code and message) as handed to a ResultCallback. */
public class ApiResult extends BaseBean {
}
