/*
 * Cannot be instantiated: the only constructor is private and just calls the q0_2 constructor.
 */
package qg;

@ng.Metadata(d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class o0_2 extends q0_2 {
    private o0_2() {
        super();
    }
}
