/*
 * Marks a theory parameter whose values come from NamedParameterSupplier, linked through
 * ParameterSupplierSpec; value holds a name string that is readable at runtime.
 */
package app.theories;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import supplier.NamedParameterSupplier;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@ParameterSupplierSpec(NamedParameterSupplier.class)
public @interface NamedParameter {
    String value();
}
