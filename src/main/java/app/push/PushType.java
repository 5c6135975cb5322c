/*
 * Source-only annotation holding push type codes 0 to 8; UmengPushManager saves TYPE_5 as the
 * stored token type.
 */
package app.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推送类型

*/
@Retention(RetentionPolicy.SOURCE)
public @interface PushType {
    int TYPE_0 = 0;
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;
    int TYPE_5 = 5;
    int TYPE_6 = 6;
    int TYPE_7 = 7;
    int TYPE_8 = 8;
}
