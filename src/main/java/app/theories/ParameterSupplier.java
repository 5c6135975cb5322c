package app.theories;

import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;

/**
 * Subclasses named in ParameterSupplierSpec produce the candidate values for one parameter and may
 * throw any Throwable.
 */
public abstract class ParameterSupplier {
    /**
     * Returns a list of potential assignments for a given parameter.
     * @throws Throwable
     */
    public abstract List<PotentialAssignment> getAssignments(ParameterSignature signature) throws Throwable;
}
