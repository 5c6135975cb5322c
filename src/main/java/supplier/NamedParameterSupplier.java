package supplier;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;

import app.theories.NamedParameter;
import app.theories.ParameterSignature;
import app.theories.ParameterSupplier;

/**
 * Supplies a parameter marked with NamedParameter: one candidate, the annotation's value, named
 * after it. A parameter without the annotation gets no candidates.
 */
public class NamedParameterSupplier extends ParameterSupplier {

    @Override
    public List<PotentialAssignment> getAssignments(ParameterSignature signature) {
        List<PotentialAssignment> assignments = new ArrayList<>();
        NamedParameter named = signature.getAnnotation(NamedParameter.class);
        if (named != null) {
            assignments.add(PotentialAssignment.forValue(named.value(), named.value()));
        }
        return assignments;
    }
}
