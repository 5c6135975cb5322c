/*
 * Runtime marker for fields and methods that carries a list of Throwable types and a list of
 * strings, both empty by default.
 */
package app.theories;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipExceptions {
    Class<? extends Throwable>[] ignoredExceptions() default {};

    String[] value() default {};

}
