/*
 * Runtime marker for methods. Its nullsAccepted flag is true when the annotation is written
 * without arguments.
 */
package app.theories;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NullsAllowed {

    boolean nullsAccepted() default true;
}
