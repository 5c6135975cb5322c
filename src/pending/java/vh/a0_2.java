/*
 * Final, non-instantiable subclass that carries b0_2's static sum methods.
 */
package vh;

import ng.Metadata;

@Metadata(d1 = "kotlin/sequences/USequencesKt___USequencesKt", k = 4, mv = {1, 6, 0}, xi = 49)
public final class a0_2 extends b0_2 {
    private a0_2() {
    }
}
