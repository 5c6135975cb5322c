/*
 * Names the ParameterSupplier class that provides values. It can be placed on a parameter directly
 * or on another annotation type, as NamedParameter does.
 */
package app.theories;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.PARAMETER})
public @interface ParameterSupplierSpec {

    /**
     * Type of the {@link ParameterSupplier}
     */
    Class<? extends ParameterSupplier> value();
}
