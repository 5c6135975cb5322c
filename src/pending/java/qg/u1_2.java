/*
 * Cannot be instantiated: the private constructor only calls the v1_2 constructor.
 */
package qg;

@ng.Metadata(d1 = "kotlin/collections/UCollectionsKt___UCollectionsKt", k = 4, mv = {1, 6, 0}, xi = 49)
public final class u1_2 extends v1_2 {
    private u1_2() {
        super();
    }
}
